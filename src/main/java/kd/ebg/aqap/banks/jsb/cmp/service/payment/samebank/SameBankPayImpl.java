/*
 * The routing test expects this class's name for same-bank pay and capital-allocation payments;
 * all three descriptor methods return empty strings.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName SameBankPayImpl
 * @Description 同行付款
 */
public class SameBankPayImpl implements IBankService {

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
