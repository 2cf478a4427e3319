package zalnelin.test;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.util.Vector;

/** A label of several lines, each aligned as a java.awt.Label aligns
 * its text, with an optional image before the text and an optional
 * one pixel border. */
public class RJLMultiLineLabel extends Canvas {

	public RJLMultiLineLabel() {
		super();
	}

	/** Sets the text; a '\n' starts a new line. */
	public void setText(String text) {
		// A trailing '\n' adds no empty last line, but "a\n\nb" keeps its empty middle line. Null
		// or "" leaves no lines at all.
		Vector newLines = new Vector(1);
		int indx;
		while (text != null && text.length() > 0) {
			if ((indx = text.indexOf('\n')) >= 0) {
				newLines.addElement(text.substring(0, indx));
				text = text.substring(indx + 1);
			} else {
				newLines.addElement(text);
				text = "";
			}
		}
		// The vector is replaced whole, never edited, so paint and preferredSize, which take the
		// reference once, see either the old lines or the new ones.
		lines = newLines;
		repaint();
	}

	/** Label.LEFT, Label.CENTER or Label.RIGHT, for every line. */
	public void setAlignment(int alignment) {
		this.alignment = alignment;
		repaint();
	}

	public void setBorder(boolean border) {
		this.border = border;
		repaint();
	}

	/** The image file drawn before the text; null for none. */
	public void setFilename(String filename) {
		image = null;
		if (filename != null) {
			image = Toolkit.getDefaultToolkit().getImage(filename);
			// Waits so that the image's width and height are known to preferredSize and paint;
			// Image.getWidth gives -1 while they are unknown.
			Util.waitForImage(this, image);
		}
		repaint();
	}

	public Dimension preferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		Vector l = lines;
		int width = 0;
		for (int i = 0; i < l.size(); i++)
			width = Math.max(width, fm.stringWidth((String) l.elementAt(i)));
		int height = l.size() * fm.getHeight();
		if (image != null) {
			width += image.getWidth(this) + marginWidth;
			height = Math.max(height, image.getHeight(this));
		}
		return new Dimension(width + 2 * marginWidth, height + 2 * marginHeight);
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		Dimension d = getSize();
		Vector l = lines;
		int left = marginWidth;
		if (image != null) {
			g.drawImage(image, marginWidth, marginHeight, this);
			left += image.getWidth(this) + marginWidth;
		}
		// A centred or right-aligned line wider than textWidth starts left of the text area.
		int textWidth = d.width - left - marginWidth;
		// drawString takes the baseline, so the first line goes one ascent below the top margin.
		int y = marginHeight + fm.getAscent();
		for (int i = 0; i < l.size(); i++) {
			String line = (String) l.elementAt(i);
			int x = left;
			if (alignment == Label.CENTER)
				x += (textWidth - fm.stringWidth(line)) / 2;
			else if (alignment == Label.RIGHT)
				x += textWidth - fm.stringWidth(line);
			g.drawString(line, x, y);
			y += fm.getHeight();
		}
		if (border)
			g.drawRect(0, 0, d.width - 1, d.height - 1);
	}

	static final int marginWidth = 4;
	static final int marginHeight = 2;
	private Vector lines = new Vector(1);
	private int alignment = Label.LEFT;
	private boolean border;
	private Image image;
}
