/*
 * Hands out the dialog fonts: plain 12-point Dialog for titles, buttons and text fields, and plain
 * 12-point Helvetica for dialog text and hover text.
 */
package zalnelin.test;

import java.awt.Font;

class fontDefaults
{
  public fontDefaults() {
    // Field initializers run before this body, so all five fonts are set once construction ends.
    HOVER_TEXT = new Font("Helvetica", Font.PLAIN, 12);
  }
  // Attributes

  protected Font DIALOG_TITLE           = new Font("Dialog", Font.PLAIN, 12);
  protected Font DIALOG_TEXT            = new Font("Helvetica", Font.PLAIN, 12);
  protected Font BUTTON_TEXT            = new Font("Dialog", Font.PLAIN, 12);
  protected Font HOVER_TEXT;
  protected Font TEXT_FIELD             = new Font("Dialog", Font.PLAIN, 12);
  // Methods

  public Font getDialogTitleFont() {
    return DIALOG_TITLE;
  }

  public Font getDialogTextFont() {
    return DIALOG_TEXT;
  }

  public Font getButtonTextFont() {
    return BUTTON_TEXT;
  }

  public Font getHoverTextFont() {
    return HOVER_TEXT;
  }

  public Font getTextFieldFont() {
    return TEXT_FIELD;
  }

} // End fontDefaults Class
