package Pengaturan;

import database.DatabaseHelper;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import utils.FormatUtils;

public final class StokOpnameUpdater extends Thread
{    
    private int startIndex, endIndex;
    private DefaultTableModel tableModel;
    private ProsesSaldoAwal form;
    
    public StokOpnameUpdater(ProsesSaldoAwal form, int start, int end)
    {
        super();
        this.form = form;
        this.startIndex = start;
        this.endIndex = end;
        
        System.out.println("start "+start+" end "+end);
    }
   
    @Override
    public final void run()
    {
        //buat model tabel
        String[] colNames = {"Tanggal", "Waktu", "Masuk", "Stn.", "Keluar", "Stn.", "Saldo", "Stn."}; 
        tableModel = new KartuStokTableModel(this, colNames, 0);
        
        //set model tabel
        form.barKemajuan.dataTable.setModel(tableModel);
        
        //baca data tabel
        for(int m = startIndex; m < endIndex; m++)
        {
            // A range may reach past the data, so indexes at or beyond jumlahData are skipped.
            if(m < form.jumlahData)
            {
                //ubah status bar
                String kode = form.dataTabel[m][0];
                String nama =  form.dataTabel[m][1];
                String saldoAkhir = form.dataTabel[m][2];
                String satuanSaldoAkhir = form.dataTabel[m][3];
                String harga = form.dataTabel[m][4];
                
                form.barKemajuan.labelStatus.setText(m+" - "+kode);

                //kosongkan tabel
                tableModel.setRowCount(0);

                //gabungkan data stok opname dan tabel
                fillRows(m);

                //baca data tabel
                DatabaseHelper.getDataVeldaVexRepairStok(form.barKemajuan.dataTable, tableModel, form.dataTabel[m][0], "2018-12-01", "2030-12-01");

                //recalculate data tabel   
                recalculate(m);

                //ambil saldo akhir hitung
                String saldoAkhirHitung = "0";
                // An empty table leaves the computed balance at zero.
                if(form.barKemajuan.dataTable.getRowCount() > 0)
                {
                    saldoAkhirHitung = form.barKemajuan.dataTable.getValueAt(form.barKemajuan.dataTable.getRowCount() - 1, 6).toString();
                }

                //rekam stok opname otomatis
                double selisih, total;
                // Empty balance or price counts as zero, so parseDouble below does not throw.
                if(saldoAkhir == null || saldoAkhir.isEmpty())
                {
                    saldoAkhir = "0";
                }
                if(harga == null || harga.isEmpty())
                {
                    harga = "0";
                }
                selisih = Double.parseDouble(saldoAkhir) - Double.parseDouble(saldoAkhirHitung);
                // The total is the recorded balance times the price. For example, 10 units at 500
                // gives 5000.
                total = Double.parseDouble(saldoAkhir) * Double.parseDouble(harga);
                // The counter is shared by all updater threads. Its value serves both as the
                // record id suffix and as the progress value.
                final int index = form.penghitung.incrementAndGet();

                // A record is saved only when the recorded balance differs from the computed one.
                if(selisih != 0)
                {
                    String[] params = {"SDA"+index, form.tanggalAwal, 
                                       "00:00", kode, nama, 
                                       FormatUtils.formatDouble(selisih), satuanSaldoAkhir, 
                                       harga, FormatUtils.formatDouble(total), ""};

                    //simpan rekaman saldo awal
                    DatabaseHelper.insertData("pSaldoAwal", params);
                }

                //update progress bar
                SwingUtilities.invokeLater(() -> 
                {
                    // Progress is set on the event dispatch thread. The lambda uses the final copy
                    // of index.
                    form.barKemajuan.bilahProgres.setValue(index);
                });
                
                //selesai
                if(index == form.jumlahData)
                {
                    //selesai
                    form.barKemajuan.messageLabel.setText("selesai !");

                    // The dialog blocks this thread until it is dismissed.
                    JOptionPane.showMessageDialog(null, "Membuat saldo awal selesai", "", JOptionPane.INFORMATION_MESSAGE);
                    form.barKemajuan.running = false;
                    form.barKemajuan.dialog.dispose();  
                }
            }
        }
    }

    private void fillRows(int i)
    {
        //query data stok opname per obat
        String[][] data = queryOpname(i);
        
        //simpan ke dalam tabel
        //data stok opname
        if(data.length > 0)
        {
            for(String[] row: data)
            {
                //masuk atau keluar
                Double selisih = Double.parseDouble(row[2]);

                //abaikan nilai nol/tidak ada selisih
                if(selisih != 0)
                {
                    //positif, obat masuk
                    if(selisih > 0)
                    {
                        //susun data
                        String[] rowData = { row[0], row[1], // tanggal, waktu
                                            row[2].replace("-",""), row[3], //masuk, dosis/satuan
                                            "", "", // keluar, dosis/satuan
                                            "", ""}; // saldo, dosis/satuan

                        //tambahakan baris
                        tableModel.addRow(rowData);
                    }
                    //negatif, obat keluar
                    else
                    {
                        //susun data
                        String[] rowData = { row[0], row[1], // tanggal, waktu
                                            "", "", // masuk, dosis/satuan
                                            row[2].replace("-",""), row[3], // keluar, dosis/satuan
                                            "", ""}; // saldo, dosis/satuan

                        //tambahakan baris
                        tableModel.addRow(rowData);
                    }  
                }
            }
        }
    }
    
    //query data stok opname berdasarkan obat
    private String[][] queryOpname(int index)
    {   
        //kolom-kolom yang di-query
        String[] columns = {"tanggal","waktu","selisih","satuan"};

        //nama-nama kolom parameter query
        ArrayList<String> paramName = new ArrayList<>();
        ArrayList<String> paramValue = new ArrayList<>();
        paramName.add("kode_obat"); paramValue.add(form.dataTabel[index][0]);
        
        //query data stok opname per obat
        return DatabaseHelper.getDataFilter("pStokOpname", 
            columns,
            null, null,
            paramName, paramValue,
            null, null,
            0, 0, "", null, null);
    }
    
    //recalculate tabel stok opname
    private void recalculate(int k)
    {
        //jumlah kemasan
        Double jumlah;
        Double masuk, keluar;
        int iSatuan;
        
        double saldoAkhir = 0.0;
        
        int rows = form.barKemajuan.dataTable.getRowCount();
        for(int i = 0; i < rows; i++)
        {
            //data per baris
            //masuk, dosis-satuan, 
            //keluar, dosis-satuan, 
            //saldo akhir
            String strMasuk = form.barKemajuan.dataTable.getValueAt(i, 2).toString();
            String strKeluar = form.barKemajuan.dataTable.getValueAt(i, 4).toString();
            String saldo = form.barKemajuan.dataTable.getValueAt(i, 3).toString();
            String dosis = form.barKemajuan.dataTable.getValueAt(i, 5).toString();

            //hitung jumlah keluar/masuk satuan kecil
            masuk = Double.parseDouble(strMasuk.isEmpty() ? "0" : strMasuk); //set ke nol jika kosong
            // Text that is not a number throws NumberFormatException here.
            keluar = Double.parseDouble(strKeluar.isEmpty() ? "0" : strKeluar); //ditolak jika diisi alfanumerik

            //masuk ke satuan terkecil
            iSatuan = this.findUnitIndex(saldo, k);
            // Column 3 holds the unit of the incoming amount and column 5 the unit of the outgoing
            // one, so each side is converted with its own unit.
            masuk = this.convert(masuk, iSatuan, k);

            //keluar ke satuan terkecil
            iSatuan = this.findUnitIndex(dosis, k);
            keluar = this.convert(keluar, iSatuan, k);
            
            jumlah = masuk - keluar;
            // The balance runs down the rows in table order and is rounded after each row, so
            // column 6 of the last row is the final computed balance.
            saldoAkhir = FormatUtils.roundFiveDecimals(saldoAkhir + jumlah);

            //tulis ke tabel
            form.barKemajuan.dataTable.setValueAt(saldoAkhir, i, 6);
        }
    }
    
    //konversi jumlah obat ke satuan terkecil
    private Double convert(Double jumlah, int index, int m)
    {
        //satuan dosis kemasan (default ke dosis pertama)
        String strDosis = "1";
        // Index 0 means no matching unit, so the amount is taken as already in the smallest unit,
        // with factor 1.
        if(index != 0)
        {
            // Index 1 to 4 reads columns 9 to 12, the dose paired with unit columns 5 to 8. For
            // example, a match on column 6 gives index 2, which reads column 10.
            strDosis = form.dataTabel[m][index + 8];
        }
        
        //hasil konversi satuan kecil
        return FormatUtils.scaleByFraction(jumlah, strDosis);
    }
    
    //interative find
    private int findUnitIndex(String value, int m)
    {
        int index = 0;
        String[] pindahan = {form.dataTabel[m][5],form.dataTabel[m][6],form.dataTabel[m][7],form.dataTabel[m][8]};
        for(int i=0; i<pindahan.length; i++)
        {
            //skip jika null dan ketemu
            if((pindahan[i] != null && !pindahan[i].equals(""))
            && pindahan[i].equalsIgnoreCase(value))
            {
                // The loop does not stop at the first match, so the last matching unit column
                // wins. The result is 0 when nothing matches, or 1 to 4 for columns 5 to 8.
                index = i + 1;
            }
        }
        return index;
    }
}
