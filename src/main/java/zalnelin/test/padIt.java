package zalnelin.test;

import java.awt.FontMetrics;

/****************************************************************************
 * Pad a string to the right with space characters until its width reaches
 * the given length.
 * <p>
 *
 * @param String str1:   string to be padded to the right
 * @param int    length: final width of the string
 * @param FontMetrics fm: FontMetrics used to measure the string
 * l_return holds the string and all padding
 */
class padIt {

    /**
     * This holds the result. The class does all its work in the constructor.
     */
    public String l_return;

    public padIt(String str1,int length,FontMetrics fm) {
        String spaceString=new String(" ");
        StringBuffer l_returnBuffer=new StringBuffer();
        l_returnBuffer.append(str1);

        l_return=new String(l_returnBuffer);

        // Width is measured in pixels, one space at a time, so the result can overshoot length by
        // up to one space. A string already at least length wide is returned unchanged.
        while( fm.stringWidth(l_return) < length) {
            l_returnBuffer.append(spaceString);
            l_return = new String(l_returnBuffer);
        }

        return;
    }

};
