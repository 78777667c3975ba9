/*
 * Pairs each of two keys, Enter and Escape, with a display name and a KeyStroke that has no
 * modifiers, so callers can list the choices and read the chosen keystroke.
 */
package ui;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyChoice {
  ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
  ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
  private final String name;
  private final KeyStroke keyStroke;
  // Returns a copy of all constants.
  public static KeyChoice[] valuesCopy() {
    return (KeyChoice[]) values().clone();
  }
  KeyChoice(String name, KeyStroke keyStroke) {
    this.name = name;
    this.keyStroke = keyStroke;
  }
  public final String getName() { return name; }
  public final KeyStroke getKeyStroke() { return keyStroke; }
  @Override
  public final String toString() { return name; }
}
