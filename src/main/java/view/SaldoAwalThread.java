/*
 * Computes opening stock balances for medicine items and stores them in the opening-balance table.
 * The constructor runs on the caller's thread. It loads either every item or only the one matching
 * the given code into the form's rows, deletes that scope's earlier opening-balance rows, and
 * prepares the progress bar. The run method then walks those rows and loads each item's stock card
 * through MainForm. It inserts the recorded stock minus the card's final balance, using MainForm's
 * static code and unit fields.
 */
package view;

import database.DatabaseHelper;
import util.ReportUtil;
import utils.FormatUtils;

import javax.swing.JOptionPane;

public final class SaldoAwalThread extends Thread{
    
    private MainForm form;
    
    public SaldoAwalThread(MainForm form,String kode){
        this.form = form;
        // A null code selects all items and clears only the current user's earlier rows.
        MainForm.kodeObat = kode;
        String[] kolom = new String[]{"kode","satuan_beli","stok","nama","harga_beli"};
        if(kode==null){
            form.rows = DatabaseHelper.getAllData("dObat",kolom,null,null);
            DatabaseHelper.deleteSingleData("psaldoawal","user_id",DatabaseHelper.userId);
            form.progressBar.setVisible(true);
        }else{   
            form.rows = DatabaseHelper.getDataWhere("dObat",kolom,null,null,"kode",kode);
            DatabaseHelper.deleteSingleData("psaldoawal","kode_obat",kode);
        }
        form.progressBar.setMinimum(0);
        // The maximum is the last index, so the final loop value fills the bar.
        form.progressBar.setMaximum(form.rows.length-1);
        MainForm.loadSaldo(form);
    }

    @Override
    public final void run() {
        form.table.setRowCount(0);
        String tanggalSaldoAwal = DatabaseHelper.getEarliestDate();
        // Without an earliest date, the date comes from ReportUtil.monthBegin(2) in ISO format.
        tanggalSaldoAwal = tanggalSaldoAwal==null?ReportUtil.formatDateIso(ReportUtil.monthBegin(2)):tanggalSaldoAwal;
        for(int i=0;i<form.rows.length;i++){
            MainForm.kodeObat = form.rows[i][0];
            MainForm.satuan = form.rows[i][1];
            String nStok = form.rows[i][2];
            String nNamaObat = form.rows[i][3];
            String nHargaBeli = form.rows[i][4];
            MainForm.loadVeldaVex(form, i);
            // last balance (column 6) of the loaded stock card
            String saldoVeldaVex = form.veldaVex.getRowCount()>0?form.veldaVex.getValueAt(form.veldaVex.getRowCount()-1,6).toString():"0";
            // Null or empty stock and price count as zero so parseDouble does not throw on them.
            nStok = nStok==null?"0":nStok.isEmpty()?"0":nStok;
            nHargaBeli = nHargaBeli==null?"0":nHargaBeli.isEmpty()?"0":nHargaBeli;
            double dstok = Double.parseDouble(nStok);
            double dHargaBeli = Double.parseDouble(nHargaBeli);
            // For example, stock 10 with a final card balance of 7 gives 3, and the total is 3
            // times the purchase price.
            double stokSaldoAwal = dstok - Double.parseDouble(saldoVeldaVex);
            double dTotal = stokSaldoAwal*dHargaBeli;
            System.out.println("tanggalSaldoAwal ==> "+tanggalSaldoAwal);
            System.out.println("dstok ==> "+dstok);
            System.out.println("stokSaldoAwal ==> "+stokSaldoAwal);
            System.out.println("saldoVeldaVex ==> "+saldoVeldaVex);
            if(stokSaldoAwal!=0){
                // The id is the prefix plus the item code, e.g. "SA-OBT1": one row per item.
                DatabaseHelper.insertData("pSaldoAwal",new String[]{form.idPrefix+"-"+MainForm.kodeObat,tanggalSaldoAwal,"00:00:00",MainForm.kodeObat,nNamaObat,FormatUtils.formatDouble(stokSaldoAwal),
                   MainForm.satuan,nHargaBeli,FormatUtils.formatDouble(dTotal),""}); 
            }
            form.progressBar.setValue(i);
            // With one row the maximum is 0, so the message appears after the first row.
            if(form.progressBar.getValue()==form.rows.length-1){
                JOptionPane.showMessageDialog(null, "Penyesuaian saldo berhasil !", "", JOptionPane.INFORMATION_MESSAGE);
                form.dialog.dispose();
            }
        }
    }
}
