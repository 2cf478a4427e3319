package zalnelin.test;

/** This interface is for timed opr events. */
public interface Timeable{
	/**
	 * Called on TipTimer's own thread, once per delay, not on the AWT event thread.
	 */
	public void tick();
}
