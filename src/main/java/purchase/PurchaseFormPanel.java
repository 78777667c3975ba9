/*
 * Swing panel holding a purchase form's state: helper objects, two table models, and rows fetched
 * through DatabaseHelper.getAllData from "dObat" for five named columns while the panel is built.
 */
package purchase;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

public final class PurchaseFormPanel extends JPanel
{
	FormHelper formHelper;
	ItemHelper itemHelper;
	PriceHelper priceHelper;
	DataHelper dataHelper;
	ActionHelper actionHelper;
	
	DefaultTableModel itemsModel;
	DefaultTableModel tableModel;
	/**
	 * Must stay declared above dataRows, because field initializers run in textual order and this
	 * array is passed to getAllData.
	 */
	private String[] columnNames = {"kode",
			"satuan_beli", "stok", "nama", "harga_beli"};
	// initial rows for the listed columns
	String[][] dataRows = database.DatabaseHelper.getAllData("dObat",
			columnNames,
			null, null);
	private String[][] backupRows;
	private String[][] rows;
	/**
	 * Static, so title and message are shared by every instance.
	 */
	public static String title = "";
	public static String message = "";
	private JPanel headerPanel;
	private JPanel footerPanel;
    private JScrollPane tableScroll;
    private JScrollPane detailScroll;
    private JDialog dialog;

}
