package zalnelin.test;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;

/********************************************************
 * The status bar of a frame, painted as a sunken bar.
 ********************************************************/

public class statusPanel extends Panel
{
   protected Container frame; // The container the status bar is built for

   public statusPanel(Container tFrame)
   {
       frame = tFrame;
   }

   public void paint(Graphics g){

    super.paint(g);

    int x = getSize().width - 1;
    int y = getSize().height - 1;

  // Gray top and left edges with white bottom and right edges make the bar look sunken. x and y
  // are the last column and row.
  g.setColor(Color.gray);
  g.drawLine(0,0,x,0);
  g.drawLine(0,0,0,y);

  g.setColor(Color.white);
  g.drawLine(0,y,x,y);
  g.drawLine(x,0,x,y);
  }

}
