package PeldaDor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles window events
 */
final class WindowHandler extends WindowAdapter {

  /**
   * The main window
   */
  private MainWindow window;

  /**
   * Creates a new instance of the "window handler"
   */
  WindowHandler(MainWindow mainWindow) {
    this.window = mainWindow;
  }

  /**
   * Called when the window is closing
   */
  public final void windowClosing(WindowEvent event) {
    // This only clears the shared static flag. This handler neither disposes the window nor exits.
    MainWindow.running = false;
  }

  /**
   * Called when the window has opened
   */
  public final void windowOpened(WindowEvent event) {
    // Swing fires windowOpened only the first time the window is shown, so these steps run once,
    // in this order, with the defaults applied last.
    window.setReadyState();
    window.calculateColumnWidths();
    window.setTableParameters();
    window.applyDefaults(MainWindow.defaults);
  }
}
