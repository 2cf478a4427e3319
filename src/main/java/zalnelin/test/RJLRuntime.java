/*
 * Gathers shared constants (layout border names, file extensions, SQL fragments, bevel colors) and
 * helper routines for the rest of the program. Its main flow is convert, which moves a container's
 * absolutely placed components into a GridBagLayout. It builds a table from each component to a
 * Vector, has mapToGridBagConstraints fill in four grid numbers per component, has
 * orderToGridBagConstraints sort the components by row then column, and re-adds them through
 * addToGridBagLayout. The other helpers report SQLException and SQLWarning chains, draw a
 * two-pixel bevel, print trace output and open a file chosen in a dialog.
 */
package zalnelin.test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.io.FileInputStream;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RJLRuntime
{


  public static final int  ERROR_OCCURRED	=11002;		   //Grid
  /**
   * Pixels per grid cell; a component 47 pixels right of the enclosing box's left edge lands in
   * column 4, because the division is integer.
   */
  public static final int  toGridBagResolution	   =10;			   //Resolution used when mapping to GridBag coordinates
  public static final int  TIMER_AWAKE		=10008;
  public final static int ACTIONTEXT=1; 
  public final static int ACTIONTEXTGRID=2; 

    public static  String BorderNorth              	="North";
    public static  String BorderSouth              	="South";
    public static  String BorderEast               	="East";
    public static  String BorderWest               	="West";
    public static  String BorderCenter             	="Center";
    public static  String EmptyString              	="";
    public static  String AsteriskString           	="*";
    public static  String BlankString              	=" ";
    public static  String AllFilesExtension        	=".*";
    public static  String GifFilenameExtension     	=".gif";
    public static  String JpegFilenameExtension    	=".jpg";
    public static  String IconFilenameExtension    	=".icon";
    public static  String TxtFilenameExtension     	=".txt";
    public static  String AuFilenameExtension      	=".au";
  /**
   * Read once when the class loads; RJLFileName.toString uses only its first character when it
   * joins path and name.
   */
  public static final String fileSeparator			= System.getProperty("file.separator");
  public static final String pathSeparator			= System.getProperty("path.separator");
  public static final String extenSeparator			= ".";
  public static final String Http				= "http:";
  public static final String File				= "FILE:/";
  public static final String Gt				= "gt";
  public static final String Lt				= "lt";
  public static final String GreaterThan			= ">";
  public static final String LessThan				= "<";
  public static final String Zero				= "0";
  public static final String Ampersand			= "&";
  public static final String Semicolon			= ";";
  public static final String ForwardSlash			= "/";
  public static final String CommaString			= ",";
  public static final String Newline				= "\n";
  public static final char    DoubleQuote			= '"';
  public static final char    BackwardSlash			= '\\';
  public static final char    NewLineChar			= '\n';
  public static final char    CarriageReturn			= '\r';	
  public static final char    GtrThan				= '>';		
  public static final char    LsThan				= '<';		
  public static final String AppletParameterCode		= "CODE";
  public static final String AppletParameterWidth		= "WIDTH";
  public static final String AppletParameterHeight		= "HEIGHT";
  public final static String NullString           = "null";
  // -- TRACE --
  public final static int RjlDebugLevel        = 1;
  
  // -- URL CONNECTIONS --
  public final static String BadConnect        = "Was not able to connect to given URL address";
  public final static String YourMessageHere        = "Your message here";
		// Message used when a given file could not be found.
  public final static String FileNotFound        = "File could not be found.";
    
  // -- JDBC --
  public static String JdbcLogFile   = "jdbc.log";
  
  
	// -- MEDIA TRACKERS --
  public static String MediaTrackerException         = "Media tracker exception";
	  
  // -- EXTENDED --
  public final static int TabKey               = 9;
  
  // -- VISUAL VARIABLE NAMES WITH AUTOMATIC FIELD SUPPORT --
  // ACTION CODES
    public static  String AddItemAction            	="addItem";
    public static  String ClearAction              	="clear";
  
  // VARIABLE NAMES
    public static  String LabelVar                 	="label";
    public static  String StateVar                 	="state";
    public static  String TextVar                  	="text";

  // -- JAVA --
  public final static String JavaLangString    = "java.lang.String";
    
  // -- JDBC --

  public static  String Jdbc                     	="jdbc";
  public static  String JdbcOdbc                 	="jdbc:odbc:";
  public static  String JdbcOdbcDriver           	="jdbc.odbc.JdbcOdbcDriver";
  	
  // -- SQL --
    public static  String SQLSelectStar            	="SELECT * FROM ";
    public static  String SQLSelect                	="SELECT ";
    public static  String SQLAnd                   	=" AND ";
    public static  String SQLDelete                	="DELETE FROM ";
    public static  String SQLDot                   	=".";
    public static  String SQLEquals                	="=";
    public static  String SQLForUpdate             	=" FOR UPDATE OF ";
    public static  String SQLFrom                  	=" FROM ";
    public static  String SQLInsert                	="INSERT INTO ";
    public static  String SQLIsNull                	=" IS NULL ";
    public static  String SQLNull                  	="NULL";
    public static  String SQLParm                  	="?";
    public static  String SQLQuote                 	="\"";
    public static  String SQLSet                   	=" SET ";
    public static  String SQLUpdate                	="UPDATE ";
    public static  String SQLValues                	=" VALUES (";
    public static  String SQLWhere                 	=" WHERE ";
    public static  String SQLWhereCurrent          	=" WHERE CURRENT OF ";
    public static  String SQLWildcard              	="%";
    public static  String OpenParen                	="(";
    public static  String CloseParen               	=")";
  
  public static int borderPositions[];

  // -- CONNECTION VARIABLE NAMES --
    public static  String RunTimeConnectionsVar    	="runTimeconnections";
    public static  String EditTimeConnectionsVar   	="editTimeConnections";
    public static  String Prefix                   	="Rjl_";
    public static  String DocumentBaseVar          	="documentBase";
    public static  String CodeBaseVar              	="codeBase";
    public static  String AppletParametersVar      	="appletParameters";

  // -- COLORS --
  private static final Color Gray168                          = new Color(168, 168, 168);
  public static final Color defaultBackgroundColor            = Color.white;
  public static final Color hoverHelpColor                    = new Color(255, 255, 192);
  public static final Color FieldOuterTopLeftColor            = Color.gray;
  public static final Color FieldInnerTopLeftColor            = Color.darkGray;
  public static final Color FieldOuterBottomRightColor        = Color.white;
  public static final Color FieldInnerBottomRightColor        = Color.lightGray;
  public static final Color FieldBackgroundColor              = Gray168;
  public static final Color ButtonBackgroundColor             = Color.lightGray;
  public static final Color ButtonOuterTopLeftColor           = Color.white;
  public static final Color ButtonInnerTopLeftColor           = Color.lightGray;
  public static final Color ButtonOuterBottomRightColor       = Color.darkGray;
  public static final Color ButtonInnerBottomRightColor       = Color.gray;
  public static final Color ButtonPressedBackgroundColor      = Gray168;
  public static final Color ButtonPressedOuterTopLeftColor    = Color.darkGray;
  public static final Color ButtonPressedInnerTopLeftColor    = Color.gray;
  public static final Color ButtonPressedOuterBottomRightColor = Color.white;
  public static final Color ButtonPressedInnerBottomRightColor = Color.lightGray;

  public static final String NewRjlConnection          = "new RjlConnection";
  public static final String NewRjlConnectionParameter = "new RjlConnectionParameter";
  public static final String Helvetica                 = "Helvetica";

  /**
   * The layoutManager argument must be a GridBagLayout or the cast throws ClassCastException; the
   * container's previous layout is returned so the caller can keep or restore it.
   */
  public static LayoutManager convert(Container container, LayoutManager layoutManager) {
    LayoutManager layout=container.getLayout();
    GridBagLayout gbl = (GridBagLayout) layoutManager;
    GridBagConstraints gbc = new GridBagConstraints();
    // Keys are the container's components; each value Vector ends up holding [column, row, width,
    // height] in grid cells.
    Hashtable h = new Hashtable();
    Component[] components = container.getComponents();
    for (int i = 0; i < components.length; i++)
      h.put(components[i], new Vector());
    // The class constant is passed explicitly, and the method's parameter of the same name shadows
    // it.
    mapToGridBagConstraints(h, toGridBagResolution);
    Vector order = orderToGridBagConstraints(h);
    // The components array was captured above, so removing everything is safe, and re-adding in
    // sorted order makes the container's child order follow reading order.
    container.removeAll();
    container.setLayout(gbl);
    for (Enumeration e = order.elements(); e.hasMoreElements(); ) {
      Component c = (Component) e.nextElement();
      Vector v = (Vector) h.get(c);
      // The single gbc is reused: every call overwrites gridx, gridy, gridwidth and gridheight,
      // and GridBagLayout.setConstraints stores a copy, so later changes do not leak into earlier
      // components.
      addToGridBagLayout(container, gbl, gbc, c,
			 ((Integer) v.elementAt(0)).intValue(), ((Integer) v.elementAt(1)).intValue(),
			 ((Integer) v.elementAt(2)).intValue(), ((Integer) v.elementAt(3)).intValue());
    }
    return layout;
  }

  // -- ERRORS --
  
  public void displayExceptionMessage(SQLException ex, boolean optionMessage, Frame frame) {

    SQLException e = ex;

    if (!optionMessage) {	
      System.out.println("\n*** SQLException caught ***\n");
    }
    
    String title = "SQL Exeception - " + frame.getTitle();
    String newline = "\n";
    while (e != null) {
      if (optionMessage) {
	// String.valueOf turns a null SQLState or message into the text "null" instead of throwing
	// inside concat.
	String message = "SQLState: ".concat(String.valueOf(e.getSQLState())).concat(newline).concat("Message: ").concat(String.valueOf(e.getMessage())).concat(newline).concat("Vendor: ").concat(new Integer(e.getErrorCode()).toString());
	new messageBox(frame, message, title, messageBoxButtons.OK);
      } else {
	System.out.println("SQLState: " + e.getSQLState());
	System.out.println("Message:  " + e.getMessage());
	System.out.println("Vendor:   " + e.getErrorCode());
	System.out.println("" );
      }
      e = e.getNextException ();
    }
  }

  /**
   * Returns true when at least one warning is present; a null warning prints nothing and returns
   * false. Each warning in the getNextWarning chain is reported the same way
   * displayExceptionMessage reports exceptions.
   */
  public boolean checkForWarning(SQLWarning sqlW, boolean optionMessage, Frame frame) throws SQLException {

    SQLWarning w           = sqlW;
    boolean    f           = false;
    String     newline     = "\n";
		

    if (w != null) {
     if (!optionMessage) {			 
       System.out.println("\n *** Warning ***\n");
     }
     String title = "Warning";
     f = true;
     while (w != null) {
       if (!optionMessage) {	
	 System.out.println("SQLState: " + w.getSQLState());
	 System.out.println("Message:  " + w.getMessage());
	 System.out.println("Vendor:   " + w.getErrorCode());
	 System.out.println("" );
       } else {
	 String message = "SQLState: ".concat(String.valueOf(w.getSQLState())).concat(newline).concat("Message: ").concat(String.valueOf(w.getMessage())).concat(newline).concat("Vendor: ").concat(new Integer(w.getErrorCode()).toString());
	 new messageBox(frame, message, title, messageBoxButtons.OK);
       }
       w = w.getNextWarning ();
     }	
    }
    return f;
  }	
  
  /**
   * Draws two nested one-pixel frames around the w by h area starting at (x, y). For x=0, y=0,
   * w=10, h=5, the outer left line runs from (0,0) to (0,4) and the inner left line from (1,1) to
   * (1,3).
   */
  public static void drawTwoPixelBorder(Graphics g, int x, int y, int w, int h, Color outerTopLeft, Color outerBottomRight, Color innerTopLeft, Color innerBottomRight) {

    // Draw the outer left and top edges
    g.setColor(outerTopLeft);
    g.drawLine(x, y, x, y + h - 1);
    g.drawLine(x, y, x + w - 1, y);

    // Draw the inner top-left lines
    g.setColor(innerTopLeft);
    g.drawLine(x + 1, y + 1, x + 1, y + h - 2);
    g.drawLine(x + 1, y + 1, x + w - 2, y + 1);

    // Draw the outer right and bottom edges
    g.setColor(outerBottomRight);
    // The bottom and right edges are drawn after the top and left edges, so the shared corner
    // pixels (0,h-1) and (w-1,0) end up in the bottom-right colors.
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1); // Outer Bottom
    g.drawLine(x + w - 1, y, x + w -1, y + h - 1);  // Outer right

    // Draw the inner bottom right lines
    g.setColor(innerBottomRight);
    g.drawLine(x + 1, y + h - 2, x + w - 2, y + h - 2);
    g.drawLine(x + w - 2, y + 1, x + w - 2, y + h - 2);

  }
   
  // Begin commonly used methods
  public static void trace(int flag, Object obj) {
    // A message prints only when its flag is at or below the level of 1, so trace(1, x) prints and
    // trace(2, x) does not.
    if (flag <= RjlDebugLevel)
      System.out.println(obj);
  }

  /**
   * Appends four grid values to each component's Vector, measured from the top-left of the box
   * that encloses all components; an empty table adds nothing.
   */
  static void mapToGridBagConstraints(Hashtable h, int toGridBagResolution) {
    // Compute the rectangle enclosing all components

    boolean first = true;
    Rectangle enclose = new Rectangle();
    for (Enumeration k = h.keys(); k.hasMoreElements(); ) {
      Component c = (Component) k.nextElement();
      if (first) {
	// The box starts as a zero-size rectangle at the first component's location rather than at
	// (0,0), so the union does not stretch to the origin when every component sits away from it.
	enclose = new Rectangle(c.getLocation().x, c.getLocation().y, 0, 0);
	first = false;
      }
      enclose = enclose.union(c.getBounds());
    }
    
    for (Enumeration k = h.keys(); k.hasMoreElements(); ) {
      Component c = (Component) k.nextElement();
      Vector v = (Vector) h.get(c);
      Rectangle b = c.getBounds();
      // Offsets are never negative because every component lies inside the enclosing box; with
      // b.x=137 and enclose.x=20 the column is 117/10 = 11.
      v.addElement(new Integer((b.x - enclose.x) / toGridBagResolution));
      v.addElement(new Integer((b.y - enclose.y) / toGridBagResolution));
      // Math.max keeps at least one cell, so a component 8 pixels wide spans 1 column and one 35
      // pixels wide spans 3.
      v.addElement(new Integer(Math.max(1, b.width / toGridBagResolution)));
      v.addElement(new Integer(Math.max(1, b.height / toGridBagResolution)));
  }
  }



  /**
   * A selection sort over a shallow clone: each pass removes the component with the smallest row,
   * then the smallest column, so the caller's table keeps all its entries. Two components in the
   * same cell come out in the clone's enumeration order, because the strict comparisons keep
   * whichever is found first.
   */
  static Vector orderToGridBagConstraints(Hashtable h) {
    Vector v = new Vector();
    
    // Make copy of table
    Hashtable ht = (Hashtable) h.clone();
    
    // Take the first by row, then column, until none is left
    while (!ht.isEmpty()) {
      Component first = null;
      int firstRow = 0, firstCol = 0;
      for (Enumeration k = ht.keys(); k.hasMoreElements(); ) {
	Component c = (Component) k.nextElement();
	Vector cell = (Vector) ht.get(c);
	int col = ((Integer) cell.elementAt(0)).intValue();
	int row = ((Integer) cell.elementAt(1)).intValue();
	// first == null makes the first key seen the starting candidate on each pass.
	if (first == null || row < firstRow || (row == firstRow && col < firstCol)) {
	  first = c;
	  firstRow = row;
	  firstCol = col;
	}
      }
      v.addElement(first);
      ht.remove(first);
    }
    return v;
  }

  /**
   * The value passed as row goes into gridx and the one passed as col into gridy; convert passes
   * the horizontal cell first, so horizontal position still ends up in gridx.
   */
  public static void addToGridBagLayout(Container container, GridBagLayout gbl, GridBagConstraints gbc,
				 Component c, int row, int col, int width, int height) {
    
    gbc.gridwidth = width;
    gbc.gridheight = height;
    gbc.gridx = row;
    gbc.gridy = col;

    gbl.setConstraints(c, gbc);
    container.add(c);
  }


    /**
     * Shows a load dialog owned by a temporary Frame, prints the chosen directory and file name,
     * then opens the file and closes it again, printing the stream or any exception.
     */
    public void  DoFileOpenDialog()
		  {
	FileDialog filedialog=new FileDialog(new Frame("RJLRuntime"),"test",FileDialog.LOAD);
	
	// The dialog is modal, so the call returns only after the user picks a file or cancels; on
	// cancel getFile returns null and nothing is opened.
	filedialog.show();
	String  directory=filedialog.getDirectory();
	String  file=filedialog.getFile();
	// Disposes the temporary owner frame so its native resources do not outlive the dialog.
	filedialog.getOwner().dispose();
	 System.out.println(directory);
	 System.out.println(file);
	FileInputStream   fa;
	 if (directory!=null && file!=null)
	{try{
	 // The chosen file's path is the directory string followed directly by the file name.
	 fa=new FileInputStream(directory+file);
	 System.out.println(fa.toString());}
	 catch(Exception e)
	 {System.out.println(e.toString());
	 // Returning here ensures fa has been assigned whenever the close step below runs.
	 return;}
	 
	 try{
	if  ( fa != null )  fa.close( );}
	 catch(Exception e)
	 
	 {System.out.println(e.toString());
	 return;}
	}
	}

  }
