// Stand-in for the host platform.
package kd.ebg.egf.common.framework.conf;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {
    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, MultiLangEnumBridge description,
                                                       String defaultValue, boolean required, boolean encrypted) {
        BankLoginConfig config = new BankLoginConfig();
        config.key = key;
        config.name = name.loadKDString();
        config.description = description.loadKDString();
        config.defaultValue = defaultValue;
        return config;
    }
}
