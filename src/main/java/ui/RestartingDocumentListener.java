package ui;

import java.awt.event.ActionListener;

import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Restarts the timer whenever the observed document changes.
 */
public final class RestartingDocumentListener implements DocumentListener {

  private final Timer timer;


  public RestartingDocumentListener(InputComponent tc, int delay, ActionListener listener,
      boolean oneShot)
  {
    this.timer = new Timer(delay, listener);
    // A one-shot timer fires once per countdown; otherwise the listener keeps firing until
    // stopTimer runs or another edit restarts the countdown.
    timer.setRepeats(!oneShot);
  }

  public final void startTimer()
  {
    this.timer.start( );
  }

  public final void stopTimer()
  {
    this.timer.stop( );
  }

  /**
   * Each edit restarts the countdown, so the listener first fires only after edits pause.
   */
  public final void insertUpdate(DocumentEvent de)
  {
    this.timer.restart( );
  }

  public final void removeUpdate(DocumentEvent de)
  {
    this.timer.restart( );
  }

  public final void changedUpdate(DocumentEvent de)
  {
    this.timer.restart( );
  }

}
