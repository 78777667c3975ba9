/*
 * Panel with a combo box. Each time the box's popup is about to show, a PopupRunner is queued on
 * the event thread, holding this panel and the combo box's first accessible child. handlePopup
 * takes a BasicComboPopup and has an empty body.
 */
package gui;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Combo box whose popup is handled after it opens (PopupRunner, run later on the event thread).
 */
final class PopupHost extends JPanel {

    private final JComboBox comboBox = new JComboBox();

    PopupHost() {
        initComponents();
    }

    private void initComponents() {
        comboBox.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
                // invokeLater defers the runner until the current event has finished, while the
                // accessible child is looked up now, as the popup opens.
                SwingUtilities.invokeLater(new PopupRunner(PopupHost.this,
                        comboBox.getAccessibleContext().getAccessibleChild(0)));
            }

            // The close and cancel callbacks are required by PopupMenuListener and do nothing
            // here.
            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent event) {
            }
        });
        add(comboBox);
    }

    void handlePopup(BasicComboPopup popup) {
        // Does nothing.
    }
}
