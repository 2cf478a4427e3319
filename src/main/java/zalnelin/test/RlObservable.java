package zalnelin.test;

/** The RlObservable base class for observable classes. */
public interface RlObservable{

  /** Adds an observer to the set of observers. */
  void addObserver(RlObserver theObserver);

  /** Removes an observer from the set of observers. */
  void removeObserver(RlObserver theObserver);

  // notifyObserver methods

  /** Notifies all the observers with the update() method
      with null parameters. */
  void notifyObservers();
  /**
   * These variants pass a value, a type, or both on to each observer's update().
   */
  void notifyObservers(Object theValue);
  void notifyObservers(int theType);
  void notifyObservers(int theType, Object theValue);
}
