package keybindings;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel whose keys (KeyBinding: ENTER, ESC) run doKeyAction through BindingAction.
 */
final class KeyBindingHost extends JPanel {

    KeyBindingHost() {
        initComponents();
    }

    private void initComponents() {
        for (KeyBinding key : KeyBinding.values()) {
            getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key.getStroke(), key.getName());
            getActionMap().put(key.getName(), new BindingAction(this));
        }
    }

    void doKeyAction(Object event) {
        // Does nothing.
    }
}
