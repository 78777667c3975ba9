/*
 * Frame that lays out eleven buttons, a label, a table and a text field, and wires each one to its
 * own listener built with this frame. Those listeners call back into the handlers below, all of
 * which have empty bodies. Handlers come in two forms: instance methods called on the owner, and
 * static methods that take the owner as their first argument. The label and the table each carry
 * two mouse listeners, so one mouse gesture can reach two handlers.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Owner of the buttons, labels, table and field whose listeners forward to its handlers. Public,
 * since handlers.ActionHandler forwards to its handleActions.
 */
public final class Owner extends JFrame {

    private final JButton actionButton = new JButton();
    private final JButton actionsTwoButton = new JButton();
    private final JButton actionsButton = new JButton();
    private final JButton button = new JButton();
    private final JButton firstActionButton = new JButton();
    private final JButton secondActionButton = new JButton();
    private final JButton thirdActionButton = new JButton();
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JButton fourthButton = new JButton();
    private final JLabel clickLabel = new JLabel();
    private final JTable table = new JTable();
    private final JTextField field = new JTextField(10);

    public Owner() {
        initComponents();
    }

    private void initComponents() {
        // JFrame passes setLayout and add on to its content pane, so this FlowLayout arranges what
        // the loop below adds.
        setLayout(new FlowLayout());
        // OwnerActionForwarder calls the instance handleAction, and OwnerSecondActionHandler calls
        // the static access$6200, each with this frame.
        actionButton.addActionListener(new OwnerActionForwarder(this));
        actionsTwoButton.addActionListener(new ActionHandlerTwo(this));
        actionsButton.addActionListener(new handlers.ActionHandler(this));
        button.addActionListener(new ButtonActionListener(this));
        firstActionButton.addActionListener(new FirstActionHandler(this));
        secondActionButton.addActionListener(new OwnerSecondActionHandler(this));
        thirdActionButton.addActionListener(new ThirdActionHandler(this));
        // These four call the static onFirstAction through onFourthAction in that order; swapping
        // two registrations swaps which button reaches which handler.
        firstButton.addActionListener(new OwnerFirstActionListener(this));
        secondButton.addActionListener(new OwnerSecondActionListener(this));
        thirdButton.addActionListener(new OwnerThirdActionListener(this));
        fourthButton.addActionListener(new OwnerFourthActionListener(this));
        // OwnerClickForwarder calls the one-argument instance handleMouseClick, not the static
        // overload that also takes an Owner.
        clickLabel.addMouseListener(new OwnerClickForwarder(this));
        clickLabel.addMouseListener(new MouseHandler(this));
        table.addMouseListener(new MouseClickListener(this));
        table.addMouseListener(new MouseReleaseHandler(this));
        field.addFocusListener(new FocusHandler(this));
        // Array order is the left-to-right FlowLayout order; a component left out of the array
        // would be wired but never shown.
        for (JComponent component : new JComponent[] {actionButton, actionsTwoButton, actionsButton, button, firstActionButton,
                secondActionButton, thirdActionButton, firstButton, secondButton, thirdButton, fourthButton,
                clickLabel, table, field}) {
            add(component);
        }
        // pack comes after every add, so the frame fits the preferred sizes of all fourteen
        // components.
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    public void handleActions(ActionEvent event) {
        // Does nothing.
    }

    void handleActionsTwo(ActionEvent event) {
        // Does nothing.
    }

    void handleClicks(MouseEvent event) {
        // Does nothing.
    }

    /**
     * This name has two overloads, an instance one taking only the event and a static one taking
     * owner and event; callers pick one by their argument list.
     */
    void handleMouseClick(MouseEvent event) {
        // Does nothing.
    }

    static void handleMouseClick(Owner owner, MouseEvent event) {
        // Does nothing.
    }

    static void handleButtonAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleFocusGained(Owner owner, FocusEvent event) {
        // Does nothing.
    }

    static void handleFocusLost(Owner owner, FocusEvent event) {
        // Does nothing.
    }

    static void onFirstAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void onSecondAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void onThirdAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void onFourthAction(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$6300(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$6200(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$1800(Owner owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$700(Owner owner, MouseEvent event) {
        // Does nothing.
    }
}
