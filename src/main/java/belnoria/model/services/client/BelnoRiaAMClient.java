package belnoria.model.services.client;

import java.util.ArrayList;

import oracle.jbo.client.remote.ApplicationModuleImpl;

import belnoria.model.ds.TickerRowDS;
import belnoria.model.services.common.BelnoRiaAM;

/**
 * Client-side proxy for the application module. Each method forwards to the server-side method of
 * the same name through riInvokeExportedMethod, so the method name strings and parameter type
 * strings must match the exported server signatures exactly.
 */
public class BelnoRiaAMClient extends ApplicationModuleImpl implements 
BelnoRiaAM{

    public ArrayList<TickerRowDS> getTickerList() {
        // Null type and argument arrays make the call look up a method that takes no parameters.
        Object _ret = riInvokeExportedMethod(this, "getTickerList", null, null);
        // The cast is unchecked, so a list holding other element types fails only when its
        // elements are read.
        return (ArrayList)_ret;
    }

    public ArrayList<TickerRowDS> getSelectedTickerList() {
        Object _ret = riInvokeExportedMethod(this, "getSelectedTickerList", null, null);
        return (ArrayList)_ret;
    }

    public void saveUserSettings(ArrayList<TickerRowDS> selected) {
        // The type string carries the generic list type. It is the only thing that tells this call
        // apart from the no-argument saveUserSettings overload below.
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
        // "[Ljava.lang.Integer;" is the JVM name for Integer[]. The argument array must list the
        // values in the same order as the type names.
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
        Object _ret = riInvokeExportedMethod(this, "getCurrIdBs", null, null);
        return (StringBuffer)_ret;
    }

    public StringBuffer getCurrentRMAId() {
        Object _ret = riInvokeExportedMethod(this, "getCurrentRMAId", null, null);
        return (StringBuffer)_ret;
    }

    public StringBuffer getCurrentSIId() {
        Object _ret = riInvokeExportedMethod(this, "getCurrentSIId", null, null);
        return (StringBuffer)_ret;
    }

    public StringBuffer getCurrentSQId() {
        Object _ret = riInvokeExportedMethod(this, "getCurrentSQId", null, null);
        return (StringBuffer)_ret;
    }

    public StringBuffer getCurrentSoId() {
        Object _ret = riInvokeExportedMethod(this, "getCurrentSoId", null, null);
        return (StringBuffer)_ret;
    }

    public oracle.jbo.domain.Number getDocPendingCountForMyApproval(Integer DocTypeId,
                                                              StringBuffer CountType) {
        Object _ret = riInvokeExportedMethod(this, "getDocPendingCountForMyApproval", new String[] { "java.lang.Integer", "java.lang.StringBuffer" }, new Object[] { DocTypeId, CountType });
        // The result arrives as an untyped object and is cast to the framework Number type, not to
        // java.lang.Number.
        return (oracle.jbo.domain.Number)_ret;
    }

    public StringBuffer getTickerAmount(Integer tickerId) {
        Object _ret =
            riInvokeExportedMethod(this, "getTickerAmount", new String[] { "java.lang.Integer" },
                                   new Object[] { tickerId });
        return (StringBuffer)_ret;
    }

    public void insertRecord(Integer seqNo, Integer tickerId) {
        riInvokeExportedMethod(this, "insertRecord", new String[] { "java.lang.Integer", "java.lang.Integer" }, new Object[] {  seqNo, tickerId });
    }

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
