/*
 * Declares an IBankService with empty-string developer, business code and description, and carries
 * no fields or further methods.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName SameBankQueryPayImpl
 * @Description 同行付款结果查询
 */
public class SameBankQueryPayImpl implements IBankService {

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
