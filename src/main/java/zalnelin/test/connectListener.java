/*
 * Forwards each RjlEvent to the listener given at construction and only logs text changes, so one
 * object can feed its events into another.
 */
package zalnelin.test;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class connectListener implements RjlListener, TextListener  {
  RjlListener cTarget;
  public connectListener(RjlListener ct) {
    cTarget = ct;
  }
  public void textValueChanged(TextEvent e) {
    System.out.println("connect Listener textValueChanged");
  }
  public void RjlAction(RjlEvent e) {
    cTarget.RjlAction(e);
  }
}
