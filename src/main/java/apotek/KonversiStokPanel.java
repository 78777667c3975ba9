package apotek;

import database.DatabaseHelper;
import inventory.KonversiPanel;
import javax.swing.JPanel;
import utils.FormatUtils;

public final class KonversiStokPanel extends JPanel {

    // True when the first unit content ("isi_1") of the item is written as a fraction, e.g. "1/2"
    public static boolean isIsiPecahan(KonversiPanel panel, String kode) {
        String[] isi = DatabaseHelper.getRowData("dObat", "kode",
                new String[]{"isi_1", "isi_2", "isi_3", "isi_4"}, kode);
        // isi[0] is "isi_1" because the result follows the order of the requested columns; only
        // that first unit is tested.
        return isi[0].contains("/");
    }

    // Stock of the item expressed in its smallest unit
    public static Double getKonversiStok(KonversiPanel panel, String kode) {
        double stok = Double.parseDouble(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat",
                "stok", "kode", kode)));
        int isiStnTerkecil = Integer.parseInt(FormatUtils.extractDigits(DatabaseHelper.getOneData("dObat",
                "isi_" + panel.indexSatuanTerkecil(kode), "kode", kode)));
        System.out.println("get_konversi_stok kode " + kode);
        System.out.println("get_konversi_stok stok " + stok);
        System.out.println("isiStnTerkecil index_satuan_terkecil(kode) " + panel.indexSatuanTerkecil(kode));
        System.out.println("isiStnTerkecil isiStnTerkecil " + isiStnTerkecil);
        System.out.println("=========");
        // Stock times the content of the smallest unit, e.g. stok 3 with isi 10 gives 30.
        return stok * isiStnTerkecil;
    }

    // Name of the item's smallest unit
    public static String getSatuanTerkecil(KonversiPanel panel, String kode) {
        // Uses the same index as getKonversiStok, so the name matches that count.
        return DatabaseHelper.getOneData("dObat", "satuan_" + panel.indexSatuanTerkecil(kode), "kode", kode);
    }
}
