/*
 * Shows an undecorated, always-on-top login window where an operator is picked and their password
 * is checked against the dOperator table. main reads Database.ini first. When its first line names
 * an existing file, it starts the migration form and thread instead, and no login frame is
 * created. The constructor builds the form with every input disabled and a wait cursor.
 * afterWindowOpened enables the inputs, loads the operator list and preselects the last stored
 * operator code. A successful login fills Session, writes the operator code back to the operator
 * ini file, disposes this frame and opens MainMenuFrame. layeredPane, contentPanel and
 * appTitleLabel are static, so building a second frame replaces the first frame's references.
 */
package Login;

import util.ReportUtil;
import util.Session;

import app.DatabaseConfig;
import util.FileDialogs;
import app.MainMenuFrame;
import database.DatabaseHelper;

import Migrasi.Main;

import Pengaturan.AksesTombol;
import Pengaturan.Tampilan;
import input.KeyBinding;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Layout and widgets are built in initComponents; the static helpers below take the frame as a
 * parameter rather than using this.
 */
public final class Login_2 extends JFrame {
    /**
     * Null until a login succeeds; then it holds the main menu created by
     * loginButtonActionPerformed.
     */
    public static MainMenuFrame nextWindow;
    /** Loading window hidden when a backup fails (see DatabaseHelper.backupDatabase). */
    public static javax.swing.JDialog loadingDialog = new javax.swing.JDialog();
    /**
     * Static and set by the constructor before initComponents runs, because initComponents already
     * sets the wait cursor on it.
     */
    private static JLayeredPane layeredPane;
    /**
     * Assigned only in main, and only when no migration was started.
     */
    private static Login_2 loginFrame;
    private JButton cancelButton;
    /**
     * The widgets without private are package-private, so other classes in package Login can reach
     * them.
     */
    JButton loginButton;
    JPasswordField passwordField;
    JComboBox operatorComboBox;
    private JLabel usernameLabel;
    private JLabel passwordLabel;
    private JSeparator separator1;
    private JSeparator separator2;
    JLabel modeLabel;
    /**
     * Static, so it refers to the label of the most recently constructed frame.
     */
    public static JLabel appTitleLabel;
    public static JPanel contentPanel;
    JProgressBar progressBar;
    private JLabel titleLabel;
    JLabel versionLabel;

    /**
     * The order matters: initComponents reads layeredPane, which would still be null if these two
     * lines were swapped.
     */
    public Login_2() {
        layeredPane = getLayeredPane();
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        contentPanel = new JPanel();
        loginButton = new JButton();
        cancelButton = new JButton();
        operatorComboBox = new JComboBox<>();
        passwordField = new JPasswordField();
        usernameLabel = new JLabel();
        passwordLabel = new JLabel();
        titleLabel = new JLabel();
        separator1 = new JSeparator();
        separator2 = new JSeparator();
        versionLabel = new JLabel();
        appTitleLabel = new JLabel();
        modeLabel = new JLabel();
        progressBar = new JProgressBar();

        // Closing the window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setAlwaysOnTop(true);
        setUndecorated(true);

        contentPanel.setBorder(BorderFactory.createMatteBorder(10, 10, 10, 10, new Color(133, 133, 133)));

        loginButton.setText("Login");
        loginButton.addActionListener(new LoginActionListener(this));

        cancelButton.setText("Batal");
        cancelButton.addActionListener(new CancelButtonListener(this));

        // These items are what the combo holds until afterWindowOpened passes it to
        // ReportUtil.setupPlainCombo with dOperator.
        operatorComboBox.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        // Prefilled with "Master"; afterWindowOpened sets the same text again.
        passwordField.setText("Master");

        usernameLabel.setText("Username");

        passwordLabel.setText("Password");

        titleLabel.setFont(new Font("Lucida Fax", 1, 24)); // NOI18N
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // A missing icon resource gives a null URL, and the ImageIcon constructor then throws a
        // NullPointerException.
        titleLabel.setIcon(new ImageIcon(getClass().getResource("/icon/operator.png"))); // NOI18N
        titleLabel.setText(" Operator");

        versionLabel.setFont(new Font("Segoe UI", 0, 11)); // NOI18N
        versionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        versionLabel.setText("1.0.0");
        versionLabel.setOpaque(true);

        appTitleLabel.setFont(new Font("Segoe UI", 0, 11)); // NOI18N
        appTitleLabel.setText("Aplikasi iB Apotek 5.2");
        appTitleLabel.setOpaque(true);

        modeLabel.setBackground(new Color(204, 204, 204));
        modeLabel.setFont(new Font("Segoe UI Emoji", 0, 11)); // NOI18N
        modeLabel.setForeground(new Color(0, 102, 204));
        modeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        modeLabel.setText("Mode Online  ");
        modeLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        modeLabel.setOpaque(true);

        // Horizontally there are three stacked bands: the label column beside the combo, password
        // and buttons; the title, separators and progress bar with the app title and version; and
        // the mode label pushed to the right. 32767 lets a component stretch without limit.
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                                .addGap(55, 55, 55)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(usernameLabel)
                                        .addComponent(passwordLabel))
                                .addGap(34, 34, 34)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                                                .addComponent(loginButton)
                                                .addGap(14, 14, 14)
                                                .addComponent(cancelButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
                                        .addComponent(passwordField)
                                        .addComponent(operatorComboBox, 0, GroupLayout.DEFAULT_SIZE, 32767))
                                .addGap(72, 72, 72))
                        .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(GroupLayout.Alignment.LEADING, contentPanelLayout.createSequentialGroup()
                                                .addGap(47, 47, 47)
                                                .addComponent(appTitleLabel)
                                                .addGap(39, 39, 39)
                                                .addComponent(versionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                                                .addGap(23, 23, 23))
                                        .addGroup(GroupLayout.Alignment.LEADING, contentPanelLayout.createSequentialGroup()
                                                .addGap(30, 30, 30)
                                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                                                        .addComponent(separator1)
                                                        .addComponent(separator2)
                                                        .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))))
                                .addGap(35, 35, 35))
                        .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
                                .addComponent(modeLabel)
                                .addGap(15, 15, 15)));
        // Top to bottom: mode label, title (44 px), separator, operator row, password row,
        // buttons, separator, app title and version on one baseline, then the progress bar (15
        // px).
        contentPanelLayout.setVerticalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(contentPanelLayout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addComponent(modeLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(operatorComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(usernameLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(passwordLabel))
                                .addGap(18, 18, 18)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(loginButton)
                                        .addComponent(cancelButton))
                                .addGap(27, 27, 27)
                                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 8, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(versionLabel)
                                        .addComponent(appTitleLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15)));

        // The bordered content panel fills the frame's content pane in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767));

        // pack must come before the centering below so that getSize returns the real frame size.
        pack();

        layeredPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on the screen, e.g. a 1920x1080 screen and a 400x300 frame give (960-200,
        // 540-150) = (760, 390).
        setLocation(screenSize.width / 2 - getSize().width / 2, screenSize.height / 2 - getSize().height / 2);

        setAlwaysOnTop(true);

        // The label is emptied only after pack, so the layout was sized with the "Mode Online"
        // text still in place.
        modeLabel.setText("");
        modeLabel.setOpaque(false);

        // Inputs stay disabled until afterWindowOpened enables them again.
        operatorComboBox.setEnabled(false);
        passwordField.setEnabled(false);
        loginButton.setEnabled(false);
        cancelButton.setEnabled(false);

        progressBar.setVisible(false);
        // The progress bar is hidden but gets its custom UI, which receives this frame.
        progressBar.setUI(new ProgressBarUi(this));

        addWindowListener(new LoginWindowListener(this));

    }

    /**
     * Entry point; all the work is queued onto the Swing event thread.
     */
    public static void main(String[] args) {

        EventQueue.invokeLater(() -> {

            try {
                // A failed look-and-feel install is reported in a dialog, and startup then
                // continues.
                Tampilan.pasangNimbus();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex, "", JOptionPane.ERROR_MESSAGE);
            }

            Main aForm = new Main();
            boolean login = true;
            System.out.println("autoMigrasi");
            // Reads Database.ini, creating it from the default settings when needed; only the
            // first line is used below, as a file path, so an empty list would make get(0) throw.
            List nameList = FileDialogs.readOrCreateLines("Database.ini",
                    DatabaseConfig.defaultDatabaseSettings);

            // An existing file at that path starts the MySQL service, shows the migration form and
            // runs MigrationThread on it; login is cleared so no login frame appears.
            if (new File((String) nameList.get(0)).isFile()) {
                DatabaseHelper.startMySqlService();
                aForm.setVisible(true);
                login = false;
                new Migrasi.MigrationThread(aForm, (String) nameList.get(0)).start();
            } else {
                // Both branches install Nimbus again; only with one line or fewer is Database.ini
                // rewritten with the default settings.
                if (nameList.size() > 1) {
                    Tampilan.pasangNimbus();
                } else {
                    Tampilan.pasangNimbus();
                    DatabaseHelper.writeFile("Database.ini",
                            DatabaseConfig.defaultDatabaseSettings);
                }

            }

            // The frame is stored in loginFrame as it is shown.
            if (login) {
                (loginFrame = new Login_2()).setVisible(true);
            }
        });
    }


    /**
     * Turns the disabled form into a usable one: inputs on, title and icon set, operator list
     * loaded, last operator preselected, cursor reset.
     */
    public final void afterWindowOpened() {

        operatorComboBox.setEnabled(true);

        passwordField.setEnabled(true);
        loginButton.setEnabled(true);
        cancelButton.setEnabled(true);
        setTitle("Login Operator");

        setIconImage(getToolkit().getImage(getClass().getResource("/icon/logo64.png")));

        // Fills the operator combo from the dOperator table.
        ReportUtil.setupPlainCombo(operatorComboBox, "dOperator");
        // Reads the last operator code, creating the file with the default code when it is absent.
        String kode = DatabaseHelper.readOrCreateFile(DatabaseConfig.operatorIniFile,
                DatabaseConfig.defaultOperatorCode);

        // Preselects the operator stored for the last code, or the first entry otherwise
        SwingUtilities.invokeLater(() -> {
            // A username that is not in the non-editable combo's list leaves the selection
            // unchanged, and setSelectedIndex(0) throws when the list is empty.
            if (DatabaseHelper.checkExistId("dOperator", "kode", kode)) {
                String operator = DatabaseHelper.getOneData("dOperator", "username", "kode", kode);
                operatorComboBox.setSelectedItem(operator);
            } else {
                operatorComboBox.setSelectedIndex(0);
            }
        });

        // Restores the normal cursor set to waiting in initComponents.
        layeredPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        passwordField.setText("Master");

        // Each call adds another focus listener, so this method should run once per frame.
        passwordField.addFocusListener(new LoginFocusListener(this));
    }

    // Registers the keyboard shortcuts on the content panel
    static void registerKeyBindings(Login_2 login) {
        // Each KeyBinding's label is used both as the input-map value and the action-map key,
        // which links its keystroke to an EnterKeyAction for that label. Bindings go on the static
        // contentPanel, so they attach to the latest frame's panel.
        ActionMap actionMap = contentPanel.getActionMap();
        // WHEN_IN_FOCUSED_WINDOW fires the bindings whichever component inside the window has
        // focus.
        InputMap inputMap = contentPanel.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW);
        for (KeyBinding binding : KeyBinding.allValues()) {
            actionMap.put(binding.getLabel(),
                    new EnterKeyAction(login,
                            binding.getLabel()));
            inputMap.put(binding.getKeyStroke(),
                    binding.getLabel());
        }
        contentPanel.setActionMap(actionMap);
        contentPanel.setInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW, inputMap);
        contentPanel.setVisible(true);
    }

    // Checks the password of the selected operator and opens the next window on success
    static void loginButtonActionPerformed(Login_2 login, ActionEvent evt) {
        // The typed text must exactly equal the stored password (case-sensitive); a null result
        // from getOneData never matches, and a null combo selection throws at toString.
        String text = login.passwordField.getText();
        boolean loggedIn;
        if (text.equals(DatabaseHelper.getOneData("dOperator",
                "password", "username", login.operatorComboBox.getSelectedItem().toString()))) {
            // The code is looked up by username, so two operators sharing a username would resolve
            // to whichever row getOneData returns.
            String kode = DatabaseHelper.getOneData("dOperator",
                    "kode", "username", login.operatorComboBox.getSelectedItem().toString());
            Session.operator = login.operatorComboBox.getSelectedItem().toString();
            Session.operatorCode = kode;
            // Session is filled before the ini write, and loggedIn is true only when both the
            // password matches and writeFile reports success.
            Session.permissions = AksesTombol.loadButtonStates();
            loggedIn = DatabaseHelper.writeFile(DatabaseConfig.operatorIniFile,
                    kode);
        } else {
            loggedIn = false;
        }
        if (loggedIn) {
            try {
                // The login frame is disposed before MainMenuFrame is built; an exception from
                // either is shown as an info message with a null parent and no warning follows.
                login.dispose();
                nextWindow = new MainMenuFrame();
                return;
            } catch (Exception e) {
                ReportUtil.showInfo((JLayeredPane) null,
                        "Login " + e.toString());
                return;
            }
        }
        // Reached when the password does not match or when writing the operator file fails.
        ReportUtil.showWarning(login.getLayeredPane(),
                "Password salah !");
    }

    /**
     * Ends the JVM immediately, with no confirmation.
     */
    static void cancelButtonActionPerformed(Login_2 login, ActionEvent evt) {
        System.exit(0);
    }
}
