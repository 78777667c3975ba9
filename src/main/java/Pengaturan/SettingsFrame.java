/*
 * Builds a modal settings dialog with a text field and a password field at the top, one tab
 * holding thirty check boxes in a three-column grid, and Simpan and Batal buttons at the bottom.
 * The constructor wires each component to a listener object that is given this frame. Static
 * helpers such as the cancel and reset actions take that frame as an argument to reach its
 * package-visible dialog, fields and panel. Cancel disposes the dialog and reset clears both
 * fields and unticks every box, while the other action, mouse and key hooks have empty bodies.
 */
package Pengaturan;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public final class SettingsFrame
   extends JFrame
{
  /**
   * The window the user actually sees; the JFrame this class extends receives no content in the
   * code here.
   */
  JDialog dialog;
  /**
   * Being static, one value is shared by every SettingsFrame instance instead of being kept per
   * window.
   */
  public static Boolean flag=false;
  public static Integer count=0;
  // Shares the settings map held by the application-wide store
  Map settings = app.DatabaseConfig.editingSettings;


  private JTabbedPane tabbedPane;
  JTextField textField;
  JPanel panel;
  JPanel contentPanel;
  private JButton saveButton;
  private JButton cancelButton;
  private JCheckBox checkBox1;
  private JCheckBox checkBox2;
  private JCheckBox checkBox3;
  private JCheckBox checkBox5;
  JCheckBox checkBox7;
  private JCheckBox checkBox4;
  private JCheckBox checkBox8;
  private JCheckBox checkBox6;
  private JCheckBox checkBox9;
  private JCheckBox checkBox10;
  private JCheckBox checkBox11;
  private JCheckBox checkBox16;
  private JCheckBox checkBox12;
  private JCheckBox checkBox14;
  private JCheckBox checkBox17;
  private JCheckBox checkBox18;
  private JCheckBox checkBox13;
  private JCheckBox checkBox15;
  private JCheckBox checkBox19;
  private JCheckBox checkBox20;
  private JCheckBox checkBox21;
  JCheckBox checkBox22;
  private JCheckBox checkBox23;
  private JCheckBox checkBox24;
  private JCheckBox checkBox25;
  private JCheckBox checkBox26;
  private JCheckBox checkBox27;
  private JCheckBox checkBox28;
  private JCheckBox checkBox29;
  private JPasswordField passwordField;
  private JPanel footerPanel;
  JCheckBox checkBox30;

  /**
   * Construction only builds and lays out the dialog; nothing here makes it visible. The cancel
   * and reset helpers dereference dialog, textField and panel, so they rely on this having
   * finished.
   */
  public SettingsFrame()
  {
    initComponents();
  }

  private void initComponents()
  {
    dialog = new JDialog();
    // Because the dialog is modal, whichever call shows it blocks until the dialog is closed or
    // disposed.
    dialog.setModal(true);
    tabbedPane = new JTabbedPane();
    textField = new JTextField(20);
    passwordField = new JPasswordField(20);
    // Zero rows lets the grid add rows as needed at a fixed three columns, so thirty boxes fill
    // ten rows.
    panel = new JPanel(new GridLayout(0, 3));
    contentPanel = new JPanel(new BorderLayout());
    footerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    saveButton = new JButton("Simpan");
    cancelButton = new JButton("Batal");
    // Each field is assigned inside the array initializer, so the named fields and the array
    // entries refer to the same check box objects.
    JCheckBox[] boxes = {
      checkBox1 = new JCheckBox(), checkBox2 = new JCheckBox(), checkBox3 = new JCheckBox(),
      checkBox4 = new JCheckBox(), checkBox5 = new JCheckBox(), checkBox6 = new JCheckBox(),
      checkBox7 = new JCheckBox(), checkBox8 = new JCheckBox(), checkBox9 = new JCheckBox(),
      checkBox10 = new JCheckBox(), checkBox11 = new JCheckBox(), checkBox12 = new JCheckBox(),
      checkBox13 = new JCheckBox(), checkBox14 = new JCheckBox(), checkBox15 = new JCheckBox(),
      checkBox16 = new JCheckBox(), checkBox17 = new JCheckBox(), checkBox18 = new JCheckBox(),
      checkBox19 = new JCheckBox(), checkBox20 = new JCheckBox(), checkBox21 = new JCheckBox(),
      checkBox22 = new JCheckBox(), checkBox23 = new JCheckBox(), checkBox24 = new JCheckBox(),
      checkBox25 = new JCheckBox(), checkBox26 = new JCheckBox(), checkBox27 = new JCheckBox(),
      checkBox28 = new JCheckBox(), checkBox29 = new JCheckBox(), checkBox30 = new JCheckBox() };
    // One action listener per check box, in the order the listener classes are numbered
    ActionListener[] listeners = {
      new ActionHandlerOne(this), new ActionHandler1(this), new ActionHandler2(this),
      new SettingsActionListener(this), new SettingsActionListener1(this), new SettingsActionListener2(this),
      new SettingsActionListener3(this), new SettingsListener3(this), new SettingsListener4(this),
      new FrameActionListener(this), new ButtonActionListener(this), new MenuActionListener(this),
      new SettingsFrameListener(this), new ApplyActionListener(this), new FrameApplyListener(this),
      new ResetActionListener(this), new ActionHandler3(this), new ActionHandler4(this),
      new ActionHandler5(this), new SettingsActionListener4(this), new SettingsActionListener5(this),
      new SettingsPanelActionListener1(this), new SettingsPanelActionListener2(this), new SettingsPanelActionListener3(this),
      new SettingsPanelListener1(this), new SettingsPanelListener2(this), new SettingsPanelListener3(this),
      new SettingsPanelListener4(this), new SettingsPanelListener5(this) };
    // Boxes and listeners are paired by index. There are thirty boxes but twenty-nine listeners,
    // so index 29 (checkBox30) is added to the panel with no listener, and the bounds check stops
    // that index from overrunning the listener array.
    for (int i = 0; i < boxes.length; i++)
    {
      if (i < listeners.length)
      {
        boxes[i].addActionListener(listeners[i]);
      }
      // Components fill the grid row by row in the order they are added, so checkBox1 to checkBox3
      // make up the first row.
      panel.add(boxes[i]);
    }
    saveButton.addActionListener(new SaveActionListener(this));
    cancelButton.addActionListener(new CancelActionListener(this));
    passwordField.addKeyListener(new SettingsKeyListener(this));
    tabbedPane.addMouseListener(new MouseClickListener(this));
    // The window listener is attached to the dialog rather than to this JFrame, because the dialog
    // is the window that opens.
    dialog.addWindowListener(new WindowOpenHandler(this));

    JPanel fieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    fieldPanel.add(textField);
    fieldPanel.add(passwordField);
    tabbedPane.addTab("Pengaturan", panel);
    footerPanel.add(saveButton);
    footerPanel.add(cancelButton);
    contentPanel.add(fieldPanel, BorderLayout.NORTH);
    contentPanel.add(tabbedPane, BorderLayout.CENTER);
    contentPanel.add(footerPanel, BorderLayout.SOUTH);
    dialog.setContentPane(contentPanel);
    // Packing first gives the dialog its size, which is needed to centre it; a null reference
    // component centres it on the screen.
    dialog.pack();
    dialog.setLocationRelativeTo(null);
  }

  // Batal closes the window
  static void performCancelAction(SettingsFrame frame, ActionEvent event)
  {
    // Disposing the modal dialog closes it and releases the call that showed it.
    frame.dialog.dispose();
  }

  // Reset empties the fields
  static void performResetAction(SettingsFrame frame, ActionEvent event)
  {
    // Setting empty text on the password field also clears the characters it holds.
    frame.textField.setText("");
    frame.passwordField.setText("");
    // The cast works only because initComponents adds nothing but check boxes to panel, and adding
    // any other component type there would throw a ClassCastException here. Calling setSelected in
    // code does not fire the boxes' action listeners, so resetting runs none of the per-box
    // handlers.
    for (java.awt.Component c : frame.panel.getComponents())
    {
      ((JCheckBox) c).setSelected(false);
    }
  }

  // Simpan: no table or file is named for these fields.
  static void performSaveAction(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  /**
   * Takes the frame explicitly, like the cancel and reset helpers, but its body leaves every field
   * and box as it was.
   */
  static void performApplyAction(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  void applyActionPerformed(ActionEvent event)
  {
    // Does nothing.
  }
  static void handleActionPerformed(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  static void access$000(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  static void access$200(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  static void access$300(SettingsFrame frame, ActionEvent event)
  {
    // Does nothing.
  }
  static void access$1200(SettingsFrame frame)
  {
    // Does nothing.
  }
  static void access$1300(SettingsFrame frame)
  {
    // Does nothing.
  }
  static void access$1400(SettingsFrame frame)
  {
    // Does nothing.
  }
  void handleAction(ActionEvent event)
  {
    // Does nothing.
  }
  void handleAction1(ActionEvent event)
  {
    // Does nothing.
  }
  void handleAction2(ActionEvent event)
  {
    // Does nothing.
  }
  void handleAction3(ActionEvent event)
  {
    // Does nothing.
  }
  void handleAction4(ActionEvent event)
  {
    // Does nothing.
  }
  void handleAction5(ActionEvent event)
  {
    // Does nothing.
  }
  void onAction1(ActionEvent event)
  {
    // Does nothing.
  }
  void onAction2(ActionEvent event)
  {
    // Does nothing.
  }
  void onAction3(ActionEvent event)
  {
    // Does nothing.
  }
  void onButtonAction(ActionEvent event)
  {
    // Does nothing.
  }
  void onMenuAction(ActionEvent event)
  {
    // Does nothing.
  }
  void menu_actionPerformed(ActionEvent event)
  {
    // Does nothing.
  }
  void onMouseClick(MouseEvent event)
  {
    // Does nothing.
  }
  /**
   * Although this is an instance method, it also receives a frame parameter, and its body ignores
   * both arguments.
   */
  void handleKeyPressed(SettingsFrame frame, KeyEvent event)
  {
    // Does nothing.
  }
}
