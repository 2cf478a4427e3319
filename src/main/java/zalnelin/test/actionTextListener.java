package zalnelin.test;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/** Turns text changes into Rjl events for a target listener. */
public class actionTextListener implements RjlListener, TextListener {
    /** The object ultimate sink of the event */
    RjlListener cTarget;
    public actionTextListener(RjlListener inTarget){
	cTarget = inTarget;
    }
    public void textValueChanged (TextEvent evt) {
	    // The event's source is this wrapper, not the field, so targets cannot tell fields apart
	    // by source.
	    RjlEvent event = new RjlEvent(this);
	    RjlAction(event);
    } 
    public void RjlAction(RjlEvent event) { 
	// With a null target, events are dropped.
	if (cTarget != null)
		cTarget.RjlAction(event);
	}
}
