/*
 * Turns mouse clicks on a checkbox list into column-visibility settings. A click flips the clicked
 * item's flag and repaints that cell. It then saves the owner's joined flag string to the
 * "aturKolom" row keyed by firstText, and refreshes the view named by secondText.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import LorraVik.CheckListItem;
import database.DatabaseHelper;
import ui.ColumnChooser;

public final class ListClickListener extends MouseAdapter {
    private JList list;
    private DefaultListModel model;
    private String firstText;
    private String secondText;
    private ColumnChooser owner;
    public ListClickListener(ColumnChooser owner, JList list, DefaultListModel model, String firstText, String secondText) {
        this.owner = owner;
        this.list = list;
        this.model = model;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        int n;
        // A negative index means the click hit no cell, as on an empty list, so nothing changes.
        if ((n = this.list.locationToIndex(event.getPoint())) < 0) {
            return;
        }
        final CheckListItem listItem;
        (listItem = (CheckListItem) this.model.get(n)).flag = !listItem.flag;
        this.list.repaint(this.list.getCellBounds(n, n));
        String rowTag = owner.joinFlags(list);
        DatabaseHelper.updateData("aturKolom", "kode", new String[]{firstText},
                "aturKolom",new String[]{owner.joinFlags(list)});

        if(this.firstText.equals("dObat_req")){
            // Only the "dObat_req" list also updates the in-memory visibility array, split on "-".
            DatabaseConfig.columnVisibility = rowTag.split("-");
        }
        // Refresh the view that this list belongs to
        switch(this.secondText){
            case "transaksi":
                MainMenuFrame.loadTransactions();
                break;
            case "requestTabel":
                SelectionFrame.showRequestTabel();
                break;
            case "persediaan":
                SelectionFrame.showRequestTabel();
                break;
            case "master":
                SelectionFrame.showRequestTabel();
                break;

        }

    }

    @Override
    public final void mouseExited(MouseEvent event) {
        // -1 clears the owner's selected index once the pointer leaves the list.
        owner.selectedIndex = -1;
        this.list.repaint();
    }
}
