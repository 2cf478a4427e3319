package zalnelin.test;

/** The RlObserver base class for the observer part of an observer. */
public interface RlObserver{

 /** Updates the type theObservable, represented by theType with the value
     given in theValue. The subclasses will determine the best way to
     represent the values, e.g. the standard wrapper classes or classes
     that represent vectors of those values. The destination object will
     determine if the types of theObservable can be handled or just ignored.
     A null value for theValue means to force a display update.
    */
  void update(RlObservable theObservable, int theType, Object theValue);
}
