// Stand-in for the host platform.
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class RequestContextUtils {
    private static String charset;
    private static final Map<String, String> BANK_LOGIN = new HashMap<>();

    public static String getCharset() { return charset; }
    public static void setCharset(String charset) { RequestContextUtils.charset = charset; }
    public static String getBankLoginValue(String key) { return BANK_LOGIN.get(key); }
    public static void setBankLoginValue(String key, String value) { BANK_LOGIN.put(key, value); }
}
