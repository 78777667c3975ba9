/*
 * Builds a modal dialog whose permission check boxes are created from the dOperator column names,
 * so the form follows the table's columns. initComponents reads the column list once.
 * showEditDialog and saveButtonActionPerformed then walk that same array in the same order,
 * pairing each non-fixed column with the next box through a running counter. Saving either inserts
 * or updates the row. On success it rebuilds OperatorFrame's table if that exists, then disposes
 * the dialog.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import database.DatabaseHelper;
import utils.FormatUtils;

/**
 * Adds ("tambah") or edits ("ubah") one operator of dOperator: username, password, level and one
 * check box for each permission column, which AksesTombol.loadButtonStates reads at login.
 * Opened by OperatorFrame's "Tambah" and "Edit".
 */
final class OperatorForm {

    /**
     * Starts as "tambah", and only showEditDialog switches it to "ubah". Any value other than
     * "tambah" makes Simpan update instead of insert.
     */
    String mode = "tambah";
    JDialog dialog;
    JTextField usernameField;
    JPasswordField passwordField;
    JTextField levelField;
    /**
     * Holds one box per column other than kode, username, password and level, in column order. The
     * box counters used when loading and saving depend on this order matching.
     */
    final List<JCheckBox> permissionBoxes = new ArrayList<>();
    JButton saveButton;
    JButton cancelButton;
    private String[] columns;
    /**
     * Key of the edited row. It stays empty for a new operator, and on insert the kode value is
     * replaced by a generated id.
     */
    private String kode = "";

    OperatorForm() {
        initComponents();
    }

    // Loads the operator selected in OperatorFrame (its kode) and shows the form in "ubah" mode.
    void showEditDialog() {
        mode = "ubah";
        // Reads OperatorFrame's static selection, so it must be set before this is called.
        kode = OperatorFrame.selectedOperatorCode;
        // values[i] belongs to columns[i]. A null result leaves the fields as they were, and the
        // dialog still opens.
        String[] values = DatabaseHelper.getRowData("dOperator", "kode", columns, kode);
        if (values != null) {
            int box = 0;
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "kode":
                        break;
                    case "username":
                        usernameField.setText(values[i]);
                        break;
                    case "password":
                        passwordField.setText(values[i]);
                        break;
                    case "level":
                        levelField.setText(values[i]);
                        break;
                    default:
                        // Boolean.parseBoolean is true only for "true" in any letter case, so any
                        // other text, or null, unchecks the box. Example: for columns kode,
                        // username, password, level, jual, beli, the value of jual goes to box 0
                        // and beli to box 1.
                        permissionBoxes.get(box++).setSelected(Boolean.parseBoolean(values[i]));
                }
            }
        }
        dialog.setTitle("Edit Operator");
        // The dialog is modal, so this call blocks until Simpan or Batal disposes it.
        dialog.setVisible(true);
    }

    // Simpan: inserts a new operator with a generated kode, or updates the edited one, then
    // reloads the operator list.
    static void saveButtonActionPerformed(OperatorForm form, ActionEvent event) {
        String[] values = new String[form.columns.length];
        int box = 0;
        for (int i = 0; i < form.columns.length; i++) {
            switch (form.columns[i]) {
                case "kode":
                    values[i] = form.kode;
                    break;
                case "username":
                    values[i] = form.usernameField.getText();
                    break;
                case "password":
                    // getPassword returns a char array, which is turned into a String so it is
                    // stored like the other values.
                    values[i] = new String(form.passwordField.getPassword());
                    break;
                case "level":
                    values[i] = form.levelField.getText();
                    break;
                default:
                    // Written as "true" or "false", the same text showEditDialog parses back.
                    values[i] = String.valueOf(form.permissionBoxes.get(box++).isSelected());
            }
        }
        boolean saved;
        if (form.mode.equals("tambah")) {
            // Relies on kode being the first column. The generated id overwrites the empty kode
            // placed there by the loop.
            values[0] = DatabaseHelper.getGenerateNewId("operator");
            saved = DatabaseHelper.insertData("dOperator", values);
        } else {
            saved = DatabaseHelper.updateData("dOperator", "kode", form.columns, form.kode, values);
        }
        // When saving fails, the dialog is not disposed, so the typed values stay for another try.
        if (saved) {
            // The table is rebuilt only once OperatorFrame has created it.
            if (OperatorFrame.operatorTable != null) {
                OperatorFrame.initTable();
            }
            form.dialog.dispose();
        }
    }

    static void cancelButtonActionPerformed(OperatorForm form, ActionEvent event) {
        form.dialog.dispose();
    }

    private void initComponents() {
        dialog = new JDialog();
        dialog.setModal(true);
        usernameField = new JTextField(20);
        passwordField = new JPasswordField(20);
        levelField = new JTextField(20);
        saveButton = new JButton("Simpan");
        cancelButton = new JButton("Batal");

        // The fields follow the dOperator columns; kode is first, as insertData expects.
        columns = DatabaseHelper.getColumnNames("dOperator");
        JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 6, 6));
        fieldPanel.add(new JLabel("Username"));
        fieldPanel.add(usernameField);
        fieldPanel.add(new JLabel("Password"));
        fieldPanel.add(passwordField);
        fieldPanel.add(new JLabel("Level"));
        fieldPanel.add(levelField);
        JPanel permissionPanel = new JPanel(new GridLayout(0, 2));
        for (String column : columns) {
            if (!column.equals("kode") && !column.equals("username") && !column.equals("password")
                    && !column.equals("level")) {
                // Underscores in the column name become spaces before capitalizeWords is applied.
                JCheckBox box = new JCheckBox(FormatUtils.capitalizeWords(column.replace("_", " ")));
                permissionBoxes.add(box);
                permissionPanel.add(box);
            }
        }

        // The lambdas capture this form and pass it to the static handlers.
        saveButton.addActionListener(evt -> saveButtonActionPerformed(this, evt));
        cancelButton.addActionListener(evt -> cancelButtonActionPerformed(this, evt));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(saveButton);
        buttonPanel.add(cancelButton);

        JPanel contentPanel = new JPanel(new BorderLayout(6, 6));
        contentPanel.add(fieldPanel, BorderLayout.NORTH);
        contentPanel.add(permissionPanel, BorderLayout.CENTER);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        dialog.setContentPane(contentPanel);
        dialog.pack();
        // Passing null centres the dialog on the screen.
        dialog.setLocationRelativeTo(null);
    }
}
