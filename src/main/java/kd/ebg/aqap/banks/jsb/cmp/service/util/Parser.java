/*
 * Reads the replies: drops the frame's length head, and reads the head's return code and message.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.util;

import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

/**
 * @ClassName Parser
 * @Description 报文解析
 */
public class Parser {

    public static BankResponse parser(Element elRoot) {
        Element elHead = JDomUtils.getChildElement(elRoot, "head");
        BankResponse bankResponse = new BankResponse();
        bankResponse.setResponseCode(JDomUtils.getChildText(elHead, "retCode"));
        bankResponse.setResponseMessage(JDomUtils.getChildText(elHead, "retMsg"));
        return bankResponse;
    }

    public static String parseRecvMsg(String msg) {
        return msg.substring(Packer.LENGTH_HEAD_SIZE);
    }
}
