// Stand-in for the host platform.
package kd.ebg.aqap.business.payment.atomic;

import kd.ebg.aqap.common.model.PaymentInfo;

public class PretreatmentTrace {
    public boolean isPay(PaymentInfo paymentInfo) { return "pay".equals(paymentInfo.getSubBizType()); }

    public boolean isPay_for_capital_allocation(PaymentInfo paymentInfo) {
        return "pay_for_capital_allocation".equals(paymentInfo.getSubBizType());
    }

    public boolean isSameBank(PaymentInfo paymentInfo) { return paymentInfo.sameBank; }

    public void setImplClassName(PaymentInfo paymentInfo, String implClassName) { paymentInfo.implClassName = implClassName; }

    public void setPayRouteTrace(PaymentInfo paymentInfo, BusiImplInfo busiImplInfo) {
        paymentInfo.payRouteTrace = "routed to " + paymentInfo.implClassName + ", package key '" + busiImplInfo.getPackageKey() + "'";
    }
}
