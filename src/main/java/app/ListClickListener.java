package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;

final class ListClickListener extends MouseAdapter {
    private JList list;
    private DefaultListModel model;
    private String firstText;
    private String secondText;
    private MainForm owner;
    ListClickListener(MainForm owner, JList list, DefaultListModel model, String firstText, String secondText) {
        this.owner = owner;
        this.list = list;
        this.model = model;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        int n;
        // locationToIndex returns the nearest row, so a click below the last row still hits it;
        // only an empty list gives -1.
        if ((n = this.list.locationToIndex(event.getPoint())) < 0) {
            return;
        }
        final ListItem listItem;
        (listItem = (ListItem) this.model.get(n)).selected = !listItem.selected;
        this.list.repaint(this.list.getCellBounds(n, n));
        String rowTag = MainForm.getRowTag(owner,list);
        detailPanel.setColumns("aturKolom", "kode", new String[]{firstText},
                "aturKolom",new String[]{MainForm.getRowTag(owner,list)});

        if(this.firstText.equals("dObat_req")){
            requestState.parts = rowTag.split("-");
        }
        // Refresh the view that this list belongs to
        switch(this.secondText){
            case "transaksi":
                TransaksiForm.transaksiPanel.showTransaksi();
                break;
            case "requestTabel":
                requestPanel.showRequestTabel();
                break;
            case "persediaan":
                PersediaanForm.persediaanPanel.showPersediaan();
                break;
            case "master":
                MasterForm.masterPanel.showMaster();
                break;

        }

    }

    @Override
    public final void mouseExited(MouseEvent event) {
        // -1 means no row is hovered, so the whole list is repainted.
        owner.hoverIndex = -1;
        this.list.repaint();
    }
}
