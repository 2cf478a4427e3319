package zalnelin.test;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;

/** A button that passes its actions on as Rjl events
 * and sizes itself to its bold title.
 */

public class actionButton extends Button
{
	private RjlListener listener;

/**
 * The source is this button. action() uses notifyAllListeners, which skips the source check.
 */
private RjlSupport actionButtonHandler = new RjlSupport(this);
private int BUTTON_WIDTH, BUTTON_HEIGHT;
	
	public actionButton (String aTitle) { // constructor
		super(aTitle);
		
		// Font it up...
    	fontDefaults theFont = new fontDefaults();
        Font baseFont = theFont.getButtonTextFont();
		Font afont = new Font(baseFont.getName(), Font.BOLD, baseFont.getSize());   
		FontMetrics fm = getFontMetrics(afont);	             
      	setFont (afont);
      	
      	// Size is fixed from the bold title at construction. Example: a 60 px title with a 15 px
      	// font height gives 70 x 20.
      	BUTTON_WIDTH = fm.stringWidth(aTitle) + 10;
      	BUTTON_HEIGHT = fm.getHeight() + 5;
    }
	    
    
	/**
	 * arg must be non-null for toString(). Returning false leaves the event unhandled, so AWT
	 * passes it on to the container.
	 */
	public boolean action(Event evt, Object arg) {
        RjlEvent event = new RjlEvent(this);
        // Fill in the event, then notify the previously added listeners.
        event.setInfo(evt.id, arg.toString(), this);
	    // Registered listeners run first, then the single listener from setRjlListener.
	    actionButtonHandler.notifyAllListeners(event);
		
		// Notify the RjlListener.
	    if(listener != null) listener.RjlAction(event);
	    
		return false;
	}
	
	public synchronized void addRjlListener(RjlListener listener) {
		actionButtonHandler.addRjlListener(listener);
	}

	/**
	 * Holds only one listener; each call replaces the last, apart from the added ones.
	 */
	public void setRjlListener(RjlListener listener) {
		this.listener = listener;
	}
	
	public synchronized void removeRjlListener(RjlListener listener) {
		actionButtonHandler.removeRjlListener(listener);
	}
	
 	public synchronized Dimension getMinimumSize() {
 		return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
 	}

 	public Dimension getPreferredSize() {
 		return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
 	}

   }
