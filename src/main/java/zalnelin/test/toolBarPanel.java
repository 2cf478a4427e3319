/*
 * A panel that paints etched gray and white rules near its top and bottom edges around the toolbar
 * buttons.
 */
package zalnelin.test;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/********************************************************
 * This is the drawn bar panel for the toolbar objects.
 ********************************************************/

public class toolBarPanel extends Panel
{

   protected Insets insets = new Insets(8,0,3,3);

   /**
    * Container.getInsets delegates to this older hook, so layout keeps 8 pixels free at the top
    * and 3 at the bottom and right.
    */
   public Insets insets()
   {
       return insets;
   }

   public void setInsets(Insets insets)
   {
       this.insets = insets;
   }

   public void paint(Graphics g){

    super.paint(g);

	FontMetrics fm=g.getFontMetrics(getFont());
    int y = fm.getAscent()-5;
    int x = getSize().width - 1;
    int yBottom = getSize().height - 5;

  g.clearRect(0,0,getSize().width,getSize().height);

  // A gray line with a white line one pixel below gives the etched look; the bottom pair sits 5
  // pixels above the panel's edge.
  g.setColor(Color.gray);
  g.drawLine(0,y,x-1,y);

  g.setColor(Color.white);
  g.drawLine(1,y+1,x-3,y+1);

  g.setColor(Color.gray);
  g.drawLine(0,yBottom-1,x-1,yBottom-1);

  g.setColor(Color.white);
  g.drawLine(0,yBottom,x,yBottom);
  }

}
