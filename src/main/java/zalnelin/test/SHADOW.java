package zalnelin.test;

/** Defines what SHADOW styles can be used */
public class SHADOW{
  private static String _sccsID = "%W%    %E% SMI";
  /**
   * Gets the current version of SHADOW.
   * @return a String containing the version id.
   */
  public String getClassVersion(){
    return _sccsID;
  }
  /** This has the information sunken. */
	public static final SHADOW INSET	= new SHADOW();
  /** This shadow is at the base level. */
	public static final SHADOW FLAT		= new SHADOW();
  /** This shadow is up at the highest level to call
      attention to itself. */
	public static final SHADOW RAISED	= new SHADOW();

  /**
   * The private constructor makes INSET, FLAT and RAISED the only instances, so they can be
   * compared with ==.
   */
  private SHADOW(){}
}
