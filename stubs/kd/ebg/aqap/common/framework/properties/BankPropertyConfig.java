// Stand-in for the host platform.
package kd.ebg.aqap.common.framework.properties;

public class BankPropertyConfig {
}
