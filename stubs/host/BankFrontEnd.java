// Stand-in for the bank's front-end: answers transaction 0000301T038A9043 (paged balance history) from a ledger
// file, one balance a line: account,date yyyyMMdd,currency,book balance,available balance.
package host;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.banks.jsb.cmp.service.util.Packer;
import kd.ebg.aqap.banks.jsb.cmp.service.util.Parser;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class BankFrontEnd {
    private final List<String[]> ledger;

    public BankFrontEnd(Path ledgerFile) throws IOException {
        ledger = Files.readAllLines(ledgerFile).stream().map(line -> line.split(",")).collect(Collectors.toList());
    }

    public byte[] answer(byte[] request) {
        Charset charset = Charset.forName(RequestContextUtils.getCharset());
        Element elRequest = JDomUtils.string2Root(Parser.parseRecvMsg(new String(request, charset)), charset.name());
        Element elHead = elRequest.getChild("head"), elBody = elRequest.getChild("body");
        String transCode = elHead.getChildText("transCode"), accNo = elBody.getChildText("assetNo");
        String error = !"0000301T038A9043".equals(transCode) ? "不支持的交易码 " + transCode
                : elHead.getChildText("cmsCorpNo").isEmpty() ? "客户号为空"
                : ledger.stream().noneMatch(line -> line[0].equals(accNo)) ? "账号不存在 " + accNo : null;

        Element elReplyHead = new Element("head"), elReplyBody = new Element("body");
        JDomUtils.addChild(elReplyHead, "retCode", error == null ? "0_0000" : "1_0001");
        JDomUtils.addChild(elReplyHead, "retMsg", error == null ? "交易成功" : error);
        if (error == null) {
            String currency = elBody.getChildText("currency");
            String startDate = elBody.getChildText("startDate"), endDate = elBody.getChildText("endDate");
            List<String[]> matches = ledger.stream().filter(line -> line[0].equals(accNo) && line[2].equals(currency)
                    && line[1].compareTo(startDate) >= 0 && line[1].compareTo(endDate) <= 0)
                    .sorted(Comparator.comparing(line -> line[1])).collect(Collectors.toList());
            int from = Math.min(Integer.parseInt(elBody.getChildText("start")) - 1, matches.size());
            int to = Math.min(from + Integer.parseInt(elBody.getChildText("size")), matches.size());
            JDomUtils.addChild(elReplyBody, "total", String.valueOf(matches.size()));
            Element elArray = from < to ? JDomUtils.addChild(elReplyBody, "array", "") : null;
            for (String[] line : matches.subList(from, to)) {
                Element dto = JDomUtils.addChild(elArray, "dto", "");
                JDomUtils.addChild(dto, "assetNo", line[0]);
                JDomUtils.addChild(dto, "trDate", line[1]);
                JDomUtils.addChild(dto, "assetUnit", line[2]);
                JDomUtils.addChild(dto, "bookBalA", line[3]);
                JDomUtils.addChild(dto, "avaliableBalA", line[4]);
            }
        }
        Element elReply = new Element("root").addContent(elReplyHead).addContent(elReplyBody);
        return Packer.buildCommonMsg(JDomUtils.root2StringWithoutXMLDeclaration(elReply, charset.name())).getBytes(charset);
    }
}
