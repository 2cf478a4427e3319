/*
 * Supplies image sets for a fixed catalogue of ten toolbar buttons and builds threeWayButton
 * objects from them. Four parallel arrays share one index: ups, downs and disabs hold the up,
 * pressed and disabled images, and buttonName holds the name used for lookup. upsURL keeps the up
 * image's path as text. The one- and two-argument constructors fill slots 0 to 9 through
 * defaultInit, while the seven-argument constructor takes the caller's arrays as they are. Lookups
 * by number or by name fall back to slot 0 when nothing matches.
 */
package zalnelin.test;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;

public class buttonImages {
    /**
     * Count of usable slots; every index check compares against it, so it must not exceed the
     * length of any of the five arrays.
     */
    int tot = 10;
    Image downs[] = new Image[tot];
    Image disabs[] = new Image[tot];
    Image ups[] = new Image[tot];
    String buttonName[] = new String[tot];
    String upsURL[] = new String[tot];
    Toolkit tlkt = Toolkit.getDefaultToolkit();
    String name;
    /**
     * Parent handed to every button built here; it stays null unless the constructor taking a
     * Container was used.
     */
    Container frame;
    /**
     * Replaces the default ten-slot arrays with the caller's and does not call defaultInit, so the
     * arrays must already be filled for every index below tot.
     */
    public buttonImages(String t, int tot, Image ups[], Image downs[],  Image disabs[], String buttonName[], String upsURL[]) {
      name = t;
      this.tot = tot;
      this.ups = ups;
      this.downs = downs;
      this.disabs = disabs;
      this.buttonName = buttonName;
      this.upsURL = upsURL;
    }
    /**
     * Writes slots 0 to 9, so each array needs at least ten elements. Toolkit.getImage returns at
     * once and loads the pixels later, so a missing file is not reported here.
     */
    public void defaultInit() {
      ups[0] = tlkt.getImage("images/accpt_up.gif");
      downs[0] = tlkt.getImage("images/accpt_dn.gif");
      disabs[0] = tlkt.getImage("images/accpt_ds.gif");
      upsURL[0] = "images/accpt_up.gif";
      buttonName[0] = new String("acceptPB");
      ups[1] = tlkt.getImage("images/edit_up.gif");
      downs[1] = tlkt.getImage("images/edit_dn.gif");
      disabs[1] = tlkt.getImage("images/edit_ds.gif");
      upsURL[1] = "images/edit_up.gif";
      buttonName[1] = new String("editPB");
      ups[2] = tlkt.getImage("images/cancl_up.gif");
      downs[2] = tlkt.getImage("images/cancl_dn.gif");
      disabs[2] = tlkt.getImage("images/cancl_ds.gif");
      upsURL[2] = "images/cancl_up.gif";
      buttonName[2] = new String("cancelPB");
      ups[3] = tlkt.getImage("images/delet_up.gif");
      downs[3] = tlkt.getImage("images/delet_dn.gif");
      disabs[3] = tlkt.getImage("images/delet_ds.gif");
      upsURL[3] = "images/delet_up.gif";
      buttonName[3] = new String("deletePB");
      ups[4] = tlkt.getImage("images/brows_up.gif");
      downs[4] = tlkt.getImage("images/brows_dn.gif");
      disabs[4] = tlkt.getImage("images/brows_ds.gif");
      upsURL[4] = "images/brows_up.gif";
      buttonName[4] = new String("browsePB");
      ups[5] = tlkt.getImage("images/first24p.gif");
      downs[5] = tlkt.getImage("images/first24d.gif");
      disabs[5] = tlkt.getImage("images/first24e.gif");
      upsURL[5] = "images/first24p.gif";
      buttonName[5] = new String("firstRecordPB");
      ups[6] = tlkt.getImage("images/left24p.gif");
      downs[6] = tlkt.getImage("images/left24d.gif");
      disabs[6] = tlkt.getImage("images/left24e.gif");
      upsURL[6] = "images/left24p.gif";
      buttonName[6] = new String("leftVCRPB");
      ups[7] = tlkt.getImage("images/right24p.gif");
      downs[7] = tlkt.getImage("images/right24d.gif");
      disabs[7] = tlkt.getImage("images/right24e.gif");
      upsURL[7] = "images/right24p.gif";
      buttonName[7] = new String("rightVCRPB");
      ups[8] = tlkt.getImage("images/last24p.gif");
      downs[8] = tlkt.getImage("images/last24d.gif");
      disabs[8] = tlkt.getImage("images/last24e.gif");
      upsURL[8] = "images/last24p.gif";
      buttonName[8] = new String("lastRecordPB");
      ups[9] = tlkt.getImage("images/graph_up.gif");
      downs[9] = tlkt.getImage("images/graph_dn.gif");
      disabs[9] = tlkt.getImage("images/graph_ds.gif");
      upsURL[9] = "images/graph_up.gif";
      buttonName[9] = new String("graphPB");

    }
    public buttonImages(String t, Container f) {
      name = t;
      frame = f;
      defaultInit();
    }
    public buttonImages(String t) {
      name = t;
      defaultInit();
    }
    /**
     * Returns null for any index of tot or more, for example 10 with the default set.
     */
    public Image getUps(int i) {
      if ( i < tot )
        return ups[i];
      else
        return null;
    }

    public String getUpsURL(int i) {
      if ( i < tot )
        return upsURL[i];
      else
        return null;
    }
    public int getNumButtonImages() {
      return tot;
    }
    public statusPanel getStatusPanel(Container tFrame) {
      return ( new statusPanel(tFrame) );
    }
    public threeDBox get3DBox(int x, int y, int w, int h) {
      return ( new threeDBox(x, y, w, h) );
    }

    /**
     * An index of tot or more prints a message and yields the button from slot 0 instead.
     */
    public threeWayButton getButtonByNum(int which, int x, int y) {
      if (which < tot) {
        return (new threeWayButton(ups[which], downs[which], disabs[which], buttonName[which], 0, 0, frame, x, y) );
      } else {
        System.out.println("Button Image does not exist");
        return (new threeWayButton(ups[0], downs[0], disabs[0], buttonName[0], 0, 0, frame, x, y) );
      }
    }
    /**
     * Scans the names in order with a case-sensitive compare, and the first match wins. With no
     * match it prints a message and returns slot 0's button, as getButtonByNum does.
     */
    public threeWayButton getButtonByName(String name, int x, int y) {
      int which;
      for (which = 0; which < tot; which ++) {

        if (buttonName[which].equals(name)) {
          return (new threeWayButton(ups[which], downs[which], disabs[which], buttonName[which],
                                     0, 0, frame, x, y));
         }
      }
      System.out.println("ButtonImage does not exist");
      return (new threeWayButton(ups[0], downs[0], disabs[0], buttonName[0], 0, 0, frame, x, y) );
    }

}
