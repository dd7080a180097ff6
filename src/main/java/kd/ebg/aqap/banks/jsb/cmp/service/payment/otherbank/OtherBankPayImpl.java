/*
 * The routing test expects this class's name for pay and capital-allocation payments that are not
 * same-bank; its descriptors return empty strings.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName OtherBankPayImpl
 * @Description 跨行付款
 */
public class OtherBankPayImpl implements IBankService {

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
