/* Stand-in for ADF Business Components (oracle.jbo.domain): a database number. */
package oracle.jbo.domain;

import java.math.BigDecimal;

public class Number {
    private final BigDecimal value;

    public Number(BigDecimal value) {
        this.value = value;
    }

    public int intValue() {
        return value.intValue();
    }

    public String toString() {
        return value.toString();
    }
}
