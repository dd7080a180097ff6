// Stand-in for the host platform.
package kd.ebg.aqap.business.balance.bank;

import java.time.LocalDate;
import java.util.List;

public class BankBalanceRequest {
    private final BankAcnt acnt;
    private final List<BankAcnt> bankAcntList;
    private final String bankCurrency;
    private final LocalDate startDate, endDate;

    public BankBalanceRequest(BankAcnt acnt, List<BankAcnt> bankAcntList, String bankCurrency, LocalDate startDate, LocalDate endDate) {
        this.acnt = acnt;
        this.bankAcntList = bankAcntList;
        this.bankCurrency = bankCurrency;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public BankAcnt getAcnt() { return acnt; }
    public List<BankAcnt> getBankAcntList() { return bankAcntList; }
    public String getBankCurrency() { return bankCurrency; }
    public LocalDate getStartDate() { return startDate; }
    public LocalDate getEndDate() { return endDate; }
}
