package zalnelin.test;

/**
 * Listener that marks an event as a cancel action and forwards it to a target listener.
 * 
 */



public class CancelListener implements zalnelin.test.RjlListener{

  RjlListener cTarget;
  
  
  /**
   * Creates a listener forwarding to the given target.
   *
   */
   public  CancelListener(RjlListener target) {          
       cTarget = target;

   }



  public void RjlAction (RjlEvent event) {

       // Overwrites the event's info with the cancel button number before passing it on, so the
       // target handles it as a cancel.
       event.setInfo(messageBoxButtons.CANCELBUTTONNUM, null, null);
       cTarget.RjlAction(event);
  }

}
