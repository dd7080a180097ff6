// Stand-in for the host platform.
package kd.ebg.aqap.common.framework.bank.meta;

import java.util.List;
import java.util.Map;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public interface BankMetaDataCollector {
    List<BankLoginConfig> getBankLoginBanksConfig();
    List<Class<? extends IBankService>> getBizImplClasses();
    List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses();
    List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses();
    BankPropertyConfig getPropertyConfig();
    void baseConfigInit();
    void metaDataInit();
    Map<String, String> getDetailUniqueRule();
    Map<String, Map<String, String>> getDetailNoRule();
    boolean isDetailSupportMultiCurrency();
}
