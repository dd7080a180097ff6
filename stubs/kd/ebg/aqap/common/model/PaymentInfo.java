// Stand-in for the host platform.
package kd.ebg.aqap.common.model;

public class PaymentInfo {
    public String subBizType, implClassName, payRouteTrace;
    public boolean sameBank;

    public String getSubBizType() { return subBizType; }
}
