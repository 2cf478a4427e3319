package zalnelin.test;

/** Relays events to a target listener. */
public class actionButtonListener implements RjlListener{
    /** The object ultimate sink of the event */
    RjlListener cTarget;
    public actionButtonListener(RjlListener inTarget){
		cTarget = inTarget;
    }
    // Passes the event on to the target.
    public void RjlAction(RjlEvent event){
		// A null target throws NullPointerException here.
		cTarget.RjlAction(event);
    }
    
}
