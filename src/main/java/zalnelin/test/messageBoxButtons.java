/*
 * Builds the button set for a message box from a style code: the constructor takes each label from
 * intlButLangText and wraps it in an actionButton. It pairs each button with a listener aimed at
 * an entry of the caller's target vector and collects them in a buttonVector. The *NUM fields
 * record which target index each role uses. getButTarget maps an index to a listener and falls
 * back to defTarget, which is this object when the vector is empty or starts with null.
 */
package zalnelin.test;

import java.util.Vector;

/********************************************************
 * Provide an interface for the messageBox button definitions
 ********************************************************/
public class messageBoxButtons implements RjlListener {
    public static final int OKCANCEL = 1;
    public static final int YESNO = 2;
    public static final int YESNOCANCEL = 3;
    public static final int OK = 4;
    public static final int CUSTOM = 5;

    public static final int OKBUTTONNUM = 1;
    public static final int CANCELBUTTONNUM = 4;
    public static final int YESBUTTONNUM = 3;
    public static final int NOBUTTONNUM = 2;
    protected int OKNUM;
    protected int CANCELNUM;
    protected int YESNUM;
    protected int NONUM;

    private int           style;
    private buttonVector  butList=new buttonVector(1);
    private int           numButtons;
    private intlButLangText langText = new intlButLangText();
    private Vector        buttonTargets;
    public  RjlListener         defTarget;

    /**
     * vbuttonTargets must not be null, since size() is called on it; its element 0 becomes the
     * default target for any role whose index lies past the vector's end.
     */
    public messageBoxButtons(int vstyle,Vector vbuttonTargets) {
       style = vstyle;
       buttonTargets = vbuttonTargets;
       if (buttonTargets.size() > 0) {
           defTarget=(RjlListener) buttonTargets.elementAt(0);
       };

       if (defTarget==null) {
           defTarget=this;
       }

       // Each style fixes the target index for each role; for example, YESNOCANCEL with a
       // two-entry vector sends Yes to entry 0, No to entry 1 and Cancel (index 2) to defTarget,
       // which is entry 0.
       switch (style) {
           case OKCANCEL:
           default:
               // Any unknown style gets the OK / Cancel buttons
               OKNUM=0;
               CANCELNUM=1;
               butList.addActionButton(new actionButton(langText.OK), new OKListener(getButTarget(OKNUM)));
               butList.addActionButton(new actionButton(langText.CANCEL),
                       new CancelListener(getButTarget(CANCELNUM)));
               break;

           case YESNO:
               YESNUM=0;
               NONUM = 1;
               butList.addActionButton(new actionButton(langText.YES), new YesListener(getButTarget(YESNUM)));
               butList.addActionButton(new actionButton(langText.NO), new NoListener(getButTarget(NONUM)));
               break;

           case YESNOCANCEL:
               YESNUM=0;
               NONUM = 1;
               CANCELNUM=2;
               butList.addActionButton(new actionButton(langText.YES), new YesListener(getButTarget(YESNUM)));
               butList.addActionButton(new actionButton(langText.NO), new NoListener(getButTarget(NONUM)));
               butList.addActionButton(new actionButton(langText.CANCEL),
                       new CancelListener(getButTarget(CANCELNUM)));
               break;

           case OK:
               OKNUM=0;
               butList.addActionButton(new actionButton(langText.OK), new OKListener(getButTarget(OKNUM)));
               break;

           // CUSTOM adds no buttons, so the list stays empty until setButList replaces it.
           case CUSTOM:
               break;
       };

    }

  public void setButList(buttonVector value) {
    butList = value;
  }

  public buttonVector getButList() {
     return butList;
  }

  /**
   * An index inside the vector returns that entry, even if it is null; any larger index returns
   * defTarget.
   */
  public RjlListener getButTarget(int vindex) {

      if (vindex <= buttonTargets.size()-1) {
          return (RjlListener)buttonTargets.elementAt(vindex);
      } else if (buttonTargets.size()==0) {   // if there are no button targets
          return defTarget;                   // return the defTarget
      } else if (vindex > buttonTargets.size()-1) {
          return defTarget;
      } else {
          return defTarget;
      }

  }

    /**
     * When this object is the default target, actions routed to it only print a line.
     */
    public void RjlAction(RjlEvent vevent) {

       System.out.println("messageBoxButtons RjlAction");

   }
}
