// Stand-in for the host platform.
package kd.ebg.aqap.business.util;

public class ShowTipUtil {
    public static String getResponseErrorTips(String code, String message) {
        return String.format("银行返回错误：返回码 %s，返回信息 %s", code, message);
    }
}
