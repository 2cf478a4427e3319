/*
 * Builds an ErrorDialog from a title, a mode flag, a button list and a text list, filling in
 * defaults when either list is null. A null button list becomes a single OK button whose listener
 * is this object. A null text list becomes two sample fields that listen through OKListener.
 */
package zalnelin.test;

import java.awt.Frame;
import java.awt.Toolkit;
import java.util.Vector;

public class dialogInput extends Frame implements RjlListener {
  // fields - Attributes  ***********************   ****************
    private Toolkit tlkt1         = Toolkit.getDefaultToolkit();
    private boolean mode;
    private String centeredTitle;
    private fontDefaults fontDef = new fontDefaults();
    protected buttonVector butList;
    protected ErrorDialog errorDialog;
    private int buttonNumPressed;
  // Constructors *****************************************************
    public dialogInput(Frame theC, String t, boolean m, TextVector textList, buttonVector butList)
    {
      mode = m;
      if (butList == null) {
        Vector tempL2 = new Vector(1);
        tempL2.addElement(this);
        messageBoxButtons boxButs = new messageBoxButtons(messageBoxButtons.OK, tempL2);
        butList = boxButs.getButList();
      }
      if (textList == null) {
          textList = new TextVector(1);
          textList.addActionText( new actionText("sample1", "Label text"), new OKListener(this));
          textList.addActionText( new actionText("sample2", "Label text"), new OKListener(this));
      }
      centeredTitle = t;
      // The dialog gets the screen width in pixels along with the lists.
      errorDialog = new ErrorDialog( theC, centeredTitle, mode, butList, textList, tlkt1.getScreenSize().width );
    }

  // Methods **********************************************************
  public String getTitle() {
    // Returns the title given at construction; this override replaces the Frame's own title in
    // getTitle.
    return centeredTitle;
  }


    public void dialogClose() {
      errorDialog.closeWindow();
    }

    public void RjlAction(RjlEvent e) {
      System.out.println("dialogInput action called");
    }

 } /* End of dialogInput Class*/
