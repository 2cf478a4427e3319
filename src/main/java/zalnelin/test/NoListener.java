/*
 * Stamps each event with messageBoxButtons.NOBUTTONNUM and null extras, then forwards it to the
 * wrapped listener.
 */
package zalnelin.test;

public class NoListener implements RjlListener
{
	RjlListener cTarget;
	
	public NoListener(RjlListener t)
	{
		cTarget = t;
	}
	
	public void RjlAction(RjlEvent event)
	{
		event.setInfo(messageBoxButtons.NOBUTTONNUM, null, null);
		cTarget.RjlAction(event);
	}
	
}
