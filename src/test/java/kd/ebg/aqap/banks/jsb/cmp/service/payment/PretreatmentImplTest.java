/*
 * Checks that the pretreatment service found through ExampleHost.create routes pay and
 * capital-allocation payments by their sameBank flag and refuses other sub-types.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment;

import static org.junit.Assert.*;

import host.ExampleHost;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank.OtherBankPayImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank.SameBankPayImpl;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.common.model.PaymentInfo;

import org.junit.Test;

public class PretreatmentImplTest {

    /**
     * Each call runs ExampleHost.start afresh and creates a new service. The assertions read the
     * implClassName and payRouteTrace that appendData is expected to set on the given PaymentInfo.
     */
    private PaymentInfo route(String subBizType, boolean sameBank) throws Exception {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.subBizType = subBizType;
        paymentInfo.sameBank = sameBank;
        ExampleHost.create(ExampleHost.start(), IPretreat.class).appendData(paymentInfo);
        return paymentInfo;
    }

    @Test
    public void routesPaymentsAndAllocationsBySameBankAndRefusesOtherTypesByName() throws Exception {
        for (String subBizType : new String[]{"pay", "pay_for_capital_allocation"}) {
            for (boolean sameBank : new boolean[]{true, false}) {
                // Same-bank cases expect SameBankPayImpl and the rest OtherBankPayImpl, for both
                // sub-types, giving four cases in all.
                String expected = (sameBank ? SameBankPayImpl.class : OtherBankPayImpl.class).getName();
                PaymentInfo paymentInfo = route(subBizType, sameBank);
                assertEquals(subBizType + " " + sameBank, expected, paymentInfo.implClassName);
                // The trace only has to contain the class name; the PretreatmentTrace used here
                // also appends the package key.
                assertTrue(paymentInfo.payRouteTrace.contains(expected));
            }
        }
        try {
            // An unknown sub-type must throw a RuntimeException whose message names that type,
            // checked below.
            route("pay_for_salary", true);
            fail("unknown type routed");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("pay_for_salary"));
        }
    }
}
