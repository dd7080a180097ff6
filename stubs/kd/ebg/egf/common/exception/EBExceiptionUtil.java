// Stand-in for the host platform.
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {
    public static RuntimeException serviceException(String message) { return new RuntimeException(message); }
}
