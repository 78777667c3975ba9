/*
 * Builds opening-balance data for the current user: the constructor reads every dObat row and the
 * earliest recorded date, clears that user's pSaldoAwal rows, then hands itself to one worker
 * thread. With a date, a StokOpnameUpdater covers the whole row range; without one,
 * SaldoAwalThread runs. Workers receive this object, so its fields are filled before either
 * starts.
 */
package Pengaturan;

import java.util.concurrent.atomic.AtomicInteger;


import database.DatabaseHelper;
import util.ReportUtil;

/**
 * Builds opening balances for every dObat row, or starts SaldoAwalThread when no earliest date exists.
 */
public final class ProsesSaldoAwal
{
    /**
     * Shared counter, set to zero before any worker receives this object.
     */
    AtomicInteger penghitung;
    private String[] kolom;
    String dataTabel[][];
    int jumlahData;
    String tanggalAwal;
    final BilahKemajuan barKemajuan;

    public ProsesSaldoAwal(final BilahKemajuan

            bilah)
    {
        barKemajuan=bilah;
        penghitung=new AtomicInteger
            (0);
        kolom=
        new String[]{"kode","nama",
                     "stok","satuan_beli",
                     "harga_beli","satuan_1",
                     "satuan_2","satuan_3",
                     "satuan_4","isi_1",
                     "isi_2","isi_3",
                     "isi_4"};
        // Loads the thirteen listed columns for every row, passing no filter arguments.
        dataTabel=DatabaseHelper
            .getAllData("dObat",kolom,
                        null, null);
                
        jumlahData=dataTabel.length;
                
        int awal,akhir;
        
        tanggalAwal=DatabaseHelper
        .getEarliestDate();
                
        try{
              // The user's old rows are removed before either worker starts.
              DatabaseHelper.deleteSingleData
          ("pSaldoAwal","user_id",
           DatabaseHelper.userId);
                
             if(tanggalAwal!=null)    
             {                    
                bilah.labelStatus.setText
                        (" Membuat saldo awal ...");
                // Keeps the first eight characters and appends "01", so "2023-05-17" becomes
                // "2023-05-01", the first day of the earliest month. A shorter date throws here.
                tanggalAwal
                =tanggalAwal
                        .substring(0,8)+"01";
                       
                int batas=jumlahData;

              bilah.bilahProgres.setMinimum(0);
              // The bar runs from 0 to the last row index, for example 0 to 119 for 120 rows.
              bilah.bilahProgres.setMaximum(jumlahData-1);

              // satu thread pengisian untuk seluruh data
              for(int p=0; p<=0; p++)
              {
                 // The loop runs once with p equal to 0, so awal is 0 and akhir equals jumlahData,
                 // giving the single updater every row.
                 awal=p*batas;
                 akhir=awal+batas;
                 new StokOpnameUpdater(this,awal
                              ,akhir).start();   
              }      
             }
           else{
        new SaldoAwalThread(this).start();         
           }     
                                     
          }
            catch(Exception e)
            {
             // A failure in deletion, date trimming or thread start is shown as text in a message
             // with no parent window.
             ReportUtil.showInfo(null,
                                             e.toString());
            }       
    }
}
