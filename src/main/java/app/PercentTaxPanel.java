/*
 * Builds a small form in which the user enters a percentage, and wraps it in a centered modal
 * dialog that the constructor creates but does not show. The static DEFAULT_VALUE is shared state:
 * the constructor pre-fills the field from it, and the OK handler writes the parsed entry back, so
 * the next panel opens with the last accepted value. Key bindings are registered on this panel and
 * also handed to the main window's panel.
 */
package app;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public final class PercentTaxPanel
        extends JPanel {
    JDialog dialog;
    /**
     * Mutable and static, so every instance reads and overwrites the same value.
     */
    public static String DEFAULT_VALUE = "100";
    private Button okButton;
    private JLabel percentLabel;
    private JLabel percentSignLabel;
    JTextField taxField;

    /**
     * Components must exist before the layout references them, and the dialog is packed only after
     * the layout is set, so pack has real sizes to measure.
     */
    public PercentTaxPanel() {
        PercentTaxPanel panel = this;
        percentLabel = new JLabel();
        taxField = new JTextField();
        percentSignLabel = new JLabel();
        panel.okButton = new Button();
        panel.percentLabel.setFont(new Font("Dialog",
                0, 14));
        panel.percentLabel.setText("% penjualan yang di pajakan");
        panel.taxField.setText("100");
        panel.percentSignLabel.setFont(new Font("Dialog",
                0, 14));
        panel.percentSignLabel.setForeground(new Color(102,
                102, 102));
        panel.percentSignLabel.setText("%");
        panel.okButton.setActionCommand("buatLaporan");
        panel.okButton.setLabel("OK");
        panel.okButton.addActionListener(new OkButtonListener(panel));
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        // In the size arguments, -2 is GroupLayout.PREFERRED_SIZE, -1 is DEFAULT_SIZE, and 32767
        // lets the percent-sign label stretch vertically.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(39, 39, 39)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel.okButton,
                -2, -1, -2)
                .addComponent(panel.percentLabel)
                .addGroup(layout.createSequentialGroup()
                .addComponent(panel.taxField,
                -2, 111, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panel.percentSignLabel)))
                .addGap(36, 36, 36)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(30, 30, 30)
                .addComponent(panel.percentLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(panel.taxField,
                -2, 28, -2)
                .addComponent(panel.percentSignLabel,
                -1, -1, 32767)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panel.okButton,
                -2, -1, -2).addGap(37, 37, 37)));
        bindActions();
        // This overrides the literal "100" set earlier, so a value stored by an earlier OK press
        // wins.
        taxField.setText(DEFAULT_VALUE);
        // Selecting all lets typing replace the pre-filled value instead of appending to it.
        taxField.selectAll();
        dialog = new JDialog();
        dialog.setContentPane(this);
        // Modal, so showing the dialog blocks the caller until okButtonActionPerformed disposes
        // it.
        dialog.setModal(true);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setResizable(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // This overrides the relative placement above, centering on the screen instead; for
        // example, a 1920-wide screen and a 300-wide dialog give x = 960 - 150 = 810.
        dialog.setLocation(screenSize.width
                / 2
                - dialog.getSize().width
                / 2,
                screenSize.height / 2
                - dialog.getSize().height
                / 2);
    }

    // Registers every key binding and hands the resulting maps to the main window's panel.
    private void bindActions() {
        ActionMap actionMap = getActionMap();
        // WHEN_IN_FOCUSED_WINDOW: keys fire whichever child has focus.
        InputMap inputMap = getInputMap(WHEN_IN_FOCUSED_WINDOW);
        KeyBinding[] items;
        int length = (items = KeyBinding.values()).length;
        for (int i = 0; i < length; i++) {
            KeyBinding item = items[i];
            // Each action is built with this panel, so it targets this panel even when triggered
            // through the main window's bindings.
            actionMap.put(item.getActionKey(),
                    new KeyBindingAction(this,
                    item.getActionKey()));
            inputMap.put(item.getKeyStroke(),
                    item.getActionKey());
        }
        Login.Login_2.nextWindow.mainPanel.setActionMap(actionMap);
        Login.Login_2.nextWindow.mainPanel.setInputMap(WHEN_IN_FOCUSED_WINDOW,
                inputMap);
        Login.Login_2.nextWindow.mainPanel.setVisible(true);
    }

    // Stores the converted field text and closes the dialog.
    static void okButtonActionPerformed(PercentTaxPanel panel,
            ActionEvent event) {
        // The StringBuilder turns whatever parseDecimal returns into its string form for
        // DEFAULT_VALUE.
        DEFAULT_VALUE = new StringBuilder()
                .append(utils.FormatUtils.parseDecimal(panel.taxField.getText()))
                .toString();
        panel.dialog.dispose();
    }
}
