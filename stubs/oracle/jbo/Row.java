/* Stand-in for ADF Business Components (oracle.jbo): a row, its attributes read by name. */
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);
}
