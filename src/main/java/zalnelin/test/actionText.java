package zalnelin.test;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.TextListener;

/** The interface for control panels that need text object
to share events  */
public class actionText extends Panel implements RjlListener{
	public TextField tf;
	private RjlSupport actionTextHandler;
	protected actionTextListener actLstn; //hook to the local TextEvent listener
	private int Text_WIDTH, Label_WIDTH, Text_HEIGHT;
	public Label textLabel; //public so we can re-set it on the fly, as needed
	public String initText;
	public int textAlign; //a link to the textLabel alignment.
	
	public actionText(String inittext, String str){//control constructor
        super();  //this lets me put this panel in other panels.
		tf = new TextField(inittext); //create the text field
		initText = inittext;
		textLabel = new Label(str, Label.RIGHT); //right aligned label
		// Listeners are kept here as well as wrapped on tf. Text changes reach them through the
		// wrappers.
		actionTextHandler = new RjlSupport(this); //create the listener bank for this component
		
    	fontDefaults theFont = new fontDefaults();
        Font baseFont = theFont.getTextFieldFont();
		Font afont = new Font(baseFont.getName(), Font.BOLD, baseFont.getSize());    
		// Field width is measured in the plain font, label width and height in the bold one.
		FontMetrics fmtext = tf.getFontMetrics(baseFont);
		FontMetrics fml = tf.getFontMetrics(afont);
		tf.setFont (baseFont);
		textLabel.setFont (afont);
		textLabel.setBackground(Color.lightGray);
		// A null initText leaves Text_WIDTH at 0.
		if (initText != null) Text_WIDTH = fmtext.stringWidth(initText); // base the size of the component on the init string length
		// An empty initText is sized as ten digits wide.
		if ("".equals(initText)) Text_WIDTH = fmtext.stringWidth("1234567890"); //a default default (which are bad, btw)
		Text_HEIGHT = fml.getHeight() + 5;

		Label_WIDTH = fml.stringWidth(textLabel.getText()) + 2;

		
		// One row, two columns. GridLayout gives the label and field equal halves whatever
		// Label_WIDTH is.
		GridLayout grid = new GridLayout(1,2);
		setLayout(grid);
		grid.addLayoutComponent("Label", textLabel);
		grid.addLayoutComponent("Field", tf);
		
		add(textLabel); //add label to panel.
		add(tf); //add textField to panel.
		
		// The parent's layout may override this initial size.
		setSize(Text_WIDTH + Label_WIDTH, Text_HEIGHT);
	}
	
	public Dimension getMaximumSize() {
		// Allows 20 px of slack beyond the measured width.
		return new Dimension(Text_WIDTH + Label_WIDTH +20, Text_HEIGHT);
	}

	//use the container size by default, unless it is smaller than current size, then use current size
	public Dimension getMinimumSize() {
 		
 		// Takes the larger of layout and measured size in each dimension. Example: layout 80x25
 		// and measured 120x20 give 120x25.
 		Dimension current = new Dimension(Text_WIDTH + Label_WIDTH, Text_HEIGHT);
 		int width = super.getMinimumSize().width;
		int height = super.getMinimumSize().height;
		if (width < current.width) width = current.width;
		if (height < current.height) height = current.height;
		return new Dimension(width, height);
 	}
 	//same rule as getMinimumSize
 	public Dimension getPreferredSize() {
 		
 		Dimension current = new Dimension(Text_WIDTH + Label_WIDTH, Text_HEIGHT);
 		int width = super.getPreferredSize().width;
		int height = super.getPreferredSize().height;
		if (width < current.width) width = current.width;
		if (height < current.height) height = current.height;
		return new Dimension(width, height);
 	}

	//this shouldn't ever be called.
	public void RjlAction(RjlEvent event) {
		System.out.println("actionText RjlAction"); //send me a message if it gets here
		
	}
        
	//this is to catch the text listener and do a simple refire so the app knows to do something
	    //i.e. catch and recast
	public synchronized void addRjlListener(RjlListener listener) { 

		// Each call adds a new wrapper to tf, so a listener added twice fires twice per text
		// change.
		tf.addTextListener(new actionTextListener(listener)); //here's where I create subsequent text listeners
		actionTextHandler.addRjlListener(listener);
	}
	public synchronized void removeRjlListener(RjlListener listener) {
		// Removes one RjlSupport entry, but every wrapper on tf whose target is this exact
		// listener (==).
		actionTextHandler.removeRjlListener(listener);
		TextListener[] textListeners = tf.getTextListeners();
		for (int i = 0; i < textListeners.length; i++)
			if (textListeners[i] instanceof actionTextListener
			    && ((actionTextListener) textListeners[i]).cTarget == listener)
				tf.removeTextListener(textListeners[i]);
	}
	public Dimension labelSize(){
		return new Dimension(Label_WIDTH, Text_HEIGHT);
	}
}
