package app;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.JTableHeader;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The Class ReportFrame.
 */
@SuppressWarnings("serial")
public final class ReportFrame extends JFrame {

	/**
	 * Binds the Enter key on the table to the "Solve" action.
	 *
	 * @param frame
	 *            the frame
	 */
	static void bindEnterToSolve(final ReportFrame frame) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		// This binding fires even while focus is in a child of the table. The "Solve" key must
		// match the action map entry below.
		table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, "Solve");
		table.getActionMap().put("Solve", new SolveAction(frame, (byte) 0));
	}

	/**
	 * Stores the start and end date of the filter whenever a date picker
	 * changes.
	 *
	 * @param frame
	 *            the frame
	 */
	static void addDateFilterListeners(final ReportFrame frame) {
		final Component[] components = filterPanel.getComponents();
		for (final Component component : components) {
			if (component instanceof JXDatePicker) {
				((JXDatePicker) component).addActionListener(event -> {
					reloadData();
					// Spaces are stripped so the saved key holds none.
					final String[] keys = { filterKey.replaceAll(" ", "") };
					final String[] startValues = { getStartDate() };
					final String[] endValues = { getEndDate() };
					SwingUtil.Filter.save("filterTanggal", "tanggal", keys, "awal", startValues);
					SwingUtil.Filter.save("filterTanggal", "tanggal", keys, "akhir", endValues);
				});
			}
		}
	}

	/**
	 * Installs the header renderer and the header mouse listener on the
	 * table.
	 *
	 * @param frame
	 *            the frame
	 */
	static void installHeaderRenderer(final ReportFrame frame) {
		final SwingUtil.HeaderRenderer renderer = new SwingUtil.HeaderRenderer(
				table.getTableHeader().getDefaultRenderer());
		table.getTableHeader().setDefaultRenderer(renderer);
		final JTableHeader tableHeader = table.getTableHeader();
		tableHeader.addMouseListener(new HeaderClickListener(frame, tableHeader, renderer));
	}

	/**
	 * Compares the stored settings value with the expected one.
	 *
	 * @param frame
	 *            the frame
	 */
	static void checkSettings(final ReportFrame frame) {
		// For example, base 100 and offset 30 are valid only when stored is 70.
		Pengaturan.Data.valid = Pengaturan.Data.stored == Pengaturan.Data.base
				- Pengaturan.Data.getOffset().longValue();
	}

	/**
	 * Fills the combo boxes of each filter panel, one name per panel.
	 */
	static void loadComboData() {
		final String[] names = { "dOperator", "dSales", "dSuplier", "dPelanggan", "dDokter",
				"comboTunaiKredit", "comboJenisKas", "comboAlasan" };
		int index = 0;
		final Component[] panels = comboContainer.getComponents();
		for (final Component panel : panels) {
			// Every child of the container must be a JPanel, or this cast throws.
			final Component[] children = ((JPanel) panel).getComponents();
			for (final Component child : children) {
				if (child instanceof JComboBox) {
					ComboUtil.Loader.fill((JComboBox) child, names[index]);
				}
			}
			// The index advances once per panel, not per combo box, so names must follow panel
			// order; a combo box in a ninth panel has no name and throws.
			index++;
		}
	}
}
