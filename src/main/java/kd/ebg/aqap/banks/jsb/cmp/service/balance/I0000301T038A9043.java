/*
 * Fetches balance history for one account, date range and currency from the bank, at most 100
 * records per request. pack builds the XML request from the current start offset, and recv unwraps
 * the raw reply through Parser. parse checks the return code, advances the offset by one page,
 * decides from the total whether this was the last page, and turns each dto element into a
 * BalanceInfo. doBizWithPagePre resets the offset to "1" before a paged run. The currentPage and
 * lastPage state lives in the base class and is shared by pack and parse, so every pack must be
 * followed by its parse before the next page is packed.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.balance;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.ebg.aqap.banks.jsb.cmp.service.util.Packer;
import kd.ebg.aqap.banks.jsb.cmp.service.util.Parser;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.collect.CollectionUtil;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

/**
 * @ClassName I0000301T038A9043
 * @Description 账户分页查询(资产查询分页查询)
 */
public class I0000301T038A9043 extends AbstractBalanceImpl implements IHisBalance {
    /**
     * 每页大小
     **/
    public static final int pageSize = 100;

    @Override
    public String pack(BankBalanceRequest bankBalanceRequest) {
        // The paying account number is sent to the bank as assetNo.
        String payAccNo = bankBalanceRequest.getAcnt().getAccNo();
        // buildHead returns a root whose body child is filled below; a new sequence is generated
        // per call, so each page request carries its own.
        Element elRoot = Packer.buildHead(getBizCode(), Sequence.gen14Sequence());
        Element elBody = JDomUtils.getChildElement(elRoot, "body");
        // Dates are sent in the compact yyyyMMdd form of BASIC_ISO_DATE.
        JDomUtils.addChild(elBody, "startDate", bankBalanceRequest.getStartDate().format(DateTimeFormatter.BASIC_ISO_DATE));
        JDomUtils.addChild(elBody, "endDate", bankBalanceRequest.getEndDate().format(DateTimeFormatter.BASIC_ISO_DATE));
        JDomUtils.addChild(elBody, "assetNo", payAccNo);
        JDomUtils.addChild(elBody, "currency", bankBalanceRequest.getBankCurrency());
        // start is a 1-based record offset taken from currentPage, not a page number: it runs 1,
        // 101, 201 and so on as parse adds pageSize.
        JDomUtils.addChild(elBody, "start", getCurrentPage());
        JDomUtils.addChild(elBody, "size", String.valueOf(pageSize));
        // Serialised with the request context charset and no XML declaration, then wrapped by
        // buildCommonMsg.
        String xmlStr = JDomUtils.root2StringWithoutXMLDeclaration(elRoot, RequestContextUtils.getCharset());
        return Packer.buildCommonMsg(xmlStr);
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest bankBalanceRequest, String responseStr) {
        // Marked as the last page before anything can throw, so if the error below ends this call
        // the paging state already says to stop.
        this.setLastPage(true);
        Element elRoot = JDomUtils.string2Root(responseStr, RequestContextUtils.getCharset());
        BankResponse bankResponse = Parser.parser(elRoot);
        String responseCode = bankResponse.getResponseCode();
        // Any code other than 0_0000 is a failure; its code and message become the tip text of the
        // thrown service exception.
        if (!"0_0000".equals(responseCode)) {
            // 返回错误提示
            throw EBExceiptionUtil.serviceException(ShowTipUtil.getResponseErrorTips(bankResponse.getResponseCode(), bankResponse.getResponseMessage()));
        }
        Element elBody = JDomUtils.getChildElement(elRoot, "body");
        String totalStr = JDomUtils.getChildText(elBody, "total");
        int total;
        // A missing or non-numeric total counts as 0, which always makes this the last page.
        try {
            total = Integer.parseInt(totalStr);
        } catch (Exception e) {
            total = 0;
        }

        // The offset is advanced before the array is read, so an empty page still moves the paging
        // state on: start 1 becomes 101.
        int nextPageTag = Integer.parseInt(getCurrentPage());
        nextPageTag += pageSize;
        this.setCurrentPage(nextPageTag);

        // nextPageTag - 1 is the last record index this page could reach. With total 250: start 1
        // gives 100 < 250 (continue), start 101 gives 200 < 250 (continue), start 201 gives 300 >=
        // 250 (stop).
        this.setLastPage(nextPageTag - 1 >= total);
        //如果无余额记录，则array节点不存在
        Element elArray = JDomUtils.getChildElement(elBody, "array");
        if (null == elArray) {
            return new EBBankBalanceResponse(Collections.emptyList());
        }
        List<Element> dataList = elArray.getChildren("dto");
        // Each dto becomes one BalanceInfo. The account is resolved from the request's account
        // list by the returned assetNo, and the currency from the request currency and assetUnit.
        // The book and available balances are set, and trDate is parsed as yyyyMMdd.
        List<BalanceInfo> balanceInfos = new ArrayList<>(1);
        if (CollectionUtil.isNotEmpty(dataList)) {
            for (Element dto : dataList) {
                //记录日期
                String trDate = JDomUtils.getChildText(dto, "trDate");
                //币种
                String assetUnit = JDomUtils.getChildText(dto, "assetUnit");
                //当前余额
                String bookBalA = JDomUtils.getChildText(dto, "bookBalA");
                //可用余额
                String avaliableBalA = JDomUtils.getChildText(dto, "avaliableBalA");
                BalanceInfo balanceInfo = new BalanceInfo();
                //账号
                setBankAcnt(balanceInfo, bankBalanceRequest.getBankAcntList(), JDomUtils.getChildText(dto, "assetNo"));
                //设置币种
                setBankCurrency(balanceInfo, bankBalanceRequest.getBankCurrency(), assetUnit);
                //设置当前余额
                setCurrentBalance(balanceInfo, bookBalA);
                //设置可用余额
                setAvailableBalance(balanceInfo, avaliableBalA);
                //设置日期
                setBalanceDate(balanceInfo, trDate, DateTimeFormatter.BASIC_ISO_DATE);
                balanceInfos.add(balanceInfo);
            }
        }
        return new EBBankBalanceResponse(balanceInfos);
    }

    @Override
    public String getDeveloper() {
        return "";
    }

    @Override
    public String getBizCode() {
        // Transaction code written into the request head by pack through getBizCode.
        return "0000301T038A9043";
    }

    @Override
    public String getBizDesc() {
        return "";
    }

    @Override
    public String recv(InputStream inputStream) {
        // super.recv reads the raw stream, and Parser.parseRecvMsg turns it into the string that
        // parse converts with string2Root.
        return Parser.parseRecvMsg(super.recv(inputStream));
    }

    @Override
    public LocalDate limitDate() {
        // Returns null as the date limit.
        return null;
    }

    @Override
    public boolean isSupportPage(BankBalanceRequest request) {
        // Always paged, so the framework repeats pack and parse until lastPage is set.
        return true;
    }

    @Override
    public void doBizWithPagePre(BankBalanceRequest request) {
        // The offset is reset after the base preparation, so each run starts at record 1 even if
        // an earlier run left a higher offset.
        super.doBizWithPagePre(request);
        this.setCurrentPage("1");
    }
}
