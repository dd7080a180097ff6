/*
 * An IBankService whose developer, business code and business description all return empty
 * strings; it adds no other behaviour.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.balance;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName TodayBalanceImpl
 * @Description 今日余额查询
 */
public class TodayBalanceImpl implements IBankService {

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
