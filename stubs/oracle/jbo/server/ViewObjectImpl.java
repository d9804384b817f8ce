/* Stand-in for ADF Business Components (oracle.jbo.server): a view object. Its query binds each :Name to the
   named where-clause param of that name, and its rows are of its definition's row class. */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class ViewObjectImpl extends ViewRowSetImpl implements ViewObject {
    private static final Pattern BIND = Pattern.compile(":(\\w+)");
    private final Map<String, Object> params = new HashMap<>();
    private final List<String> bindNames = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    AttributeDefImpl[] attrDefs;
    private String query;
    private Class<?> rowClass;
    private DBTransaction transaction;
    private ResultSet resultSet;
    private Row currentRow;

    public void define(String sql, AttributeDefImpl[] attrDefs, Class<?> rowClass, DBTransaction transaction) {
        Matcher binds = BIND.matcher(sql);
        while (binds.find()) {
            bindNames.add(binds.group(1));
        }
        this.query = binds.replaceAll("?");
        this.attrDefs = attrDefs;
        this.rowClass = rowClass;
        this.transaction = transaction;
    }

    public Object getNamedWhereClauseParam(String name) {
        return params.get(name);
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        params.put(name, value);
    }

    public void executeQuery() {
        rows.clear();
        executeQueryForCollection(this, bindValues(), 0);
        while (hasNextForCollection(this)) {
            rows.add(createRowFromResultSet(this, resultSet));
        }
        currentRow = rows.isEmpty() ? null : rows.get(0);
    }

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        try {
            resultSet = prepare(query, params).executeQuery();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    protected boolean hasNextForCollection(Object qc) {
        try {
            if (resultSet.next()) {
                return true;
            }
            resultSet.getStatement().close();
            return false;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = (ViewRowImpl) createRow();
        try {
            for (int i = 0; i < resultSet.getMetaData().getColumnCount(); i++) {
                row.setAttributeInternal(i, resultSet.getObject(i + 1));
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        return row;
    }

    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        try (PreparedStatement count = prepare("SELECT COUNT(*) FROM (" + query + ")", bindValues());
             ResultSet result = count.executeQuery()) {
            result.next();
            return result.getLong(1);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Runs a fresh COUNT(*) query on every call, while ADF counts once and then keeps the estimate
     * current as rows are inserted or removed.
     */
    public long getEstimatedRowCount() {
        return getQueryHitCount(this);
    }

    public Row createRow() {
        try {
            ViewRowImpl row = (ViewRowImpl) rowClass.getDeclaredConstructor().newInstance();
            row.init(this);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    /**
     * Appends at the end of the rows here, while ADF inserts the new row before the current row.
     */
    public void insertRow(Row row) {
        rows.add(row);
        currentRow = row;
    }

    public Row getCurrentRow() {
        return currentRow;
    }

    /**
     * Returns every fetched row, since this stub has no range, while ADF returns only the rows in
     * the current range.
     */
    public Row[] getAllRowsInRange() {
        return rows.toArray(new Row[0]);
    }

    int getAttributeIndexOf(String name) {
        for (int i = 0; i < attrDefs.length; i++) {
            if (attrDefs[i].name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private Object[] bindValues() {
        return bindNames.stream().map(params::get).toArray();
    }

    private PreparedStatement prepare(String sql, Object[] values) throws SQLException {
        PreparedStatement statement = transaction.createPreparedStatement(sql, 0);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }
}
