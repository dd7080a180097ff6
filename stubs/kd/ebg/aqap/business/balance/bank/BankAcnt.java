// Stand-in for the host platform.
package kd.ebg.aqap.business.balance.bank;

public class BankAcnt {
    private final String accNo;

    public BankAcnt(String accNo) { this.accNo = accNo; }

    public String getAccNo() { return accNo; }
}
