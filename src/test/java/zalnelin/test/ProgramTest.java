/*
 * Runs the program and its databaseConnection end to end against an in-memory H2 database. The
 * Connect Dialog and the box that follows it are answered from an Answer thread. Each connect call
 * covers one connection attempt: it fills the fields, presses Connect, records the next box and
 * presses its Ok. For that reason it must be started before the call that opens the dialog. The
 * expected messages show that a URL typed with the jdbc:odbc: prefix ends up connected as
 * jdbc:h2:mem: with the same name.
 */
package zalnelin.test;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.security.Permission;
import java.sql.Connection;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The program: its start, its connection to the database and the use of it. */
public class ProgramTest {

    @After
    public void closeWindows() {
        for (Window w : Window.getWindows()) w.dispose();
    }

    /** Answers the Connect Dialog with fields set as given (label, value, ...),
     * then keeps the title and lines of the box that follows and presses its Ok. */
    static Answer connect(List<String> box, String... fields) {
        return Answer.start(() -> {
            Dialog d = Answer.dialog("Connect Dialog ");
            // fields alternates label and value, so i steps by two; with no fields the defaults
            // are left as they are.
            for (int i = 0; i < fields.length; i += 2)
                Answer.field(d, fields[i]).setText(fields[i + 1]);
            Answer.press(d, "Connect");
            // After Connect, the next box is taken whatever its title; press has already waited
            // for the connect dialog to close.
            Dialog b = Answer.dialog("");
            box.add(b.getTitle());
            box.addAll(Answer.texts(b, java.awt.Label.class));
            Answer.press(b, "Ok");
        });
    }

    @Test
    public void startOpensAppFrameWithItsImageButtonAndClosingEndsIt() throws Throwable {
        List<String> box = new ArrayList<>();
        Answer a = connect(box);
        rjl.main(new String[0]);
        a.check();
        // With the default fields the program connects to the TimeAndBilling database.
        assertEquals("Connected to jdbc:h2:mem:TimeAndBilling", box.get(0));

        appFrame f = null;
        // The showing appFrame is expected to be 500 by 400, with its image button placed directly
        // in it at (10, 100) and a 32 by 32 image.
        for (Frame w : Frame.getFrames())
            if (w instanceof appFrame && w.isShowing()) f = (appFrame) w;
        assertNotNull(f);
        assertEquals(new Dimension(500, 400), f.getSize());
        assertSame(f, f.ib.getParent());
        assertEquals(new Point(10, 100), f.ib.getLocation());
        assertEquals(32, f.ib.getImage().getWidth(null));
        assertEquals(32, f.ib.getImage().getHeight(null));

        // A security manager that allows everything except exit turns System.exit into a
        // SecurityException. That way the exit code of the closing handler can be checked without
        // ending the test JVM, and the manager is removed in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {}
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
            fail("closing the window did not end the program");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void connectUsesTheEditedFields() throws Throwable {
        List<String> box = new ArrayList<>();
        // The edited URL connects to Edited, and the user sa is reported back by H2 as SA. The box
        // lines after the title give the driver name and a version starting with 2.
        Answer a = connect(box, "URL", "jdbc:odbc:Edited", "User Id", "sa", "Password", "pw");
        databaseConnection db = new databaseConnection(new Frame(), true);
        assertTrue(db.connectDatabase());
        a.check();
        assertEquals("Connected to jdbc:h2:mem:Edited", box.get(0));
        assertEquals("Driver H2 JDBC Driver", box.get(1));
        assertTrue(box.get(2), box.get(2).startsWith("Version 2."));
        assertEquals("SA", db.getConnection().getMetaData().getUserName());
        db.closeDatabase();
    }

    @Test
    public void connectReportsAMissingDriverAnSQLExceptionAndWarnings() throws Throwable {
        List<String> box = new ArrayList<>();
        // An unknown driver class gives an Error box with Driver Not Found, and connectDatabase
        // returns false.
        Answer a = connect(box, "Driver", "no.such.Driver");
        assertFalse(new databaseConnection().connectDatabase());
        a.check();
        assertEquals("Error ! ", box.get(0));
        assertEquals("Driver Not Found", box.get(1));

        box.clear();
        // An unknown URL gives the SQL exception box with its three lines and leaves the
        // connection null.
        a = connect(box, "URL", "jdbc:nosuch:x");
        databaseConnection db = new databaseConnection();
        assertFalse(db.connectDatabase());
        a.check();
        assertEquals("SQL Exeception - ", box.get(0));
        assertTrue(box.get(1).startsWith("SQLState: "));
        assertTrue(box.get(2).startsWith("Message: "));
        assertTrue(box.get(3).startsWith("Vendor: "));
        assertNull(db.getConnection());

        box.clear();
        a = Answer.start(() -> {
            Dialog b = Answer.dialog("Warning");
            box.addAll(Answer.texts(b, java.awt.Label.class));
            Answer.press(b, "Ok");
        });
        // A warning opens one Warning box with its three lines and returns true; null gives false
        // and opens no box.
        assertTrue(db.checkForWarning(new SQLWarning("careful", "01000", 7)));
        a.check();
        assertEquals(List.of("SQLState: 01000", "Message: careful", "Vendor: 7"), box);
        assertFalse(db.checkForWarning(null));
    }

    @Test
    public void theConnectionListsSchemasTellsListenersAndCloses() throws Throwable {
        databaseConnection db = new databaseConnection();
        Answer a = connect(new ArrayList<>());
        db.connectDatabase();
        a.check();
        // The schema result set is printed as comma-separated lines: a header row first, then
        // INFORMATION_SCHEMA and PUBLIC in that order.
        String[] lines = Answer.printed(() -> databaseConnection.dispResultSet(db.getSchemas())).split("\n");
        assertTrue(lines[0], lines[0].startsWith("TABLE_SCHEM,"));
        assertTrue(lines[1].startsWith("INFORMATION_SCHEMA,"));
        assertTrue(lines[2].startsWith("PUBLIC,"));

        List<Object> told = new ArrayList<>();
        db.addActionListener(e -> told.add(e));
        db.addPropertyChangeListener(e -> told.add(e));
        a = connect(new ArrayList<>());
        // A successful doConnect fires exactly two events in order: a databaseConnection property
        // change whose new value is the object itself, then an action event from it.
        db.doConnect();
        a.check();
        assertEquals(2, told.size());
        PropertyChangeEvent p = (PropertyChangeEvent) told.get(0);
        assertEquals("databaseConnection", p.getPropertyName());
        assertSame(db, p.getNewValue());
        assertSame(db, ((ActionEvent) told.get(1)).getSource());

        Connection c = db.getConnection();
        // closeDatabase closes the JDBC connection, and setConnection(null) then fires a
        // Connection change that carries the old connection.
        db.closeDatabase();
        assertTrue(c.isClosed());

        db.setConnection(null);
        assertEquals("Connection", ((PropertyChangeEvent) told.get(2)).getPropertyName());
        assertSame(c, ((PropertyChangeEvent) told.get(2)).getOldValue());

        a = connect(new ArrayList<>(), "URL", "jdbc:nosuch:x");
        // A failed doConnect tells the listeners nothing, so the count stays at 3.
        db.doConnect();
        a.check();
        assertEquals(3, told.size());
    }
}
