/*
 * Splits two texts into lines at each newline and measures those lines in pixels with the given
 * font metrics. The lines go into messageVector1 and messageVector2, and the width of the widest
 * line of each text is kept. maxLabelLength is the first text's width, or the second's plus 20
 * when the second is wider.
 */
package zalnelin.test;

import java.awt.FontMetrics;
import java.util.Vector;

class maxLength
{

  public maxLength(String text1, String text2,
                   FontMetrics fM) {
    this.fM = fM;
    measure1(text1);
    measure2(text2);
    // Example: a widest text line of 120 and a title of 150 give 170; with the title at 100 it
    // stays 120, and equal widths keep the first width without padding.
    maxLabelLength = maxLabelLength1;
          if (maxLabelLength1 < maxLabelLength2)
            maxLabelLength =  maxLabelLength2 + 20f;

  }
  public void measure1(String text)
  {
               int indx;
               String temp;
                // A trailing newline adds no empty last line, while an empty string yields no
                // lines and a width of 0.
                while (text.length() > 0) {
                          if ((indx = text.indexOf('\n')) >= 0) {
                                  temp = text.substring(0, indx);
                                  text = text.substring(indx + 1);
                          }
                          else {
                                  temp = text;
                                 text = "";
                          }
                messageVector1.addElement(temp);
                if (fM.stringWidth(temp) > maxLabelLength1)
                     maxLabelLength1 = fM.stringWidth(temp);
               }
  }
  public void measure2(String text)
  {
               int indx;
               String temp;
                while (text.length() > 0) {
                          if ((indx = text.indexOf('\n')) >= 0) {
                                  temp = text.substring(0, indx);
                                  text = text.substring(indx + 1);
                          }
                          else {
                                  temp = text;
                                 text = "";
                          }
                messageVector2.addElement(temp);
                if (fM.stringWidth(temp) > maxLabelLength2)
                     maxLabelLength2 = fM.stringWidth(temp);
               }
  }


 /**
  * Initialized before the constructor body runs, so measure1 and measure2 can append to them.
  */
 public Vector messageVector1 = new Vector(1);
 public Vector messageVector2 = new Vector(1);
 public float maxLabelLength, maxLabelLength1, maxLabelLength2;
 public FontMetrics fM;
}
