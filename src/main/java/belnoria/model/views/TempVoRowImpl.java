package belnoria.model.views;

import java.util.Objects;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row for a view whose SlocIdTrans, OrgIdTrans and CldIdTrans attributes are read from page flow
 * scope through EL on every access. They are never taken from stored row values.
 */
public class TempVoRowImpl extends ViewRowImpl {
    /**
     * Evaluates an EL expression in the current faces context and returns its value as a string.
     */
    public String resolvEl(String data) {
        // This needs an active faces request. Outside one, getCurrentInstance returns null and the
        // next line throws NullPointerException.
        FacesContext fc = FacesContext.getCurrentInstance();  
        Application app = fc.getApplication();  
        ExpressionFactory elFactory = app.getExpressionFactory();  
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
        elFactory.createValueExpression(elContext, data,
        Object.class);
        // An unset pageFlowScope key gives null.
        return Objects.toString(valueExp.getValue(elContext), null);
    }
    /**
     * This is the default constructor.
     */
    public TempVoRowImpl() {
    }

    /**
     * Gets the attribute value for Dummy using the alias name Dummy.
     * @return the Dummy
     */
    public String getDummy() {
        return (String)getAttributeInternal(DUMMY);
    }

    /**
     * Sets <code>value</code> as attribute value for Dummy using the alias name Dummy.
     * @param value value to set the Dummy
     */
    public void setDummy(String value) {
        setAttributeInternal(DUMMY, value);
    }

    /**
     * Gets the service location id from the page flow scope.
     * @return the SlocIdTrans
     */
    public Integer getSlocIdTrans() {
        // parseInt throws NumberFormatException unless the scope value is a plain integer string.
        // For example, "12a" or "" fails.
        String value = resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}");
        return value == null ? null : Integer.parseInt(value);
    }

    /**
     * Sets <code>value</code> as attribute value for SlocIdTrans.
     * @param value value to set the SlocIdTrans
     */
    public void setSlocIdTrans(Integer value) {
        // The value stored here is not what getSlocIdTrans returns, because the getter always
        // re-reads page flow scope. The same holds for OrgIdTrans and CldIdTrans.
        setAttributeInternal(SLOCIDTRANS, value);
    }

    public String getOrgIdTrans() {
        return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
    }

    /**
     * Sets <code>value</code> as attribute value for OrgIdTrans.
     * @param value value to set the OrgIdTrans
     */
    public void setOrgIdTrans(String value) {
        setAttributeInternal(ORGIDTRANS, value);
    }

    /**
     * Gets the cloud id from the page flow scope.
     * @return the CldIdTrans
     */
    public String getCldIdTrans() {
        return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
    }

    /**
     * Sets <code>value</code> as attribute value for CldIdTrans.
     * @param value value to set the CldIdTrans
     */
    public void setCldIdTrans(String value) {
        setAttributeInternal(CLDIDTRANS, value);
    }

    /**
     * Gets the attribute value for YearTrans.
     * @return the YearTrans
     */
    public String getYearTrans() {       
        return (String)getAttributeInternal(YEARTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for YearTrans.
     * @param value value to set the YearTrans
     */
    public void setYearTrans(String value) {
        setAttributeInternal(YEARTRANS, value);
    }

    /**
     * Gets the associated <code>RowSet</code> for LOVYear1.
     */
    public RowSet getLOVYear1() {
        return (RowSet)getAttributeInternal(LOVYEAR1);
    }


    /**
     * getAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indices from firstIndex up to count() minus one belong to this row's enum, and all
        // others go to the superclass. With firstIndex 0 and six constants, indices 0 to 5 are
        // handled here.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // The index is converted to an array slot by subtracting firstIndex. For example,
            // index 3 minus 0 selects CldIdTrans.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * The order of these constants defines the attribute indices. Reordering them shifts every
     * index constant below, so the order must match the attribute order of the view definition.
     */
    public enum AttributesEnum {
        Dummy {
            public Object get(TempVoRowImpl obj) { return obj.getDummy(); }
            public void put(TempVoRowImpl obj, Object value) { obj.setDummy((String)value); }
        },
        SlocIdTrans {
            public Object get(TempVoRowImpl obj) { return obj.getSlocIdTrans(); }
            public void put(TempVoRowImpl obj, Object value) { obj.setSlocIdTrans((Integer)value); }
        },
        OrgIdTrans {
            public Object get(TempVoRowImpl obj) { return obj.getOrgIdTrans(); }
            public void put(TempVoRowImpl obj, Object value) { obj.setOrgIdTrans((String)value); }
        },
        CldIdTrans {
            public Object get(TempVoRowImpl obj) { return obj.getCldIdTrans(); }
            public void put(TempVoRowImpl obj, Object value) { obj.setCldIdTrans((String)value); }
        },
        YearTrans {
            public Object get(TempVoRowImpl obj) { return obj.getYearTrans(); }
            public void put(TempVoRowImpl obj, Object value) { obj.setYearTrans((String)value); }
        },
        LOVYear1 {
            public Object get(TempVoRowImpl obj) { return obj.getLOVYear1(); }
            // LOVYear1 has no typed setter, so put writes the value directly by index.
            public void put(TempVoRowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        };
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(TempVoRowImpl object);
        public abstract void put(TempVoRowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * This caches values(), which otherwise returns a fresh copy of the array on every call.
         * The lazy initialization is unsynchronized, but every thread ends up with an array of the
         * same constants.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These constants are computed from enum order when the class initializes: DUMMY is 0 and
     * LOVYEAR1 is 5.
     */
    public static final int DUMMY = AttributesEnum.Dummy.index();
    public static final int SLOCIDTRANS = AttributesEnum.SlocIdTrans.index();
    public static final int ORGIDTRANS = AttributesEnum.OrgIdTrans.index();
    public static final int CLDIDTRANS = AttributesEnum.CldIdTrans.index();
    public static final int YEARTRANS = AttributesEnum.YearTrans.index();
    public static final int LOVYEAR1 = AttributesEnum.LOVYear1.index();

}
