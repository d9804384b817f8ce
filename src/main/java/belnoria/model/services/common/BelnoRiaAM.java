/*
 * Declares the client-visible operations of the application module. BelnoRiaAMClient implements
 * each one by forwarding the call by name and parameter type names, so any signature change here
 * must be matched in that proxy's type-name strings.
 */
package belnoria.model.services.common;

import oracle.jbo.ApplicationModule;

public interface BelnoRiaAM extends ApplicationModule {


    void executeAllViews();



    void executeTopNProducts(Integer val);



    void executeTopNCustomers(Integer val);




    void executeProfitVsSales();


    void executeOpportunityAnalysis();


    oracle.jbo.domain.Number getDocPendingCountForMyApproval(Integer DocTypeId,
                                                      StringBuffer CountType);


    void setParametersInWFQuotationVo(StringBuffer type);


    void setParametersInWFSoVo(StringBuffer type);



    void setParametersInWFInvVo(StringBuffer type);



    StringBuffer getCurrentSoId();


    StringBuffer getCurrentSIId();


    void setParametersInWFRMAVo(StringBuffer type);


    StringBuffer getCurrentSQId();


    void setCurrentYearInTempVo(String year);




    void executeProductGroupWiseSalesAndProfit(StringBuffer year, Integer[]month);

    StringBuffer getTickerAmount(Integer tickerId);

    StringBuffer getCurrIdBs();

    StringBuffer getCurrentRMAId();

    /**
     * Only the no-argument saveUserSettings is declared here. The overload that takes a list
     * exists only on the client class.
     */
    void saveUserSettings();

    void insertRecord(Integer seqNo, Integer tickerId);
}
