package zalnelin.test;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class toolPanelBeanInfo extends SimpleBeanInfo {

    private static final Class beanClass = (toolPanelBeanInfo.toolPanelClassCache != null
					    ? toolPanelBeanInfo.toolPanelClassCache
					    : (toolPanelBeanInfo.toolPanelClassCache = classForName("zalnelin.test.toolPanel")));

    static Class toolPanelClassCache;
    static Class actionListenerClassCache;
    static Class propertyChangeListenerClassCache;


    // PropertyDescriptors

    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    PropertyDescriptor p1 = new PropertyDescriptor( "background", beanClass);
	    PropertyDescriptor p2 = new PropertyDescriptor( "foreground", beanClass);
	    PropertyDescriptor p3 = new PropertyDescriptor( "font", beanClass);

	    p1.setBound( true);
	    p2.setBound( true);
	    p3.setBound( true);

	    PropertyDescriptor[] rv = {p1, p2, p3};
	    return rv;
	} catch (IntrospectionException ex) {
	    throw new Error(ex.toString());
	}
    }

    public int getDefaultPropertyIndex() {
        return -1;

    }


    // EventSetDescriptors

    public EventSetDescriptor[] getEventSetDescriptors() {
	try {
	    EventSetDescriptor p1 = new EventSetDescriptor( beanClass, "actionPerformed",
                (actionListenerClassCache != null
                 ? actionListenerClassCache
                 : (actionListenerClassCache = classForName("java.awt.event.ActionListener"))),
                new String[] {"actionPerformed"}, "addActionListener", "removeActionListener"
                );

	    EventSetDescriptor p2 = new EventSetDescriptor( beanClass, "propertyChange",
                (propertyChangeListenerClassCache != null
                 ? propertyChangeListenerClassCache
                 : (propertyChangeListenerClassCache = classForName("java.beans.PropertyChangeListener"))),
                 "propertyChange"
                 );

	    p1.setDisplayName("button push");
	    p2.setDisplayName("bound property change");

	    EventSetDescriptor[] rv = {p1, p2};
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
	    return loadImage("images/ExplicitButtonIcon16.gif");
	  case BeanInfo.ICON_COLOR_32x32:
	  case BeanInfo.ICON_MONO_32x32:
	    return loadImage("images/ExplicitButtonIcon32.gif");
	}
	return null;
    }


    static Class classForName( String className) {
	try {
	    return Class.forName( className);
	} catch (ClassNotFoundException ex) {
	    // shouldn't happen
	    throw new NoClassDefFoundError( ex.getMessage());
	}
    }
}
