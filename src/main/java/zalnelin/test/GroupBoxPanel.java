package zalnelin.test;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * GroupBoxPanel Component
 * 
 */

public class GroupBoxPanel extends Panel {

    /**
     * Construct a GroupBoxPanel
     *
     */
    public GroupBoxPanel() {
    }

    /**
     * Construct a GroupBoxPanel with a label
     *@param label title for group box
     *
     */
    public GroupBoxPanel(String label) {
	setLabel(label);
    }

    /**
     * get label for group box
     *
     * @return String return group box label
     */
    public String getLabel() {
	return label;
    }

    /**
     * set label for group box
     *
     * @param label text for  group box label
     */
    public void setLabel(String label) {
	this.label = label;
    }

    /** 
     * get insets for group box
     *
     * @return Insets insets for group box
     */
    public Insets insets() {
	// AWT layout code reads the margins through insets(), so children are kept inside these
	// margins (default 10, 6, 6, 6).
	return insets;
    }

    /** 
     * set insets for group box
     *
     * @param insets insets for group box
     */
    public void setInsets(Insets insets) {
	// Keeps the given Insets object itself. The new margins apply from the next layout.
	this.insets = insets;
    }

    public void paint(Graphics g) {
	super.paint(g);
	FontMetrics fm = g.getFontMetrics(getFont());
	// Example: a font ascent of 12 gives top = 7, so the top edge runs through the label's text
	// height.
	int top  = fm.getAscent() - (5);
	int left = 0;
	int right  = size().width-1;;
	int bottom = size().height-1;
	g.clearRect(0,0,size().width,size().height);
	g.setColor(Color.gray);
	// Each edge is a gray line paired with a white line one pixel apart, giving an etched border.
	g.drawLine(left,top,left,bottom-1);
	g.drawLine(left,top,right-1,top);
	g.setColor(Color.white);
	g.drawLine(left+1,top+1,left+1,bottom-2);
	g.drawLine(left+1,top+1,right-3,top+1);
	g.setColor(Color.gray);
	g.drawLine(left,bottom-1,right-1,bottom-1);
	g.drawLine(right-1,top+2,right-1,bottom-0);
	g.setColor(Color.white);
	g.drawLine(left,bottom,right,bottom);
	g.drawLine(right,top,right,bottom);
	if (label != null) {
	    // Clears a 3-pixel strip behind the text, 2 pixels wider on each side, which breaks the
	    // top edge where the label sits. The baseline, height minus descent, equals ascent plus
	    // leading.
	    g.clearRect(10,top,fm.stringWidth(label)+4,3);
	    g.setColor(Color.black);
	    g.drawString(label,12,fm.getHeight()-fm.getDescent());
	}
    }

    protected String label;
    protected Insets insets = new Insets(10, 6, 6, 6);

}
