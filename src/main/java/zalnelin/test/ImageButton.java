/*
 * An AWT canvas that draws an image inside a painted 3-D border and behaves as a push button.
 * Pressing the mouse repaints it sunken and calls the registered ActionListeners at once;
 * releasing repaints it raised, and dragging while held switches between the two depending on
 * whether the pointer is still over the component. Image, border thickness and size are tied
 * together: setImageAndBorder stores the thickness, derives width and height from the image, and
 * sizeToFit pushes that size into the component, its PaintedRectangle border and the parent's
 * layout. Property setters such as label, font, colors and imageURL report old and new values
 * through one PropertyChangeSupport. Every constructor also attaches a hidden HoverLabel as a
 * second mouse listener.
 */
package zalnelin.test;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.ImageProducer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.net.URL;
import java.util.Vector;

public class ImageButton extends Canvas implements Serializable, Timeable, MouseListener,
MouseMotionListener{
    /**
     * When true, fireAction writes the button's label to standard error before notifying
     * listeners.
     */
    private boolean	debug;
    private PropertyChangeSupport changes = new PropertyChangeSupport(this);
    /**
     * Registered ActionListeners, read and changed only while holding this object's monitor.
     */
    private Vector pushListeners = new Vector();
    private String label;
    private String imageURL;
    private String frameClass;
    private boolean down;
    private boolean hasFocus;
    private boolean sized;
    static final int TEXT_XPAD = 12;
    static final int TEXT_YPAD = 8;
    private static String _sccsID = "%W%\t%E% SMI";
    /**
     * Shift between the pressed and raised image positions, also subtracted from the computed
     * size; with thickness 2 the raised image is drawn at (0,0) and the pressed one at (2,2).
     */
    private static int _insetOffset = 2;
    private static int _defaultThickness = 2;
    /**
     * Must be created before setFont or setSize runs, because both reach border.setSize through
     * sizeToFit or the setSize override.
     */
    private PaintedRectangle border;
    private int width;
    private int height;
    private int shadowThickness;
    private Image image;

	public void mouseDragged(MouseEvent e) 
	{
		
		// Only tracks the pointer while the border is in a non-raised state, that is, after a
		// press that has not yet been released.
		if(getShadow() != SHADOW.RAISED){

			// Drag coordinates are relative to this component, so leaving its bounds shows the
			// raised look and coming back shows the pressed look.
			if(isInside(e.getX(),e.getY())){
				paint(SHADOW.INSET);
			}else{
				paint(SHADOW.RAISED);
			}
		}
		
	}

	public void mouseMoved(MouseEvent e) {
	}
	
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	
	public void mouseExited(MouseEvent e) {}
	
	public void mousePressed(MouseEvent e) 
	{
		paint(SHADOW.INSET);
		// The action fires on press, not on release, and listeners run on the event thread before
		// the release repaint.
		fireAction();
		
	}
	
	public void mouseReleased(MouseEvent e) 
	{
		// Restores the raised look on every release, even if the pointer was dragged outside
		// first.
		paint(SHADOW.RAISED);
		
	}
	
	public void tick() 
	{
	}

	/**
	 * Relies on the hoverText field initializer, which Java runs after super() and before the
	 * constructor body, so the text is already set here.
	 */
	public void createHoverLabel() 
	{
		hoverLabel = new HoverLabel();
		hoverLabel.setHoverText(hoverText);	
	}

		public void setTheFrame(Container aFrame) 
		{
			theFrame = aFrame;
		}
		/**
		 * getter for instance field
		 */
		public Container getTheFrame()
		{
			return theFrame;
		}
		
	    /**
	     * Loads a resource relative to the runtime class's package (or from the root if the name
	     * starts with "/"); any failure, such as a missing resource giving a null URL or content
	     * that is not an ImageProducer, yields null.
	     */
	    public Image loadImage(String imageName)
	    {
	    	Image img = null;
	    	
	    	try
	    	{
	    		URL url = getClass().getResource(imageName);
      		    img = Toolkit.getDefaultToolkit().createImage(
                                                (ImageProducer)url.getContent());
	    	}catch(Exception e)
	    	{
	    		//resource missing or unreadable: no image
	    	}
	    	
	    	return img;
	    }	
	    
	    public ImageButton(){
		super();
		// The border is built before setFont, because setFont calls sizeToFit, which calls setSize
		// and therefore border.setSize.
		border = new PaintedRectangle(this);
		label = "Tip";
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(Color.lightGray);
		imageURL = "images/ExplicitButtonIcon32.gif";
		initImage(loadImage("images/ExplicitButtonIcon32.gif"));
		addMouseListener(this);
		addMouseMotionListener(this);
		
		//Create the hover text
		createHoverLabel();
		hoverLabel.setVisible(false);
		// The hover label gets the same press, release, enter and exit events as the button.
		addMouseListener(hoverLabel);
	}
	public ImageButton(Container aFrame)
	{
		this("Tip",
		 	"images/ExplicitButtonIcon32.gif",
		 	 aFrame);
	}
	public ImageButton(String label,
		 	       String fileName,
		 	       Container aFrame)
	{
		super();
		border = new PaintedRectangle(this);
		this.label = label;
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(Color.lightGray);
		imageURL = fileName;
		// Unlike the no-argument constructor, this one records the containing frame, which
		// getTheFrame returns.
		theFrame = aFrame;
		initImage(loadImage(fileName));
		addMouseListener(this);
		addMouseMotionListener(this);

		
		//Create the hover text
		createHoverLabel();
		hoverLabel.setVisible(false);
		addMouseListener(hoverLabel);
	}	
	/**
	 * The two constructors that take an Image leave imageURL null, so getImageURL reports nothing
	 * for them.
	 */
	public ImageButton(Image image, Frame aFrame) 
	{
		super();
		border = new PaintedRectangle(this);
		label = "Tip";
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(Color.lightGray);
		theFrame = aFrame;
		initImage(image);
		addMouseListener(this);
		addMouseMotionListener(this);
		
		
		//Create the hover text
		createHoverLabel();
		hoverLabel.setVisible(false);
		addMouseListener(hoverLabel);
	}
	public ImageButton(Image image) 
	{
		super();
		border = new PaintedRectangle(this);
		label = "Tip";
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(Color.lightGray);
		initImage(image);
		addMouseListener(this);
		addMouseMotionListener(this);
		
		
		//Create the hover text
		createHoverLabel();
		hoverLabel.setVisible(false);
		addMouseListener(hoverLabel);
	}
	
	
public void initImage(Image image) {
    setImageAndBorder(image, _defaultThickness);
    }
public void setImageAndBorder(Image image, int thickness) {
    // The thickness must be stored before setImage, because setImage computes the size from
    // shadowThickness.
    shadowThickness = thickness;
    border.setThickness(thickness);
    setImage(image);
    sizeToFit();
    repaint();
    }
/**
 * With the default thickness 2, a 32x32 image gives 32 + 4 - 2 = 34 on each side. A null argument
 * keeps the previous image field and only sets the size fields to 2.
 */
public void setImage(Image image) {
    if (image != null) {
        this.image = image;
        // Waits before reading the dimensions, since Image.getWidth and getHeight return -1 while
        // the size is still unknown.
        Util.waitForImage(this, image);
        width = image.getWidth(this) + 2 * shadowThickness - _insetOffset;
        height
            = image.getHeight(this) + 2 * shadowThickness - _insetOffset;
        } else {
        width = 2 * shadowThickness - _insetOffset;
        height = 2 * shadowThickness - _insetOffset;
        }
    }
public Image getImage() {
    return image;
    }
/**
 * Minimum equals preferred, so layouts that honour minimum sizes will not squeeze the image.
 */
public Dimension getMinimumSize() { return getPreferredSize(); }
public Dimension getPreferredSize() {
    // Without an image, a fixed 5x5 box is reported instead of the computed fields.
    if (image != null)
        return new Dimension(width , height);
    else
        return new Dimension(5, 5);
    }
public SHADOW getShadow() { return border.getShadow(); }
/**
 * Centers the text: for a 100-pixel-wide canvas and a 40-pixel string, x = (100 - 40) / 2 = 30;
 * the baseline y puts the midpoint of ascent and descent at half the height.
 */
public synchronized void paint(String text) {
    int width = getSize().width;
    int height = getSize().height;
    Graphics graphics = getGraphics();
    graphics.setColor(getBackground());
    graphics.setColor(getForeground());
    graphics.setFont(getFont());
    FontMetrics fm = graphics.getFontMetrics();
    graphics.drawString(text,
                        (width - fm.stringWidth(text)) / 2,
                        (height + fm.getMaxAscent() - fm.getMaxDescent()) / 2);
    graphics.dispose();
    }
public void paint(SHADOW shadow) {
    Graphics graphics = getGraphics();
    // The interior is cleared first so the image drawn at the other offset does not leave a
    // 2-pixel ghost, and the border is painted last, over the image edges.
    border.clearInterior();
    if (shadow == SHADOW.INSET) {
        if (image != null) 
            graphics.drawImage(image, shadowThickness, shadowThickness,
                                    this);
    } else if (shadow == SHADOW.RAISED) {
		if (image != null) 
			graphics.drawImage(image,
                                    shadowThickness - _insetOffset,
                                    shadowThickness
                            - _insetOffset, this);
    	}
    border.paint(shadow);
    if (graphics != null) graphics.dispose();
    }
/**
 * The supplied Graphics is not used; drawing goes through getGraphics in paint(SHADOW), with the
 * border's current shadow, and nothing is drawn when there is no image.
 */
public void paint(Graphics g) {
    if (image != null) paint(border.getShadow());
    }
public void setSize(int width, int height) {
    super.setSize(width, height);
    // Keeps the border the same size as the component; setBounds below does the same, because
    // layout managers resize through setBounds.
    border.setSize(width, height);
    }
public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    border.setSize(width, height);
    }
public boolean isInside(int x, int y) {
    Dimension size = getSize();
    // Half-open ranges: for a 34-pixel width, x from 0 to 33 is inside and 34 is not.
    return x >= 0 && x < size.width && y >= 0 && y < size.height;
	}
public String getClassVersion() { return _sccsID; }
//-----------------------------------------------------------------------
// Listeners - action listeners and property change listeners.
//-----------------------------------------------------------------------
public synchronized void addActionListener(ActionListener l) {
    pushListeners.addElement(l);
    }
public synchronized void removeActionListener(ActionListener l) {
    pushListeners.removeElement(l);
    }
public void addPropertyChangeListener(PropertyChangeListener l) {
    changes.addPropertyChangeListener(l);
    }
public void removePropertyChangeListener(PropertyChangeListener l) {
    changes.removePropertyChangeListener(l);
    }
public void fireAction() {
    if(debug)
        System.err.println("Button " + getLabel() + " pressed.");
    Vector targets;
    // Iterates over a copy taken under the lock, so listeners may add or remove listeners during
    // dispatch, and the lock is not held while they run.
    synchronized(this) { targets = (Vector)(pushListeners.clone()); }
    // The action command is null, so listeners must tell buttons apart by getSource.
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
    for(int i = 0; i < targets.size(); i++) {
        ActionListener targ = (ActionListener)targets.elementAt(i);
        	
        targ.actionPerformed(e);
        }
    
    getParent();
    
    }
//-----------------------------------------------------------------------
public void setDebug(boolean _debug) {
    boolean oldValue = debug;
    debug = _debug;
    changes.firePropertyChange("debug", new Boolean(oldValue),
                               new Boolean(_debug));
    }
public boolean getDebug() { return debug; }
//-----------------------------------------------------------------------
public void setLargeFont(boolean _large) {
    // Returns early when the font is already in the requested state, so no font or largeFont
    // events fire.
    if(isLargeFont() == _large) return;
    int size = _large ? 18 : 12;
    Font f = getFont();
    setFont(new Font(f.getName(), f.getStyle(), size));
    changes.firePropertyChange("largeFont", new Boolean(!_large),
                               new Boolean(_large));
    }
public boolean isLargeFont() {
    // Any size of 18 or more counts as large, so setLargeFont(true) leaves a 24-point font
    // unchanged, while setLargeFont(false) turns it into 12 point.
    if(getFont().getSize() >= 18) return true;
    else return false;
    }

//------------------------------------------------------------------------
private Boolean isMoveable = new Boolean(false);


private boolean mouseEntered = false;
//------------------------------------------------------------------------
// Accessors Getters and Setters
//------------------------------------------------------------------------
public Boolean getIsMoveable() {
	return isMoveable;
}
private boolean mouseExited = false;

private HoverLabel hoverLabel;
//-----------------------------------------------------------------------

//-----------------------------------------------------------------------
private String hoverText = " Jane Doe \n jane.doe@mail.example ";
public void setIsMoveable(Boolean newIsMoveable) {
	Boolean oldValue = isMoveable;
	isMoveable = newIsMoveable;
	// The event is skipped when old and new are equal non-null Booleans.
	changes.firePropertyChange("isMoveable", oldValue, newIsMoveable);

}
public void setFontSize(int size) {
    Font f = getFont();
    // Also fires a "font" event through the setFont override before "fontSize" is fired.
    setFont(new Font(f.getName(), f.getStyle(), size));
    changes.firePropertyChange("fontSize", new Integer(f.getSize()),
                               new Integer(size));
    }
public int getFontSize() {
    return getFont().getSize();
    }
	//-----------------------------------------------------------------------
protected TipTimer timer;
//-----------------------------------------------------------------------
private long theTipDelay = 2500;
//-----------------------------------------------------------------------
//Frame containing this component 
private Container theFrame;
private boolean wasAdded = false;
private boolean isWrapped = false;
private Point wrapperPoint = new Point(0,0);
private Container theWrapper;
public void setFont(Font newFont) {
    Font oldValue = getFont();
    // The size is refit after the font changes; the constructors call this, so changes must
    // already exist, which the field initializers ensure.
    super.setFont(newFont);
    sizeToFit();
    changes.firePropertyChange("font", oldValue, newFont);
    }
public void setLabel(String newLabel) {
    String oldValue = label;
    label = newLabel;
    sizeToFit();
    changes.firePropertyChange("label", oldValue, newLabel);
    }
public void setImageURL(String newImageURL) {
    String oldValue = imageURL;
    imageURL = newImageURL;
    // imageURL is stored before loading, so a failed load still changes the stored name but leaves
    // the image unchanged and fires no event.
    Image img = loadImage(newImageURL);
    if(img != null) // Only show the image and notify if it could be loaded.
    {
	
    	
        initImage(img);
        changes.firePropertyChange("imageURL", oldValue, newImageURL);
    }
    }

public void setFrameClass(String newFrameClass) 
{
	String oldValue = frameClass;
	frameClass = newFrameClass;
	changes.firePropertyChange("frameClass", oldValue,newFrameClass);
}

public String getFrameClass() 
{
	return frameClass;
}

public String getLabel() { return label; }
public String getImageURL() { return imageURL; }
	//-----------------------------------------------------------------------
private Integer  TipOffsetX 	= new Integer(5);
//-----------------------------------------------------------------------
private Integer  TipOffsetY 	= new Integer(8);
private Vector containerLocations;
private void sizeToFit() {
    Dimension size = getPreferredSize();
    // Sets the component and its border to the preferred size, then lays out the parent again so
    // the new size takes effect; with no parent, only the size changes.
    setSize(size.width , size.height);
    Component p = getParent();
    if(p != null) {
        p.invalidate();
        p.doLayout();
        }
    }
public void setForeground(Color color) {
    Color oldValue = getForeground();
    super.setForeground(color);
    changes.firePropertyChange("foreground", oldValue, color);
    }
public void setBackground(Color color) {
    Color oldValue = getBackground();
    // Also used by every constructor, so an event fires during construction, before any listener
    // can be registered.
    super.setBackground(color);
    changes.firePropertyChange("background", oldValue, color);
    }
	}
