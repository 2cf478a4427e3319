/*
 * Shows a message in an ErrorDialog with a set of buttons chosen by which, and records which
 * button was pressed. The six-argument constructor measures the text and title with the title font
 * and builds the buttons, but does not create the dialog. The shorter constructors call it and
 * then doDialog. When no listener list is given, this box listens to its own buttons, so RjlAction
 * stores the event's subtype as the pressed button.
 */
package zalnelin.test;

import java.awt.Frame;
import java.util.Vector;

public class messageBox extends  Frame implements RjlListener {
  private boolean mode;
  private String centeredTitle;
  private float maxLabelLength;
  private fontDefaults fontDef = new fontDefaults();
  private maxLength maxLength;
  protected buttonVector butList;
  protected ErrorDialog errorDialog;
  private int buttonNumPressed;

  public messageBox(Frame theC, String text, String title, int which)
  {
    this(theC, text, title, true, which, null);
    doDialog(theC, centeredTitle, mode, butList, maxLength);
  }

  /** Constructor but providing mode of dialogue, modal or not modal.
  */
  public messageBox(Frame theC, String text, String title,  boolean mode, int which)
  {
    this(theC, text, title, mode, which, null);
    doDialog(theC, centeredTitle, mode, butList, maxLength);
  }
  /**
   * Callers who use this constructor directly must call doDialog themselves before dialogClose has
   * a dialog to close.
   */
  public messageBox(Frame theC, String text, String title,  boolean mode, int which, Vector tempL1)
  {
    /*  Procedure  -- measure the message and title text to
    *   compute the max line length, then build the buttons.
    */
    if (tempL1 == null) {
      tempL1 = new Vector(1);
      tempL1.addElement(this);
    }
    this.mode = mode;
	  maxLength = new maxLength( text, title, getFontMetrics(fontDef.getDialogTitleFont()));
    centeredTitle = title;
    messageBoxButtons boxButs = new messageBoxButtons(which, tempL1);
    butList = boxButs.getButList();
    }

  /* Methods  ************************************************************/
  public void doDialog(Frame theC, String t, boolean mode, buttonVector butList, maxLength mL) {
    errorDialog = new ErrorDialog(theC, t, mode, butList, mL);
  }
  public String getTitle() {
    return centeredTitle;
  }

  public float getmaxLabelLength() {
    return maxLength.maxLabelLength;
  }
    public void setButtonNumPressed (int nButtonNum ) {
      buttonNumPressed = nButtonNum;
    }
    /**
     * Disposes this frame before returning, so asking for the button number also ends the box.
     */
    public int getButtonNumPressed () {
      this.dispose();
      return buttonNumPressed;
    }

    public void dialogClose() {
      errorDialog.closeWindow();
    }
    public void RjlAction(RjlEvent e) {
              setButtonNumPressed(e.getSubType());
    }
}
