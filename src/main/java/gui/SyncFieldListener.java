/*
 * Keeps paired Swing text fields in step: on every document change it checks the owner's sync
 * checkbox and that the source field has focus, then copies source into target and otherSource
 * into otherTarget. Because of the focus check, text set from code into an unfocused field does
 * not trigger copying.
 */
package gui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// While syncing is enabled, copies the edited source field into its target fields.
final class SyncFieldListener
  implements DocumentListener
{
  private JTextField source;
  private JTextField target;
  private JTextField otherTarget;
  private JTextField otherSource;
  private MainWindow owner;
  
  SyncFieldListener(MainWindow owner, JTextField src, JTextField dest, JTextField otherDest, JTextField otherSrc)
  {
    this.owner = owner;
    source = src;
    target = dest;
    otherTarget = otherDest;
    otherSource = otherSrc;
  }
  
  public final void insertUpdate(DocumentEvent event) {
    if ((owner.syncCheckBox.isSelected()) && (source.isFocusOwner())) {
      target.setText(source.getText());
      // The second pair is refreshed on every qualifying edit, even when otherSource itself was
      // not edited.
      otherTarget.setText(otherSource.getText());
    }
  }
  
  public final void removeUpdate(DocumentEvent event) {
    if ((owner.syncCheckBox.isSelected()) && (source.isFocusOwner())) {
      target.setText(source.getText());
      otherTarget.setText(otherSource.getText());
    }
  }
  
  /**
   * Attribute-only changes also recopy both pairs.
   */
  public final void changedUpdate(DocumentEvent event) {
    if ((owner.syncCheckBox.isSelected()) && (source.isFocusOwner())) {
      target.setText(source.getText());
      otherTarget.setText(otherSource.getText());
    }
  }
}
