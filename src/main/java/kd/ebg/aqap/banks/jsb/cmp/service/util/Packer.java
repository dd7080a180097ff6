/*
 * Builds the requests: the head that every transaction shares, carrying the transaction code, the
 * sequence and the three login values, and the length-prefixed frame around the XML.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.util;

import java.nio.charset.Charset;

import kd.ebg.aqap.banks.jsb.cmp.service.JsbCmpMetaDateImpl;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

/**
 * @ClassName Packer
 * @Description 报文组装
 */
public class Packer {

    // 报文长度头的位数
    public static final int LENGTH_HEAD_SIZE = 8;

    public static Element buildHead(String bizCode, String seq) {
        Element elHead = new Element("head");
        JDomUtils.addChild(elHead, "transCode", bizCode);
        JDomUtils.addChild(elHead, "seqNo", seq);
        JDomUtils.addChild(elHead, "cmsCorpNo", RequestContextUtils.getBankLoginValue(JsbCmpMetaDateImpl.CMS_CORP_NO));
        JDomUtils.addChild(elHead, "userNo", RequestContextUtils.getBankLoginValue(JsbCmpMetaDateImpl.USER_NO));
        JDomUtils.addChild(elHead, "orgCode", RequestContextUtils.getBankLoginValue(JsbCmpMetaDateImpl.ORG_CODE));
        return new Element("root").addContent(elHead).addContent(new Element("body"));
    }

    public static String buildCommonMsg(String xml) {
        String charset = RequestContextUtils.getCharset();
        String msg = "<?xml version=\"1.0\" encoding=\"" + charset + "\"?>" + xml;
        return String.format("%0" + LENGTH_HEAD_SIZE + "d", msg.getBytes(Charset.forName(charset)).length) + msg;
    }
}
