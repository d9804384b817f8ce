/* Stand-in for ADF Business Components (oracle.jbo): a view object as its clients see it. */
package oracle.jbo;

public interface ViewObject extends RowSet {
}
