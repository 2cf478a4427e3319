/*
 * Describes HoverLabel to bean tools: seven bound properties, the propertyChange event set, and 16
 * and 32 pixel icons. Descriptor construction failures are turned into unchecked Errors.
 */
package zalnelin.test;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

///////////////////////////////////////////////////////////////////////////////////
//
// Bean Info
//
///////////////////////////////////////////////////////////////////////////////////

public class HoverLabelBeanInfo extends SimpleBeanInfo {
    public PropertyDescriptor[] getPropertyDescriptors() {	
	
	try {
	    
	    // Each descriptor finds its accessors from the capitalised name, so "hoverText" needs
	    // getHoverText and setHoverText; a missing pair throws IntrospectionException.
	    PropertyDescriptor _background=new PropertyDescriptor("background", beanClass),
	    _foreground=new PropertyDescriptor("foreground", beanClass),
	    _font=new PropertyDescriptor("font", beanClass),
	    _text=new PropertyDescriptor("hoverText", beanClass), 
	    _offsetX= new PropertyDescriptor("TipOffsetX", beanClass),
	    _offsetY= new PropertyDescriptor("TipOffsetY", beanClass),
	    _Moveable= new PropertyDescriptor("IsMoveable", beanClass);
	    
	    
	    
	    _background.setBound(true);
	    _foreground.setBound(true);
	    _font.setBound(true);
	    _text.setBound(true);
	    _offsetX.setBound(true);
	    _offsetY.setBound(true);
	    _Moveable.setBound(true);
	    
    
	    
	    
	    PropertyDescriptor[] rv={_background,_foreground,_font,_text,_offsetX,_offsetY,_Moveable};

	    
	    return rv;
	}

	catch (IntrospectionException e) {
	    // Rethrown as Error because the overridden method cannot declare the checked exception.
	    throw new Error(e.toString());
	}
	
}


public int getDefaultPropertyIndex() {
    // Index into the array built above: 0 background, 1 foreground, 2 font, 3 hoverText, so
    // reordering that array changes the default.
    return 3;
}



public EventSetDescriptor[] getEventSetDescriptors() {
    try {

	// Bound to addPropertyChangeListener and removePropertyChangeListener on HoverLabel, found by
	// name.
	EventSetDescriptor ev1 = new EventSetDescriptor(beanClass, 
	    "propertyChange", PropertyChangeListener.class, "propertyChange");
	ev1.setDisplayName("bound property change");	

	EventSetDescriptor rv[]={ev1};

	return rv;
    }
    catch (IntrospectionException e) {
	throw new Error(e.toString());
    }
}


//////////////////////////////////////////////////////////////////////////
///
///  Load the icons
/// 
//////////////////////////////////////////////////////////////////////////
public Image getIcon(int iconKind) {

    // Colour and mono requests of one size share a GIF, loaded relative to this class; any other
    // kind gets null.
    if(iconKind== ICON_COLOR_16x16 || iconKind== ICON_MONO_16x16) {
	return loadImage("images/ExplicitButtonIcon16.gif");
    }
    
    else if(iconKind== ICON_COLOR_32x32 || iconKind== ICON_MONO_32x32) {
	return  loadImage("images/ExplicitButtonIcon32.gif");
    }
    
    else return null;
}

private static final Class beanClass=HoverLabel.class;

}
