package zalnelin.test;

import java.util.EventListener;

/**
 *
 * Listener interface for receiving RjlEvent notifications.
 * @see                  java.util.EventListener
 */
public interface RjlListener extends EventListener
{


   /**
    * This is the single method in this listener interface.  It receives the event notification.
    * @param e The event that will provide all pertinent data
    */
      void RjlAction(RjlEvent e);

}
