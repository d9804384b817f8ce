/*
 * Client-side proxy for the application module. Each method passes its own name, an array of
 * parameter type names and an array of argument values to riInvokeExportedMethod, which runs the
 * matching exported method. Methods that return a value cast that result to their declared type,
 * and void methods drop it. The class keeps no state of its own.
 */
package belnoria.model.services.client;

import java.util.ArrayList;

import oracle.jbo.client.remote.ApplicationModuleImpl;

import belnoria.model.ds.TickerRowDS;
import belnoria.model.services.common.BelnoRiaAM;

/**
 * Besides the BelnoRiaAM operations, the class adds getTickerList, getSelectedTickerList and the
 * list-taking saveUserSettings, which that interface does not declare, so callers typed as
 * BelnoRiaAM need a cast to reach them.
 */
public class BelnoRiaAMClient extends ApplicationModuleImpl implements 
BelnoRiaAM{

    public ArrayList<TickerRowDS> getTickerList() {
        // Null type and argument arrays make the call look up a method that takes no parameters.
        // The cast is unchecked, so a list holding other element types fails only when its
        // elements are read.
        return (ArrayList)riInvokeExportedMethod(this, "getTickerList", null, null);
    }

    public ArrayList<TickerRowDS> getSelectedTickerList() {
        return (ArrayList)riInvokeExportedMethod(this, "getSelectedTickerList", null, null);
    }

    public void saveUserSettings(ArrayList<TickerRowDS> selected) {
        // The type name string is matched against the exported method's parameter list, so it must
        // change whenever that declaration changes. The list travels as the single element of the
        // argument array.
        riInvokeExportedMethod(this, "saveUserSettings", new String[] { "java.util.ArrayList<belnoria.model.ds.TickerRowDS>" }, new Object[] { selected });
    }

    public void executeAllViews() {
        riInvokeExportedMethod(this, "executeAllViews", null, null);
    }

    public void executeOpportunityAnalysis() {
        riInvokeExportedMethod(this, "executeOpportunityAnalysis", null, null);
    }

    public void executeProductGroupWiseSalesAndProfit(StringBuffer year,
                                                      Integer[] month) {
        // Parameter types are named in the form Class.getName gives, so Integer[] appears as its
        // array descriptor. The two type names and the two arguments must stay in the same order.
        riInvokeExportedMethod(this, "executeProductGroupWiseSalesAndProfit", new String[] { "java.lang.StringBuffer", "[Ljava.lang.Integer;" }, new Object[] {  year, month });
    }

    public void executeProfitVsSales() {
        riInvokeExportedMethod(this, "executeProfitVsSales", null, null);
    }

    public void executeTopNCustomers(Integer val) {
        riInvokeExportedMethod(this, "executeTopNCustomers", new String[] { "java.lang.Integer" }, new Object[] { val });
    }

    public void executeTopNProducts(Integer val) {
        riInvokeExportedMethod(this, "executeTopNProducts", new String[] { "java.lang.Integer" }, new Object[] { val });
    }

    public StringBuffer getCurrIdBs() {
        return (StringBuffer)riInvokeExportedMethod(this, "getCurrIdBs", null, null);
    }

    public StringBuffer getCurrentRMAId() {
        return (StringBuffer)riInvokeExportedMethod(this, "getCurrentRMAId", null, null);
    }

    public StringBuffer getCurrentSIId() {
        return (StringBuffer)riInvokeExportedMethod(this, "getCurrentSIId", null, null);
    }

    public StringBuffer getCurrentSQId() {
        return (StringBuffer)riInvokeExportedMethod(this, "getCurrentSQId", null, null);
    }

    public StringBuffer getCurrentSoId() {
        return (StringBuffer)riInvokeExportedMethod(this, "getCurrentSoId", null, null);
    }

    /**
     * The return type is the framework's Number domain type, written in full so it is not confused
     * with java.lang.Number.
     */
    public oracle.jbo.domain.Number getDocPendingCountForMyApproval(Integer DocTypeId,
                                                              StringBuffer CountType) {
        return (oracle.jbo.domain.Number)riInvokeExportedMethod(this, "getDocPendingCountForMyApproval", new String[] { "java.lang.Integer", "java.lang.StringBuffer" }, new Object[] { DocTypeId, CountType });
    }

    public StringBuffer getTickerAmount(Integer tickerId) {
        return (StringBuffer)riInvokeExportedMethod(this, "getTickerAmount", new String[] { "java.lang.Integer" },
                                                    new Object[] { tickerId });
    }

    /**
     * seqNo and tickerId are passed by position, so swapping the order in either array would send
     * each value into the other's parameter.
     */
    public void insertRecord(Integer seqNo, Integer tickerId) {
        riInvokeExportedMethod(this, "insertRecord", new String[] { "java.lang.Integer", "java.lang.Integer" }, new Object[] {  seqNo, tickerId });
    }

    /**
     * With null type names this resolves to the no-argument overload, not the list-taking
     * saveUserSettings above. The two share one remote name and differ only by signature.
     */
    public void saveUserSettings() {
        riInvokeExportedMethod(this, "saveUserSettings", null, null);
    }

    public void setCurrentYearInTempVo(String year) {
        riInvokeExportedMethod(this, "setCurrentYearInTempVo", new String[] { "java.lang.String" }, new Object[] { year });
    }

    public void setParametersInWFInvVo(StringBuffer type) {
        riInvokeExportedMethod(this, "setParametersInWFInvVo", new String[] { "java.lang.StringBuffer" }, new Object[] { type });
    }

    public void setParametersInWFQuotationVo(StringBuffer type) {
        riInvokeExportedMethod(this, "setParametersInWFQuotationVo", new String[] { "java.lang.StringBuffer" }, new Object[] { type });
    }

    public void setParametersInWFRMAVo(StringBuffer type) {
        riInvokeExportedMethod(this, "setParametersInWFRMAVo", new String[] { "java.lang.StringBuffer" }, new Object[] { type });
    }

    public void setParametersInWFSoVo(StringBuffer type) {
        riInvokeExportedMethod(this, "setParametersInWFSoVo", new String[] { "java.lang.StringBuffer" }, new Object[] { type });
    }
}
