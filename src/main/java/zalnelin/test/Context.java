/*
 * Holds application-wide settings and images in static tables shared by every caller; the class
 * cannot be instantiated. Property lookups check the override table first and fall back to the
 * defaults filled in by the static initializer, so overrides can be set and removed without losing
 * the defaults. Images are loaded through the AWT toolkit and cached by their fully resolved URL.
 * The name-based lookup resolves against the code base of an enclosing applet when there is one,
 * then delegates to the URL form.
 */
package zalnelin.test;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

///////////////////////////////////////////////////////////////////////////////////
//
// class Context 
// ---------------
// Core property manager
//
//
///////////////////////////////////////////////////////////////////////////////////

public final class Context
{
  private static String _sccsID = "%W%    %E% SMI";

  /**
   * Keyed by the resolved URL, so two relative names that resolve to the same URL share one loaded
   * image.
   */
  private static Hashtable _images =
    new Hashtable();	// resolved URL, Image

  /**
   * Each name maps to a whole Hashtable of parameters, and setting a name again replaces its
   * table.
   */
  private static Hashtable _parameters =
    new Hashtable();	// key, params

  private static Hashtable _defaultProperties =
    new Hashtable();	// key, object
		
  /**
   * Overrides set at run time; getProperty consults these before the defaults.
   */
  private static Hashtable _properties =
    new Hashtable();	// key, object


  // Initialize the Property Hashtable (DEFAULT)
  static
  {
    // default fonts
    _defaultProperties.put("labelFont", new Font("Dialog", Font.BOLD, 12));
    _defaultProperties.put("plainFont", new Font("Dialog", Font.PLAIN, 12));
    _defaultProperties.put("headerFont", new Font("Dialog", Font.BOLD, 12));
    _defaultProperties.put("listFont", new Font("Dialog", Font.BOLD, 12));
    _defaultProperties.put("queryFont", new Font("Dialog", Font.PLAIN, 10));
    _defaultProperties.put("terminalFont", new Font("Dialog", Font.PLAIN, 12));
    _defaultProperties.put("titleFont", new Font("Dialog", Font.BOLD, 14));
    _defaultProperties.put("textFont", new Font("Dialog", Font.BOLD, 12));
    _defaultProperties.put("sectionFont", new Font("Dialog", Font.ITALIC, 14));
    _defaultProperties.put("fixedFont", new Font("Courier", Font.PLAIN, 12));
    
    // colors
    _defaultProperties.put("foreground", Color.black);
    _defaultProperties.put("titleForeground", Color.white);

    _defaultProperties.put("background", Color.gray);
    _defaultProperties.put("titleBackground", Color.blue);
    
    _defaultProperties.put("linkInactive", new Color(0,0,238));
    _defaultProperties.put("linkActive", Color.red);
  }

  /**
   * No instances are made; all fields are static and shared.
   */
  private Context()
  {
    // nothing
  }
	

  public String getClassVersion()
  {
	return _sccsID;
  }

  public static void setParameters(String name, Hashtable params)
  {
	_parameters.put(name, params);
  }

  public static Hashtable getParameters(String name)
  {
	return (Hashtable) _parameters.get(name);
  }


  public static void setProperty(Object key, Object value)
  {
	// Hashtable rejects a null value with NullPointerException, so call removeProperty to return a
	// key to its default.
	_properties.put(key, value);
  }

  public static Object getProperty(Object key)
  {
	Object obj = _properties.get(key);

	// A key with neither an override nor a default yields null.
	if ( obj != null )
		return obj;		// return override value

	// return default
	return _defaultProperties.get(key);
  }

  public static void removeProperty(Object key)
  {
	// Removes only the override; the default for the key stays and is returned from then on.
	_properties.remove(key);
  }


  public static Font getFontProperty (String name)
  {
	// The cast throws ClassCastException if the stored value is not a Font, for example an
	// override that put a Color under "labelFont".
	return (Font)getProperty(name);
  }

  public static Color getColorProperty (String name)
  {
	return (Color)getProperty(name);
  }


  ///////////////////////////////////////////////////////////////////////
  //
  // Returns image for a URL in context of a specified Component
  //
  ///////////////////////////////////////////////////////////////////////

  public static Image getImage(URL context, String name, Component target)
  	throws MalformedURLException
  {
	// Resolved by the standard URL rules: a context ending in "/app/" with "img/a.gif" gives
	// ".../app/img/a.gif", while an absolute name ignores the context.
	URL url = new URL(context, name);

	return getImage(url, target);
  }


  ///////////////////////////////////////////////////////////////////////
  //
  // Returns image for a URL, loading and caching it on first use
  //
  ///////////////////////////////////////////////////////////////////////

  public static Image getImage(URL url, Component target)
  {
	Image image = (Image)_images.get(url);

	// Only the first request for a URL loads the image and calls Util.waitForImage; later requests
	// return the cached object directly.
	if ( image == null )
	{
		Toolkit t = Toolkit.getDefaultToolkit();
		image = t.getImage(url);

		Util.waitForImage(target, image);

		_images.put(url, image);
	}
	return image;		
  }	


  ///////////////////////////////////////////////////////////////////////
  //
  // Returns image for a name, resolved against the applet code base
  // when the component belongs to an applet
  //
  ///////////////////////////////////////////////////////////////////////

  public static Image getImage(String name, Component target)
  		throws MalformedURLException
   {
	Applet ap = Util.findApplet(target);  	// if there is one
	// Without an applet the context stays null, so the name must be an absolute URL or the
	// constructor throws MalformedURLException.
	URL context = null;

	if ( ap != null )
		context = ap.getCodeBase();    // resolve relative to the code base

	URL url = new URL(context, name);

	return getImage(url, target);	
   }


}	// end class Context
