package zalnelin.test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Vector;

/**
 *	Label extension to support a hover event 
 *
 */

public class HoverLabel extends RJLMultiLineLabel 
       implements Serializable,Timeable,MouseListener, MouseMotionListener  {

/** constructor
 *
 * @param label text string
 * @param alignment text alignment (left, right, center);
 * @param border whether a border is drawn
 */
  public HoverLabel(String label,int alignment,boolean border) {
    super();
    setFilename(null);
    setAlignment(alignment);
    setText(label);

    setBorder(border); 
    setFont(new fontDefaults().getHoverTextFont()); 
    setForeground(hoverForeGround);
    setBackground(hoverBackGround);
  }

  /** constructor
 *
 * @param label text string
 * @param alignment text alignment (left, right, center);
 */
  public HoverLabel(String label,int alignment) {
    this(label,alignment,false);
  }

  /** show or hide hover label
   *
   */

  public synchronized void doSetVisible(boolean value) {
    setVisible(value);
  }


/** constructor
 *
 * @param label text string
 */
public HoverLabel(String label) {
  this(label,Label.LEFT,false);
}



/** constructor
 *
 */
public HoverLabel() {
  this(RJLRuntime.EmptyString,Label.LEFT,true);
}


public void mouseDragged(MouseEvent e) {}

  /** set hover foreground color for label text
   *
   */

public void setHoverForeGround(Color color) {
  hoverForeGround = color;
  setForeground(hoverForeGround);
}

  /** get hover foreground color for label text
   *
   */

public Color getHoverForeGround() {
  return hoverForeGround;
}


  /** get hover background color for label
   *
   */

public Color getHoverBackGround() {
  return hoverBackGround;
}

  /** set hover background color for label
   *
   */


public void setHoverBackGround(Color color) {
  hoverBackGround = color;
  setBackground(hoverBackGround);
}


  public void mouseMoved(MouseEvent e) {}
  public void mouseClicked(MouseEvent e) {} 

  public void mouseEntered(MouseEvent e){

    // Events from the label itself are ignored. The first other component that reports an entry
    // becomes listenedToObject and is never replaced afterwards.
    if ((e.getSource()) == this) return;
    else {
      mouseEntered = true;
      mouseExited  = false;


      if (listenedToObject == null)
        listenedToObject=(Component)e.getSource();
      // A running timer is left alone, so repeated entries do not restart the delay.
      if ((listenedToObject != null) && (timer == null))
	startTipTimer();
    }
  }

  public void mouseExited(MouseEvent e){

    if ((e.getSource()) == this) return; 
    else {
      if (listenedToObject != null)
	{
	  stopTipTimer();
	}
      mouseExited = true;
      mouseEntered   = false;
    }
  }

  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}

  public void toggleHoverHelp() {
    if (isVisible())
      displayHoverHelp(false);
    else
      displayHoverHelp(true);

  }

  

  /**
   * Shows the hover help when the timer fires while the mouse is still over the target.
   */
  public void tick() {
    if ((mouseEntered == true) && !mouseExited && !isVisible())
      displayHoverHelp(true);
  }

  public void startTipTimer() {
    // When a timer already exists it is not restarted. If the tip is showing, it is stopped and
    // the tip hidden.
    if (timer != null)
      {
        if (isVisible())
          stopTipTimer();	
        return;
      }

    if (timer == null)
      {
	// The tip is hidden before the timer starts, so it reappears only after theTipDelay has
	// passed.
	timer = new TipTimer(this,theTipDelay);
	if (isVisible())
	  setVisible(false);
	timer.start();
      }
  }

  public void stopTipTimer() {
    if (timer != null)
      {
	timer.stop();
	// The timer is cleared so the next startTipTimer creates a fresh one.
	timer = null;
        if (isVisible())
	  displayHoverHelp(false);
      }
  }


  /*
     displayHoverHelp sets the label to the hover-help text,
     places it below the spawning object and shows or hides it
     */
  
  public synchronized void displayHoverHelp(boolean showTip) {

    // The text and size are set first so the preferred size matches the current hover text.
    setText(getHoverText());
    setSize(preferredSize());
    Rectangle p_rect = getBounds();

    if (listenedToObject != null){
      p_rect = listenedToObject.getBounds();
    }

    // On first display the label is added at index 0 of the topmost container, which places it
    // above that container's other children.
    if(wasAdded != true) {
      Container fr  = getParentFrame();

      if (fr != null) {
	theFrame = fr;
	theFrame.add(this,0);
	wasAdded = true;
      }
    }

    // When moveable, the label is re-added on every display, because the topmost container may
    // have changed.
    if (isMoveable.booleanValue() == true) {
      Container fr  = getParentFrame();
        if (fr != null) {
	theFrame = fr;
	if (wasAdded)
	  theFrame.remove(this);
	theFrame.add(this,0);
	wasAdded = true;
      }
    }

    // Relies on containerLocations as filled by the getParentFrame calls above.
    Point absPoint = getAbsolutePoint();
    int x = absPoint.x + TipOffsetX.intValue();
    // Places the tip below the target. Example: an absolute y of 40, a target height of 20 and an
    // offset of 8 give y = 68.
    int y = absPoint.y + p_rect.height + TipOffsetY.intValue();
    setLocation(x,y);

    // Removing and re-adding puts the label back at index 0, above anything added since.
    if (wasAdded) {
      theFrame.remove(this);
      theFrame.add(this,0);
      wasAdded =true;
    }

   
    
    setVisible(showTip);    
    
  }
 

  public void setTheTipDelay(long delay) {
    theTipDelay = delay;
  }

  public long getTheTipDelay() {
    return theTipDelay;
  }

    public void setHoverText(String text) {
	String oldValue = hoverText;
	hoverText = text;
	changes.firePropertyChange("HoverText", oldValue,text);
    }

    public String  getHoverText() {
        return hoverText;
    }


    public void setTipOffsetX(String x) {
	Integer oldValue =  TipOffsetX;
	// A non-numeric string throws NumberFormatException. No event fires when the old and new
	// values are equal.
	TipOffsetX =  new Integer(x);
	changes.firePropertyChange("TipOffsetX",oldValue,TipOffsetX);
    }

    public String getTipOffsetX() { 
	return TipOffsetX.toString();
    }


    public void setTipOffsetY(String y) {
	Integer oldValue =  TipOffsetY;
	TipOffsetY =  new Integer(y);
	changes.firePropertyChange("TipOffsetY",oldValue,TipOffsetY);
    }

    public String getTipOffsetY() { 
	return TipOffsetY.toString();
    }

    public Boolean getIsMoveable() {
	return isMoveable;
    }

    public void setIsMoveable(Boolean moveable) {
	Boolean oldValue =  isMoveable;
	isMoveable =  moveable;
	changes.firePropertyChange("isMoveable",oldValue, isMoveable);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
	changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
	changes.removePropertyChangeListener(listener);
    }


  /*
      getParentFrame
 
      The method determines the Container of the spawning
      object and all containing Windows/Frames

      This information is used to add the HoverLabel to
      the Container on top of all components.

  */

  public Container getParentFrame() {

  if (listenedToObject == null)
    return null;
 
     Container cnt = listenedToObject.getParent();
     Container	cntTop = cnt;

     // Rebuilt on every call: the target's location first, then each ancestor's location up to the
     // topmost container.
     containerLocations = new Vector();
     containerLocations.addElement(listenedToObject.getLocation());
     
     if (cnt != null)
       containerLocations.addElement(cnt.getLocation());

     while (cnt != null && (cnt= cnt.getParent()) != null) 
       if (cnt instanceof Container) {
	 cntTop = cnt;	
  	 containerLocations.addElement(cntTop.getLocation());
       }	

     // cntTop is null only when the target has no parent.
     if (cntTop != null) 
       return cntTop;
     else 
       return null;
  }

  /* 
     getAbsolutePoint

     Calculates the absolute point for the HoverLabel 
     that is used to positioned it the container 
     above the Object that spawned the Hover Event.
 
  */

public Point getAbsolutePoint() {

  int sumX=0;
  int sumY=0;
  int max = containerLocations.size()-1;

  // With only the target's own location recorded there is no container to place the label in, so
  // (0,0) is returned.
  if (max == 0)
    return new Point (0,0);
	
  // Sums every entry except the last, the topmost container's own location. Example: target (5,5)
  // in a panel (10,20) in a frame (100,100) gives (15,25).
  for (int i=1; i <= max; i++) {
     Point pointTmp =(Point)containerLocations.elementAt(i-1);
     sumX += pointTmp.x; 
     sumY += pointTmp.y; 
   }
  
  return new Point(sumX,sumY);
}

    private Color hoverForeGround = Color.darkGray;
    private Color hoverBackGround =  new Color(200, 250 , 90);

    private Vector containerLocations = new Vector();
    private boolean mouseEntered =false; 
    private boolean mouseExited  =false; 
    protected TipTimer timer;
    protected  Component listenedToObject;
    private long theTipDelay = 2500;
    private String hoverText = " Alex Sample \n alex@hover.example ";
    private Container theFrame;
    private boolean wasAdded = false;
    private Container theWrapper; 
    private Integer TipOffsetX = new Integer(5);
    private Integer TipOffsetY = new Integer(8);
    private Boolean isMoveable =  new Boolean(false);

    private PropertyChangeSupport changes = new PropertyChangeSupport(this);
}
