/*
 * Implements IBankService with only the three descriptor methods, each returning an empty string,
 * and no query logic of its own.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.detail;

import kd.ebg.egf.common.framework.bank.api.IBankService;

/**
 * @ClassName DetailImpl
 * @Description 交易明细查询
 */
public class DetailImpl implements IBankService {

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
