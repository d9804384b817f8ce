/*
 * Drives each dashboard job of the application module once from the command line and prints what
 * it returns or what its views hold. The page flow scope has to be registered through
 * PageFlowContext before the module runs a job, because the module reads cloud, location, org and
 * user from it through EL on every call. Jobs run on the server side through the client proxy, and
 * the views they fill are then read back by name.
 */
package belnoria.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import host.PageFlowContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import belnoria.model.ds.TickerRowDS;
import belnoria.model.services.client.BelnoRiaAMClient;

/**
 * Does the host's part: puts the page flow scope in place, creates the root application module, runs each job
 * once and prints what it returns or what its views hold. Arguments: cloud, location, org, user, year.
 */
public class Dashboard {
    public static void main(String[] args) {
        // Any argument count other than five drops all of them for the defaults; the year is not
        // put in the scope but set on TempVO and passed to the product group job.
        String[] arg = args.length == 5 ? args : new String[] { "C1", "1", "01", "1", "2026" };
        Map<String, Object> pageFlowScope = new HashMap<>();
        pageFlowScope.put("GLBL_APP_CLD_ID", arg[0]);
        pageFlowScope.put("GLBL_APP_SERV_LOC", arg[1]);
        pageFlowScope.put("GLBL_APP_USR_ORG", arg[2]);
        pageFlowScope.put("GLBL_APP_USR", arg[3]);
        new PageFlowContext(pageFlowScope);
        BelnoRiaAMClient am = (BelnoRiaAMClient)Configuration.createRootApplicationModule(
            "belnoria.model.services.BelnoRiaAM", "BelnoRiaAMLocal");
        try {
            // Creates TempVO's row on first use, so getCurrentRow on the next line is not null.
            am.setCurrentYearInTempVo(arg[4]);
            Row temp = am.findViewObject("TempVO").getCurrentRow();
            print("LOVYear1 of YearTrans " + temp.getAttribute("YearTrans"), (RowSet)temp.getAttribute("LOVYear1"));
            am.executeAllViews();
            am.executeTopNProducts(5);
            am.executeTopNCustomers(5);
            am.executeProfitVsSales();
            am.executeOpportunityAnalysis();
            // Months 1 to 12 fill all twelve month binds, so the whole year is counted.
            am.executeProductGroupWiseSalesAndProfit(new StringBuffer(arg[4]),
                                                     new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 });
            for (String view : new String[] { "TopNProductsVO", "TopNCustomersVO", "ProfitVsSalesVO",
                                               "OpportunityVO", "ProductGroupwiseSalesAndProfitVO" }) {
                print(view, am.findViewObject(view));
            }
            // The same status string feeds the four approval lists and the pending count.
            StringBuffer pending = new StringBuffer("P");
            am.setParametersInWFQuotationVo(pending);
            am.setParametersInWFSoVo(pending);
            am.setParametersInWFInvVo(pending);
            am.setParametersInWFRMAVo(pending);
            System.out.println("Quotations pending my approval " + am.getDocPendingCountForMyApproval(1, pending) +
                               ", current " + am.getCurrentSQId() + ", SO " + am.getCurrentSoId() + ", SI " +
                               am.getCurrentSIId() + ", RMA " + am.getCurrentRMAId() + ", currency " +
                               am.getCurrIdBs());
            ArrayList<TickerRowDS> selected = am.getSelectedTickerList();
            for (TickerRowDS ticker : am.getTickerList()) {
                System.out.println("Ticker " + ticker.getTickerName() + " " + am.getTickerAmount(ticker.getTickerId()));
                am.insertRecord(selected.size() + 1, ticker.getTickerId());
            }
            am.saveUserSettings();
            // The list form deletes all of the user's ticker rows, including those the loop just
            // committed, and writes back the selection read before the loop.
            am.saveUserSettings(selected);
        } finally {
            am.remove();
        }
    }

    private static void print(String view, RowSet rows) {
        System.out.println(view + ": " + rows.getEstimatedRowCount() + " rows");
        for (Row row : rows.getAllRowsInRange()) {
            System.out.println("  " + row);
        }
    }
}
