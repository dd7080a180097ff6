// Stand-in for the host platform.
package kd.ebg.aqap.business.balance.bank;

import java.math.BigDecimal;
import java.time.LocalDate;

public class BalanceInfo {
    public BankAcnt bankAcnt;
    public String bankCurrency;
    public BigDecimal currentBalance, availableBalance;
    public LocalDate balanceDate;
}
