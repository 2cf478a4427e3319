/*
 * Gathers JDBC login settings through a dialog, opens a connection with them and tells listeners
 * when a connection is made. The dialog's text fields and Connect button all report to cnLstn,
 * which forwards to RjlAction here, so each event copies the four field values into url, userId,
 * password and drv. doConnect shows the dialog and connects with those values. It then fires a
 * property change carrying this object, followed by an ActionEvent. The open connection and its
 * metadata stay in c_con and c_dma for getSchemas and closeDatabase.
 */
package zalnelin.test;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Vector;

public class databaseConnection implements RjlListener, Serializable {
  // fields  *******************************************************
  //
  private PropertyChangeSupport changes = new PropertyChangeSupport(this);
  /**
   * ActionListeners notified by fireAction; adding, removing and copying all happen under this
   * object's lock.
   */
  private Vector actionListeners = new Vector();
  RJLRuntime runTime = new RJLRuntime();
  DriverManager c_drma;
  DatabaseMetaData c_dma;
  Connection c_con;
  private String c_url;
  private String c_userId;
  private String c_password;
  private Frame c_cont;
  /**
   * Every constructor shown sets this true, so results and errors appear in message boxes; when it
   * is false they are printed to standard output instead.
   */
  protected boolean isVisible;
  private boolean dataChanged = false;
  String seperator = "\n";
  private boolean doInput;
  private String url          = "jdbc:odbc:TimeAndBilling";
  private String userId       = "admin";
  private String password     = "";
  private String drv          = "sun.jdbc.odbc.JdbcOdbcDriver";
  /**
   * One button and four text fields that make up the connect dialog, all wired to cnLstn.
   */
  private TextVector textList      = new TextVector(1);
  private buttonVector butList = new buttonVector(1);
  private actionButton connectAB
                                   = new actionButton("Connect");
  private actionText urlAT
                                  = new actionText(url, "URL");
  private actionText userIdAT
                                  = new actionText(userId, "User Id");
  private actionText passwordAT
                                  = new actionText(password, "Password");
  private actionText driverAT
                                  = new actionText(drv, "Driver");
  /**
   * Routes events from the dialog's fields and button back to this object's RjlAction.
   */
  private connectListener cnLstn = new connectListener(this);
  private Vector containerLocations;
  protected Component listenedToObject;
  // Constructors
  public databaseConnection(Frame c_cont) {
    isVisible = true;
    this.c_cont = c_cont;
    this.doInput = false;
    buildButtonAndTextList();
  }
  public Frame getC_cont() {
    return c_cont;
  }
  //
  public databaseConnection() {
    isVisible = true;
    doInput = false;
    c_cont = new Frame();
    buildButtonAndTextList();
}
  // Methods
  public void buildButtonAndTextList() {
    // Each call appends another full set of controls, so calling this again after construction
    // would duplicate the dialog's controls.
    butList.addActionButton(connectAB, cnLstn);
    textList.addActionText(urlAT, cnLstn);
    textList.addActionText(userIdAT, cnLstn);
    textList.addActionText(passwordAT, cnLstn);
    textList.addActionText(driverAT, cnLstn);
  }

  public databaseConnection(Frame c_cont, boolean doInput) {
    this.isVisible = true;
    this.c_cont = c_cont;
    this.doInput = doInput;
    buildButtonAndTextList();
  }

  public void doConnect() {
    // On failure nothing is fired; on success property-change listeners hear first, then action
    // listeners.
    if (!connectDatabase()) return;
    setDatabaseConnection(this);
    fireAction();
  }
  public boolean connectDatabase() {
    // The dialog's events update the fields through RjlAction, and those fields are read only once
    // this constructor returns.
    new dialogInput(c_cont, "Connect Dialog ", true, textList, butList);
    return connectDatabase(url, userId, password, drv);
  }
  /**
   * The parameters shadow the fields of the same names, so this overload uses only what it is
   * given. It returns true only when the driver loads and the connection opens.
   */
  public boolean connectDatabase(String		url,
				String	userId,
				String	password,
        String  drv ) {
    try {
      // Loading the driver class lets it register itself with DriverManager; a failure here
      // returns false before any connection is attempted.
      Class.forName(drv);
    } catch (Exception e) {
          if (isVisible==false) {
            System.out.println(" not a valid Driver name.");
            e.printStackTrace();
          } else {
            String tMessage  = new String("Driver Not Found ");
            String sMessage = new String("Error ! ");
            new messageBox (c_cont, tMessage, sMessage , messageBoxButtons.OK);
          }
      return false;
    }
    try {
      Connection con = DriverManager.getConnection(url, userId, password);
      // Lists every registered driver on standard output, whatever isVisible says.
      Enumeration e = DriverManager.getDrivers();
      while (e.hasMoreElements()) {
          System.out.println(e.nextElement());
      }
      // An SQLException raised while reading warnings or metadata lands in the catch below and
      // returns false.
      checkForWarning(con.getWarnings());
      DatabaseMetaData dma = con.getMetaData();
      if (isVisible==false) {
        System.out.println("\nConnected to " + dma.getURL());
        System.out.println("Driver       " + dma.getDriverName());
        System.out.println("Version      " + dma.getDriverVersion());
        System.out.println("");
      } else {
        String sMessag  = new String("Connected to ");
        sMessag = sMessag.concat( dma.getURL());
        String tMessage  = new String("Driver ");
        tMessage = tMessage.concat(dma.getDriverName()).concat(seperator).concat("Version ").concat(dma.getDriverVersion());
        new messageBox( c_cont, tMessage, sMessag, messageBoxButtons.OK );
      }
      // The old connection is closed only after the new one has opened, so a failed attempt leaves
      // the previous connection and metadata in place.
      if (c_con != null) c_con.close();
      c_con = con;
      c_dma = dma;
    } catch (SQLException ex) {
      runTime.displayExceptionMessage(ex, isVisible, c_cont);
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
  public ResultSet getSchemas() {
          // Returns null when no connection has been made or when the metadata call fails.
          ResultSet st = null;
          try { if (c_dma != null) st = c_dma.getSchemas();
          } catch (SQLException e) {
              runTime.displayExceptionMessage(e, isVisible, c_cont);
          }
          return st;
  }

  public boolean closeDatabase() {
          // Before any connection c_con is null, so the exception goes to the generic catch and
          // false comes back; after closing, c_con still holds the closed connection.
          try { c_con.close();
          } catch (SQLException e) {
              runTime.displayExceptionMessage(e, isVisible, c_cont);
              return false;
          } catch (Exception e) {
            e.printStackTrace();
            return false;
          }
          return true;
  }
  /**
   * Walks the whole warning chain, giving one printed block or one message box per warning, and
   * returns true when at least one warning was present.
   */
  public boolean checkForWarning (SQLWarning warn)
       throws SQLException {
            boolean rc = false;
        // If a SQLWarning object was given, display the
        // warning messages.  Note that there could be
        // multiple warnings chained together
        if (warn != null) {
          if (isVisible==false)
            System.out.println("\n *** Warning ***\n");
          String tMessage  = new String("Warning");
          rc = true;
          while (warn != null) {
                if (isVisible==false) {
              System.out.println("SQLState: " + warn.getSQLState());
              System.out.println("Message:  " + warn.getMessage());
              System.out.println("Vendor:   " + warn.getErrorCode());
              System.out.println("");
            } else {
              String sMessage  = new String("SQLState: ");
              // String.valueOf turns a missing state or message into the text null rather than
              // failing.
              sMessage = sMessage.concat(String.valueOf(warn.getSQLState())).concat(seperator).concat( "Message: ").concat(String.valueOf(warn.getMessage())).concat(seperator).concat("Vendor: ").concat(new Integer(warn.getErrorCode()).toString());
              new messageBox( c_cont, sMessage, tMessage, messageBoxButtons.OK );
            }
              warn = warn.getNextWarning();
          }
        }
            return rc;
    }
  /**
   * Every RjlEvent forwarded by cnLstn copies all four field values, whichever control sent it.
   */
  public void RjlAction(RjlEvent e) {
    dataChanged = true;
    if (dataChanged) {
              url = urlAT.tf.getText();
              userId = userIdAT.tf.getText();
              password = passwordAT.tf.getText();
              drv = driverAT.tf.getText();
    }
  }
  /**
   * Prints the result set as comma-separated text: first a header of column labels, then one line
   * per row, with columns numbered from 1. For example, two columns labelled ID and CODE and one
   * row 7, x print ID,CODE and then 7,x. Values are not quoted, and printing consumes the rows
   * from the cursor.
   */
  public static void dispResultSet(ResultSet rs) throws SQLException {
      ResultSetMetaData md = rs.getMetaData();
      int cols = md.getColumnCount();
      int i = 1;
      int j;
      // Display the column labels
      while (i <= cols) {
          if (i > 1)
              System.out.print(",");
          System.out.print(md.getColumnLabel(i));
          i++;
      }
      System.out.println("");
  // Display the column values
  while (rs.next()) {
          j = 1;
      while (j <= cols) {
          if (j > 1)
              System.out.print(",");
          System.out.print(rs.getString(j));
          j++;
      }
      System.out.println("");
    }
  }

  public synchronized void addActionListener(ActionListener l) {
    actionListeners.addElement(l);
    }

  public synchronized void removeActionListener(ActionListener l) {
      actionListeners.removeElement(l);
  }

  public void fireAction() {
     Vector targets;
     synchronized (this) {
        // Works on a copy, so listeners added or removed during dispatch do not disturb this loop.
        targets = (Vector) actionListeners.clone();
     }
     // create the ActionEvent
     ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
     for (int i = 0; i < targets.size(); i++) {
        ActionListener send_action_listener = (ActionListener)targets.elementAt(i);
        if (send_action_listener != null) {
          send_action_listener.actionPerformed(e);
        }
     }
  }
  public void addPropertyChangeListener(PropertyChangeListener l) {
    changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    changes.removePropertyChangeListener(l);
  }
  public void setConnection (Connection c_con) {
    Connection old = this.c_con;
    this.c_con     = c_con;
    // PropertyChangeSupport stays silent when old and new are equal and non-null, so setting the
    // same connection again notifies nobody.
    changes.firePropertyChange("Connection", old, this.c_con);
  }
  public void setDatabaseConnection (databaseConnection dbcon) {
    // With a null old value the event fires on every call, so each successful connect is announced
    // even when the object is the same.
    changes.firePropertyChange("databaseConnection", null, dbcon);
  }
  public databaseConnection getDatabaseConnection () {
    return this;
  }
  public Connection getConnection () {
    return c_con;
  }
  public DriverManager getC_drma () {
    return c_drma;
  }
  public DatabaseMetaData getC_dma () {
      return c_dma;
  }
} // End databaseConnection class
