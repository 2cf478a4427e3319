/*
 * Left-pads text with spaces so that it sits roughly centred in a line maxLineLength pixels wide,
 * leaving the result in l_return.
 */
package zalnelin.test;

import java.awt.FontMetrics;

class centerIt {

      public centerIt(String text, int maxLineLength, FontMetrics fM) {
              String space = new String(" ");
              int spaceLength, nSpacesStart;
              float textLength;
              textLength = fM.stringWidth(text);
              spaceLength = fM.stringWidth(space);
              // number of leading spaces to prepend
              nSpacesStart = (int) (((maxLineLength - textLength) / 2)
                    / (float) spaceLength);
              StringBuffer strB = new StringBuffer();
              for (int i = 1; i <= nSpacesStart; i++)
                      strB.append(space);
                strB.append(text);
                l_return = new String(strB);

      }
  public String l_return;
}
