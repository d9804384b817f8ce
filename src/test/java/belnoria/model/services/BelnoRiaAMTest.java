/*
 * Checks each public job of the module through its client proxy against a small data set that
 * setUp writes over a second connection to the same in-memory database. The page flow scope map
 * kept in a field is the map PageFlowContext resolves through EL, so a test can switch org or user
 * part-way and the next call sees the change. Each test builds a new module and closes both
 * connections afterwards.
 */
package belnoria.model.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import host.PageFlowContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import belnoria.model.ds.TickerRowDS;
import belnoria.model.services.client.BelnoRiaAMClient;

/**
 * The jobs through the client proxy, on an in-memory database (the test bc4j.xcfg) that lives as long as the
 * module's connection. Org 01 is a head office, org 02 one of its orgs and 03 an org of 02; the user is 7.
 */
public class BelnoRiaAMTest {
    /**
     * Copied into a HashMap because Map.of is immutable and the tests change entries.
     */
    private final Map<String, Object> pageFlowScope = new HashMap<>(
        Map.of("GLBL_APP_CLD_ID", "C1", "GLBL_APP_SERV_LOC", "1", "GLBL_APP_USR_ORG", "01", "GLBL_APP_USR", "7"));
    private BelnoRiaAMClient am;
    private Connection db;

    @Before
    public void setUp() throws SQLException {
        new PageFlowContext(pageFlowScope);
        // The module is created first, so both connections reach the one in-memory database that
        // lives as long as the module's connection.
        am = (BelnoRiaAMClient)Configuration.createRootApplicationModule("belnoria.model.services.BelnoRiaAM",
                                                                          "BelnoRiaAMLocal");
        db = DriverManager.getConnection("jdbc:h2:mem:belnoria");
        sql("INSERT INTO ORG VALUES ('C1', '01', '01', 5), ('C1', '02', '01', 6), ('C1', '03', '02', 6);" +
            "INSERT INTO SLS_INV VALUES ('C1', 1, '01', 'I1', DATE '2026-01-05', 1, 10, 1, 100, 40)," +
            " ('C1', 1, '01', 'I2', DATE '2026-02-05', 2, 11, 1, 300, 100)," +
            " ('C1', 1, '01', 'I3', DATE '2026-02-06', 1, 10, 2, 250, 50)," +
            " ('C1', 1, '01', 'I4', DATE '2025-03-01', 3, 12, 2, 50, 0)," +
            " ('C1', 1, '02', 'I5', DATE '2026-01-05', 3, 12, 1, 999, 0)," +
            " ('C1', 1, '03', 'I6', DATE '2026-01-05', 3, 12, 1, 1, 0);" +
            "INSERT INTO DOC VALUES ('C1', 1, '01', 1, 'SQ1', 7, 'P', 100), ('C1', 1, '01', 1, 'SQ2', 7, 'P', 50)," +
            " ('C1', 1, '01', 1, 'SQ0', 8, 'P', 20), ('C1', 1, '01', 1, 'SQ3', 7, 'D', 5)," +
            " ('C1', 1, '02', 1, 'SQ4', 7, 'P', 999), ('C1', 1, '01', 2, 'SO1', 7, 'P', 7)," +
            " ('C1', 1, '01', 3, 'SI1', 7, 'P', 0), ('C1', 1, '01', 4, 'RMA1', 7, 'P', 0);" +
            "INSERT INTO OPP VALUES ('C1', 1, '01', 'O1', 'LEAD', 100), ('C1', 1, '01', 'O2', 'LEAD', 50)," +
            " ('C1', 1, '01', 'O3', 'WON', 20), ('C1', 1, '02', 'O4', 'WON', 999);" +
            "INSERT INTO TICKER VALUES (1, 'Quotes', 1), (2, 'Orders', 2), (3, 'Invoices', 3);" +
            "INSERT INTO USR_TICKER VALUES (7, 2, 1), (7, 1, 2), (8, 1, 1)");
    }

    @After
    public void tearDown() throws SQLException {
        // Closing both connections ends the in-memory database, so the next setUp fills fresh
        // tables and counts are not doubled.
        db.close();
        am.remove();
    }

    private void sql(String sql) throws SQLException {
        db.createStatement().execute(sql);
    }

    private int countTickersOf(int usrId) throws SQLException {
        // A separate connection, so it sees only what the module has committed.
        PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM USR_TICKER WHERE USR_ID = ?");
        ps.setInt(1, usrId);
        ResultSet rs = ps.executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    private List<String> rows(String view, String... attributes) {
        return rows(am.findViewObject(view), attributes);
    }

    private static List<String> rows(RowSet rowSet, String... attributes) {
        // One string per row, the attributes joined by spaces; a null attribute shows as null.
        return Stream.of(rowSet.getAllRowsInRange()).map(row -> Stream.of(attributes).map(row::getAttribute)
            .map(String::valueOf).collect(Collectors.joining(" "))).toList();
    }

    private static List<Integer> ids(List<TickerRowDS> tickers) {
        return tickers.stream().map(TickerRowDS::getTickerId).toList();
    }

    @Test
    public void dashboardYearIsSetOnOneTempRowWithItsOrgContextAndYears() {
        am.setCurrentYearInTempVo("2025");
        am.setCurrentYearInTempVo("2026");
        assertEquals(List.of("2026 C1 1 01"), rows("TempVO", "YearTrans", "CldIdTrans", "SlocIdTrans", "OrgIdTrans"));
        Row temp = am.findViewObject("TempVO").getCurrentRow();
        // Years of org 01's invoices, newest first; I4 supplies 2025.
        assertEquals(List.of("2026", "2025"), rows((RowSet)temp.getAttribute("LOVYear1"), "Year"));
        pageFlowScope.put("GLBL_APP_USR_ORG", "02");
        // With no new set call the accessor follows the scope: org 02 has only I5, of 2026.
        assertEquals(List.of("2026"), rows((RowSet)temp.getAttribute("LOVYear1"), "Year"));
        pageFlowScope.remove("GLBL_APP_SERV_LOC");
        // The Trans attributes read the scope on each get, so a removed key gives null.
        assertNull(temp.getAttribute("SlocIdTrans"));
    }

    @Test
    public void topNProductsAreTheOrgsBestFirst() {
        am.executeTopNProducts(2);
        // Product 10 is I1 100 + I3 250 = 350 and product 11 is I2 300; product 12 (I4, 50) comes
        // third, and other orgs' rows are excluded.
        assertEquals(List.of("10 350", "11 300"), rows("TopNProductsVO", "PrdId", "Amt"));
    }

    @Test
    public void topNCustomersAreTheOrgsBestFirst() {
        am.executeTopNCustomers(2);
        // Customer 1 has I1 and I3, 350; customer 2 has I2, 300; customer 3, at 50, is cut.
        assertEquals(List.of("1 350", "2 300"), rows("TopNCustomersVO", "CustId", "Amt"));
    }

    @Test
    public void profitVsSalesIsPerMonthOfTheTempYear() {
        am.setCurrentYearInTempVo("2026");
        am.executeProfitVsSales();
        // January is I1: sales 100, profit 100 - 40 = 60. February is I2 and I3: sales 550, profit
        // 200 + 200 = 400. I4, of 2025, is left out.
        assertEquals(List.of("1 100 60", "2 550 400"), rows("ProfitVsSalesVO", "Mnth", "Sales", "Profit"));
    }

    @Test
    public void opportunitiesAreCountedAndSummedPerStage() {
        am.executeOpportunityAnalysis();
        // O1 and O2 make LEAD 2 and 150, O3 is WON 20, and O4 belongs to org 02.
        assertEquals(List.of("LEAD 2 150", "WON 1 20"), rows("OpportunityVO", "Stage", "Cnt", "Amt"));
    }

    @Test
    public void productGroupSalesAreOfTheLastCallsMonthsAndAHeadOfficeSeesItsOrgs() {
        am.executeProductGroupWiseSalesAndProfit(new StringBuffer("2026"), new Integer[] { 1, 2 });
        // Head office 01 counts its own org and 02, whose HO_ORG_ID is 01: group 1 is I1 100 + I2
        // 300 + I5 999 = 1399, with profit 60 + 200 + 999 = 1259. I6 of org 03 is not counted.
        assertEquals(List.of("1 1399 1259", "2 250 200"),
                     rows("ProductGroupwiseSalesAndProfitVO", "PrdGrpId", "Sales", "Profit"));
        am.executeProductGroupWiseSalesAndProfit(new StringBuffer("2026"), new Integer[] { 2 });
        // Only February now: group 1 is I2 alone, so January's bind did not linger.
        assertEquals(List.of("1 300 200", "2 250 200"),
                     rows("ProductGroupwiseSalesAndProfitVO", "PrdGrpId", "Sales", "Profit"));
        pageFlowScope.put("GLBL_APP_USR_ORG", "02");
        am.executeProductGroupWiseSalesAndProfit(new StringBuffer("2026"), new Integer[] { 1 });
        // As org 02, only its own I5 counts.
        assertEquals(List.of("1 999"), rows("ProductGroupwiseSalesAndProfitVO", "PrdGrpId", "Sales"));
    }

    @Test
    public void allViewsRunFirstAndThenAgainWithTheirBinds() throws SQLException {
        am.executeAllViews();
        assertEquals(0, rows("TopNProductsVO").size());
        am.executeTopNProducts(1);
        sql("INSERT INTO SLS_INV VALUES ('C1', 1, '01', 'I6', DATE '2026-03-01', 4, 13, 1, 400, 0)");
        am.executeAllViews();
        // The binds of executeTopNProducts(1) remain for the rerun, and the new invoice of 400
        // outranks product 10's 350.
        assertEquals(List.of("13"), rows("TopNProductsVO", "PrdId"));
    }

    @Test
    public void pendingCountIsOfMyDocumentsOfTheTypeAndStatus() {
        // SQ1 and SQ2; SQ0 is user 8's, SQ3 has status D and SQ4 is in org 02.
        assertEquals(2, am.getDocPendingCountForMyApproval(1, new StringBuffer("P")).intValue());
    }

    @Test
    public void eachApprovalListGivesItsCurrentDocumentOrNull() {
        StringBuffer pending = new StringBuffer("P");
        assertNull(am.getCurrentSQId());
        am.setParametersInWFQuotationVo(pending);
        am.setParametersInWFSoVo(pending);
        am.setParametersInWFInvVo(pending);
        am.setParametersInWFRMAVo(pending);
        assertEquals("SQ1 SO1 SI1 RMA1", am.getCurrentSQId() + " " + am.getCurrentSoId() + " " +
                     am.getCurrentSIId() + " " + am.getCurrentRMAId());
        am.setParametersInWFSoVo(new StringBuffer("D"));
        // User 7 has no SO with status D, so the list is empty.
        assertNull(am.getCurrentSoId());
    }

    @Test
    public void baseCurrencyIsTheCurrentOrgs() {
        assertEquals("5", am.getCurrIdBs().toString());
        pageFlowScope.put("GLBL_APP_USR_ORG", "02");
        // Org 02's row holds 6; no new setUp is needed, since the org is read on each call.
        assertEquals("6", am.getCurrIdBs().toString());
    }

    @Test
    public void tickersAreListedSelectedInOrderAndTotalledByDocType() {
        assertEquals(List.of(1, 2, 3), ids(am.getTickerList()));
        assertEquals(List.of(2, 1), ids(am.getSelectedTickerList()));
        // Ticker 1 is doc type 1: SQ1 100 + SQ2 50 + SQ0 20 + SQ3 5, covering every user and
        // status of org 01.
        assertEquals("175", am.getTickerAmount(1).toString());
    }

    @Test
    public void tickerSettingsAreCommittedAndASavedListReplacesOnlyMySelection() throws SQLException {
        am.insertRecord(3, 3);
        // Not yet committed, so the other connection still counts user 7's two rows.
        assertEquals(2, countTickersOf(7));
        am.saveUserSettings();
        assertEquals(3, countTickersOf(7));
        ArrayList<TickerRowDS> tickers = am.getTickerList();
        am.saveUserSettings(new ArrayList<>(List.of(tickers.get(2), tickers.get(0))));
        // Ids 3 and 1, in list order, replace user 7's three rows, while user 8's row stays.
        assertEquals(List.of(3, 1), ids(am.getSelectedTickerList()));
        assertEquals(1, countTickersOf(8));
    }
}
