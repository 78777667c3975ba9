/*
 * Builds a panel with eight buttons, each wired to a different listener class created with this
 * controller, then adds them all in one loop. The handlers come in two forms. runPrimaryAction,
 * runSecondaryAction and handleAction are static and take the controller as an argument. dispatch,
 * handleFirst, handleSecond and handleThird are instance methods.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the buttons whose listeners forward to the controller.
 */
final class Controller extends JPanel {

    /**
     * Each button gets exactly one listener in initComponents, and none is given text or an icon.
     */
    private final JButton primaryButton = new JButton();
    private final JButton secondaryButton = new JButton();
    private final JButton actionButton = new JButton();
    private final JButton dispatchButton = new JButton();
    private final JButton handlerButton = new JButton();
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();

    Controller() {
        initComponents();
    }

    private void initComponents() {
        primaryButton.addActionListener(new PrimaryActionHandler(this));
        secondaryButton.addActionListener(new SecondActionHandler(this));
        actionButton.addActionListener(new ControllerActionHandler(this));
        dispatchButton.addActionListener(new ControllerForwarder(this));
        handlerButton.addActionListener(new HandlerForwarder(this));
        firstButton.addActionListener(new ControllerFirstListener(this));
        secondButton.addActionListener(new ControllerSecondListener(this));
        thirdButton.addActionListener(new ThirdListener(this));
        // Listeners are attached before the buttons are added. The array fixes the on-screen
        // order, because the panel's default FlowLayout places components in the order they are
        // added.
        for (JButton button : new JButton[] {primaryButton, secondaryButton, actionButton, dispatchButton,
                handlerButton, firstButton, secondButton, thirdButton}) {
            add(button);
        }
    }

    /**
     * Static, so a listener reaches it by passing the controller in rather than calling through an
     * instance.
     */
    static void runPrimaryAction(Controller controller, ActionEvent event) {
        // Does nothing.
    }

    static void runSecondaryAction(Controller controller, ActionEvent event) {
        // Does nothing.
    }

    static void handleAction(Controller controller, ActionEvent event) {
        // Does nothing.
    }

    void dispatch(ActionEvent event) {
        // Does nothing.
    }

    void handleFirst(ActionEvent event) {
        // Does nothing.
    }

    void handleSecond(ActionEvent event) {
        // Does nothing.
    }

    void handleThird(ActionEvent event) {
        // Does nothing.
    }
}
