/*
 * Keeps two parallel lists in which index i of the text objects matches index i of the handlers;
 * addActionText appends to both and registers the handler on the text object, and the getters read
 * the lists back by index.
 */
package zalnelin.test;

import java.util.Vector;

public class TextVector extends Vector{
    private int numFields;
    Vector TextObjects, TextHandlers;
    
    public TextVector(int FieldNumber){
        numFields = FieldNumber;
        TextObjects = new Vector(FieldNumber,1);
        TextHandlers = new Vector(FieldNumber, 1);
    }
   
   /**
    * someText must be an actionText, or the cast below throws ClassCastException after both lists
    * already hold the new entry.
    */
   public void addActionText( Object someText, RjlListener aHandler){
       TextObjects.addElement(someText);
       TextHandlers.addElement(aHandler);
       (( actionText )someText).addRjlListener(aHandler);
       if ( TextObjects.size() > numFields ) numFields = TextObjects.size();  
    }


    public Object getActionTextByNum (int which) { 
	   return TextObjects.elementAt(which); 
    }
    
    public Object getActionTextHandlerByNum (int which) { 
	   return TextHandlers.elementAt(which); 
    }
    
    
    public int getNumFields() { return TextObjects.size(); }
}
