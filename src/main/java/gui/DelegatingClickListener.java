/*
 * Forwards every mouse click to the Delegate given at construction; other mouse events keep
 * MouseAdapter's empty handlers.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DelegatingClickListener extends MouseAdapter {

  private Delegate delegate;

  DelegatingClickListener(Delegate delegate) {

    this.delegate = delegate;

  }

  @Override
  public final void mouseClicked(MouseEvent e) {

    delegate.onMouseClick(e);

  }

}
