/*
 * Describes ImageButton to JavaBeans introspection: five bound properties, the button-push and
 * property-change event sets, the customizer class and 16- and 32-pixel icons. Accessor lookups
 * that fail are turned into an Error, so a renamed getter or setter breaks introspection
 * immediately.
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

public class ImageButtonBeanInfo extends SimpleBeanInfo {
private static final Class beanClass = ImageButton.class;
private static final Class customizerClass = ImageButtonCustomizer.class;
public PropertyDescriptor[] getPropertyDescriptors() {
    try {
        PropertyDescriptor background =
            new PropertyDescriptor("background", beanClass);
        PropertyDescriptor foreground =
            new PropertyDescriptor("foreground", beanClass);
	PropertyDescriptor font = 
	    new PropertyDescriptor("font", beanClass);
        PropertyDescriptor imageURL =
            new PropertyDescriptor("imageURL", beanClass);
        PropertyDescriptor isMoveable = 
            new PropertyDescriptor("IsMoveable", beanClass);
        background.setBound(true);
        foreground.setBound(true);
        font.setBound(true);
        imageURL.setBound(true);
        isMoveable.setBound(true);
        return (new PropertyDescriptor[] {
	    background,  foreground, font, imageURL, isMoveable});
    } catch (IntrospectionException ex) {
        // Thrown when a named accessor cannot be found on ImageButton.
        throw new Error(ex.toString());
        }
    }
/**
 * Index 3 in the array above is imageURL (background 0, foreground 1, font 2).
 */
public int getDefaultPropertyIndex() { return 3; }
public EventSetDescriptor[] getEventSetDescriptors() {
try {
    EventSetDescriptor actionPerformed =
        new EventSetDescriptor(beanClass, "actionPerformed",
ActionListener.class,
                               new String[] {"actionPerformed"}, "addActionListener", "removeActionListener");
    // The four-argument form derives addPropertyChangeListener and removePropertyChangeListener
    // from the event set name.
    EventSetDescriptor propertyChange =
        new EventSetDescriptor(beanClass, "propertyChange",
            PropertyChangeListener.class,
            "propertyChange");
    actionPerformed.setDisplayName("button push");
    propertyChange.setDisplayName("bound property change");
    return new EventSetDescriptor[] {actionPerformed, propertyChange};
    }
catch (IntrospectionException ex) {
    throw new Error(ex.toString());
    }
    }
    public BeanDescriptor getBeanDescriptor() {
        return (new BeanDescriptor(beanClass, customizerClass));
        }
    /**
     * Uses SimpleBeanInfo.loadImage, which resolves names relative to this class; any other icon
     * kind returns null.
     */
    public Image getIcon(int kind) {
        if( kind == BeanInfo.ICON_COLOR_16x16 ||
            kind == BeanInfo.ICON_MONO_16x16 )
            return loadImage("images/ExplicitButtonIcon16.gif");
        else if( kind == BeanInfo.ICON_COLOR_32x32 ||
                 kind == BeanInfo.ICON_MONO_32x32 )
            return loadImage("images/ExplicitButtonIcon32.gif");
        else return null;
        }
    }
