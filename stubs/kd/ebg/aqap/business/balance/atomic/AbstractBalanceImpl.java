// Stand-in for the host platform.
package kd.ebg.aqap.business.balance.atomic;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.google.common.io.ByteStreams;

import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public abstract class AbstractBalanceImpl implements IBankService {
    private String currentPage;
    private boolean lastPage;

    public abstract String pack(BankBalanceRequest request);

    public abstract EBBankBalanceResponse parse(BankBalanceRequest request, String responseStr);

    public void doBizWithPagePre(BankBalanceRequest request) { lastPage = false; }

    public String recv(InputStream inputStream) {
        try {
            return new String(ByteStreams.toByteArray(inputStream), RequestContextUtils.getCharset());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getCurrentPage() { return currentPage; }
    public void setCurrentPage(String currentPage) { this.currentPage = currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = String.valueOf(currentPage); }
    public boolean isLastPage() { return lastPage; }
    public void setLastPage(boolean lastPage) { this.lastPage = lastPage; }

    public void setBankAcnt(BalanceInfo info, List<BankAcnt> acntList, String accNo) {
        info.bankAcnt = acntList.stream().filter(a -> a.getAccNo().equals(accNo)).findFirst().orElse(null);
    }

    public void setBankCurrency(BalanceInfo info, String requestCurrency, String replyCurrency) {
        info.bankCurrency = replyCurrency == null || replyCurrency.isEmpty() ? requestCurrency : replyCurrency;
    }

    public void setCurrentBalance(BalanceInfo info, String balance) { info.currentBalance = new BigDecimal(balance); }
    public void setAvailableBalance(BalanceInfo info, String balance) { info.availableBalance = new BigDecimal(balance); }
    public void setBalanceDate(BalanceInfo info, String date, DateTimeFormatter formatter) { info.balanceDate = LocalDate.parse(date, formatter); }
}
