/*
 * Loads a JRXML report design, widens its page by the margins configured in DatabaseConfig, and
 * compiles it at run time. It then fills the report from the DatabaseHelper connection and shows
 * it in a modal dialog, and printReport can send the filled print to the printer whose name
 * matches DatabaseConfig.namaPrinter. Around that sit JOptionPane helpers, combo setup from a
 * single database column or an array, date formatting and parsing, and period boundaries used for
 * report filters. The static formatCombo must hold a selection before viewReport runs. Every combo
 * setup method shares the listener and row count in Listeners.
 */
package util;

import app.DatabaseConfig;
import cloud.CloudApi;
import common.Teks;
import database.DatabaseHelper;
import utils.FormatUtils;

import Pengaturan.ExpiryForm;
import Pengaturan.License;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.standard.PrintQuality;
import javax.print.attribute.standard.PrinterName;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRJdtCompiler;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporterParameter;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.apache.commons.lang3.text.WordUtils;

/**
 * viewReport keeps the design, compiled report, filled print and viewer of its last call in
 * instance fields, so each call overwrites them. Every other member is static.
 */
public class ReportUtil {
   private JasperDesign design;
   private JasperReport report;
   private JasperPrint print;
   private JasperViewer viewer;
   /**
    * createDialog assigns the last dialog it built here. viewReport builds its own local dialog
    * and does not touch this field.
    */
   public static JDialog dialog;
   /**
    * The print-format combo of the print window; viewReport keeps paging only for "Barcode".
    */
   public static JComboBox formatCombo;
   /**
    * Shared by every combo the setup methods fill.
    */
   public static final class Listeners {
      /**
       * All three callbacks have empty bodies, so registering this listener on a combo changes
       * nothing in its popup behaviour.
       */
      public static PopupMenuListener popupClear = new PopupMenuListener() {
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            // Does nothing.
         }

         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
         }

         @Override
         public void popupMenuCanceled(PopupMenuEvent e) {
         }
      };
      /**
       * Every setup method passes this value to setMaximumRowCount, so a change only reaches
       * combos set up after it.
       */
      public static int rowCount = 8;
   }
   /**
    * Needs formatCombo to have a selected item and reportParameters to hold a "namaLaporan" entry,
    * which titles both windows. On JRException it shows the error and returns whatever print this
    * instance already held, which is null on a first call.
    */
   public final JasperPrint viewReport(File jasperFile, Map reportParameters, Boolean showDialog) {
      try {
         design = JRXmlLoader.load(jasperFile);
         design.setBottomMargin(DatabaseConfig.marginBawah);
         design.setTopMargin(DatabaseConfig.marginAtas);
         design.setLeftMargin(DatabaseConfig.marginKiri);
         design.setRightMargin(DatabaseConfig.marginKanan);
         // The margins are added to the page size so the content width stays as designed: a
         // 500-wide page with left margin 20 and right margin 15 becomes 535.
         design.setPageWidth(design.getPageWidth() + DatabaseConfig.marginKiri + DatabaseConfig.marginKanan);
         design.setPageHeight(design.getPageHeight() + DatabaseConfig.marginAtas + DatabaseConfig.marginBawah);

         // Only the "Barcode" format keeps page breaks. Any other format sets ignorePagination, so
         // the report fills as one continuous page.
         if (formatCombo.getSelectedItem().toString().equalsIgnoreCase("Barcode")) {
            design.setIgnorePagination(false);
         } else {
            design.setIgnorePagination(true);
         }

         // The design is compiled again on every call, because its margins and pagination come
         // from settings that are read each time.
         report = new JRJdtCompiler(DefaultJasperReportsContext.getInstance()).compileReport(design);
         print = JasperFillManager.fillReport(report, reportParameters, DatabaseHelper.getConnection());
         viewer = new JasperViewer(print, false);
         viewer.setTitle(reportParameters.get("namaLaporan").toString());
         viewer.setResizable(true);
         // The 300 extra pixels on each side leave room for the viewer's toolbar and borders
         // around one page.
         viewer.setSize(print.getPageWidth() + 300, print.getPageHeight() + 300);
         viewer.setZoomRatio((float) 1.25);

         // The viewer's content pane is moved into a modal dialog, and the viewer window itself is
         // never shown. With showDialog true, setVisible blocks until the user closes the dialog;
         // with false, the method only fills the report and returns it.
         JDialog dialog = new JDialog();
         dialog.setModal(true);
         dialog.setContentPane(viewer.getContentPane());
         dialog.setSize(viewer.getSize());
         dialog.setTitle(reportParameters.get("namaLaporan").toString());
         dialog.setLocationRelativeTo(null);
         dialog.setVisible(showDialog);
      } catch (final JRException ex) {
         JOptionPane.showMessageDialog(null, ex, "jasperView", JOptionPane.ERROR_MESSAGE);
      }

      return print;
   }

   /**
    * Exports to the service chosen by findPrinterService at high print quality. The page setup
    * dialog is always suppressed, and the print dialog appears only when showDialog is true. A
    * JRException is reported in a message box rather than thrown.
    */
   public static void printReport(JasperPrint print, Boolean showDialog) {
      try {
         PrintService service = ReportUtil.findPrinterService();
         // The exporter is given the chosen service's own name as a PrinterName attribute, and it
         // uses that name to pick the printer.
         PrinterName printerName = new PrinterName(service.getName(), null);
         HashPrintServiceAttributeSet printerSet = new HashPrintServiceAttributeSet();
         printerSet.add(printerName);
         HashPrintRequestAttributeSet printSet = new HashPrintRequestAttributeSet();
         printSet.add(PrintQuality.HIGH);
         JRPrintServiceExporter exporter = new JRPrintServiceExporter();
         exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
         exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET, printerSet);
         exporter.setParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET, printSet);
         exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PAGE_DIALOG, false);
         exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PRINT_DIALOG, showDialog);
         exporter.exportReport();
      } catch (final JRException ex) {
         JOptionPane.showMessageDialog(null, ex, "printExport", JOptionPane.ERROR_MESSAGE);
      }
   }

   // Falls back to the first service when none matches the configured printer name.
   private static PrintService findPrinterService() {
      // Both arguments are null, so the lookup returns every print service the system knows.
      PrintService[] service = PrintServiceLookup.lookupPrintServices(null, null);
      int selectedService = 0;

      // The names are compared ignoring case, and because the loop does not stop at a match, the
      // last matching service wins.
      for (int i = 0; i < service.length; i++) {
         String svcName = service[i].getName();
         if (svcName.equalsIgnoreCase(DatabaseConfig.namaPrinter)) {
            selectedService = i;
         }
      }

      return service[selectedService];
   }

   public static boolean confirmDialog(JLayeredPane pane, String title, String question) {
      // Returns true only for Yes. No, or closing the window, gives a different response code and
      // therefore false.
      int response = JOptionPane.showOptionDialog(pane, question, title, JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, null, null);
      if (response == JOptionPane.YES_OPTION) {
         return true;
      } else {
         return false;
      }
   }

   public static void showMessage(Component parent, String msg) {
      JOptionPane.showMessageDialog(parent, msg, "", JOptionPane.INFORMATION_MESSAGE);
   }

   /**
    * The message is always centred on the screen, because null is passed as the parent in place of
    * the panel argument.
    */
   public static void showError(Component panel, String text) {
      JOptionPane.showMessageDialog(null, text, "", JOptionPane.ERROR_MESSAGE);
   }

   public static void showInfo(JLayeredPane pane, String msg) {
      JOptionPane.showMessageDialog(pane, msg, "", JOptionPane.ERROR_MESSAGE);
   }

   public static void showWarning(JLayeredPane pane, String msg) {
      JOptionPane.showMessageDialog(pane, msg, "", JOptionPane.WARNING_MESSAGE);
   }

   public static boolean confirmWarning(JLayeredPane pane, String title, String question) {
      // OK returns true because OK_OPTION and YES_OPTION share the value 0. Cancel, or closing the
      // window, gives false.
      int response = JOptionPane.showOptionDialog(pane, question, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
      if (response == JOptionPane.YES_OPTION) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * The first of the two custom buttons returns index 0, which equals YES_OPTION and opens the
    * license page. The other button, or closing the window, does nothing. Every "%" is stripped
    * from License.text before it is shown.
    */
   public static void showLicenseOptions() {
      Object[] options = { Teks.decode("ak"), Teks.decode("l") };
      int response = JOptionPane.showOptionDialog(null, Teks.decode("jb") + " " + License.text.replaceAll("%", ""), Teks.decode("sak"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, null);
      if (response == JOptionPane.YES_OPTION) {
         new License().openPage();
      }
   }

   /**
    * Builds a modal, packed, non-resizable dialog around the panel. Because it is modal,
    * setVisible(true) blocks, so the method returns only after the user closes it. When the
    * license is not flagged expired but License.remaining() is at most zero, the dialog stays
    * hidden and the license options appear instead.
    */
   public static JDialog createDialog(JPanel panel, String title, String icon) {
      dialog = new JDialog();
      dialog.setTitle(title);
      dialog.setIconImage(new FormatUtils().loadIcon(icon));
      dialog.setModal(true);
      dialog.setBackground(Color.yellow);
      dialog.setContentPane(panel);
      dialog.pack();

      Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
      // This centres the dialog by hand: on a 1920×1080 screen a 400×300 dialog is placed at (760,
      // 390).
      dialog.setLocation((dimension.width / 2 - dialog.getSize().width / 2), (dimension.height / 2 - dialog.getSize().height / 2));
      dialog.setResizable(false);

      if (!License.expired && (License.remaining() <= 0)) {
         dialog.setVisible(false);
         ReportUtil.showLicenseOptions();
      } else {
         dialog.setVisible(true);
      }

      return dialog;
   }

   /**
    * Because of short-circuit evaluation, CloudApi.isExpired is called only when cloud use is
    * enabled. When it reports expiry, the method warns the user, creates an ExpiryForm, presets
    * its static period and unit combos, closes the form and returns true so the caller can stop.
    */
   public static boolean checkCloudExpired() {
      if (Session.cloudEnabled && CloudApi.isExpired(Session.numberWA)) {
         String msg = "Silahkan perpanjang sewa cloud !";
         String title = "Cloud expired";
         JOptionPane.showMessageDialog(null, msg, title, JOptionPane.WARNING_MESSAGE);
         ExpiryForm form = new ExpiryForm();
         ExpiryForm.periodCombo.setSelectedIndex(3);
         ExpiryForm.unitCombo.setSelectedIndex(2);
         form.close();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Fills the combo with the sorted, capitalized names from the table and puts "Semua" at index
    * 0, selected. Index 0 is therefore never a table value, and callers must treat it separately.
    */
   public static void setupItemCombo(JComboBox combo, String table) {
      combo.addPopupMenuListener(Listeners.popupClear);
      combo.setMaximumRowCount(Listeners.rowCount);
      combo.setModel(new DefaultComboBoxModel(ReportUtil.capitalizedSorted(table)));
      DefaultComboBoxModel model = (DefaultComboBoxModel) combo.getModel();
      model.insertElementAt("Semua", 0);
      combo.setSelectedIndex(0);
      combo.putClientProperty("ComboBox.buttonSeparatorColor", "#000");
   }

   /**
    * Reads the previous selection as text before the model is replaced, rebuilds the list and puts
    * a blank entry at index 0. The blank is selected when the previous text was empty or "Item 1";
    * otherwise the method tries to select the previous text again.
    */
   public static void setupBlankCombo(JComboBox combo, String table) {
      combo.addPopupMenuListener(Listeners.popupClear);
      combo.setMaximumRowCount(Listeners.rowCount);
      String selected = (combo.getSelectedItem() == null) ? "" : combo.getSelectedItem().toString();
      combo.setModel(new DefaultComboBoxModel(ReportUtil.capitalizedSorted(table)));
      DefaultComboBoxModel model = (DefaultComboBoxModel) combo.getModel();
      model.insertElementAt("", 0);

      if (selected.isEmpty() || selected.equals("Item 1")) {
         combo.setSelectedIndex(0);
      } else {
         combo.setSelectedItem(selected);
      }
   }

   /**
    * There is no blank entry, and index 0 is selected directly, so the table must return at least
    * one row.
    */
   public static void setupPlainCombo(JComboBox combo, String table) {
      combo.addPopupMenuListener(Listeners.popupClear);
      combo.setMaximumRowCount(Listeners.rowCount);
      combo.setModel(new DefaultComboBoxModel(ReportUtil.capitalizedSorted(table)));
      combo.setSelectedIndex(0);
   }

   /**
    * An empty array is replaced by a single blank entry, so the model never ends up empty. The
    * selection is left to the new model.
    */
   public static void setupArrayCombo(JComboBox combo, String[] options) {
      combo.addPopupMenuListener(Listeners.popupClear);
      combo.setMaximumRowCount(Listeners.rowCount);
      if (options.length > 0) {
         combo.setModel(new DefaultComboBoxModel(options));
      } else {
         combo.setModel(new DefaultComboBoxModel(new String[] { "" }));
      }
   }

   /**
    * Works like setupBlankCombo, but takes its entries from the array instead of a table.
    */
   public static void setupArrayBlankCombo(JComboBox combo, String[] options) {
      combo.addPopupMenuListener(Listeners.popupClear);
      combo.setMaximumRowCount(Listeners.rowCount);
      String selected = (combo.getSelectedItem() == null) ? "" : combo.getSelectedItem().toString();
      combo.setModel(new DefaultComboBoxModel(options));
      DefaultComboBoxModel model = (DefaultComboBoxModel) combo.getModel();
      model.insertElementAt("", 0);

      if (selected.isEmpty() || selected.equals("Item 1")) {
         combo.setSelectedIndex(0);
      } else {
         combo.setSelectedItem(selected);
      }
   }

   /**
    * Reads the username column for dOperator and the nama column for any other table. The raw
    * values are sorted in place before they are capitalized, so the order follows their original
    * case, where uppercase letters sort before lowercase ones.
    */
   public static String[] capitalizedSorted(String tableName) {
      String columnName = tableName.equals("dOperator") ? "username" : "nama";
      String[] base = DatabaseHelper.getSingleColumn(tableName, columnName);
      String[] names = new String[base.length];
      char[] delimiter = { ' ', '_' };
      Arrays.sort(base);

      for (int i = 0; i < base.length; i++) {
         // Spaces and underscores both start a new word, and all other letters are lowered:
         // "budi_SANTOSO" becomes "Budi_Santoso".
         names[i] = WordUtils.capitalizeFully(base[i], delimiter);
      }

      return names;
   }

   /**
    * Uses the same word rule as capitalizedSorted: "TOKO_baru" becomes "Toko_Baru".
    */
   public static String capitalize(String text) {
      char[] delimiter = { ' ', '_' };
      text = WordUtils.capitalizeFully(text, delimiter);

      return text;
   }

   public static boolean isValidDate(String inDate) {
      // The STRICT resolver with the proleptic year pattern uuuu rejects impossible dates such as
      // 31-02-2024 and 29-02-2023. The pattern also demands two-digit day and month, so
      // "1-02-2024" fails.
      DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT);

      try {
         LocalDate.parse(inDate, dateFormat);
      } catch (DateTimeParseException pe) {
         return false;
      }
      return true;
   }

   /**
    * A null date gives "-" here and in each formatter below, so table cells are never left empty.
    */
   public static String formatDate(Date date) {
      if (date != null) {
         SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
         return format.format(date);
      } else {
         return "-";
      }
   }

   public static String formatDateLong(Date date) {
      if (date != null) {
         // The month name comes from the JVM's default locale.
         SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
         return format.format(date);
      } else {
         return "-";
      }
   }

   public static String formatDateIso(Date date) {
      if (date != null) {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         return format.format(date);
      } else {
         return "-";
      }
   }

   public static String formatTime(Date time) {
      if (time != null) {
         SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
         return format.format(time);
      } else {
         return "-";
      }
   }

   public static String formatDateTime(Date datetime) {
      if (datetime != null) {
         SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
         return format.format(datetime);
      } else {
         return "-";
      }
   }

   /**
    * SimpleDateFormat is lenient by default, so out-of-range fields roll over: "32-01-2024" parses
    * as 1 February 2024. The result is null only when the text cannot be parsed at all.
    */
   public static Date parseDate(String date) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
         return format.parse(date);
      } catch (ParseException ex) {
         return null;
      }
   }

   public static Date parseIsoDate(String date) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         return format.parse(date);
      } catch (ParseException ex) {
         return null;
      }
   }

   /**
    * Only hours and minutes are read, so the date part of the result is 1 January 1970 in the
    * default time zone.
    */
   public static Date parseTime(String time) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("HH:mm");
         return format.parse(time);
      } catch (ParseException ex) {
         return null;
      }
   }

   /**
    * The result carries the current time of day, not midnight.
    */
   public static Date today() {
      Date today = new Date(System.currentTimeMillis());
      return today;
   }

   /**
    * The code is the prefix followed by the pattern ddMMyy-HHmmss, so a sale gives "PJL" plus that
    * timestamp. Two calls in the same second for the same menu return the same code.
    */
   public static String transactionCode() {
      // The type of the open form (Session.activeMenu) picks the prefix. An unknown type gives an
      // empty prefix.
      String prefix = Session.activeMenu.equals("Pembelian") ? "PBL" : Session.activeMenu.equals("Penjualan") ? "PJL" : Session.activeMenu.equals("Hutang") ? "BHTG" : Session.activeMenu.equals("Piutang") ? "BPTG" : Session.activeMenu.equals("Biaya") ? "BYA" : Session.activeMenu.equals("Cashflow") ? "CLW" : Session.activeMenu.equals("Stok Opname") ? "STP" : Session.activeMenu.equals("Retur Penjualan") ? "RTJ" : Session.activeMenu.equals("Retur Pembelian") ? "RTB" : "";
      SimpleDateFormat format = new SimpleDateFormat("ddMMyy-HHmmss");
      Date date = new Date(System.currentTimeMillis());
      return prefix + format.format(date);
   }

   public static String backupFileName() {
      // The year-first, zero-padded fields make backup file names sort by time when they are
      // sorted as text.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd----HH-mm-ss");
      Date date = new Date(System.currentTimeMillis());

      return format.format(date) + ".sql";
   }

   /**
    * A negative days value goes back in time, and Calendar carries the result across month and
    * year boundaries.
    */
   public static Date addDays(Date date, int days) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.add(Calendar.DATE, days);
      return calendar.getTime();
   }

   public static String addDaysDmy(Date date, int days) {
      SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.add(Calendar.DATE, days);
      return format.format(calendar.getTime());
   }

   // Always steps back one day; the days argument is not used.
   public static String previousDayIso(Date date, int days) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.add(Calendar.DATE, -1);
      return format.format(calendar.getTime());
   }

   /**
    * Calendar clamps the day to the target month's length, so adding one month to day 31 lands on
    * day 30 of a 30-day month.
    */
   public static String addMonthsSlash(Date date, int months) {
      SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.add(Calendar.MONTH, months);
      return format.format(calendar.getTime());
   }

   /**
    * Steps back one day from now and keeps the current time of day.
    */
   public static Date yesterday() {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, -1);
      return calendar.getTime();
   }

   // Option 2 selects the current month, any other value the previous month.
   public static Date monthBegin(int option) {
      // Only the day is set to 1, so the result keeps the current time of day.
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.MONTH, (option == 2) ? 0 : -1);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      return calendar.getTime();
   }

   /**
    * The month is shifted before the day is changed, so shifting from day 31 into a 30-day month
    * clamps to day 30, and the last day is then set from that month's actual maximum.
    */
   public static Date monthEnd(int option) {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.MONTH, (option == 2) ? 0 : -1);
      calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      return calendar.getTime();
   }

   // Option 1 selects the first half of the current year, any other value the second half.
   public static Date halfYearBegin(int option) {
      // Each option fixes the month to January or July, and the day is then set to 1. The result
      // keeps the current time of day.
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
      calendar.set(Calendar.MONTH, (option == 1) ? 0 : 6);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      return calendar.getTime();
   }

   public static Date halfYearEnd(int option) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
      // Day 1 first, so today's 31st cannot roll June over into July.
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.MONTH, (option == 1) ? 5 : 11);
      // getActualMaximum gives 30 for June and 31 for December, so the half ends on that month's
      // last day.
      calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      return calendar.getTime();
   }
}
