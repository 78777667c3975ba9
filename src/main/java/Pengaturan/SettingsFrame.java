package Pengaturan;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Final, so no subclass can override frame behaviour; the Swing component fields below have no
 * initializer and stay null until assigned.
 */
public final class SettingsFrame
   extends JFrame
{
  JDialog dialog;
  /**
   * Static and public, so every SettingsFrame shares this one value and any class can change it.
   */
  public static Boolean flag=false;
  /**
   * Shared across instances like flag; as a boxed Integer, count++ replaces the object rather than
   * changing it.
   */
  public static Integer count=0;
  // Shares the settings map held by the application-wide store
  Map settings = DataStore.instance.settingsMap;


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
}
