/*
 * Renders table header cells by asking a wrapped renderer for its component, then, for the one
 * column recorded as sorted, replaces a label result with a panel that holds the label's text on
 * the left and the look-and-feel ascending or descending sort icon on the right. The sort state is
 * set through setSortState or reset by clearSortState, which requires the header's default
 * renderer to be this class and then repaints the header.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public final class SortedHeaderRenderer implements TableCellRenderer {
	private final TableCellRenderer delegate;
	/**
	 * -1 matches no column index, so no header shows a sort icon.
	 */
	private int sortColumn = -1;
	/**
	 * Any value other than "ASC" selects the descending icon; a null order would throw when the
	 * sorted column renders.
	 */
	private String sortOrder = "ASC";

	public SortedHeaderRenderer(TableCellRenderer renderer) {
		this.delegate = renderer;
	}

	public final void setSortState(int column, String order) {
		this.sortColumn = column;
		this.sortOrder = order;
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		Component renderer = delegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (renderer instanceof JLabel) {
			JLabel label = (JLabel) renderer;
			label.setHorizontalAlignment(SwingConstants.LEFT);
			label.setHorizontalTextPosition(SwingConstants.LEFT);
			// Clears any icon left on the delegate's label from an earlier cell.
			label.setIcon(null);

			if (column == sortColumn) {
				Icon icon = UIManager.getIcon(
						sortOrder.equals("ASC") ? "Table.ascendingSortIcon" : "Table.descendingSortIcon");

				JPanel panel = new JPanel(new BorderLayout());
				panel.setOpaque(false);

				String originalText = label.getText();
				int columnWidth = table.getColumnModel().getColumn(column).getWidth();
				// Fixed room kept for the icon, so the text gets the column width minus 20 pixels.
				int iconWidth = 20;

				String truncatedText = truncateText(originalText, columnWidth - iconWidth, label);

				JLabel textLabel = new JLabel(truncatedText);
				textLabel.setFont(label.getFont());
				textLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));

				panel.add(textLabel, BorderLayout.CENTER);

				JLabel iconLabel = new JLabel(icon);
				iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 8));

				panel.add(iconLabel, BorderLayout.EAST);

				return panel;
			}
		}

		return renderer;
	}

	private static String truncateText(String text, int maxWidth, JLabel label) {
		FontMetrics fontMetrics = label.getFontMetrics(label.getFont());
		int textWidth = fontMetrics.stringWidth(text);

		if (textWidth <= maxWidth)
			return text;

		String ellipsis = "...";
		int ellipsisWidth = fontMetrics.stringWidth(ellipsis);
		StringBuilder truncatedText = new StringBuilder();

		for (int i = 0; i < text.length(); i++) {
			// Keeps adding characters while the prefix plus "..." fits; e.g. maxWidth 50 with an
			// ellipsis 12 wide keeps the longest prefix no wider than 38. If not even the first
			// character fits, the result is just "...".
			if (fontMetrics.stringWidth(truncatedText.toString() + text.charAt(i)) + ellipsisWidth > maxWidth)
				break;
			truncatedText.append(text.charAt(i));
		}

		truncatedText.append(ellipsis);
		return truncatedText.toString();
	}

	public static void clearSortState(JTable table) {
		JTableHeader header = table.getTableHeader();
		// Throws ClassCastException if the header uses any other default renderer.
		SortedHeaderRenderer renderer = (SortedHeaderRenderer) header.getDefaultRenderer();
		renderer.setSortState(-1, "ASC");
		header.repaint();
	}
}
