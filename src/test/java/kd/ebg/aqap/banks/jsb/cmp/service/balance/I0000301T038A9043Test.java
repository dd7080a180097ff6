/*
 * Drives the paged balance-history service against BankFrontEnd over a temporary ledger file,
 * covering a full multi-page fetch, a refused request, and the paging stop rules on hand-made
 * replies. Each test gets fresh login values and a fresh ledger from @Before. The lines list keeps
 * the exact ledger text, so expected rows are rebuilt from what the bank read.
 */
package kd.ebg.aqap.banks.jsb.cmp.service.balance;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.BankFrontEnd;
import host.ExampleHost;
import kd.ebg.aqap.banks.jsb.cmp.service.JsbCmpMetaDateImpl;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.context.RequestContextUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class I0000301T038A9043Test {
    private static final LocalDate FIRST = LocalDate.of(2026, 1, 1);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final BankAcnt acnt = new BankAcnt("6001");
    /**
     * FIRST to FIRST plus 249 days spans 250 days inclusive, which is exactly the 250 generated
     * rows.
     */
    private final BankBalanceRequest request = new BankBalanceRequest(acnt, Collections.singletonList(acnt), "CNY", FIRST, FIRST.plusDays(249));
    private final List<String> lines = new ArrayList<>();
    private JsbCmpMetaDateImpl meta;
    private BankFrontEnd bank;

    @Before
    public void start() throws Exception {
        meta = ExampleHost.start();
        RequestContextUtils.setBankLoginValue(JsbCmpMetaDateImpl.CMS_CORP_NO, "C001");
        RequestContextUtils.setBankLoginValue(JsbCmpMetaDateImpl.USER_NO, "U01");
        RequestContextUtils.setBankLoginValue(JsbCmpMetaDateImpl.ORG_CODE, "O01");
        File ledger = folder.newFile();
        // Four decoy rows, each failing one filter: another account, another currency, a date
        // before the range, and one after it. FIRST plus 249 is 2026-09-07, so 20260908 falls just
        // outside.
        Collections.addAll(lines, "6002,20260301,CNY,1,1", "6001,20260301,USD,1,1", "6001,20251231,CNY,1,1", "6001,20260908,CNY,1,1");
        for (int i = 0; i < 250; i++) {
            // Row i has book balance 1000+i with .00 and available i.50; i=3 gives
            // 6001,20260104,CNY,1003.00,3.50. Two decimals keep BigDecimal.toString equal to the
            // file text.
            lines.add("6001," + FIRST.plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE) + ",CNY," + (1000 + i) + ".00," + i + ".50");
        }
        Files.write(ledger.toPath(), lines);
        bank = new BankFrontEnd(ledger.toPath());
    }

    @Test
    public void pagesThroughEveryMatchingBalance() throws Exception {
        List<BalanceInfo> balances = new ArrayList<>();
        // Asserts both the round-trip count and that all 250 rows arrive. The page size and the
        // stop rule live in the service, so changing either changes the 3.
        assertEquals(3, ExampleHost.fetchBalances(meta, request, bank, balances));
        assertEquals(250, balances.size());
        for (int i = 0; i < 250; i++) {
            BalanceInfo b = balances.get(i);
            assertEquals(lines.get(4 + i), String.join(",", b.bankAcnt.getAccNo(), b.balanceDate.format(DateTimeFormatter.BASIC_ISO_DATE),
                    b.bankCurrency, b.currentBalance.toString(), b.availableBalance.toString()));
        }
    }

    @Test
    public void aRefusedRequestEndsInTheServiceExceptionWithTheBanksCodeAndMessage() throws Exception {
        // An empty customer number makes BankFrontEnd reply 1_0001 with 客户号为空. The login map is
        // static, so this blank survives the test until @Before sets it again.
        RequestContextUtils.setBankLoginValue(JsbCmpMetaDateImpl.CMS_CORP_NO, "");
        try {
            ExampleHost.fetchBalances(meta, request, bank, new ArrayList<>());
            fail("refused request passed");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("1_0001") && e.getMessage().contains("客户号为空"));
        }
    }

    @Test
    public void eachRequestCarriesTheLoginAndAReplyWithoutArrayOrNumericTotalEndsThePaging() {
        I0000301T038A9043 service = new I0000301T038A9043();
        service.doBizWithPagePre(request);
        // The check is a plain substring, so pack must emit the three login values in this order
        // with no whitespace between the elements.
        assertTrue(service.pack(request).contains("<cmsCorpNo>C001</cmsCorpNo><userNo>U01</userNo><orgCode>O01</orgCode>"));
        String head = "<root><head><retCode>0_0000</retCode></head><body>";
        // A numeric total of 0 with no array must give no balances and still mark the last page.
        assertTrue(service.parse(request, head + "<total>0</total></body></root>").balances.isEmpty());
        assertTrue(service.isLastPage());
        // Called again to clear the last-page flag left by the first reply; in the base class it
        // only resets lastPage.
        service.doBizWithPagePre(request);
        String dto = "<dto><assetNo>6001</assetNo><trDate>20260101</trDate><bookBalA>1</bookBalA><avaliableBalA>1</avaliableBalA></dto>";
        // A total of n/a is not a number, so even with one dto parsed the service must stop paging
        // rather than ask for more.
        assertEquals(1, service.parse(request, head + "<total>n/a</total><array>" + dto + "</array></body></root>").balances.size());
        assertTrue(service.isLastPage());
    }
}
