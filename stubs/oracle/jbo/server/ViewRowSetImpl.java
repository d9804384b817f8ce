/* Stand-in for ADF Business Components (oracle.jbo.server): a row set; here each view object is its own single row set. */
package oracle.jbo.server;

/**
 * Empty here, unlike ADF's row set, which holds rows and a range.
 */
public class ViewRowSetImpl {
}
