package zalnelin.test;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.MediaTracker;
import java.awt.TextArea;
import java.awt.TextField;
import java.net.MalformedURLException;
import java.net.URL;

  /** This is a class containing a number of useful methods that
 * were required in the course of developing this class library.
 *
 * @see Context
 */
public final class Util {
    private static String _sccsID = "%W%    %E% SMI";
    /**
     * Verbose is on by default, so debug output prints until setVerbose(false) is called.
     */
    private static boolean _verbose = true;
    static private MediaTracker _tracker = null;
    
    private Util() {}

    /**
     * Gets the current version of Util.
     * @return A string indicating the current version.
     */
    public String getClassVersion() {
	return _sccsID;
    }
    
  /** Is this class in <i>verbose</i> mode? When true,
      this mode is useful for obtaining extra useful
      system information and error messages. */  
  public static boolean isVerbose(){	return _verbose;}
  /** This method allows you to set the <i>verbose</i> state
      (see {@link #isVerbose} for more details) to or from
      becoming true.
      @param isVerbose the new state of _verbose
      @see #isVerbose
      */
  public static void setVerbose(boolean isVerbose){ _verbose = isVerbose;}
	public static void debug(Object message){
		if (_verbose == true)
        System.out.println(message);
	}
	/** Sort of over do it at the moment. I will
	    keep for compatibliity with the other classes. */
 	public static void debug(Object m1, Object m2){
		// The multi-argument forms call toString() on their arguments, so a null there throws
		// NullPointerException. The four-argument form appends m4 directly, so a null m4 prints
		// "null".
		if (_verbose == true)
		System.out.println(m1.toString() + m2.toString());
	}
	/** Sort of over do it at the moment. I will
	    keep for compatibliity with the other classes. */
 	public static void debug(Object m1, 
	                         Object m2, 
							 Object m3){
		if (_verbose == true)
		System.out.println(m1.toString() + m2.toString() + m3.toString());
	}
	/** Sort of over do it at the moment. I will
	    keep for compatibliity with the other classes. */
 	public static void debug(Object m1, 
	                         Object m2, 
							 Object m3, 
							 Object m4){
		if (_verbose == true)
		System.out.println(m1.toString() + m2.toString() + m3.toString() + m4);
	}
	/** Sort of over do it at the moment. I will
	    keep for compatibliity with the other classes. */
	public static void debug(Object m1, 
	                         Object m2, 
							 Object m3, 
							 Object m4, 
							 Object m5){
		if (_verbose == true)
		System.out.println(m1.toString() + m2.toString() + 
		      m3.toString() + m4.toString() + 
			  m5.toString());
	}
    /** Locate the parent frame of a component.
        If theComponent has no frame as an ancestor,
        null is returned.*/
		public static Frame findFrame(Component theComponent){
			// The search starts at the parent, so a Frame passed in is not itself returned.
			// Without a Frame ancestor, temp ends null and the cast returns null.
			Component temp = theComponent.getParent();
			while(temp != null &&
			      !(temp instanceof Frame)){
					temp = temp.getParent();
				}
			return (Frame)temp;
		}
    /** Location the parent Dialog of a component.*/
		public static Dialog findDialog(Component theComponent){
			// Same walk as findFrame. Returns null when no Dialog encloses the component.
			Component temp = theComponent.getParent();
			while(temp!= null &&
			      !(temp instanceof Dialog)){
				temp = temp.getParent();
				}
			return (Dialog)temp;
		}
    /** Location the parent Applet of a component.*/
		public static Applet findApplet(Component theComponent){
			// Returns null outside an applet. showPage relies on this to do nothing.
			Component temp = theComponent.getParent();
			while(temp != null &&
			      !(temp instanceof Applet)){
				temp = temp.getParent();
				}
			return (Applet)temp;
		}

   /**
    * This is a method that will set theComponent into or out
    * of a wait cursor busy state, depending on the boolean
    * type value for busyCursor. If busyCursor is <i>true</i>,
    * the Component will display a wait cursor.
    * If busyCursor is <i>false</i>, this Component will
    * display a default Cursor.
    * @param busyCursor The boolean indicating the Cursor that should be used.
    * @param theComponent The Component whose cursor is going to be changed.
    */
	public static void setBusy(boolean busyCursor, Component theComponent){
		if(busyCursor){
			theComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}else{
			theComponent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

    /** Method to make showPage easier. Defaults to setting
    the frameID to "_self". @see #showPage*/
	public static void showPage(String pagename, Component where)
	    throws MalformedURLException{
		// "_self" is the HTML target for the frame the applet is in.
		showPage(pagename, "_self", where);
	}

	public static void showPage(String pagename, String frameID,
	    Component where)
	    throws MalformedURLException{
    /** Lets the HTML frame where the applet is housed
	display the page with url pagename, relative to the applet's
	code base, in the frame or window associated with frameID.
	@param pagename The string containing the URL to a particular page.
	@param frameID The string containing the name of a frame.
	@param where The Component that will track the parent Applet so that showDoc works. */
		Applet applet = findApplet(where);
		// Without an Applet ancestor the call does nothing and throws nothing.
		if (applet !=  null) {
	        applet.showStatus(pagename);
	      	// pagename is resolved against the code base, and an absolute URL replaces it. A
	      	// malformed name throws after the status line has already changed.
	      	URL u = new URL(applet.getCodeBase(),
			    pagename);
		    applet.getAppletContext().showDocument(u, frameID);
	    }
	}

   /**
    * This is a method that will wait for an Image object to
    * finish loading. An interruption ends the wait.
    * @param theComponent The Component that will track the progress of theImage.
    * @param theImage The Image object that will be waited for.
    */
	public static void waitForImage(Component theComponent, Image theImage){
		// A fresh tracker with ID 0 is used on each call. waitForID returns once the image has
		// loaded, failed or been aborted.
		MediaTracker tracker = new MediaTracker(theComponent);
		try{
			tracker.addImage(theImage, 0);
			// The interrupt is swallowed and the thread's interrupt status is not restored.
			tracker.waitForID(0);
		}catch(java.lang.InterruptedException e){
		}
	}
    
    /** Creates a label and sets the font from context. */
        
    public static Label Label () {
		Label temp = new Label();
		// The "labelFont" property must hold a Font, or the cast throws. Buttons use it too. Text
		// fields and areas use "textFont", lists "listFont".
		temp.setFont((Font) Context.getProperty ("labelFont"));
		return temp;
    }

	public static Label Label (String s) {
		Label temp = new Label(s);
		temp.setFont((Font) Context.getProperty ("labelFont"));
		return temp;
    }
    
	public static Label Label (String s, int alignment) {
		Label temp = new Label(s, alignment);
		temp.setFont((Font) Context.getProperty ("labelFont"));
		return temp;
    }

	/** Creates a button and sets the font from context */

	public static Button Button () {
		Button temp = new Button();
		temp.setFont((Font) Context.getProperty ("labelFont"));
		return temp;
	}

	public static Button Button (String s) {
		Button temp = new Button(s);
		temp.setFont((Font) Context.getProperty ("labelFont"));
		return temp;
	}

	/** Creates a Textfield and sets the font from context */
    
	public static TextField TextField () {
				TextField temp = new TextField();
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
    }
    
	public static TextField TextField (int numchars) {
				TextField temp = new TextField(numchars);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
    }
    
	public static TextField TextField (String s) {
				TextField temp = new TextField(s);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
    }

	public static TextField TextField (String s, int numchars) {
				TextField temp = new TextField(s, numchars);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
    }


	/** Creates a TextArea and sets the font from context */

	public static TextArea TextArea() {
		TextArea temp = new TextArea();
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
	}

	public static TextArea TextArea (int rows, int columns) {
		TextArea temp = new TextArea(rows,columns);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
	}

	public static TextArea TextArea (String s) {
		TextArea temp = new TextArea(s);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
	}

	public static TextArea TextArea (String s, int rows, int columns) {
		TextArea temp = new TextArea(s,rows,columns);
		temp.setFont((Font) Context.getProperty ("textFont"));
		return temp;
	}


	/** Creates a List and sets the font from context */

	public static List List () {
				List temp = new List();
		temp.setFont((Font) Context.getProperty ("listFont"));
		return temp;
    }
    
	public static List List (int rows, boolean multipleSelections) {
		List temp = new List(rows,multipleSelections);
		temp.setFont((Font) Context.getProperty ("listFont"));
		return temp;
    }


    
    // Sounds a beep.
    public static void beep () {
        // Writes the ASCII BEL character. It sounds only if the console rings on it. flush()
        // pushes it out at once.
        System.out.write (7);
        System.out.flush ();
    }

     // Returns the blanks needed so that s plus the blanks reaches desiredWidth.
     public static String padIt (String s, int desiredWidth, FontMetrics f) {
	    String blank = new String (" ");
        StringBuffer buf = new StringBuffer();
        while (f.stringWidth (s) + f.stringWidth (new String(buf)) < desiredWidth)   buf.append (blank);
		  return new String (buf);
    }
        
    // This utility tests a string to see whether it matches a wildcarded 
    // string, but, this may not always be the semantics we want. 
    // The pattern "*" means "any string".

    public static boolean wildmatch(String string, String pattern) 
    {
        // si indexes string and pi indexes pattern. The syntax is: ? for one char, [set] with !
        // and a-z ranges, * for any run, \ to quote the next char; anything else is literal.
        int si = 0, pi = 0;
        int slen = string.length();
        int plen = pattern.length();
	
	while (pi < plen) 
	{
		char pc = pattern.charAt(pi++);
	    	    
		    if (pc == '?') {
                    // ? needs one string char left.
                    if (si++ >= slen)   return false;
                } 
                // Check matching chars
                else if (pc == '[') {
		    // negated 1 means the char must be in the set (matched 1). After ! it must not be
		    // (matched 0).
		    int	negated = 1;
		    int matched = 0;
		    
		    // A '[' needs a string char and at least one more pattern char.
		    if (si >= slen || pi >= plen) return false;
		    
		    // Check for a negated set
		    if (pattern.charAt(pi) == '!') {
                        negated = 0;
            		    ++pi;
        	    };
		    
		    for ( ; pi < plen; pi++)
			{
			char ckchar;
			
			// ']' closes the set, so a ']' straight after '[' gives an empty set.
			if ((ckchar = pattern.charAt(pi)) == ']') break;
			
			// A range needs both ends. A '-' just before the end is taken literally. Example:
			// [a-c] matches 'b'.
			if ((pi+2) < plen && pattern.charAt(pi+1) == '-') 
			    {
				// Range check against the char after the '-'.
				if (string.charAt(si) >= ckchar && string.charAt(si) <= pattern.charAt(pi+2))
				    matched = 1;
				
				// Skips '-' and the upper bound. The loop's pi++ then moves past them.
				pi+=2;
			    }
			else if (ckchar == string.charAt(si)) {
				matched = 1; // char is in set.
			    }
		    }

		    // A set without a closing ']' fails. pi++ steps past the ']'.
		    if (pi++ >= plen || negated != matched) {
			return false;
		    }
                    ++si;
		}
                // Check wildcard of arbitrary length
                else if (pc == '*') {
                    // A trailing * matches the rest, including nothing.
                    if (pi >= plen)   return true;
                        // Tries the rest of the pattern at every remaining string position, the
                        // empty rest included.
                        do {
                            if (wildmatch (string.substring (si), pattern.substring (pi)))   return true;
                        } while (++si < slen);
		    return false;
		} else if (pc == '\\') {
		    // The char after the backslash must equal the next string char
		    if (pi >= plen || si >= slen || pattern.charAt (pi++) != string.charAt (si++)) {
			return false;
		    }
		} else {
		    // Check that string is not too short
		    if (si >= slen || pc != string.charAt (si++)) {
			return false;
		    }
		}
        }
        
        // The pattern is used up, so it matches only if the string is too. Example: ("abc","a?c")
        // is true; ("ab","a") is false.
        return (si == slen);
    }

}
