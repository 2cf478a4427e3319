/*
 * Keeps buttons and their listeners in two parallel vectors, so index i in one belongs with index
 * i in the other; these methods never use the inherited Vector storage.
 */
package zalnelin.test;

import java.util.Vector;

/**  buttonVector, holds button objects together with their handlers.
*/
public class buttonVector extends Vector {
  private int numButtons;
  Vector buttonObjects;
  Vector buttonHandlers;

  public  buttonVector (int initialNumButtons )    {
    numButtons = initialNumButtons;
    buttonObjects = new Vector(initialNumButtons, 1);
    buttonHandlers = new Vector(initialNumButtons,1);

  }
  /**
   * b must be an actionButton; the handler is both stored here and registered on the button.
   */
  public void addActionButton(Object b, RjlListener handler) {
    buttonObjects.addElement(b);
    buttonHandlers.addElement(handler);
    ((actionButton)b).addRjlListener(handler);
    ((actionButton)b).setRjlListener(handler);
    return;
  }

  public Object getActionButtonByNum(int i) {
    return (buttonObjects.elementAt(i));
  }

  public Object getActionButtonHandlerByNum(int i) {
    return (buttonHandlers.elementAt(i));
  }

  public int getNumButtons() {
    return buttonObjects.size();
  }

}
