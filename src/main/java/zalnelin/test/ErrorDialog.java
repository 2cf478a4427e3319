package zalnelin.test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.util.Vector;

/**
 * Error Notification Dialog object.
 *
 */

class ErrorDialog extends Dialog implements RlObserver, RlObservable
{
    

    
    /**
     *
     * error notifier constructor.
     *		
     *	@param  p_Window frame
     *	@param  title window title
     *	@param  isModal  modal flag
     * @param p_bV button vector object
     * @param p_vL	 message vector object
		
     */
    public ErrorDialog ( Frame p_Window, String title, boolean isModal, buttonVector p_bV, maxLength p_vL)
    {

	// setup must run before addMessage or addTextFields, because it installs the GridBagLayout
	// that addToPanel adds into.
	super( p_Window, title, isModal );
	setup(isModal);

	messageVector	= p_vL.messageVector1;
	maxLabelLength  = p_vL.maxLabelLength;

	// addMessage counts m_count down to zero, so it has to be set just before the call.
	m_count		= messageVector.size();	
	addMessage();
	
	// init comes last because it packs and shows the dialog. For a modal dialog setVisible(true)
	// blocks, so the constructor returns only after the dialog closes.
	init(p_bV);
    }


    /**
     *
     * error notifier constructor.
     *		
     *	@param  p_Window frame
     *	@param  title window title
     *	@param  isModal  modal flag
     * @param p_bV button vector object
     * @param p_TextVector text vector object
     * @param dummy dummy value
     */
    public ErrorDialog ( Frame p_Window, String title, boolean isModal, buttonVector p_bV, TextVector p_TextVector,int dummy)
    {

	super( p_Window, title, isModal );
	setup(isModal);
	addTextFields(p_TextVector);

	init (p_bV);
    }

    
    /**
     *
     * main initialization logic.
     *		
     *	@param  isModal  modal flag
     */
    public void setup (boolean isModal)
    {
	this.isModal = isModal;
	setBackground(TEXT_AREA_BACKGROUND);
	theLayout = new GridBagLayout();
	setLayout(theLayout);	    
    }

    /**
     *
     * main initialization logic.
     *		
     *	@param  p_bV  button vector object
     */
    public void init(buttonVector p_bV)
    {
	addButtons(p_bV);
	doLayout();
	// pack must come before centerDialog, which centres using the preferred size.
	pack();
	centerDialog();
	setVisible(true);
    }

    /**
     *
     * build gridbagconstraints for the display layout.
     *		
     *	@param  gridx  	xIndex
     *	@param  gridy	yIndex
     * @param  gridwidth  width
     * @param gridheight   height
     * @param weightx   weightx
     * @param weighty   weighty
     * @param anchor	 anchor
     * @param fill   fill
     * @param insets   insets
     * @param inXPad	 padx
     * @param inYPad	 pady
     *
     * @return GridBagConstraints object 
     */

    public GridBagConstraints setConstraints(int gridx,
					     int gridy,
					     int gridwidth,
					     int gridheight,
					     double weightx,
					     double weighty,
					     int anchor,
					     int fill,
					     Insets insets,
					     int inXPad,
					     int inYPad)
    {
	GridBagConstraints gBC = new GridBagConstraints();
	gBC.gridx = gridx ;
	gBC.gridy = gridy ;
	gBC.gridwidth	= gridwidth ;
	gBC.gridheight	= gridheight ;
	gBC.weightx	= weightx ;
	gBC.weighty	= weighty ;
	gBC.anchor	= anchor ;
	gBC.fill	= fill ;
	gBC.insets	= insets ;
	gBC.ipadx	= inXPad ;
	gBC.ipady	= inYPad ;

	return gBC;
    }
    
    /**
     * add component to display panel 
     *		
     *	@param obj  component
     *	@param gridBag gridbagconstraints object
     */
    public void addToPanel(Component obj, GridBagConstraints gridBag)
    {
	// Each addition resizes the dialog to its new preferred size.
	obj.resize(obj.preferredSize());
	add(obj, gridBag);
	resize(preferredSize());
    }

    /**
     * Default action to be performed by all windows (Quit) 
     *		
     *	@param event  Event 
     *	@param object event argument
     *
     * @return boolean
     */

    public boolean action (Event event, Object object)
    {
	// Any action from a child, such as a button press, closes the dialog. Returning false leaves
	// the event unhandled, so it still propagates to the parent.
	closeWindow();
	return false;
    }
    

    /**
     * compute placement of dialog for centering it in the 
     * middle of the screen.
     *
     */
    public void centerDialog()
    {
      	Dimension d = this.getPreferredSize();
	Dimension s = Toolkit.getDefaultToolkit().getScreenSize();

      	// Example: a 1024x768 screen and a 400x200 dialog give (312,284). A dialog larger than the
      	// screen gets negative coordinates.
      	this.move((s.width-d.width)/2, (s.height-d.height)/2);
    }

    
    /**
     * add Message to window 
     *
     */
    public void addMessage()
    {
	FontMetrics	fm = this.getFontMetrics(fontDef.getDialogTextFont());
	Panel		tempPanel = new Panel();
	GridLayout 	l = new GridLayout();
	int j=0;
	
	tempPanel.setLayout(l);
	// GridLayout() starts with zero columns, and zero rows and zero columns together are rejected.
	// The max keeps at least one row when there are no messages.
	l.setRows(Math.max(1, m_count));

	while(m_count > 0)
	{
	    padIt paddedString = new padIt(messageVector.elementAt(j).toString(),(int)maxLabelLength,fm);
	    Label tempLabel = new Label (paddedString.l_return);
	    tempLabel.setFont(fontDef.getDialogTextFont());
	    tempLabel.setBackground(LABEL_BACKGROUND);
	    tempPanel.add("label"+j ,tempLabel);
	    height = height +20;
	    m_count--;
	    j++;
	}
	// weighty is the number of messages added, which is 0 when the vector is empty.
	addToPanel( tempPanel,  setConstraints (0, GridBagConstraints.RELATIVE  ,1,1,1.0,j,GridBagConstraints.NORTH,GridBagConstraints.NONE, new Insets (1,1,1,1) , 1, 1));
    }

    
    /**
     * add text fields to window 
     *
     *	@param p_TextVector  text vector object
     *
     */
    public void addTextFields( TextVector p_TextVector)
    {
	int i=0;
	Panel	tempPanel = new Panel();
	GridLayout l = new  GridLayout ();

	tempPanel.setLayout(l);
	l.setRows( Math.max(1, p_TextVector.TextObjects.size()));
	l.setColumns(1);
	l.setHgap(1);
	l.setVgap(1);
	// The loop is 1-based and reads element i-1. Every element must be an actionText, or a
	// ClassCastException is thrown.
	for (i=1; i <= p_TextVector.TextObjects.size() ; i++)
	  {
	      tempPanel.add ((actionText) p_TextVector.TextObjects.elementAt(i-1));
	  }
	tempPanel.doLayout();
	tempPanel.resize(tempPanel.preferredSize());
	addToPanel( tempPanel,  setConstraints (0, GridBagConstraints.RELATIVE ,1,1,1.0,p_TextVector.TextObjects.size(),GridBagConstraints.NORTH,GridBagConstraints.NONE, new Insets (1,1,1,1) , 1, 1));
    }
    
    /**
     * add buttons to window 
     *
     *	@param p_bV  button vector object
     *
     */
     public void addButtons(buttonVector p_bV)
     {
	int i=0;
	GridBagLayout gridBag = new GridBagLayout();
	Panel pButton = new Panel();
	pButton.setLayout(gridBag);
	GridBagConstraints gridBagButton = new GridBagConstraints ();


	gridBagButton.gridx = GridBagConstraints.RELATIVE;
	// All cells share this one constraints object, which setConstraints copies per component.
	// gridwidth is p_bV.size() plus two.
	gridBagButton.gridwidth = p_bV.size() + 2;
	gridBagButton.weightx = 1.0;
	gridBagButton.weighty = 1.0;
	gridBagButton.anchor = GridBagConstraints.SOUTH;

	gridBagButton.insets  = new Insets(2, 2, 2, 2);  

	// Blank labels before and after the buttons pad the button row on both sides.
	Label tempLabel = new Label (" ");
	tempLabel.setAlignment(Label.RIGHT);
	gridBag.setConstraints(tempLabel, gridBagButton);
	pButton.add(tempLabel);
	
	for (i=1; i <= p_bV.buttonObjects.size(); i++)
	  {
	      // Every element must be an actionButton, or a ClassCastException is thrown.
	      actionButton tempButton = (actionButton) p_bV.buttonObjects.elementAt(i-1);
	      gridBag.setConstraints(tempButton, gridBagButton);
	      pButton.add(tempButton);
	  }


	Label outLabel = new Label (" ");
	gridBag.setConstraints(outLabel, gridBagButton);
	pButton.add(outLabel);

	addToPanel( pButton, setConstraints(0, GridBagConstraints.RELATIVE,1,1, 1.0, p_bV.buttonObjects.size(),GridBagConstraints.SOUTH, GridBagConstraints.NONE,new Insets (1, 1,1,1),1,1));

     }   
   
 
    /**
     *
     * Close the Dialog Window 		
     */
    public void closeWindow()
    {
	this.hide();
	this.dispose();
	// The parent frame is re-enabled only for modal dialogs, after this dialog is hidden and
	// disposed.
	if (isModal)
	    getParent().enable();
    }


   
    public boolean handleEvent(Event event) 
    {
		switch (event.id) 
		{
	    // Closing from the window frame takes the same path as a button action. The event is still
	    // passed to super afterwards.
	    case Event.WINDOW_DESTROY:
			closeWindow();
			break;
		}
	return super.handleEvent(event);
    }





      protected java.util.Vector observers;

      public java.util.Vector getObservers() {
	  if (observers == null) {
	      observers = new java.util.Vector();
	  }
	  return observers;
      }

      /** 
       * Add a new observer, which will be notified 
       * every time this Observable changes. 
       * @synchronized
       */ 
      public synchronized void addObserver(RlObserver observer)
      {
	  getObservers().addElement(observer);
      }
    
      /** 
       * Removes an observer from this Observable. 
       * @synchronized
       */ 
      public synchronized void removeObserver (RlObserver observer) {
	  getObservers().removeElement(observer);
      }
    
      /** 
       * Notify all Observers by calling their update() routines. 
       * Equivalent to notifyObservers(0, null);
       */ 
      public void notifyObservers() {
	  notifyObservers(0, null);
      }
     
      /**
     * Notify observers, providing an optional "information object."
     */

    public void notifyObservers(Object object) {
	notifyObservers(0, object);
    }

      /** 
       * Notify Observers, providing an integer data item. 
       */ 
      public void notifyObservers(int data) 
      {
	  notifyObservers(data, null);
      }
    
      /** 
       * Notify Observers, providing an integer data item, and an object item. 
       */ 
      public void notifyObservers(int data, Object obj)
      {
	  // The size is re-read on each pass, so an observer added during notification is also called
	  // in this loop.
	  for (int i=0; i < getObservers().size(); i++) 
	    {
		((RlObserver)getObservers().elementAt(i)).update(this, data, obj);
	    }
      }
    
      /**
     * Called by Observable objects we are observing.
     */
      public void update (RlObservable o, int data, Object obj) {
      }  

    /** 
       *
       * member vars.
       * 
       */
    private GridBagLayout theLayout;
    boolean isModal;
    private int width= 400;
    private int height = 5;
    private GridBagLayout gridBag;
    public Color TEXT_AREA_BACKGROUND = Color.gray;
    public Color LABEL_BACKGROUND =  Color.white;
    public float maxLabelLength;
    public Vector messageVector = new Vector(1);
    private boolean mode;
    private int m_count;
    private fontDefaults fontDef = new fontDefaults();
    private boolean isMessage;
}
