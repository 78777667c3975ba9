/*
 * On an action event, has the DrugEntryForm prepare its code, then asks the database helper
 * whether it exists and tells the form if so.
 */
package toolbox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SearchListener implements ActionListener {
  SearchListener(DrugEntryForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    // Runs before the lookup, so getCode is only read after the form has prepared it.
    this.owner.prepareCode();
    // the code is already stored in the dObat table
    if (database.DatabaseHelper.checkExistId("dObat", "kode", this.owner.getCode())) {
      this.owner.onDuplicateCode();
    }
  }
  
  private DrugEntryForm owner;
}
