/*
 * Builds a toolbar as a JavaBean. init reads a buttonImages set, creates one ImageButton per
 * entry, registers each image with the media tracker and lays the buttons left to right inside a
 * toolBarPanel by advancing topLeft. Every button click calls fireAction, which sends one
 * ActionEvent from this panel to each registered ActionListener. Several setters report changes as
 * bound properties through the shared PropertyChangeSupport. buttonImg must be set before init
 * runs, and each constructor sets it; mediaTracker and componentPanel exist only after init.
 */
package zalnelin.test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Vector;

public class toolPanel extends Panel
                        implements Serializable {

    buttonImages  buttonImg;
    int         top =  4;
    int         y_space =  2;
    int         x_space =  4;
    Color       backColor=Color.lightGray;
    boolean     debug=false;

    private PropertyChangeSupport changes = new PropertyChangeSupport(this);
    /**
     * These are the ActionListeners notified by fireAction; a listener added twice is called
     * twice, and removal drops one occurrence.
     */
    private Vector pushListeners = new Vector();

    /**
     * Panel holding the toolbar buttons.
     */

    protected toolBarPanel componentPanel;

    /**
     * The left-most coordinate of the next component to be added
     * to this component.
     */
    protected int topLeft = 2;    /**
     * Whether the top bar is in use.
     */
    protected boolean useTopBar = true;

    /**
     * Media tracker for synchronous image load
     */
    protected MediaTracker mediaTracker;
    /**
     * Specify whether to use the top bar; the button panel is
     * moved accordingly.
     */
    public void useTopBar(boolean enable) {
        // componentPanel must already exist, so this works only after init; the flag changes only
        // the panel's y position, 15 with the bar and 13 without.
        useTopBar = enable;
        if (useTopBar)
            componentPanel.setLocation(13,15);
        else
            componentPanel.setLocation(13,13);
    }

    /**
     * Adds an image to the tracker.
     * @param image Image
     */
    public void trackImage(Image image) {
        // Uses ID 0, the same ID init gives the button images, so waitForImages also waits for
        // these.
        mediaTracker.addImage(image, 0);
    }

    /**
     * Waits for all tracked media to complete loading.
     * @exception InterruptedException if the download operation is interrupted.
     */
    public void waitForImages()
        throws InterruptedException
    {
        mediaTracker.waitForAll();
    }

    /**
     * Waits for all tracked media to complete loading, but does
     * not throw an exception if anything goes wrong.
     */
    public void tryToWaitForImages()
    {
        // An interruption is swallowed, so this can return before every image has loaded.
        try {
            waitForImages();
        } catch(InterruptedException ex) {
            /*  ignore  */
        }
    }

    /**
     * Change the font size of this panel.
     */
    public void setFontSize(int fontSize) {
        // getFont must yield a font here, either set or inherited. Listeners then see a font event
        // from setFont followed by a fontSize event.
        Font font = getFont();
        setFont(new Font(font.getName(), font.getStyle(), fontSize));
        changes.firePropertyChange("fontSize", new Integer(font.getSize()), new Integer(fontSize));
    }

    /**
     * Return the font size for this object
     */
    public int getFontSize() {
        return(getFont().getSize());
    }

    public void setFont(Font newValue) {
        Font oldValue = this.getFont();
        super.setFont(newValue);
        // Resizes the panel to its preferred size and lays out the parent again before listeners
        // hear of the change.
        sizeToFit();
        changes.firePropertyChange("font", oldValue, newValue);
    }

    public void setForeground(Color newValue) {
        Color oldValue = this.getForeground();
        super.setForeground(newValue);
        changes.firePropertyChange("foreground", oldValue, newValue);
    }

    public void setBackground(Color newValue) {
        // The old value is read before the change so the event carries both; PropertyChangeSupport
        // sends nothing when old and new are equal and non-null.
        Color oldValue = this.getBackground();
        super.setBackground(newValue);
        changes.firePropertyChange("background", oldValue, newValue);
    }

    public void setBackColor(Color newValue) {
        Color oldValue = backColor;
        // Only init applies backColor to the panel, so a change after construction is reported but
        // not shown.
        backColor=newValue;
        changes.firePropertyChange("backColor", oldValue, newValue);
    }

    public Color getBackColor() {
        return(backColor);
    }

    public void setButtonImages(buttonImages newValue) {
        buttonImages oldValue = buttonImg;
        // Buttons are built from buttonImg only in init, so a new set does not rebuild the
        // toolbar.
        buttonImg = newValue;
        changes.firePropertyChange("buttonImages", oldValue, newValue);
    }

    /**
     * Return the buttonImages for this object
     */
    public buttonImages getButtonImages() {
        return(buttonImg);
    }

    /**
     * Set the left most display of the button
     */
    public void setTopLeft(int newValue)  {
        // topLeft, top and x_space feed only init's layout; after construction topLeft holds the x
        // where a further button would start.
        topLeft = newValue;
    }

    /**
     * Return the topLeft for this object
     */
    public int getTopLeft() {
        return(topLeft);
    }

    /**
     * Set the top of the image
     */
    public void setTop( int newValue)  {
        top = newValue;
    }

    /**
     * Return the top for this object
     */
    public int getTop() {
        return(top);
    }

    /**
     * Set the image spacing size
     */
    public void setY_Space( int newValue)  {
        y_space = newValue;
    }

    /**
     * Return the y_space for this object
     */
    public int getY_Space() {
        return(y_space);
    }

    /**
     * Set the image spacing size
     */
    public void setX_Space( int newValue)  {
        x_space = newValue;
    }

    /**
     * Return the x_space for this object
     */
    public int getX_Space() {
        return(x_space);
    }

    /**
     * Must run once, after buttonImg is set; with zero images the toolbar panel is added empty.
     */
    protected void init() {
        this.setLayout(new BorderLayout());
        mediaTracker = new MediaTracker(this);
        this.setBackground(backColor);

        componentPanel = new toolBarPanel();

        int count = buttonImg.getNumButtonImages();

        for (int i=0; i<count; i++) {
            ImageButton thisImage = new ImageButton();
            thisImage.setImageURL(buttonImg.getUpsURL(i));
            mediaTracker.addImage(thisImage.getImage(), 0);
            componentPanel.add(thisImage);
            // Each button fires the same panel-level event, so listeners cannot tell from it which
            // button was pressed.
            thisImage.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireAction();
                }
            });
            thisImage.setBounds(topLeft,top,thisImage.getPreferredSize().width,thisImage.getPreferredSize().height);
            thisImage.setLocation(topLeft,top);
            // Advances past this button plus x_space; with topLeft 2, x_space 4 and a 24-pixel
            // button, the next one starts at x 30.
            topLeft = thisImage.getPreferredSize().width+topLeft+x_space;
        };

        this.add(componentPanel);
        useTopBar(true);

     }

    public toolPanel(buttonImages newValue) {
        super();
        buttonImg = newValue;
        init();
    }

    public toolPanel() {
        super();
        buttonImg = new buttonImages("toolBar");
        init();
    }

    public toolPanel(Frame frame) {
        this();
    }



  /**
   * Unions each child's location and preferred size with the origin, so the width reaches the
   * rightmost child edge, then adds the insets, x_space per child and one y_space. For example, a
   * single child at (13,15) of 100 by 30 with zero insets gives 117 by 47.
   */
  public Dimension getPreferredSize() {
    Insets insets = getInsets();
    Dimension dim=new Dimension(0,0);
    int nchild = getComponentCount();
    Rectangle r = new Rectangle(0,0);
    for (int i = 0; i < nchild; i++) {
        Component comp = getComponent(i);
        Dimension compdim = comp.getPreferredSize();
        Rectangle compr = new Rectangle(comp.getLocation());
        compr.width = compdim.width;
        compr.height = compdim.height;
        r = r.union(compr);
    }

    dim.width += insets.left + insets.right + r.width+ nchild*x_space;
    dim.height += insets.top + insets.bottom + r.height + y_space;
    return dim;
  }

  /**
   * Called by setFont; invalidating the parent before doLayout makes it lay out again with the new
   * size.
   */
  private void sizeToFit () {
    Dimension d = getPreferredSize();
    setSize(d.width,d.height);
    Component parent = getParent();
    if (parent != null) {
        parent.invalidate();
        parent.doLayout();
    }
  }
  /**
   * Uses the same rectangle union as getPreferredSize, but with each child's minimum size.
   */
  public synchronized Dimension getMinimumSize() {
    Insets insets = getInsets();
    Dimension dim=new Dimension(0,0);

    int nchild = getComponentCount();
    Rectangle r = new Rectangle(0,0);
    for (int i = 0; i < nchild; i++) {
        Component comp = getComponent(i);
        Dimension compdim = comp.getMinimumSize();
        Rectangle compr = new Rectangle(comp.getLocation());
        compr.width = compdim.width;
        compr.height = compdim.height;
        r = r.union(compr);
    }

    dim.width += insets.left + insets.right + r.width+ nchild*x_space;
    dim.height += insets.top + insets.bottom + r.height + y_space;
    return dim;
  }
  public synchronized void addActionListener( ActionListener l) {
         pushListeners.addElement(l);

  }

  public synchronized void removeActionListener( ActionListener l) {
         pushListeners.removeElement(l);
  }

  public void addPropertyChangeListener( PropertyChangeListener pcl) {
         changes.addPropertyChangeListener(pcl);
  }

  public void removePropertyChangeListener( PropertyChangeListener pcl) {
         changes.removePropertyChangeListener(pcl);
  }

  public void fireAction() {
        if (debug) System.err.println("toolPanel action");
        Vector loc;
        ActionEvent e;

        synchronized(this) {
            // Copies the list under the lock, so listeners can add or remove listeners during
            // dispatch without changing this pass, and they are called without the monitor held.
            loc = (Vector)pushListeners.clone();
        }

        // The command string is null and the source is this panel, not the pressed button.
        e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
        for (int i = 0; i < loc.size(); i++)
            ((ActionListener)loc.elementAt(i)).actionPerformed(e);

        getParent();
  }

    public void setDebug(boolean newValue) {
        boolean oldValue = debug;
        debug = newValue;
        changes.firePropertyChange("debug", new Boolean(oldValue), new Boolean(newValue));
    }
}
