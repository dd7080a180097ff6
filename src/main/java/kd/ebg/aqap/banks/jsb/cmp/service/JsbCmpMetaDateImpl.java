/*
 * Describes the bank connector to the framework: its login fields, the service classes it offers,
 * transport defaults, display names, and the field rules for matching and numbering transaction
 * details. The FBE template's setters are filled by baseConfigInit (transport) and metaDataInit
 * (names). The other overrides each return a freshly built list, map or config object on every
 * call, so callers never share one instance. The three public constants name the login fields that
 * getBankLoginBanksConfig declares.
 */
package kd.ebg.aqap.banks.jsb.cmp.service;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.jsb.cmp.service.balance.I0000301T038A9043;
import kd.ebg.aqap.banks.jsb.cmp.service.balance.TodayBalanceImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.detail.DetailImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.PretreatmentImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank.OtherBankPayImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.otherbank.OtherBankQueryPayImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank.SameBankPayImpl;
import kd.ebg.aqap.banks.jsb.cmp.service.payment.samebank.SameBankQueryPayImpl;
import kd.ebg.aqap.common.constant.DetailUniqueTypeEnum;
import kd.ebg.aqap.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.aqap.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

/**
 * @ClassName JsbCmpMetaDateImpl
 */
public class JsbCmpMetaDateImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {


    /**
     * Keys of the three login settings built in getBankLoginBanksConfig; each is declared with an
     * empty default string and both boolean flags false.
     */
    public static final String USER_NO = "user_no";
    public static final String ORG_CODE = "org_code";
    public static final String CMS_CORP_NO = "cms_corp_no";

    @Override
    public List<BankLoginConfig> getBankLoginBanksConfig() {
        // Only the customer number gets a description text; the user number and organisation
        // number pass an empty bridge for it.
        return Lists.newArrayList(
                BankLoginConfigUtil.getMlBankLoginConfig(CMS_CORP_NO, new MultiLangEnumBridge("客户号", "JsbCmpMetaDateImpl_0", "ebg-aqap-banks-jsb-cmp"), new MultiLangEnumBridge("签约时银行提供的现金管理客户号。", "JsbCmpMetaDateImpl_1", "ebg-aqap-banks-jsb-cmp"), "", false, false)
                , BankLoginConfigUtil.getMlBankLoginConfig(USER_NO, new MultiLangEnumBridge("用户号", "JsbCmpMetaDateImpl_2", "ebg-aqap-banks-jsb-cmp"), new MultiLangEnumBridge("", "", ""), "", false, false)
                , BankLoginConfigUtil.getMlBankLoginConfig(ORG_CODE, new MultiLangEnumBridge("机构号", "JsbCmpMetaDateImpl_3", "ebg-aqap-banks-jsb-cmp"), new MultiLangEnumBridge("", "", ""), "", false, false)

        );
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // All business services the connector exposes; PretreatmentImpl routes each payment to the
        // same-bank or other-bank pay class, and I0000301T038A9043 supplies paged balance history.
        return Lists.newArrayList(TodayBalanceImpl.class
                , DetailImpl.class
                , SameBankPayImpl.class
                , SameBankQueryPayImpl.class
                , OtherBankPayImpl.class
                , OtherBankQueryPayImpl.class
                , PretreatmentImpl.class
                , I0000301T038A9043.class
        );
    }

    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // Empty list, so no batch sequence-ID creator is registered; the capacity of one only
        // sizes the backing array.
        return Lists.newArrayListWithCapacity(1);
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        // Also empty, so no detail sequence-ID creator is registered.
        return Lists.newArrayListWithCapacity(1);
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // A new BankBusinessConfig is built on each call.
        return new BankBusinessConfig();
    }

    @Override
    public void baseConfigInit() {
        // Transport defaults are TCP, a timeout value of 3 in the template's unit, and GB18030
        // encoding; the protocol is then marked read-only.
        this.setExchangeProtocol("TCP");
        this.setTimeOut(3);
        this.setCharSet("GB18030");
        this.setProtocolReadonly(true);
    }

    @Override
    public void metaDataInit() {
        // Bank name and description load the same resource key, so they always show the same
        // localised text; no key names are set.
        this.setBankName(ResManager.loadKDString("江苏银行", "JsbCmpMetaDateImpl_4", "ebg-aqap-banks-jsb-cmp"));
        this.setBankVersionID("JSB_CMP");
        this.setBankShortName("JSB");
        this.setBankVersionName(ResManager.loadKDString("江苏银行现金管理平台", "JsbCmpMetaDateImpl_5", "ebg-aqap-banks-jsb-cmp"));
        this.setDescription(ResManager.loadKDString("江苏银行", "JsbCmpMetaDateImpl_4", "ebg-aqap-banks-jsb-cmp"));
        this.setKeyNames(Lists.newArrayList());
    }

    @Override
    public Map<String, String> getDetailUniqueRule() {
        // LinkedHashMap keeps the insertion order account, transaction date, host serial number;
        // the rule consists of these three fields, all typed as strings.
        Map<String, String> result = new LinkedHashMap<>(16);
        result.put("accNo", DetailUniqueTypeEnum.STRING.getType());
        result.put("trDate", DetailUniqueTypeEnum.STRING.getType());
        result.put("hostSerialNo", DetailUniqueTypeEnum.STRING.getType());
        return result;
    }

    @Override
    public Map<String, Map<String, String>> getDetailNoRule() {
        // Keys are paired with field names, and only oppAccNo, Amount, cdFlag and serialNo map to
        // a different name (oppAcctNo, amt, drcrFlag, hostSerialNo); the single entry under
        // "default" is the whole rule set.
        Map<String, Map<String, String>> result = new HashMap<>(16);
        Map<String, String> ruleMap = new HashMap<>(16);
        ruleMap.put("accNo", "accNo");
        ruleMap.put("oppAccNo", "oppAcctNo");
        ruleMap.put("transDate", "transDate");
        ruleMap.put("Amount", "amt");
        ruleMap.put("cdFlag", "drcrFlag");
        ruleMap.put("serialNo", "hostSerialNo");
        // 采用默认规则
        result.put("default", ruleMap);
        return result;
    }

    @Override
    public boolean isDetailSupportMultiCurrency() {
        // Returns true, declaring multi-currency support for details.
        return true;
    }
}
