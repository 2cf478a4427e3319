/*
 * STAND-IN, not the JDBC-ODBC bridge. Java has not shipped the bridge
 * since Java 8, no registry serves it, and the ODBC data source behind it
 * can't be had here. Loading this class registers a java.sql.Driver that
 * takes jdbc:odbc:NAME URLs and hands each on to an H2 in-memory database
 * named NAME (com.h2database:h2), which does all the real work.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
    static final String PREFIX = "jdbc:odbc:";
    static final String TARGET = "jdbc:h2:mem:";
    private static final Driver h2;

    static {
        try {
            h2 = DriverManager.getDriver(TARGET);
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static String target(String url) {
        return TARGET + url.substring(PREFIX.length());
    }

    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? h2.connect(target(url), info) : null;
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return h2.getPropertyInfo(target(url), info);
    }

    /**
     * Reports the H2 driver's version numbers rather than the bridge's own, which the real
     * JDBC-ODBC driver gives.
     */
    public int getMajorVersion() {
        return h2.getMajorVersion();
    }

    public int getMinorVersion() {
        return h2.getMinorVersion();
    }

    public boolean jdbcCompliant() {
        return h2.jdbcCompliant();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return h2.getParentLogger();
    }
}
