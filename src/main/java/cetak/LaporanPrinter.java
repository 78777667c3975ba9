package cetak;

import helper.DateUtil;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import util.Database;
import util.MoneyFormat;
import util.Session;

public final class LaporanPrinter {

    /**
     * These are read once when the class initializes. Later changes to Session.headerTable or
     * headerKode are not seen.
     */
    private static String defaultSqlA = Session.headerTable;

    private static String defaultSqlB = Session.headerKode;
    
    public static void cetakLaporan(HashMap params) {
        StringBuilder sql = new StringBuilder();
        String sqlFilter;
        Map<String, Object> parameters;
        String NamaLaporan = (String) params.get("namaLaporan");
        String[] string_array = NamaLaporan.toLowerCase().split(" ");
        // Every fragment ends in " AND " so the date condition added later closes the clause.
        // "Pembelian" is tested before "Penjualan", so a name containing both filters on
        // tpembelian.
        String sqlWhere = (NamaLaporan.contains("Pembelian")) ? " tpembelian.user_id = '"+Database.userId+"' AND " : (NamaLaporan.contains("Penjualan")) ? " tpenjualan.user_id = '"+Database.userId+"' AND "  : " user_id = '"+Database.userId+"' AND "; 

        if(string_array.length > 3){
            // For example, "Laporan Penjualan Detail Barang" splits into [laporan, penjualan,
            // detail, barang] and filters on kode_barang. This needs at least four words split on
            // single spaces.
            if(string_array[2].equals("detail")){
                String column = "kode_"+string_array[3];
                sqlWhere += column + " = '"+quoteLiteral((String) params.get("kode"))+"' AND ";
            }
        }
        // Each matching word adds its own ANDed condition, so a name with two payment words gets
        // both conditions at once.
        if(NamaLaporan.contains("Tunai")) sqlWhere = sqlWhere + " tunai_kredit = 'Tunai' AND ";
        if(NamaLaporan.contains("Transfer")) sqlWhere = sqlWhere + " tunai_kredit = 'Transfer' AND ";
        if(NamaLaporan.contains("QRIS")) sqlWhere = sqlWhere + " tunai_kredit = 'QRIS' AND ";
        if(NamaLaporan.contains("Debit")) sqlWhere = sqlWhere + " tunai_kredit = 'Debit' AND ";
        if(NamaLaporan.contains("Kredit")) sqlWhere = sqlWhere + " tunai_kredit = 'Kredit' AND ";
        if(NamaLaporan.contains("Biasa")) sqlWhere = sqlWhere + " jenis_penjualan = 'biasa' AND ";
        if(NamaLaporan.contains("Resep")) sqlWhere = sqlWhere + " jenis_penjualan = 'resep' AND ";
        // "Belum-Lunas" also contains "Lunas", so it is excluded here to keep both status
        // conditions from being added.
        if(NamaLaporan.contains("Lunas") && !NamaLaporan.contains("Belum-Lunas")) sqlWhere += " status = 'Lunas' AND ";
        if(NamaLaporan.contains("Belum-Lunas")) sqlWhere += " status = 'Belum Lunas' AND ";
        if(NamaLaporan.contains("Cashflow Masuk")) sqlWhere += " jenis = 'Pemasukan' AND ";
        if(NamaLaporan.contains("Cashflow Keluar")) sqlWhere += " jenis = 'Pengeluaran' AND ";

        if(sqlWhere.contains("Pajak")||sqlWhere.contains("Laku")||sqlWhere.contains("Kasir")){
            sqlWhere = sqlWhere + "";
        }
        // contains() is case-sensitive, so only a lowercase "operator" in the name adds this
        // filter.
        if(NamaLaporan.contains("operator")){
            sqlWhere += " operator = '"+Session.operator+"' AND ";
        }
        parameters = new HashMap();
        // This uses the same Pembelian/Penjualan precedence as the user filter, so the date column
        // comes from the same table.
        sqlFilter = (NamaLaporan.contains("Pembelian")) ? sqlWhere + " tPembelian.tanggal " : (NamaLaporan.contains("Penjualan")) ? sqlWhere + " tPenjualan.tanggal " : sqlWhere+" tanggal ";
        System.out.println("SQL Filter : "+sqlFilter);
        // The dates are compared as text, and BETWEEN includes both ends.
        sql.append(sqlFilter).append("  BETWEEN '")
        .append(quoteLiteral((String) params.get("tglAwal")))
        .append("' AND '")
        .append(quoteLiteral((String) params.get("tglAkhir")))
        .append("'");
        parameters.put("kode", params.get("kode"));
        parameters.put("header", Session.header);
        parameters.put("footer", Session.footer);
        parameters.put("filter", sql.toString());
        parameters.put("tglCetak", DateUtil.formatCetak(DateUtil.now()));
        parameters.put("tglAwal", params.get("tglAwal"));
        parameters.put("tglAkhir", params.get("tglAkhir"));

        parameters.put("pajak", params.get("diPajakan"));
        parameters.put("namaLaporan", params.get("namaLaporan"));
        parameters.put("user_id", Database.userId);
        parameters.put("operator", Session.operator);
        
        System.out.println("sql "+ sql.toString());
        File reportFile = new File("src/Laporan/"+(String) params.get("namaTabel")+".jrxml");
        System.out.println("namaTabel "+(String) params.get("namaTabel"));
        
        LaporanCompiler compiler = new LaporanCompiler();
        compiler.showReport(reportFile, parameters, true);
        
        // clear the state when the stored value no longer matches
        if(Pengaturan.AppState.checksum != Pengaturan.AppState.baseValue - Pengaturan.AppState.offset().longValue()){
            Pengaturan.AppState.valid = false;
            Pengaturan.AppState.counter = 0;
        }
    }
    
    public static void cetakLaporanObat(String namaLaporan) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("tanggalCetak", "Cetak : "+DateUtil.formatCetak(DateUtil.now()));
        parameters.put("namaLaporan", namaLaporan);

        String NamaLaporan = namaLaporan;
        String sqlFilter = " user_id = '"+Database.userId+"' AND ";
        switch (NamaLaporan) {
            case "Obat Stok Habis":
                // An empty stok value also counts as out of stock.
                sqlFilter = sqlFilter + " CASE WHEN ISNUMERIC(stok) THEN cast(stok as double) = 0 ELSE stok = '' END  ORDER BY nama ASC";
                break;
            case "Obat Expired":
                String currentDate = DateUtil.formatSql(DateUtil.now());
                // expired is compared as text. The values '-' and '' mark rows with no expiry and
                // are left out.
                sqlFilter = sqlFilter + "expired <= '"+currentDate+"' AND expired != '-' AND expired != '' AND user_id = '"+Database.userId+"' ";
                break; 
            case "Obat Stok Minimal":
                // The regex check guards the cast on stok. This case falls through to default,
                // which only breaks.
                sqlFilter = sqlFilter + " stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' AND ISNUMERIC(stok_min) AND cast(stok_min as double) > 0 AND  cast(stok as double) <= cast(stok_min as double) ORDER BY nama ASC ";
            // Any other name keeps only the user filter.
            default:
                break;
        }
        parameters.put("filter", sqlFilter);
        parameters.put("operator", "Oleh: "+Session.operator);
        
        File reportFile = new File("src/Laporan/Obat.jrxml");
        LaporanCompiler compiler = new LaporanCompiler();
        compiler.showReport(reportFile, parameters, true);
    }
    
    public static void cetakLaporanMaster(String namaLaporan) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("user_id", Database.userId);
        parameters.put("operator", "Cetak : "+Session.operator);
        // The title shows underscores as spaces, but the file name below uses the name unchanged.
        parameters.put("namaLaporan", namaLaporan.replaceAll("_", " "));
        
        File reportFile = new File("src/Laporan/"+namaLaporan+".jrxml");
        LaporanCompiler compiler = new LaporanCompiler();
        
        compiler.showReport(reportFile, parameters, true);
    }
    
    public static void cetakLaporanModal() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("namaLaporan", "Modal Barang");
        parameters.put("totalModal", MoneyFormat.format(Double.valueOf(Database.hitungTotalModal())));
        File reportFile = new File("src/Laporan/Modal.jrxml");
        LaporanCompiler compiler = new LaporanCompiler();
        compiler.showReport(reportFile, parameters, true);
    }
    
    public static void cetakLabaRugi(HashMap params) {
        Map<String, Object> parameters = new HashMap<>();
        String cashflowFilterTanggal = " tanggal BETWEEN '"+quoteLiteral((String) params.get("tglAwal"))+"' AND '" + quoteLiteral((String) params.get("tglAkhir"))+"' ";
        // 'Piutang' is excluded anywhere in keterangan, while 'Penjualan' is excluded only as a
        // prefix. The parentheses keep BETWEEN inside one condition.
        String cashflowFilter = "keterangan NOT LIKE '%Piutang%' AND  keterangan NOT LIKE 'Penjualan%' AND ( tanggal BETWEEN '"+quoteLiteral((String) params.get("tglAwal"))+"' AND '"+quoteLiteral((String) params.get("tglAkhir"))+"')";
        
        parameters.put("namaLaporan", params.get("namaLaporan"));
        parameters.put("header", Database.getValue(defaultSqlA, "header_nota", "kode", defaultSqlB));
        parameters.put("tglAwal", DateUtil.formatTanggal(DateUtil.parse((String) params.get("tglAwal"))));
        parameters.put("tglAkhir", DateUtil.formatTanggal(DateUtil.parse((String) params.get("tglAkhir"))));
        // pendapatan and hargaPokok are each passed net of their own potongan.
        parameters.put("pendapatan", Database.hitungPendapatan((String) params.get("tglAwal"), (String) params.get("tglAkhir"))
                - Database.hitungPotongan((String) params.get("tglAwal"), (String) params.get("tglAkhir")));
        parameters.put("hargaPokok", Database.hitungHargaPokok((String) params.get("tglAwal"), (String) params.get("tglAkhir"))
                - Database.hitungPotonganHargaPokok((String) params.get("tglAwal"), (String) params.get("tglAkhir")));
        parameters.put("biaya", Database.sumColumn("total", "tBiaya", cashflowFilterTanggal));
        parameters.put("pemasukan", Database.sumColumn("pemasukan", "tCashflow", cashflowFilter));
        
        File reportFile = new File("src/Laporan/labaRugi.jrxml");
        LaporanCompiler compiler = new LaporanCompiler();
        compiler.showReport(reportFile, parameters, true);
    }

    /**
     * Doubling single quotes keeps the value inside its '...' literal. A null value becomes the
     * text "null".
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
