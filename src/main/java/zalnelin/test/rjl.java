package zalnelin.test;

import java.applet.Applet;
import java.awt.Container;
import java.awt.Frame;

/************************************************************************
 * <P>Main class for the applet version of rjl.
 *************************************************************************/

public class rjl extends Applet {

   /* init() is run when the applet is started.
    */
   public void init() {

      // The applet itself draws nothing. All UI lives in the frame created here.
      new appFrame();;

   }

   public static void main(String[] args) {
       // Without a browser there is no applet context, so main calls init and start itself.
       Container f=new Frame("AppFrame");
       rjl appApplet=new rjl();

       appApplet.init();
       appApplet.start();

       f.add("Center",appApplet);

   }

}
