/*
 * Forwards each action event, with the window given at construction, to the static
 * ChildWindow.access$100 method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The target window is set once and passed unchanged on every event.
 */
final class DelegatingActionListener implements ActionListener {     private ChildWindow target;      DelegatingActionListener(ChildWindow owner) {         target = owner;     }      @Override     public final void actionPerformed(ActionEvent event) {         ChildWindow.access$100(target, event);     }  }
