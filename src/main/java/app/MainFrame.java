package app;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

public final class MainFrame extends JFrame {

	/**
	 * Static and public, so every MainFrame instance shares this single table.
	 */
	public static JTable table;
	static JButton button;
	private static JLabel labelInfo;
	private static JLabel labelStatus;
	private static JLabel labelDate;
	private static JLabel labelTotal;

	static {
		Boolean b = Boolean.FALSE;
		tanggalKey = "tanggal";
		ascKey = "asc";
	}

	public MainFrame(){
		initComponents();
		firstTime = Boolean.TRUE;
		table.addMouseListener(new MouseHandler(this));
		prepareView();
		MainFrame frame = this;
		// Session.holder is read here, so it must be set before any frame is constructed.
		labelTitle.setText(Session.holder.title);
		labelOperator.setText(new StringBuilder("Operator : ")
				.append(Session.holder.operatorName)
				.toString());
		Pengaturan.settings.loadTable(tableModel);
		dateTanggal.setFormats(new String[]{"dd-MM-yyyy"});
		dateAsc.setFormats(new String[]{"dd-MM-yyyy"});
		// the listener gets the frame it belongs to
		dateRange.addAncestorListener(new RangeAncestorListener(frame));
	}
}
