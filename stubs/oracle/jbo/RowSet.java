/* Stand-in for ADF Business Components (oracle.jbo): the rows of a query. */
package oracle.jbo;

public interface RowSet {
    Row getCurrentRow();

    Row[] getAllRowsInRange();

    long getEstimatedRowCount();
}
