/*
 * Runs the dashboard's queries and ticker settings for the current user's org. TempVO's single row
 * is the shared context: its cloud, location and org attributes supply the binds of every view and
 * SQL statement and are read again on each call, and its YearTrans must be set before
 * executeProfitVsSales. Public methods either bind and execute a view object that the client then
 * reads by name, or run SQL on the module's transaction through prepare and three helpers that
 * turn SQLException into JboException. Ticker inserts stay uncommitted until saveUserSettings
 * commits.
 */
package belnoria.model.services;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import belnoria.model.ds.TickerRowDS;
import belnoria.model.views.ProductGroupwiseSalesAndProfitVOImpl;
import belnoria.model.views.TempVoRowImpl;

/**
 * Server side of the application module. The client proxy reaches each public method by its name and
 * parameter types. Every query keeps to the cloud, location and org of TempVO's row.
 */
public class BelnoRiaAMImpl extends ApplicationModuleImpl {
    /**
     * executeAllViews runs these with whatever binds they already hold; on a fresh module the test
     * shows TopNProductsVO returning no rows until executeTopNProducts has set its binds.
     */
    private static final String[] DASHBOARD_VIEWS = { "TopNProductsVO", "TopNCustomersVO", "ProfitVsSalesVO",
        "OpportunityVO", "ProductGroupwiseSalesAndProfitVO" };

    /** TempVO's row, created when there is none. */
    private TempVoRowImpl getTempRow() {
        ViewObjectImpl vo = (ViewObjectImpl)findViewObject("TempVO");
        // Only the first call inserts; later calls reuse the current row, so calling
        // setCurrentYearInTempVo twice still leaves one row.
        if (vo.getCurrentRow() == null) {
            vo.insertRow(vo.createRow());
        }
        return (TempVoRowImpl)vo.getCurrentRow();
    }

    /** The view object with its cloud, location and org binds set from TempVO's row. */
    private ViewObjectImpl getOrgBoundVO(String name) {
        ViewObjectImpl vo = (ViewObjectImpl)findViewObject(name);
        TempVoRowImpl row = getTempRow();
        // Read from TempVO's row on every call, so a changed org in the page flow scope reaches
        // the next query without resetting the view.
        vo.setNamedWhereClauseParam("CldIdBind", row.getCldIdTrans());
        vo.setNamedWhereClauseParam("SlocIdBind", row.getSlocIdTrans());
        vo.setNamedWhereClauseParam("OrgIdBind", row.getOrgIdTrans());
        return vo;
    }

    private String getUsrId() {
        return getTempRow().resolvEl("#{pageFlowScope.GLBL_APP_USR}");
    }

    public void setCurrentYearInTempVo(String year) {
        getTempRow().setAttribute("YearTrans", year);
    }

    public void executeAllViews() {
        for (String name : DASHBOARD_VIEWS) {
            ((ViewObjectImpl)findViewObject(name)).executeQuery();
        }
    }

    public void executeTopNProducts(Integer val) {
        executeTopN("TopNProductsVO", val);
    }

    public void executeTopNCustomers(Integer val) {
        executeTopN("TopNCustomersVO", val);
    }

    private void executeTopN(String name, Integer val) {
        ViewObjectImpl vo = getOrgBoundVO(name);
        // With 2, the test's org 01 gives product 10 (100 + 250 = 350) and product 11 (300).
        vo.setNamedWhereClauseParam("TopNBind", val);
        vo.executeQuery();
    }

    public void executeProfitVsSales() {
        ViewObjectImpl vo = getOrgBoundVO("ProfitVsSalesVO");
        // YearTrans must have been set through setCurrentYearInTempVo; for 2026 the test gets
        // months 1 and 2.
        vo.setNamedWhereClauseParam("YearBind", getTempRow().getYearTrans());
        vo.executeQuery();
    }

    public void executeOpportunityAnalysis() {
        getOrgBoundVO("OpportunityVO").executeQuery();
    }

    public void executeProductGroupWiseSalesAndProfit(StringBuffer year, Integer[] month) {
        ProductGroupwiseSalesAndProfitVOImpl vo =
            (ProductGroupwiseSalesAndProfitVOImpl)getOrgBoundVO("ProductGroupwiseSalesAndProfitVO");
        // HO_ORG_ID of the current org's ORG row, or null when the org has no row.
        vo.setHoOrgIdBind(getOrgColumn("HO_ORG_ID"));
        vo.setSalesYearBind(year.toString());
        // Every month bind is set, so that a month of an earlier call is not counted again.
        vo.setSalesMnthBind1(getMonth(month, 0));
        // For { 2 } the first bind gets 2 and binds 2 to 12 get null; array entries past the
        // twelfth are never read.
        vo.setSalesMnthBind2(getMonth(month, 1));
        vo.setSalesMnthBind3(getMonth(month, 2));
        vo.setSalesMnthBind4(getMonth(month, 3));
        vo.setSalesMnthBind5(getMonth(month, 4));
        vo.setSalesMnthBind6(getMonth(month, 5));
        vo.setSalesMnthBind7(getMonth(month, 6));
        vo.setSalesMnthBind8(getMonth(month, 7));
        vo.setSalesMnthBind9(getMonth(month, 8));
        vo.setSalesMnthBind10(getMonth(month, 9));
        vo.setSalesMnthBind11(getMonth(month, 10));
        vo.setSalesMnthBind12(getMonth(month, 11));
        vo.executeQuery();
    }

    private static Integer getMonth(Integer[] month, int i) {
        // Null past the end of the array; a null array throws NullPointerException.
        return i < month.length ? month[i] : null;
    }

    public Number getDocPendingCountForMyApproval(Integer DocTypeId, StringBuffer CountType) {
        TempVoRowImpl row = getTempRow();
        // Counts only this user's documents of the type and status in the current org; for type 1
        // and P the test's data gives 2, since SQ0 belongs to user 8, SQ3 has status D and SQ4 is
        // in org 02.
        String count = queryString("SELECT COUNT(*) FROM DOC WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?" +
                                   " AND DOC_TYPE_ID = ? AND USR_ID = ? AND STATUS = ?", row.getCldIdTrans(),
                                   row.getSlocIdTrans(), row.getOrgIdTrans(), DocTypeId, getUsrId(),
                                   CountType.toString());
        return new Number(new BigDecimal(count));
    }

    public void setParametersInWFQuotationVo(StringBuffer type) {
        setParametersInWFVo("WFQuotationVO", 1, type);
    }

    public void setParametersInWFSoVo(StringBuffer type) {
        setParametersInWFVo("WFSoVO", 2, type);
    }

    public void setParametersInWFInvVo(StringBuffer type) {
        setParametersInWFVo("WFInvVO", 3, type);
    }

    public void setParametersInWFRMAVo(StringBuffer type) {
        setParametersInWFVo("WFRMAVO", 4, type);
    }

    /** Lists the user's documents of the type (1 quotation, 2 SO, 3 sales invoice, 4 RMA) with the status. */
    private void setParametersInWFVo(String name, int docTypeId, StringBuffer type) {
        ViewObjectImpl vo = getOrgBoundVO(name);
        vo.setNamedWhereClauseParam("DocTypeIdBind", docTypeId);
        vo.setNamedWhereClauseParam("UsrIdBind", getUsrId());
        // getCurrentDocId then reads this view's current row; for quotations with status P the
        // test gets SQ1.
        vo.setNamedWhereClauseParam("StatusBind", type.toString());
        vo.executeQuery();
    }

    public StringBuffer getCurrentSQId() {
        return getCurrentDocId("WFQuotationVO");
    }

    public StringBuffer getCurrentSoId() {
        return getCurrentDocId("WFSoVO");
    }

    public StringBuffer getCurrentSIId() {
        return getCurrentDocId("WFInvVO");
    }

    public StringBuffer getCurrentRMAId() {
        return getCurrentDocId("WFRMAVO");
    }

    private StringBuffer getCurrentDocId(String name) {
        Row row = findViewObject(name).getCurrentRow();
        // Null when the view has no current row, as before any setParametersIn call or when
        // nothing matches, such as an SO with status D.
        return row == null ? null : new StringBuffer(row.getAttribute("DocId").toString());
    }

    public StringBuffer getCurrIdBs() {
        // Base currency column of the current org: in the test, org 01 gives 5 and org 02 gives 6.
        String currIdBs = getOrgColumn("CURR_ID_BS");
        return currIdBs == null ? null : new StringBuffer(currIdBs);
    }

    private String getOrgColumn(String column) {
        TempVoRowImpl row = getTempRow();
        // The column name is spliced into the SQL, and callers pass only fixed names; location is
        // not filtered, and with no ORG row the result is null.
        return queryString("SELECT " + column + " FROM ORG WHERE CLD_ID = ? AND ORG_ID = ?", row.getCldIdTrans(),
                           row.getOrgIdTrans());
    }

    public ArrayList<TickerRowDS> getTickerList() {
        return queryTickers("SELECT TICKER_ID, TICKER_NM FROM TICKER ORDER BY TICKER_ID");
    }

    public ArrayList<TickerRowDS> getSelectedTickerList() {
        // Ordered by SEQ_NO, not by ticker id: the test's user 7 holds ticker 1 at position 2 and
        // ticker 2 at position 1, so the list is 2, 1.
        return queryTickers("SELECT T.TICKER_ID, T.TICKER_NM FROM USR_TICKER U, TICKER T" +
                            " WHERE T.TICKER_ID = U.TICKER_ID AND U.USR_ID = ? ORDER BY U.SEQ_NO", getUsrId());
    }

    public StringBuffer getTickerAmount(Integer tickerId) {
        TempVoRowImpl row = getTempRow();
        // Sums all documents of the ticker's doc type in the current org, whatever their user or
        // status: ticker 1 gives 100 + 50 + 20 + 5 = 175 in the test. NVL turns no match, even an
        // unknown ticker, into 0.
        return new StringBuffer(queryString("SELECT NVL(SUM(D.AMT), 0) FROM TICKER T, DOC D WHERE T.TICKER_ID = ?" +
                                            " AND D.DOC_TYPE_ID = T.DOC_TYPE_ID AND D.CLD_ID = ? AND D.SLOC_ID = ?" +
                                            " AND D.ORG_ID = ?", tickerId, row.getCldIdTrans(),
                                            row.getSlocIdTrans(), row.getOrgIdTrans()));
    }

    public void insertRecord(Integer seqNo, Integer tickerId) {
        // Runs on the module's transaction, so other connections do not see the row until
        // saveUserSettings commits.
        update("INSERT INTO USR_TICKER (USR_ID, SEQ_NO, TICKER_ID) VALUES (?, ?, ?)", getUsrId(), seqNo, tickerId);
    }

    public void saveUserSettings() {
        getDBTransaction().commit();
    }

    public void saveUserSettings(ArrayList<TickerRowDS> selected) {
        // Replaces all of this user's rows while other users' rows stay; an empty list clears the
        // selection. Positions become 1 to n in list order, whatever SEQ_NO the tickers had
        // before.
        update("DELETE FROM USR_TICKER WHERE USR_ID = ?", getUsrId());
        for (int i = 0; i < selected.size(); i++) {
            insertRecord(i + 1, selected.get(i).getTickerId());
        }
        saveUserSettings();
    }

    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement ps = getDBTransaction().createPreparedStatement(sql, 0);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    private String queryString(String sql, Object... params) {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            // First column of the first row, or null when there is no row.
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    private ArrayList<TickerRowDS> queryTickers(String sql, Object... params) {
        ArrayList<TickerRowDS> tickers = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                // getInt gives 0 for a null id.
                tickers.add(new TickerRowDS(rs.getInt(1), rs.getString(2)));
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        return tickers;
    }

    private void update(String sql, Object... params) {
        try (PreparedStatement ps = prepare(sql, params)) {
            ps.executeUpdate();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
