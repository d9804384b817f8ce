package belnoria.model.views;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * View object whose query is filtered by named bind variables. Each accessor reads or writes one
 * bind variable by its string name. These names must match the bind variables declared for this
 * view, and the Java type used in each cast must match the declared type.
 */
public class ProductGroupwiseSalesAndProfitVOImpl extends ViewObjectImpl {
    public ProductGroupwiseSalesAndProfitVOImpl() {
    }

    public String getCldIdBind() {
        // The cast throws ClassCastException if a value of another type was bound under this name.
        return (String)getNamedWhereClauseParam("CldIdBind");
    }

    public void setCldIdBind(String value) {
        setNamedWhereClauseParam("CldIdBind", value);
    }

    public Integer getSlocIdBind() {
        return (Integer)getNamedWhereClauseParam("SlocIdBind");
    }

    public void setSlocIdBind(Integer value) {
        setNamedWhereClauseParam("SlocIdBind", value);
    }

    public String getOrgIdBind() {
        return (String)getNamedWhereClauseParam("OrgIdBind");
    }

    public void setOrgIdBind(String value) {
        setNamedWhereClauseParam("OrgIdBind", value);
    }

    /**
     * Returns the bind variable value for HoOrgIdBind.
     * @return bind variable value for HoOrgIdBind
     */
    public String getHoOrgIdBind() {
        return (String) getNamedWhereClauseParam("HoOrgIdBind");
    }

    /**
     * Sets <code>value</code> for bind variable HoOrgIdBind.
     * @param value value to bind as HoOrgIdBind
     */
    public void setHoOrgIdBind(String value) {
        setNamedWhereClauseParam("HoOrgIdBind", value);
    }

    public String getSalesYearBind() {
        return (String)getNamedWhereClauseParam("SalesYearBind");
    }

    /**
     * The sales year is bound as a String, while the twelve month binds are Integer.
     */
    public void setSalesYearBind(String value) {
        setNamedWhereClauseParam("SalesYearBind", value);
    }

    /**
     * These four overrides only delegate to the superclass. Removing them leaves query execution,
     * row fetching, row creation and hit counting unchanged.
     */
    @Override
    protected void executeQueryForCollection(Object qc, Object[] params,
                                             int noUserParams) {

        super.executeQueryForCollection(qc, params, noUserParams);
    }

    @Override
    protected boolean hasNextForCollection(Object qc) {
        return super.hasNextForCollection(qc);
    }

    @Override
    protected ViewRowImpl createRowFromResultSet(Object qc,
                                                 ResultSet resultSet) {
        return super.createRowFromResultSet(qc, resultSet);
    }

    @Override
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return super.getQueryHitCount(viewRowSet);
    }

    /**
     * Returns the bind variable value for SalesMnthBind1.
     * @return bind variable value for SalesMnthBind1
     */
    public Integer getSalesMnthBind1() {
        // SalesMnthBind1 through SalesMnthBind12 are separate bind variables. Each one has to be
        // set on its own, and any that is not set keeps whatever value it last held on this view
        // object.
        return (Integer) getNamedWhereClauseParam("SalesMnthBind1");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind1.
     * @param value value to bind as SalesMnthBind1
     */
    public void setSalesMnthBind1(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind1", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind2.
     * @return bind variable value for SalesMnthBind2
     */
    public Integer getSalesMnthBind2() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind2");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind2.
     * @param value value to bind as SalesMnthBind2
     */
    public void setSalesMnthBind2(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind2", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind3.
     * @return bind variable value for SalesMnthBind3
     */
    public Integer getSalesMnthBind3() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind3");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind3.
     * @param value value to bind as SalesMnthBind3
     */
    public void setSalesMnthBind3(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind3", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind4.
     * @return bind variable value for SalesMnthBind4
     */
    public Integer getSalesMnthBind4() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind4");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind4.
     * @param value value to bind as SalesMnthBind4
     */
    public void setSalesMnthBind4(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind4", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind5.
     * @return bind variable value for SalesMnthBind5
     */
    public Integer getSalesMnthBind5() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind5");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind5.
     * @param value value to bind as SalesMnthBind5
     */
    public void setSalesMnthBind5(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind5", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind6.
     * @return bind variable value for SalesMnthBind6
     */
    public Integer getSalesMnthBind6() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind6");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind6.
     * @param value value to bind as SalesMnthBind6
     */
    public void setSalesMnthBind6(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind6", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind7.
     * @return bind variable value for SalesMnthBind7
     */
    public Integer getSalesMnthBind7() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind7");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind7.
     * @param value value to bind as SalesMnthBind7
     */
    public void setSalesMnthBind7(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind7", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind8.
     * @return bind variable value for SalesMnthBind8
     */
    public Integer getSalesMnthBind8() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind8");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind8.
     * @param value value to bind as SalesMnthBind8
     */
    public void setSalesMnthBind8(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind8", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind9.
     * @return bind variable value for SalesMnthBind9
     */
    public Integer getSalesMnthBind9() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind9");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind9.
     * @param value value to bind as SalesMnthBind9
     */
    public void setSalesMnthBind9(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind9", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind10.
     * @return bind variable value for SalesMnthBind10
     */
    public Integer getSalesMnthBind10() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind10");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind10.
     * @param value value to bind as SalesMnthBind10
     */
    public void setSalesMnthBind10(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind10", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind11.
     * @return bind variable value for SalesMnthBind11
     */
    public Integer getSalesMnthBind11() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind11");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind11.
     * @param value value to bind as SalesMnthBind11
     */
    public void setSalesMnthBind11(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind11", value);
    }

    /**
     * Returns the bind variable value for SalesMnthBind12.
     * @return bind variable value for SalesMnthBind12
     */
    public Integer getSalesMnthBind12() {
        return (Integer) getNamedWhereClauseParam("SalesMnthBind12");
    }

    /**
     * Sets <code>value</code> for bind variable SalesMnthBind12.
     * @param value value to bind as SalesMnthBind12
     */
    public void setSalesMnthBind12(Integer value) {
        setNamedWhereClauseParam("SalesMnthBind12", value);
    }
}
