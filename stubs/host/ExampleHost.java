// Example host: does the bank-gateway host platform's part for the connector's jobs, and no more.
package host;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.ebg.aqap.banks.jsb.cmp.service.JsbCmpMetaDateImpl;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;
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
            } else if (args[0].equals("balance")) {
                BankAcnt acnt = new BankAcnt(args[2]);
                BankBalanceRequest request = new BankBalanceRequest(acnt, Collections.singletonList(acnt), args[3],
                        LocalDate.parse(args[4]), LocalDate.parse(args[5]));
                List<BalanceInfo> balances = new ArrayList<>();
                int requests = fetchBalances(meta, request, new BankFrontEnd(Paths.get(args[1])), balances);
                for (BalanceInfo b : balances) {
                    System.out.println(String.join(" ", b.bankAcnt.getAccNo(), b.bankCurrency, b.balanceDate.toString(),
                            b.currentBalance.toString(), b.availableBalance.toString()));
                }
                System.out.println(balances.size() + " balances in " + requests + " requests");
            } else if (args[0].equals("route")) {
                PaymentInfo paymentInfo = new PaymentInfo();
                paymentInfo.subBizType = args[1];
                paymentInfo.sameBank = Boolean.parseBoolean(args[2]);
                create(meta, IPretreat.class).appendData(paymentInfo);
                System.out.println(paymentInfo.implClassName + "\n" + paymentInfo.payRouteTrace);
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

    public static <T> T create(JsbCmpMetaDateImpl meta, Class<T> kind) throws ReflectiveOperationException {
        for (Class<? extends IBankService> bizClass : meta.getBizImplClasses()) {
            if (kind.isAssignableFrom(bizClass)) {
                return kind.cast(bizClass.getDeclaredConstructor().newInstance());
            }
        }
        throw new IllegalStateException("no " + kind.getSimpleName());
    }

    // pack, bank, recv, parse until the last page; returns the count of requests.
    public static int fetchBalances(JsbCmpMetaDateImpl meta, BankBalanceRequest request, BankFrontEnd bank, List<BalanceInfo> balances)
            throws ReflectiveOperationException {
        AbstractBalanceImpl service = (AbstractBalanceImpl) create(meta, IHisBalance.class);
        int requests = 0;
        service.doBizWithPagePre(request);
        do {
            byte[] reply = bank.answer(service.pack(request).getBytes(Charset.forName(RequestContextUtils.getCharset())));
            requests++;
            balances.addAll(service.parse(request, service.recv(new ByteArrayInputStream(reply))).balances);
        } while (!service.isLastPage());
        return requests;
    }
}
