/*
 * Builds report parameter maps and asks ReportHelper to render a named .jrxml template from
 * src/Laporan for each kind of report. The sales and purchase report, drug, master, capital and
 * profit-and-loss methods each assemble their own map. Several of them put a SQL WHERE fragment
 * into the "filter" entry, always starting with the current DatabaseHelper.userId. Values come
 * from Session, DatabaseHelper and the caller's HashMap. Caller-supplied strings placed inside
 * quotes pass through quoteLiteral first.
 */
package cetak;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import database.DatabaseHelper;
import report.ReportHelper;
import util.ReportUtil;
import app.CurrencyUtils;
import util.Session;

public final class LaporanPrinter {

    /**
     * Copied from Session once, at class initialisation, so a later reassignment of
     * Session.headerTable is not seen here.
     */
    private static String defaultSqlA = Session.headerTable;

    /**
     * Captured the same way as defaultSqlA, so it keeps the Session.headerKode value present when
     * the class loaded.
     */
    private static String defaultSqlB = Session.headerKode;
    
    /**
     * Reads namaLaporan, kode, tglAwal, tglAkhir, namaTabel and diPajakan from params. namaLaporan
     * must be non-null or toLowerCase throws. Every condition appended ends in " AND ", so the
     * date column added last completes the WHERE fragment.
     */
    public static void cetakLaporan(HashMap params) {
        StringBuilder sql = new StringBuilder();
        String sqlFilter;
        Map<String, Object> parameters;
        String NamaLaporan = (String) params.get("namaLaporan");
        String[] string_array = NamaLaporan.toLowerCase().split(" ");
        // The user_id column is qualified by table when the name mentions Pembelian or Penjualan,
        // which matters when the report's query joins tables that each have user_id.
        String sqlWhere = (NamaLaporan.contains("Pembelian")) ? " tpembelian.user_id = '"+DatabaseHelper.userId+"' AND " : (NamaLaporan.contains("Penjualan")) ? " tpenjualan.user_id = '"+DatabaseHelper.userId+"' AND "  : " user_id = '"+DatabaseHelper.userId+"' AND "; 

        // For "Laporan Pembelian Detail Supplier" the lower-cased words are [laporan, pembelian,
        // detail, supplier], so four words with "detail" third give column kode_supplier filtered
        // by the kode parameter.
        if(string_array.length > 3){
            if(string_array[2].equals("detail")){
                String column = "kode_"+string_array[3];
                sqlWhere += column + " = '"+quoteLiteral((String) params.get("kode"))+"' AND ";
            }
        }
        // Payment-type and status keywords are matched as case-sensitive substrings of the name,
        // and each matching keyword adds its own condition.
        if(NamaLaporan.contains("Tunai")) sqlWhere = sqlWhere + " tunai_kredit = 'Tunai' AND ";
        if(NamaLaporan.contains("Transfer")) sqlWhere = sqlWhere + " tunai_kredit = 'Transfer' AND ";
        if(NamaLaporan.contains("QRIS")) sqlWhere = sqlWhere + " tunai_kredit = 'QRIS' AND ";
        if(NamaLaporan.contains("Debit")) sqlWhere = sqlWhere + " tunai_kredit = 'Debit' AND ";
        if(NamaLaporan.contains("Kredit")) sqlWhere = sqlWhere + " tunai_kredit = 'Kredit' AND ";
        if(NamaLaporan.contains("Biasa")) sqlWhere = sqlWhere + " jenis_penjualan = 'biasa' AND ";
        if(NamaLaporan.contains("Resep")) sqlWhere = sqlWhere + " jenis_penjualan = 'resep' AND ";
        // "Belum-Lunas" also contains "Lunas", so the second test stops an unpaid report from
        // demanding status = 'Lunas' as well.
        if(NamaLaporan.contains("Lunas") && !NamaLaporan.contains("Belum-Lunas")) sqlWhere += " status = 'Lunas' AND ";
        if(NamaLaporan.contains("Belum-Lunas")) sqlWhere += " status = 'Belum Lunas' AND ";
        if(NamaLaporan.contains("Cashflow Masuk")) sqlWhere += " jenis = 'Pemasukan' AND ";
        if(NamaLaporan.contains("Cashflow Keluar")) sqlWhere += " jenis = 'Pengeluaran' AND ";

        if(sqlWhere.contains("Pajak")||sqlWhere.contains("Laku")||sqlWhere.contains("Kasir")){
            sqlWhere = sqlWhere + "";
        }
        // Lower-case "operator" is matched case-sensitively, unlike the capitalised keywords
        // above.
        if(NamaLaporan.contains("operator")){
            sqlWhere += " operator = '"+Session.operator+"' AND ";
        }
        parameters = new HashMap();
        // The date column takes the same table qualifier rule as user_id. For a cash sales report
        // this yields " user_id ... AND  tunai_kredit = 'Tunai' AND  tPenjualan.tanggal " before
        // BETWEEN is added.
        sqlFilter = (NamaLaporan.contains("Pembelian")) ? sqlWhere + " tPembelian.tanggal " : (NamaLaporan.contains("Penjualan")) ? sqlWhere + " tPenjualan.tanggal " : sqlWhere+" tanggal ";
        System.out.println("SQL Filter : "+sqlFilter);
        sql.append(sqlFilter).append("  BETWEEN '")
        .append(quoteLiteral((String) params.get("tglAwal")))
        .append("' AND '")
        .append(quoteLiteral((String) params.get("tglAkhir")))
        .append("'");
        parameters.put("kode", params.get("kode"));
        parameters.put("header", Session.header);
        parameters.put("footer", Session.footer);
        // The template receives the whole WHERE fragment, including the date range, through
        // "filter".
        parameters.put("filter", sql.toString());
        parameters.put("tglCetak", ReportUtil.formatDateTime(ReportUtil.today()));
        parameters.put("tglAwal", params.get("tglAwal"));
        parameters.put("tglAkhir", params.get("tglAkhir"));

        // The template key "pajak" is fed from the caller's "diPajakan" entry.
        parameters.put("pajak", params.get("diPajakan"));
        parameters.put("namaLaporan", params.get("namaLaporan"));
        parameters.put("user_id", DatabaseHelper.userId);
        parameters.put("operator", Session.operator);
        
        System.out.println("sql "+ sql.toString());
        // The path is relative to the working directory, so the template name must equal the
        // namaTabel value.
        File reportFile = new File("src/Laporan/"+(String) params.get("namaTabel")+".jrxml");
        System.out.println("namaTabel "+(String) params.get("namaTabel"));
        
        ReportHelper compiler = new ReportHelper();
        compiler.buildReport(reportFile, parameters, true);
        
        // clear the state when the stored value no longer matches
        if(Pengaturan.License.checksum != Pengaturan.License.baseValue - Pengaturan.License.offset().longValue()){
            Pengaturan.License.valid = false;
            Pengaturan.License.counter = 0;
        }
    }
    
    public static void cetakLaporanObat(String namaLaporan) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("tanggalCetak", "Cetak : "+ReportUtil.formatDateTime(ReportUtil.today()));
        parameters.put("namaLaporan", namaLaporan);

        String NamaLaporan = namaLaporan;
        // The fragment starts with the user condition and a trailing AND, and each case must
        // supply the rest.
        String sqlFilter = " user_id = '"+DatabaseHelper.userId+"' AND ";
        switch (NamaLaporan) {
            case "Obat Stok Habis":
                // A stok value counts as empty stock when it is numeric and equal to zero, or when
                // it is an empty string.
                sqlFilter = sqlFilter + " CASE WHEN ISNUMERIC(stok) THEN cast(stok as double) = 0 ELSE stok = '' END  ORDER BY nama ASC";
                break;
            case "Obat Expired":
                // The ISO date string is compared as text with expired, and the '-' and empty
                // placeholders are excluded.
                String currentDate = ReportUtil.formatDateIso(ReportUtil.today());
                sqlFilter = sqlFilter + "expired <= '"+currentDate+"' AND expired != '-' AND expired != '' AND user_id = '"+DatabaseHelper.userId+"' ";
                break; 
            case "Obat Stok Minimal":
                // The regex check guards the cast on stok.
                sqlFilter = sqlFilter + " stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' AND ISNUMERIC(stok_min) AND cast(stok_min as double) > 0 AND  cast(stok as double) <= cast(stok_min as double) ORDER BY nama ASC ";
                break;
            // Any other name keeps only the user filter: every drug.
            default:
                // TRUE closes the dangling AND so the WHERE clause stays valid while selecting
                // every row for this user.
                sqlFilter = sqlFilter + " TRUE ORDER BY nama ASC";
                break;
        }
        parameters.put("filter", sqlFilter);
        parameters.put("operator", "Oleh: "+Session.operator);
        
        File reportFile = new File("src/Laporan/Obat.jrxml");
        ReportHelper compiler = new ReportHelper();
        compiler.buildReport(reportFile, parameters, true);
    }
    
    public static void cetakLaporanMaster(String namaLaporan) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("user_id", DatabaseHelper.userId);
        parameters.put("operator", "Cetak : "+Session.operator);
        // The title shows spaces, while the file path below keeps the underscores, so the name
        // must match the template file exactly.
        parameters.put("namaLaporan", namaLaporan.replaceAll("_", " "));
        
        File reportFile = new File("src/Laporan/"+namaLaporan+".jrxml");
        ReportHelper compiler = new ReportHelper();
        
        compiler.buildReport(reportFile, parameters, true);
    }
    
    public static void cetakLaporanModal() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("header", Session.header);
        parameters.put("namaLaporan", "Modal Barang");
        // The capital total from DatabaseHelper is boxed and formatted as currency text before it
        // reaches the template.
        parameters.put("totalModal", CurrencyUtils.formatCurrency(Double.valueOf(DatabaseHelper.getTotalModal())));
        File reportFile = new File("src/Laporan/Modal.jrxml");
        ReportHelper compiler = new ReportHelper();
        compiler.buildReport(reportFile, parameters, true);
    }
    
    public static void cetakLabaRugi(HashMap params) {
        Map<String, Object> parameters = new HashMap<>();
        // Costs from tBiaya are filtered only by the date range.
        String cashflowFilterTanggal = " tanggal BETWEEN '"+quoteLiteral((String) params.get("tglAwal"))+"' AND '" + quoteLiteral((String) params.get("tglAkhir"))+"' ";
        // Cashflow income excludes rows whose keterangan contains "Piutang" anywhere or starts
        // with "Penjualan", within the same date range.
        String cashflowFilter = "keterangan NOT LIKE '%Piutang%' AND  keterangan NOT LIKE 'Penjualan%' AND ( tanggal BETWEEN '"+quoteLiteral((String) params.get("tglAwal"))+"' AND '"+quoteLiteral((String) params.get("tglAkhir"))+"')";
        
        parameters.put("namaLaporan", params.get("namaLaporan"));
        // The header is looked up from the table and code captured in the static fields, not taken
        // from Session.header as in the other methods.
        parameters.put("header", DatabaseHelper.getOneData(defaultSqlA, "header_nota", "kode", defaultSqlB));
        // The ISO dates are parsed and reformatted in long form for display, while the raw ISO
        // strings drive the queries.
        parameters.put("tglAwal", ReportUtil.formatDateLong(ReportUtil.parseIsoDate((String) params.get("tglAwal"))));
        parameters.put("tglAkhir", ReportUtil.formatDateLong(ReportUtil.parseIsoDate((String) params.get("tglAkhir"))));
        // Revenue is gross sales minus the global sales discount over the period.
        parameters.put("pendapatan", DatabaseHelper.getPendapatanKotor((String) params.get("tglAwal"), (String) params.get("tglAkhir"))
                - DatabaseHelper.getDiskonPenjualanGlobal((String) params.get("tglAwal"), (String) params.get("tglAkhir")));
        // Cost of goods is the HPP total for items not returned minus the HPP total for items
        // already returned.
        parameters.put("hargaPokok", DatabaseHelper.getTotalHppTidakRetur((String) params.get("tglAwal"), (String) params.get("tglAkhir"))
                - DatabaseHelper.getTotalHppTelahRetur((String) params.get("tglAwal"), (String) params.get("tglAkhir")));
        parameters.put("biaya", DatabaseHelper.sumColumn("total", "tBiaya", cashflowFilterTanggal));
        parameters.put("pemasukan", DatabaseHelper.sumColumn("pemasukan", "tCashflow", cashflowFilter));
        
        File reportFile = new File("src/Laporan/labaRugi.jrxml");
        ReportHelper compiler = new ReportHelper();
        compiler.buildReport(reportFile, parameters, true);
    }

    /**
     * Doubles each single quote so the value stays one SQL string literal; for example, O'Neil
     * becomes O''Neil. A null value becomes the text "null".
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
