/* Stand-in for ADF Business Components (oracle.jbo): the unchecked error of the runtime. */
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException(Throwable cause) {
        super(cause);
    }
}
