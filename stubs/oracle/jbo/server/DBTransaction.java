/* Stand-in for ADF Business Components (oracle.jbo.server): the transaction of one JDBC connection. */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jbo.JboException;

public class DBTransaction {
    private final Connection connection;

    public DBTransaction(Connection connection) {
        this.connection = connection;
    }

    /**
     * noRowsPrefetch is ignored here, while ADF uses it to set the statement's row prefetch.
     */
    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return connection.prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public void commit() {
        try {
            connection.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public void disconnect() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
