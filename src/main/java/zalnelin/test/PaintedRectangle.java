package zalnelin.test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Rectangle whose inherited bounds get a bevelled outline thick pixels wide. The outline is drawn
 * straight into drawInto's Graphics, and its colors come from that component's background at paint
 * time.
 */
public class PaintedRectangle extends Rectangle {



	private static String 	_sccsID="%W%    %E% ACME";

	protected Component	drawInto;		//Pointer to the component that owns the rectangle.
	private   int      	thick=2;		//Thickness of the rectangle.
	private   SHADOW 	shadow=SHADOW.RAISED;	//Style of the outline.
	private   Color		dark,light;	//Colors to draw borders.



// drawinto,    x,y,    width,    height,    shadow,    thick
// -------------------------------------------------------------
  public PaintedRectangle(Component drawinto)
   { this(drawinto,0,0,0,0); }

  public PaintedRectangle(Component drawinto, int x, int y, int width, int height)
   { drawInto=drawinto;
     setBounds(x,y,width,height); }

  public PaintedRectangle(Component drawinto, int x, int y, int width, int height, SHADOW shadow, int thick)  
   { drawInto=drawinto;
     this.thick=thick;
     this.shadow=shadow;
     setBounds(x,y,width,height); }

							//Returns the shadow of the outline
  public SHADOW getShadow()
   { return shadow; }

							//Set the thickness of the rectangle
  public void setThickness(int value)
   { thick=value; }

  public int getThickness()
   { return thick; }

							//The following perform removal operations on the rectangle
  public void removeAll()
   { clearExterior();
     clearInterior(); }

  public void clearExterior()
   { Graphics graphics=drawInto.getGraphics();
     Color bgcolor=drawInto.getBackground();
     if (graphics!=null)
      { drawTopLeftLines(graphics,bgcolor);
	drawBottomRightLines(graphics,bgcolor);
	// Once erased, the outline counts as FLAT, so a later paint() with no argument redraws it flat
	// rather than in its earlier style.
	shadow=SHADOW.FLAT;
	graphics.dispose(); }}

  public void clearInterior()
   { Graphics graphics=drawInto.getGraphics();
     if (graphics!=null)
      { Rectangle r=getInnerBounds();
	graphics.setColor(drawInto.getBackground());
	graphics.fillRect(r.x,r.y,r.width,r.height);
	graphics.dispose(); }}
//		Routine named paint will chose the SHADOW that is currently set in the object,
   //It draws an outline around the interior of its bounds and leaves room for the Component
   //that owns the PaintedRectangle to draw into the its getInnerBounds rectangle.
  public void paint()
   { paint(shadow); }

   // Draws the outline with the given shadow and remembers it
  public void paint(SHADOW shadow)
   { Graphics graphics=drawInto.getGraphics();
     // getGraphics returns null while the component is not displayable; then nothing is drawn and
     // the stored shadow stays as it was.
     if (graphics!=null)
      { setShadingColors();
	if (shadow==SHADOW.INSET)
	 { drawTopLeftLines(graphics,dark);
	   drawBottomRightLines(graphics,light);
	   this.shadow=SHADOW.INSET; graphics.dispose(); return; }
	if (shadow==SHADOW.FLAT)
	 { drawTopLeftLines(graphics,dark);
	   drawBottomRightLines(graphics,dark);
	   this.shadow=SHADOW.FLAT; graphics.dispose(); return; }
	if (shadow==SHADOW.RAISED)
	 { drawTopLeftLines(graphics,light);
	   drawBottomRightLines(graphics,dark);
	   this.shadow=SHADOW.RAISED; graphics.dispose(); return; }}}



	 //Returns the rectangle that is left when the outline border of 'thick-pixel' width
	 //is subtracted.
  public Rectangle getInnerBounds()
   { return new Rectangle(x+thick,y+thick,width-(thick*2),height-(thick*2)); }

  public String toString()
   { return new StringBuffer(getClass().getName()).append("  Bounds:  ").append(super.toString()).append(" Thickness:  ").append(thick).toString(); }
  


   //The following 2 methods draw the top-left and bottom-right lines used to draw a three-dimensional looking
    //rectangle.
  protected void drawTopLeftLines(Graphics graphics, Color topLeftColor)
   { graphics.setColor(topLeftColor);
     for(int i=0;i<thick;i++)
      { graphics.drawLine(x+i,y+i,x+width-(i+1),y+i);
	graphics.drawLine(x+i,y+i+1,x+i,y+height-(i+1)); }}

  protected void drawBottomRightLines(Graphics graphics, Color bottomRightColor)
   { graphics.setColor(bottomRightColor);
     // These lines are drawn after the top-left ones and overwrite the shared corner pixels, so
     // the bottom-right color owns the top-right and bottom-left corners. The outer pass (i=1)
     // uses the last row and column inside the bounds, y+height-1 and x+width-1.
     for(int i=1;i<=thick;i++)
      { graphics.drawLine(x+i-1,y+height-i,x+width-i,y+height-i);
	graphics.drawLine(x+width-i,y+i-1,x+width-i,y+height-i); }}
//		The following routine sets the colors of the shadow color variables to the
    //desired shades of the background color range.
  private void setShadingColors()
   { Color bg=drawInto.getBackground();
     dark=bg.darker();
     light=bg.brighter(); }


   public String getClassVersion()
{  return _sccsID;
}
}
