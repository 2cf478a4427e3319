package zalnelin.test;

/** This Class is responsible for dealing with different language of
* button text and other static text associated with this product.
*/
public class intlButLangText
{

  /**
   * Nothing changes lang, so only the ENGLISH case runs. Labels keep their surrounding spaces, so
   * code comparing them must include the spaces.
   */
  private int lang = ENGLISH; /* Default to English */
  protected String OK;
  protected String YES;
  protected String NO;
  protected String CANCEL;
  protected static final int ENGLISH = 1;

  /** This Constructor sets up all the static language specific text.
  */

  public intlButLangText()
  {
      switch (lang) {
        case ENGLISH :
          OK = new String(" Ok ");
          YES = new String(" Yes ");
          NO = new String(" No ");
          CANCEL = new String(" Cancel ");
          break;
        default :
          OK = new String(" Ok ");
          YES = new String(" Yes ");
          NO = new String(" No ");
          CANCEL = new String(" Cancel ");
      }

    OK = new String(" Ok ");
          YES = new String(" Yes ");
          NO = new String(" No ");
          CANCEL = new String(" Cancel ");


  } /* End of constructor intlButLangText()*/
} /* End of intlButLangText Class*/
