package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Frame whose open and close run through WindowHandler: on opening it loads, starts its timer and
 * builds its table; on closing it stops its timers and empties its input.
 * Not app.MainFrame or apotek.MainFrame: none of these members is theirs.
 */
final class MainFrame extends JFrame {

    /** The input field's text as it stood once the frame had opened. */
    static String savedText;
    Timer timer;
    Timer daftarTimer;
    
    JTextField inputField;
    JButton firstButton;
    JButton secondButton;
    JButton thirdButton;
    JButton button2100;
    JButton button2800;
    JButton button2900;
    JButton button3200;
    JButton button3500;
    JButton button6000;

    MainFrame() {
        initComponents();
    }

    private void initComponents() {
        inputField = new JTextField(20);
        firstButton = new JButton();
        secondButton = new JButton();
        thirdButton = new JButton();
        button2100 = new JButton();
        button2800 = new JButton();
        button2900 = new JButton();
        button3200 = new JButton();
        button3500 = new JButton();
        button6000 = new JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowHandler(this));
        firstButton.addActionListener(new MainFrameFirstActionListener(this));
        secondButton.addActionListener(new MainFrameSecondActionListener(this));
        thirdButton.addActionListener(new MainFrameThirdActionListener(this));
        button2100.addActionListener(new MainFrameActionListener(this));
        button2800.addActionListener(new ActionForwarder6(this));
        button2900.addActionListener(new ActionForwarder5(this));
        button3200.addActionListener(new ActionForwarder7(this));
        button3500.addActionListener(new ActionForwarder8(this));
        button6000.addActionListener(new ActionForwarder4(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(inputField);
        getContentPane().add(firstButton);
        getContentPane().add(secondButton);
        getContentPane().add(thirdButton);
        getContentPane().add(button2100);
        getContentPane().add(button2800);
        getContentPane().add(button2900);
        getContentPane().add(button3200);
        getContentPane().add(button3500);
        getContentPane().add(button6000);
        pack();
    }

    // Starts the frame's timer; WindowHandler cancels it on closing
    static void startTimer(MainFrame frame) {
        frame.timer = new Timer();
    }

    // Empties the input field
    void clearInputs() {
        inputField.setText("");
    }

    static void stopTimers() {
        // Does nothing.
    }

    static void finishClose(MainFrame frame) {
        // Does nothing.
    }

    static void loadData(MainFrame frame) {
        // Does nothing.
    }

    static void loadSettings(MainFrame frame) {
        // Does nothing.
    }

    static void initTable(MainFrame frame) {
        // Does nothing.
    }

    static void fillTable(MainFrame frame) {
        // Does nothing.
    }

    void initLayout() {
        // Does nothing.
    }

    static void applyStyle(MainFrame frame) {
        // Does nothing.
    }

    static void bindEvents(MainFrame frame) {
        // Does nothing.
    }

    void handleFirstAction(ActionEvent e) {
        // Does nothing.
    }

    void handleSecondAction(ActionEvent e) {
        // Does nothing.
    }

    void handleThirdAction(ActionEvent e) {
        // Does nothing.
    }

    static void access$2100(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void access$2800(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void access$2900(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void access$3200(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void access$3500(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void access$6000(MainFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
