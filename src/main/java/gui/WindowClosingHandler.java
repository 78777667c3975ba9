/*
 * Reacts to the main window closing: when the input field holds text and the user confirms, it
 * stops any running upload work before disposing the frame and finishing.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;


import util.ReportUtil;

final class WindowClosingHandler extends WindowAdapter
{
  private MainForm owner;
  
  WindowClosingHandler(MainForm owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void windowClosing(WindowEvent event)
  {
    // With input present, closing needs confirmation and stops the running upload first
    if (!MainForm.inputField.getText().isEmpty()
        && ReportUtil.confirmDialog(null, "", "Hentikan megunggah data ?"))
    {
      if (this.owner.uploadWorker != null) {
        this.owner.uploadWorker.cancel(true);
      }
      if (this.owner.uploader != null) {
        this.owner.uploader.shutdown();
      }
      this.owner.frame.dispose();
      MainForm.finish();
      return;
    }
    // Reached on empty input or a declined confirmation, so the frame closes either way.
    this.owner.frame.dispose();
  }
}
