/*
 * An IBankService whose getDeveloper, getBizCode and getBizDesc each return an empty string; the
 * class holds no state or other methods.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName OtherBankQueryPayImpl
 * @Description 跨行付款结果查询
 */
public class OtherBankQueryPayImpl implements IBankService {

    @Override
    public String getDeveloper() {
        return "";
    }

    @Override
    public String getBizCode() {
        return "";
    }

    @Override
    public String getBizDesc() {
        return "";
    }
}
