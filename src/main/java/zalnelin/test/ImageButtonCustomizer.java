/*
 * A Customizer panel that edits an ImageButton's imageURL through a drop-down list. setObject
 * binds the target bean and builds the label and Choice at fixed pixel positions. Choosing an
 * entry passes the path at the same index to the target's setImageURL and fires an "imageURL"
 * change to the customizer's own listeners. setObject must run before any selection, because
 * action uses both the target and the Choice it creates.
 */
package zalnelin.test;

import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class ImageButtonCustomizer extends Panel implements Customizer {
	public ImageButtonCustomizer() {
		// A null layout keeps the absolute positions set by reshape in setObject.
		setLayout(null);
	}
private PropertyChangeSupport support = new PropertyChangeSupport(this);
	private ImageButton target;
	public void setObject(Object bean) {
		target = (ImageButton)bean;
		// Widths add up from the left: 5 + 60 + 5 + 200 + 5 = 275, which becomes the panel width
		// and what preferredSize reports.
		ourWidth = hPad;
		Component ibl = 
			new Label("ImageURL", Label.RIGHT);
		add(ibl);
		ibl.reshape(ourWidth, 0, 60, 30);
		ourWidth += 60 + hPad;
		choser = new Choice();
		// The displayed names and the loaded paths are separate arrays in the same order, so a
		// selected index picks the matching entry in images.
		for(int i = 0 ; i < imageNames.length ; ++i)
			choser.addItem(imageNames[i]);
		add(choser);
		choser.reshape(ourWidth, 0, 200, 30);
		ourWidth += 200 + hPad;
		resize(ourWidth, 40);
	}
	public Dimension preferredSize() {
		return new Dimension(ourWidth, 40);
	}
	/**
	 * Uses the AWT 1.0 event method; only events from the Choice are handled.
	 */
	public boolean action(Event evt, Object what) {
		if(evt.target == choser) {
			// setImageURL redraws and fires on the bean only when the image loads; the stored URL
			// changes either way.
			target.setImageURL(images[choser.getSelectedIndex()]);
			// With a null old value, PropertyChangeSupport fires this event on every selection,
			// even when the same path is chosen again.
			support.firePropertyChange("imageURL", null, target.getImageURL());
		}
		// Returning false lets the event keep propagating to enclosing containers.
		return false;
	}
public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
    }
public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
    }
private TextField labelField;
private Choice choser;
private String[] imageNames = {
	" ", 
	"images/ACCPT_DN.GIF", 
	"images/ACCPT_DS.GIF", 
	"images/ACCPT_UP.GIF", 
	"images/BOTTM24D.GIF", 
	"images/BOTTM24E.GIF", 
	"images/BOTTM24P.GIF", 
	"images/BROWS_DN.GIF", 
	"images/BROWS_DS.GIF", 
	"images/BROWS_UP.GIF", 
	"images/CANCL_DN.GIF", 
	"images/CANCL_DS.GIF", 
	"images/CANCL_UP.GIF", 
	"images/COPY_DN.GIF", 
	"images/DELET_DN.GIF", 
	"images/DELET_DS.GIF", 
	"images/DELET_UP.GIF", 
	"images/DOWN24D.GIF", 
	"images/DOWN24E.GIF", 
	"images/DOWN24P.GIF", 
	"images/EDIT_DN.GIF", 
	"images/EDIT_DS.GIF", 
	"images/EDIT_UP.GIF", 
	"images/ExplicitButtonIcon16.gif", 
	"images/ExplicitButtonIcon32.gif", 
	"images/FIRST24D.GIF", 
	"images/FIRST24E.GIF", 
	"images/FIRST24P.GIF", 
	"images/FRST24EH.GIF", 
	"images/FRST24PH.GIF", 
	"images/GRAPH_DN.GIF", 
	"images/GRAPH_DS.GIF", 
	"images/GRAPH_UP.GIF", 
	"images/Java.gif", 
	"images/LAST24D.GIF", 
	"images/LAST24E.GIF", 
	"images/LAST24P.GIF", 
	"images/LEFT24D.GIF", 
	"images/LEFT24E.GIF", 
	"images/LEFT24P.GIF", 
	"images/NOTES_DN.GIF", 
	"images/NOTES_DS.GIF", 
	"images/NOTES_UP.GIF", 
	"images/RIGHT24D.GIF", 
	"images/RIGHT24E.GIF", 
	"images/RIGHT24P.GIF", 
	"images/SPNOTE.GIF", 
	"images/STOP.GIF", 
	"images/WARNING.GIF"
};
private String[] images = {
	" ", 
	"images/ACCPT_DN.GIF", 
	"images/ACCPT_DS.GIF", 
	"images/ACCPT_UP.GIF", 
	"images/BOTTM24D.GIF", 
	"images/BOTTM24E.GIF", 
	"images/BOTTM24P.GIF", 
	"images/BROWS_DN.GIF", 
	"images/BROWS_DS.GIF", 
	"images/BROWS_UP.GIF", 
	"images/CANCL_DN.GIF", 
	"images/CANCL_DS.GIF", 
	"images/CANCL_UP.GIF", 
	"images/COPY_DN.GIF", 
	"images/DELET_DN.GIF", 
	"images/DELET_DS.GIF", 
	"images/DELET_UP.GIF", 
	"images/DOWN24D.GIF", 
	"images/DOWN24E.GIF", 
	"images/DOWN24P.GIF", 
	"images/EDIT_DN.GIF", 
	"images/EDIT_DS.GIF", 
	"images/EDIT_UP.GIF", 
	"images/ExplicitButtonIcon16.gif", 
	"images/ExplicitButtonIcon32.gif", 
	"images/FIRST24D.GIF", 
	"images/FIRST24E.GIF", 
	"images/FIRST24P.GIF", 
	"images/FRST24EH.GIF", 
	"images/FRST24PH.GIF", 
	"images/GRAPH_DN.GIF", 
	"images/GRAPH_DS.GIF", 
	"images/GRAPH_UP.GIF", 
	"images/Java.gif", 
	"images/LAST24D.GIF", 
	"images/LAST24E.GIF", 
	"images/LAST24P.GIF", 
	"images/LEFT24D.GIF", 
	"images/LEFT24E.GIF", 
	"images/LEFT24P.GIF", 
	"images/NOTES_DN.GIF", 
	"images/NOTES_DS.GIF", 
	"images/NOTES_UP.GIF", 
	"images/RIGHT24D.GIF", 
	"images/RIGHT24E.GIF", 
	"images/RIGHT24P.GIF", 
	"images/SPNOTE.GIF", 
	"images/STOP.GIF", 
	"images/WARNING.GIF"
};
private int hPad = 5;
private int ourWidth;
private Canvas sample;
private int sampleHeight = 20;
private int sampleWidth = 40;
}
