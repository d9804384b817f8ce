/* Stand-in for ADF Business Components (oracle.jbo.server): a view row, its values held by attribute index.
   Reads and writes by name go through getAttrInvokeAccessor and setAttrInvokeAccessor. */
package oracle.jbo.server;

import java.util.Arrays;

import oracle.jbo.JboException;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    private ViewObjectImpl viewObject;
    private Object[] values;

    void init(ViewObjectImpl viewObject) {
        this.viewObject = viewObject;
        this.values = new Object[viewObject.attrDefs.length];
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attrDef = viewObject.attrDefs[index];
        if (attrDef.accessor == null) {
            return values[index];
        }
        attrDef.accessorParams.forEach((variable, attribute) ->
            attrDef.accessor.setNamedWhereClauseParam(variable, getAttribute(attribute)));
        attrDef.accessor.executeQuery();
        return attrDef.accessor;
    }

    protected void setAttributeInternal(int index, Object value) {
        values[index] = value;
    }

    /**
     * An unknown name gives index -1 and an out-of-bounds error wrapped in JboException here,
     * while ADF throws its NoDefException.
     */
    public Object getAttribute(String name) {
        int index = viewObject.getAttributeIndexOf(name);
        try {
            return getAttrInvokeAccessor(index, viewObject.attrDefs[index]);
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /**
     * Stores the value with no validation or change tracking, unlike ADF's setAttribute.
     */
    public void setAttribute(String name, Object value) {
        int index = viewObject.getAttributeIndexOf(name);
        try {
            setAttrInvokeAccessor(index, value, viewObject.attrDefs[index]);
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    public String toString() {
        return Arrays.toString(values);
    }
}
