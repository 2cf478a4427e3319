package zalnelin.test;

import java.util.EventObject;

/**
 * Base event class for RJL, derived from java.util.EventObject.
 */

public class RjlEvent extends EventObject {
  
  
  // -------------------------------------------------------
  // The following variables hold the data of a given RjlEvent:
  //
  //         ivType              - numeric representation for a group of messages
  //         ivDescription       - String for very verbose description
  //         ivTopic             - Object with more specific data
  private String            ivDescription;  
  private Object            ivTopic;       
  private int               ivType;
  

  /**
   * RjlEvent constructor.
   * @param x Object
   */
  public RjlEvent(Object x) 
  {
    // Only the source reaches EventObject. Type, description and topic stay 0, null and null until
    // setInfo is called.
    super(x);
  }
  
  
  /**
   * Get the Verbose and detailed description of the event.
   * @return the description
   */
  public String getDescription() 
  {
    return ivDescription;
  }
  
    /**
     * Get the type of the event.
     * @return the event type
     */
    public int getSubType() 
    {
	return ivType;
    }
    
    
    /**
     * Gets the topic of this event.
     * @return the topic
     */
    public Object getTopic() 
    {
	return ivTopic;
    }
    
    
    /**
     * Sets the event info.
     * @param type the type
     * @param Description the message description
     * @param topic the topic
     */
    protected void setInfo(int type, String Description, Object topic) 
    {
	// Protected, so only subclasses and package code fill these fields. A later call replaces all
	// three.
	ivDescription   = Description;
	ivTopic         = topic;
	ivType          = type;
    }
    

} // end of RjlEvent
