/*
 * Stamps each event with messageBoxButtons.OKBUTTONNUM and null extras, then forwards it to the
 * wrapped listener.
 */
package zalnelin.test;

public class OKListener implements RjlListener
{
	RjlListener cTarget;
	
	public OKListener(RjlListener t)
	{
		cTarget = t;
	}
	
	public void RjlAction(RjlEvent event)
	{
		event.setInfo(messageBoxButtons.OKBUTTONNUM, null, null);
		cTarget.RjlAction(event);
	}
}
