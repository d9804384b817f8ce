/*
 * Immutable ticker id and name pair that the application module builds from query rows and that
 * the client passes back to save a selection.
 */
package belnoria.model.ds;

import java.io.Serializable;

/**
 * A ticker of the dashboard, as the client lists and saves it.
 */
public class TickerRowDS implements Serializable {
    private final Integer tickerId;
    private final String tickerName;

    public TickerRowDS(Integer tickerId, String tickerName) {
        this.tickerId = tickerId;
        this.tickerName = tickerName;
    }

    public Integer getTickerId() {
        return tickerId;
    }

    public String getTickerName() {
        return tickerName;
    }
}
