// Example host: does the bank-gateway host platform's part for the connector's jobs, and no more.
package host;

import kd.ebg.aqap.banks.jsb.cmp.service.JsbCmpMetaDateImpl;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsbCmpMetaDateImpl meta = start();
        try {
            if (args[0].equals("meta")) {
                System.out.println(String.join("\n", meta.bankName, meta.bankShortName, meta.bankVersionID, meta.bankVersionName,
                        meta.description, meta.exchangeProtocol + " timeout " + meta.timeOut + " " + meta.charSet + " read-only " + meta.protocolReadonly));
                meta.getBankLoginBanksConfig().forEach(login -> System.out.println(login.key + " | " + login.name + " | " + login.description));
                meta.getBizImplClasses().forEach(System.out::println);
                System.out.println(meta.getPropertyConfig().getClass() + "\n" + meta.getDetailUniqueRule() + "\n" + meta.getDetailNoRule()
                        + "\nmulti-currency details " + meta.isDetailSupportMultiCurrency());
            }
        } catch (RuntimeException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }

    // The request context: the connector's charset, and each login value from the system property of its key.
    public static JsbCmpMetaDateImpl start() {
        JsbCmpMetaDateImpl meta = new JsbCmpMetaDateImpl();
        meta.baseConfigInit();
        meta.metaDataInit();
        RequestContextUtils.setCharset(meta.charSet);
        for (BankLoginConfig login : meta.getBankLoginBanksConfig()) {
            RequestContextUtils.setBankLoginValue(login.key, System.getProperty(login.key, login.defaultValue));
        }
        return meta;
    }
}
