package zalnelin.test;

import java.io.Serializable;
import java.util.Vector;

/* A class for tracking and issuing Rjl events */

public class RjlSupport implements Serializable {
    
    // Buffer of listeners
    private Vector listeners;

	// Object that the events will mention as their source
  private Object source;

	// The constructor takes the source object. Only calls to fireRjl
  // made with this object are passed on to the listeners.

  public RjlSupport(Object obj) {
  	// Only calls to fireRjl whose argument equals() this object reach the listeners.
  	source = obj;
  }

	// This is a synchronized addition to the Vector of listeners.
	// It is synchronized to prevent two different objects that
  // might be adding listeners at the same time from overwriting
  // the vector.

  public synchronized void addRjlListener (RjlListener listener) { 
    // The vector is created on the first add; until then remove and both fire methods return
    // early.
    if (listeners == null) 
			listeners = new Vector();
	// Duplicates are kept, so a listener added twice gets each event twice.
	listeners.addElement(listener); 
  }

	// This in turn similarly is a synchronized removal.
	// of listeners.  It is synchronized for the same
	// reason as the addRjlListener.


  public synchronized void removeRjlListener (RjlListener listener) { 
    if (listeners == null) 
      return; 
    // Vector.removeElement drops only the first match, so one remove undoes one add.
    listeners.removeElement(listener);
  }

	// fireRjl is used by the component that is issuing
  // events that it wishes to have communicated to other
	// components.


  public void fireRjl(Object obj) {
     // First, check that the object sending this item is
     // the source. Calls made with any other object are ignored.
     if (!obj.equals(source)) return;

      // Here we sync on "this" to prevent other components
      // from adding or removing listeners at the same time.
      // The listeners are then notified from a copy.

      Vector listenerCopy;  
      // The copy is made under the lock and listeners run outside it. A listener can then add or
      // remove listeners without changing the loop in progress.
      synchronized (this) {
	  if (listeners == null) return;
      listenerCopy = (Vector) listeners.clone();
      }
      
       // Now create the event and fire it off to all listeners
       // who have been registered.

      RjlEvent event = new RjlEvent(source); 
      for (int i=0; i < listenerCopy.size(); i++)
        ((RjlListener)listenerCopy.elementAt(i)).RjlAction(event);
  }
  
  /**
   * Similar to fireRjl, but broadcasts the event passed to all listeners.
   */
   public void notifyAllListeners(RjlEvent event) {

      Vector listenerCopy;  
      synchronized (this) {
	  // Unlike fireRjl, there is no source check: any caller can broadcast any event.
	  if (listeners == null) return;
      
      listenerCopy = (Vector) listeners.clone();
      }
      
      for (int i=0; i < listenerCopy.size(); i++)
        ((RjlListener)listenerCopy.elementAt(i)).RjlAction(event);
   }
   
}
