// Stand-in for the host platform.
package kd.ebg.egf.common.model.bank.login;

public class BankLoginConfig {
    public String key, name, description, defaultValue;
}
