/*
 * Builds one frame holding a text field, sixteen buttons and four labels, and registers a separate
 * listener, constructed with this frame, on each of them, so their events come back into the
 * static or instance handlers here. The field alone carries three listeners: two focus adapters
 * and a key listener. Of all the handlers, only handleReset has an effect, clearing the field;
 * every other body is empty. Closing the frame disposes it without ending the program.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the save and reset buttons and the other listeners that forward to it; nothing opens it.
 */
final class Owner extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);
    /**
     * Only these two buttons get text from their constructor; every other button starts blank and
     * shows nothing until text or an icon is set.
     */
    private final JButton saveButton = new JButton("Simpan");
    private final JButton resetButton = new JButton("Reset");
    private final JButton actionButton = new JButton();
    private final JButton directActionButton = new JButton();
    private final JButton listenerActionButton = new JButton();
    private final JButton accessActionButton = new JButton();
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JButton firstActionButton = new JButton();
    private final JButton secondActionButton = new JButton();
    private final JButton thirdActionButton = new JButton();
    private final JButton buttonA = new JButton();
    private final JButton buttonB = new JButton();
    private final JButton buttonC = new JButton();
    private final JButton buttonD = new JButton();
    /**
     * Labels fire no action events, so these four take mouse listeners.
     */
    private final JLabel relayLabel = new JLabel();
    private final JLabel contextLabel = new JLabel();
    private final JLabel clickLabel = new JLabel();
    private final JLabel accessLabel = new JLabel();

    /**
     * Field initializers run before this body, so every component already exists when
     * initComponents registers listeners on it.
     */
    Owner() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        saveButton.addActionListener(new SaveAction(this));
        resetButton.addActionListener(new ResetAction(this));
        actionButton.addActionListener(new OwnerAction(this));
        // OwnerDirectActionListener calls the one-argument instance handleAction, while
        // OwnerFirstActionListener calls the static two-argument handleAction; the two overloads
        // share a name but are separate methods, so editing one leaves the other unchanged.
        directActionButton.addActionListener(new OwnerDirectActionListener(this));
        listenerActionButton.addActionListener(new OwnerActionListener(this));
        accessActionButton.addActionListener(new OwnerAccessActionListener(this));
        firstButton.addActionListener(new FirstListener(this));
        secondButton.addActionListener(new SecondListener(this));
        thirdButton.addActionListener(new ThirdListener(this));
        firstActionButton.addActionListener(new OwnerFirstActionListener(this));
        secondActionButton.addActionListener(new OwnerSecondActionListener(this));
        thirdActionButton.addActionListener(new OwnerThirdActionListener(this));
        buttonA.addActionListener(new RelayListenerA(this));
        buttonB.addActionListener(new RelayListenerB(this));
        buttonC.addActionListener(new RelayListenerC(this));
        buttonD.addActionListener(new RelayListenerD(this));
        relayLabel.addMouseListener(new OwnerClickForwarder(this));
        contextLabel.addMouseListener(new ContextMenuClickHandler(this));
        // OwnerClickMouseAdapter forwards only mouseClicked to handleMouseClick; presses, releases
        // and hovers on clickLabel end in MouseAdapter's empty methods.
        clickLabel.addMouseListener(new OwnerClickMouseAdapter(this));
        accessLabel.addMouseListener(new OwnerMouseAdapter(this));
        // Two distinct focus listeners sit on the same field, so a single focus change is
        // delivered to each of them.
        field.addFocusListener(new OwnerFocusLossAdapter(this));
        field.addFocusListener(new OwnerFocusLostAdapter(this));
        field.addKeyListener(new OwnerKeyListener(this));
        // FlowLayout keeps this add order left to right and wraps to a new row when the frame is
        // too narrow, so reordering the array moves the components on screen.
        for (JComponent component : new JComponent[] {field, saveButton, resetButton, actionButton,
                directActionButton, listenerActionButton, accessActionButton, firstButton, secondButton,
                thirdButton, firstActionButton, secondActionButton, thirdActionButton, buttonA, buttonB,
                buttonC, buttonD, relayLabel, contextLabel, clickLabel, accessLabel}) {
            add(component);
        }
        // pack sizes the frame from each component's preferred size; the field's ten columns set
        // its preferred width.
        pack();
    }

    static void relayClick(Owner owner, MouseEvent event) {
        // Does nothing.
    }

    static void handleAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleFirstAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleSecondAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleThirdAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleListenerAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$1700(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$2200(Owner owner, MouseEvent event) {
        // Does nothing.
    }

    static void handleFocusLossAction(Owner owner, FocusEvent event) {
        // Does nothing.
    }

    static void handleFocusLost(Owner owner, FocusEvent event) {
        // Does nothing.
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    /**
     * Listener callbacks run on the event dispatch thread, where Swing components are meant to be
     * changed; a call from any other thread would need to be handed over to it.
     */
    void handleReset(ActionEvent event) {
        // Reset empties the field.
        field.setText("");
    }

    void handleSave(ActionEvent event) {
        // No table or column is named for it, so nothing is stored.
    }

    void dispatchA(ActionEvent event) {
        // Does nothing.
    }

    void dispatchB(ActionEvent event) {
        // Does nothing.
    }

    void dispatchC(ActionEvent event) {
        // Does nothing.
    }

    void dispatchD(ActionEvent event) {
        // Does nothing.
    }

    void contextMenu(MouseEvent event) {
        // Does nothing.
    }

    void handleMouseClick(MouseEvent event) {
        // Does nothing.
    }

    void handleKeyPressed(KeyEvent event) {
        // Does nothing.
    }
}
