/*
 * Builds the connector metadata through ExampleHost.start, which runs baseConfigInit and then
 * metaDataInit, and checks in one test the protocol settings, the login keys, the business classes
 * and both detail rules.
 */
package kd.ebg.aqap.banks.jsb.cmp.service;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;

import host.ExampleHost;
import kd.ebg.aqap.banks.jsb.cmp.service.balance.I0000301T038A9043;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.PretreatmentImpl;

import org.junit.Test;

public class JsbCmpMetaDateImplTest {

    @Test
    public void describesTheConnectorAfterBothInits() {
        JsbCmpMetaDateImpl meta = ExampleHost.start();
        assertEquals(Arrays.asList("JSB_CMP", "TCP", 3, "GB18030", true),
                Arrays.asList(meta.bankVersionID, meta.exchangeProtocol, meta.timeOut, meta.charSet, meta.protocolReadonly));
        assertEquals(Arrays.asList("cms_corp_no", "user_no", "org_code"),
                meta.getBankLoginBanksConfig().stream().map(login -> login.key).collect(Collectors.toList()));
        // Counting through a HashSet collapses duplicate entries, so this asserts eight distinct
        // classes, not eight list entries.
        assertEquals(8, new HashSet<>(meta.getBizImplClasses()).size());
        assertTrue(meta.getBizImplClasses().containsAll(Arrays.asList(I0000301T038A9043.class, PretreatmentImpl.class)));
        // Copying the keys into a list makes key order part of the assertion, so the unique-rule
        // map must iterate in this exact order.
        assertEquals(Arrays.asList("accNo", "trDate", "hostSerialNo"), new ArrayList<>(meta.getDetailUniqueRule().keySet()));
        // Map equality ignores entry order, so only the six key-value pairs matter, e.g. Amount to
        // amt and cdFlag to drcrFlag.
        assertEquals(ImmutableMap.builder().put("accNo", "accNo").put("oppAccNo", "oppAcctNo").put("transDate", "transDate")
                        .put("Amount", "amt").put("cdFlag", "drcrFlag").put("serialNo", "hostSerialNo").build(),
                meta.getDetailNoRule().get("default"));
    }
}
