/*
 * Chooses the payment implementation for each payment before it is sent and records that choice as
 * a route trace. appendData calls getBusiImplInfo, which sets the implementation class name on the
 * PaymentInfo: same-bank payments and allocations go to SameBankPayImpl, all others to
 * OtherBankPayImpl. Anything that is neither a payment nor a capital allocation is rejected with
 * an exception naming its sub business type. The remaining IPretreat methods return null or false.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank.OtherBankPayImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank.SameBankPayImpl;
import kd.ebg.aqap.business.payment.atomic.BusiImplInfo;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.business.payment.atomic.PretreatmentTrace;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class PretreatmentImpl extends PretreatmentTrace implements IPretreat {

    @Override
    public void appendData(PaymentInfo paymentInfo) {
        // Routing must be decided first, because setPayRouteTrace receives the BusiImplInfo after
        // the class name has already been set on paymentInfo.
        BusiImplInfo busiImplInfo = getBusiImplInfo(paymentInfo);
        //保存路由日志
        setPayRouteTrace(paymentInfo, busiImplInfo);
    }

    /**
     * 获取处理类
     */
    public BusiImplInfo getBusiImplInfo(PaymentInfo paymentInfo) {
        // The chosen class is stored on paymentInfo, not on this object; the returned BusiImplInfo
        // only carries an empty package key.
        BusiImplInfo busiImplInfo = new BusiImplInfo();
        //如果是付款指令
        if (isPay(paymentInfo)) {
            //是同行付款吗？
            if (isSameBank(paymentInfo)) {
                //同行则设置实现类为SameBankPayImpl.class
                setImplClassName(paymentInfo, SameBankPayImpl.class.getName());
            } else {
                //其它银行，则设置其它银行实现类为OtherBankPayImpl.class
                setImplClassName(paymentInfo, OtherBankPayImpl.class.getName());
            }
        } else {
            //是调拨业务吗
            if (isPay_for_capital_allocation(paymentInfo)) {
                // Capital allocation is split by the same same-bank check as an ordinary payment
                // and uses the same two pay classes.
                if (isSameBank(paymentInfo)) {
                    //同行调拨
                    setImplClassName(paymentInfo, SameBankPayImpl.class.getName());
                } else {
                    //它行调拨
                    setImplClassName(paymentInfo, OtherBankPayImpl.class.getName());
                }
            } else {
                //未实现的业务类型
                throw EBExceiptionUtil.serviceException(
                        String.format(
                                ResManager.loadKDString("未实现该种业务类型%s，请检查该业务类型是否正确。", "PretreatmentImpl_0", "ebg-aqap-banks-jsb-cmp"),
                                paymentInfo.getSubBizType()));
            }
        }
        busiImplInfo.setPackageKey("");
        return busiImplInfo;
    }

    @Override
    public EBBankPayResponse doBiz(BankPayRequest paymentRequest) {
        // Returns null, because this class only routes payments and sends nothing itself.
        return null;
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        // Always returns false.
        return false;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return null;
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
