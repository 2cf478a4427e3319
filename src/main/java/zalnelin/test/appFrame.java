/*
 * Builds the main window: a frame with no layout manager that holds one image button, loads an
 * icon and opens a database connection while being constructed, then sizes and shows itself.
 * Closing the window ends the process.
 */
package zalnelin.test;

import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.net.URL;

/** The base app shell class. */

public class appFrame extends Frame implements RjlListener{
    ImageButton ib;
    databaseConnection db;
    Image img;
    
    public appFrame(){
	
	super("appFrame");//creates the UI
	
	ib = new ImageButton(this);
	db = new databaseConnection();
	
	// loadImage yields null on any failure, so img may be null.
	img = loadImage("images/ExplicitButtonIcon16.gif");
	
	// With no layout manager, the button stays at the position set below.
	setLayout(null);
	setFont (new Font ("Dialog", Font.PLAIN, 12));
	setBackground(Color.lightGray);
	add(ib);

	ib.setLocation(10, 100);
	//see if db hooks up all correctly.
	db.connectDatabase();
	
	setSize(500,400);	
	setVisible(true);	
    }
    
    public Image loadImage (String name) {
	try {
	    // A missing resource gives a null URL, and the exception this raises is caught below, so
	    // null is returned.
	    URL urlImg = getClass().getResource(name);
	    Toolkit TK = Toolkit.getDefaultToolkit();
	    return TK.createImage((ImageProducer) urlImg.getContent());
	}
	catch (Exception e) {
	    return null;
	}
  }
  
  	//this lets me monitor events
	public void RjlAction(RjlEvent event){
	    System.out.println("appFrame RjlAction");
	}
    
    public boolean handleEvent(Event evt) {
        switch (evt.id) {
		case Event.WINDOW_DESTROY:
		    setVisible(false);
		    // Exits the whole JVM, not just this window.
		    System.exit(0);
		    return true;
		    default: return super.handleEvent(evt);
        }
    }

    public boolean action(Event evt, Object obj) {
        if (evt.target instanceof MenuItem) {
            Menu mp = (Menu) (((MenuItem) (evt.target)).getParent());
            String item = (String) obj;
            validate();
        }
        // Returning true marks every action as handled.
        return true;
    }
   
} // eo appFrame
