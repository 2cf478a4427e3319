/*
 * A canvas that draws one raised 3D rectangle at a stored position and size, and repaints without
 * clearing first.
 */
package zalnelin.test;

import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;

class threeDBox extends Canvas {
  int               m_x;
  int               m_y;
  int               m_w;
  int               m_h;

  public threeDBox(int vx, int vy, int vw, int vh) {
    m_x = vx;
    m_y = vy;
    m_w = vw;
    m_h = vh;
    repaint();
  }

  /************************************************************************
   * <p>Set the dimensions of the box
   */
  public void setDimensions(int vx, int vy, int vw, int vh) {
    // Only stores the new box; it appears on the next paint, which nothing here requests.
    m_x = vx;
    m_y = vy;
    m_w = vw;
    m_h = vh;
  }

  /**
   * Returning false leaves the event unhandled, so it passes on to the container.
   */
  public boolean mouseUp(Event evt, int x, int y) {
    return false;
  }

  public boolean mouseDown(Event evt, int x, int y) {
      return false;
   }

  public void paint(Graphics g) {
    g.draw3DRect(m_x, m_y, m_w, m_h, true);
  }

  public void update(Graphics g) {
    paint(g);
  }

}
