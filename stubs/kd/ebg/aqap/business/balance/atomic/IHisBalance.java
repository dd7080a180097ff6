// Stand-in for the host platform.
package kd.ebg.aqap.business.balance.atomic;

import java.time.LocalDate;

import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;

public interface IHisBalance {
    LocalDate limitDate();
    boolean isSupportPage(BankBalanceRequest request);
}
