/*
 * Describes toolPanel to bean builder tools: which properties they may edit, which event sets it
 * offers, its bean descriptor and its palette icons.
 */
package zalnelin.test;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class toolPanelBeanInfo extends SimpleBeanInfo {

    private static final Class beanClass = toolPanel.class;


    // PropertyDescriptors

    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    // Each descriptor finds its get and set methods by name on toolPanel; only these three
	    // properties are exposed, so tools that use this class do not list the others.
	    PropertyDescriptor background = new PropertyDescriptor( "background", beanClass);
	    PropertyDescriptor foreground = new PropertyDescriptor( "foreground", beanClass);
	    PropertyDescriptor font = new PropertyDescriptor( "font", beanClass);

	    background.setBound( true);
	    foreground.setBound( true);
	    font.setBound( true);

	    PropertyDescriptor[] rv = {background, foreground, font};
	    return rv;
	} catch (IntrospectionException ex) {
	    // An introspection failure becomes an Error, since this override cannot declare the
	    // checked exception.
	    throw new Error(ex.toString());
	}
    }

    public int getDefaultPropertyIndex() {
        // -1 tells tools there is no default property.
        return -1;

    }


    // EventSetDescriptors

    public EventSetDescriptor[] getEventSetDescriptors() {
	try {
	    EventSetDescriptor actionPerformed = new EventSetDescriptor( beanClass, "actionPerformed",
                ActionListener.class,
                new String[] {"actionPerformed"}, "addActionListener", "removeActionListener"
                );

	    // This form derives addPropertyChangeListener and removePropertyChangeListener from the
	    // event set name.
	    EventSetDescriptor propertyChange = new EventSetDescriptor( beanClass, "propertyChange",
                PropertyChangeListener.class,
                 "propertyChange"
                 );

	    actionPerformed.setDisplayName("button push");
	    propertyChange.setDisplayName("bound property change");

	    EventSetDescriptor[] rv = {actionPerformed, propertyChange};
	    return rv;
	} catch (IntrospectionException ex) {
	  throw new Error(ex.toString());
	}
    }


    // BeanDescriptor

    public BeanDescriptor getBeanDescriptor() {
	return new BeanDescriptor( beanClass);
    }


    // Icons

    public Image getIcon( int iconKind) {
	switch( iconKind) {
	  case BeanInfo.ICON_COLOR_16x16:
	  case BeanInfo.ICON_MONO_16x16:
	    // loadImage resolves the path against this class's resources and returns null if the image
	    // cannot be loaded; color and mono requests share one file.
	    return loadImage("images/ExplicitButtonIcon16.gif");
	  case BeanInfo.ICON_COLOR_32x32:
	  case BeanInfo.ICON_MONO_32x32:
	    return loadImage("images/ExplicitButtonIcon32.gif");
	}
	return null;
    }
}
