package zalnelin.test;

/** Marks the event with type 3 and passes it on to the target. */
public class YesListener implements RjlListener{
    RjlListener cTarget;
    public YesListener(RjlListener inTarget){
	cTarget = inTarget;
    }
    public void RjlAction(RjlEvent event){
	// Sets the event's info to YESBUTTONNUM with nulls, then forwards that same event object.
	event.setInfo(messageBoxButtons.YESBUTTONNUM, null, null);
	cTarget.RjlAction(event);
    }    
}
