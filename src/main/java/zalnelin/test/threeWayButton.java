package zalnelin.test;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.peer.ComponentPeer;

/*************************************************************************
 * <P>This class is used to put a 3 state button on the screen.
 * The 3 states are up, down, and disabled.  States can
 * be changed using a method call.  States that are capable of being changed
 * with mouse clicks have the state changing built in.  The up, down and
 * disabled states are images that are put up on the screen.  These should
 * be the same size.
 */
class threeWayButton extends Canvas {
      Image            m_up;      // The graphic when the button is up
      Image            m_down;    // The graphic when the button is down
      Image            m_disabled;// the graphic when the button is disabled
      Image            m_img;     // Graph to be displayed
      int              m_state;   // The buttons display state
      int              m_x;       // X coordinate
      int              m_y;       // Y coordinate
      int              topLeft;   // Top left coordinate
      int              top;       // Top coordinate
      int              m_height;  // Height of the button
      int              compNum;   // Component Index
      int              m_width;   // Width of the button
      MediaTracker     m_trk;     // Media Tracker
      boolean          m_loaded;  // Are images loaded
      String           buttonName;// Functional Name of button
      Container        frame;     // The container that holds the button
      Event            m_event;   // The event that needs to be processed
      Dimension        m_dim;     // Dimension of the canvas (width, height)
      Graphics         gThis;     // Passed graphics
      Canvas           cThis;     // Canvas to display the button
      Color            c_show;    // Color for current state
      Color            c_up;      // Color for up state
      Color            c_down;    // Color for down state
      Color            c_disabled;// Color for disabled state
      String           buttonDisplay;
      ComponentPeer    cPeer;
   protected Font         ButtonFont;
   protected FontMetrics  ButtonFontMetrics;
   boolean  trueSizeKnown=false;  // Is the true size of the button known
   private Image          offScreenImage; // The off screen image
   private Dimension      offScreenSize;  // The dimensions of the off screen image
   private Graphics       offScreenGraphics; // The graphics of the offScreen screen image

/******************************************************************************
* Instantiate the object and init the images.  Tracks the images.
* The up image is required; without it nothing is set up.
*
* @param Image i_up
   Graph to be displayed when the button is up
*
* @param Image i_down
   Graph to be displayed when the button is down
*
* @param Image i_dis
   Graph to be displayed when the button is disabled
*
* @param String name
    Functional Name of button. Required
*
* @param int vx
   X coordinate of the image
*
* @param int vy
   Y coordinate of the image
@param  Container bigFrame
   Reference to the container on which the button will be placed
@param int  vtopLeft
@param int  vtop

*/
public threeWayButton( Image i_up,Image i_down,Image i_dis,
                      String name,int vx, int vy,Container bigFrame,int vtopLeft,int vtop)
  {
      // Check to make sure that required images have been passed in
      if ( i_up != null) {

          // With a null up image nothing is initialised. m_dim stays null, and so do the preferred
          // and minimum sizes.
          m_up=i_up;
          m_x=vx;
          m_y=vy;
          buttonName=name;
          buttonDisplay=name;
          frame=bigFrame;
          m_trk=new MediaTracker(this);

          // If the images were not passed in then down and disabled are
          // set to up.
          if ( i_down==null)
              m_down=i_up;
          else
              m_down=i_down;

          // A missing down or disabled image reuses the up image, so every state always has
          // something to draw.
          if ( i_dis==null )
          {
              m_disabled=i_up;
          }
          else
          {
              m_disabled=i_dis;
          };

          // Get the font and font metrics for display names
          ButtonFont=new Font("Arial",Font.PLAIN,8);
          setFont(ButtonFont);
          ButtonFontMetrics=getFontMetrics(ButtonFont);

          // Set the top left coordinates on the object
          topLeft=vtopLeft;
          top=vtop;

          // Add an image to be tracked
          m_trk.addImage(m_up,1);
          m_trk.addImage(m_down,1);
          m_trk.addImage(m_disabled,1);

          // Set the m_state and image to up
          m_state=1;
          m_img=m_up;
          c_up=Color.white;
          c_show=c_up;
          c_down=Color.green;
          c_disabled=Color.blue;

          // See that all images are loaded.
          try {
              // This blocks the constructing thread. If interrupted, the constructor returns with
              // m_loaded false and no size or bounds set.
              m_trk.waitForID(1);
          } catch ( InterruptedException e ){
                return;
          }
          m_loaded=true;

          // Image sizes are read only after loading. Before that, getWidth and getHeight can
          // return -1.
          m_height=m_up.getHeight(this);
          m_width=m_up.getWidth(this);

          // The size is fixed from the up image. The down and disabled images are expected to
          // match it.
          m_dim=new Dimension(m_width,m_height);

          // Set background colour to disabled just in case either of the
          // others have a transparency so that form data will show
          setBackground(c_disabled);

          // Set the size of the canvas equal to the size of one of the
          // images

          setSize(m_up.getWidth(this),m_up.getHeight(this));

          cThis=this;
          // Placement uses vtopLeft and vtop. vx and vy are only the drawing offset inside the
          // canvas.
          setBounds( topLeft,top,getSize().width,getSize().height);
          // Draw the button

          repaint();

          // Component.getGraphics returns null until the canvas has a peer, so gThis can be null
          // here.
          gThis=cThis.getGraphics();

      }
  }

public Dimension getPreferredSize()
{
   return getMinimumSize();
}
public synchronized Dimension getMinimumSize()
{
  return m_dim;
}

public void setCompNum(int comp)
{
  compNum=comp;
}

public void setGraphics(Graphics g)
{
     gThis=g;
}
public void setPeer(ComponentPeer vcPeer)
{
     cPeer=vcPeer;
}
/**
 * This only records the coordinates and does not move the component. paint applies them through
 * setBounds.
 */
public void setLocation(int x,int y)
{
         topLeft=x;
         top=y;
}

/********************************************************************
 * <P>Set the m_state of the button.  Maybe used with
 * disabled to selectively disable buttons when not required for use.
 * <P>
 *See also: mouseUp mouseDown paint setEnabled
 *
 * @param int st
   The state of the button: 1 up, 2 down, 3 disabled.
 *
 */
public void SetState(int st)
{
   // 1 is up, 2 is down and 3 is disabled. Any other value draws as up, but m_state keeps the raw
   // value.
   m_state=st;

   switch ( m_state )
   {
     case 2:
          m_img=m_down;
          c_show=c_down;
          // The disabled branch leaves buttonDisplay as it was, so it can still read "DOWN ".
          buttonDisplay="DOWN ";
          break;
     case 3:
          m_img=m_disabled;
          c_show=c_disabled;
          break;
     case 1:
     default:
          m_img=m_up;
          c_show=c_up;
          buttonDisplay=buttonName;
          break;
   };

   // The drawing offset is reset, so the constructor's vx and vy apply only until the first state
   // change.
   m_x=0;
   m_y=0;

   setBackground(c_show);
   offScreenImage=m_img;
   repaint();
}
/**************************************************************************
 * <P>Returns whether the button is not disabled.
 * <P>
 * See also: SetState
   @return boolean
*/
public boolean isEnabled()
{
  // Only state 3 counts as disabled.
  if ( m_state == 3)
       return false;

  return true;
}
/*************************************************************************
 * <P>Sets the m_state of the button.
 * <P>
 * See also: repaint SetState
 * @param int i
 * The m_state of the button
*/
public synchronized void setEnabled(int i)
{
  // This takes a state number, not a boolean, so it does not replace
  // Component.setEnabled(boolean).
  SetState(i);
}

/***************************************************************************
 * <P>Button is up.  If the button is currently disabled then nothing occurs.
 * Otherwise the button m_state is changed and the button is repainted.  At
 * this point the event is assigned to a variable to be processed
 * <P>
 * See also: SetState
 * @param Event evt
 *   The event that needed
 * @param int x This is not used but necessary
 * @param Int y This is not used but necessary
 * @return boolean
 */
public boolean mouseUp(Event evt, int x, int y)
{
  // A disabled button returns true so the event stops here. Otherwise it returns false so the
  // container also sees the click.
  if ( m_state == 3 )
       return true;

  m_event=evt;
  SetState(1);
  return false;
}
/****************************************************************************
 * <P>Button is down.  If the button is currently disabled then nothing occurs.
 * Otherwise the button m_state is changed and the button is repainted.  At
 * this point the event is assigned to a variable to be processed
 * <P>
 * See also: SetState
 * @param Event evt
 *   The event that needed
 * @param int x This is not used but necessary
 * @param int y This is not used but necessary
 * @return boolean */
public boolean mouseDown(Event evt, int x, int y)
{
  // The same rule as mouseUp applies: disabled consumes the event, and otherwise the button goes
  // down and the event passes on.
  if ( m_state == 3 )
       return true;

  m_event=evt;
  SetState(2);
  return false;
}
/***************************************************************************
 * Resize to the real image size once it is known, then draw the image
 * when a peer has been set.
 */
synchronized public void paint( Graphics g)
{
    if ( m_img != null )
    {
       // The real image size may be unknown on the first paints. The canvas resizes once, when
       // both sizes are positive, then re-lays out and repaints the frame. frame must not be null.
       if ( !trueSizeKnown )
       {
           int width = m_img.getWidth( this );
           int height = m_img.getHeight( this );
           if( width > 0 && height > 0 )
		   {
			   trueSizeKnown = true;
			   setSize( width,height );
               setBounds( topLeft,top,getSize().width,getSize().height );
			   frame.doLayout();
               frame.repaint();
		   };
       };
       if (cPeer != null)
       {
           cPeer.getGraphics().create(topLeft,top,getSize().width,getSize().height);
       }
       // The image is drawn at the m_x, m_y offset within the canvas, not at topLeft, top.
       g.drawImage(m_img,m_x,m_y,this);
   }
}

};
