/*
 * Backs a report table in which only the amount cell (column 4) and the rate cell (column 5) can
 * be edited, and only while the owning frame reports ready and the row's code in column 2 is
 * non-empty. An edit is stripped to numeric text and checked by the frame's canApply. If accepted,
 * columns 6 and 10 to 12 are recomputed, plus columns 7 and 8 on a rate edit. If rejected, column
 * 4 is rewritten with its prior amount.
 */
package CyteLin;

import javax.swing.table.DefaultTableModel;

import utils.FormatUtils;


final class CalculatedTableModel
		extends DefaultTableModel {
	/**
	 * Owning frame that supplies readiness, entry checks, rates and the running total.
	 */
	private final ReportFrame outer;

	/**
	 * <p>Constructor for CalculatedTableModel.</p>
	 *
	 * @param outer the owning report frame.
	 * @param headerNames an array {@link java.lang.Object} objects.
	 * @param nRows a int.
	 */
	CalculatedTableModel(
			final ReportFrame outer,
			final Object[] headerNames,
			final int nRows) {
		super(headerNames, 0);
		this.outer = outer;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isCellEditable(
			final int row,
			final int column) {
		if (this.outer.isReady()
				&& (column == 4
				|| column == 5)) {
			final String code = this.getValueAt(
					row,
					2).toString();
			if (!code.isEmpty()) {
				// Each time Swing asks whether the cell is editable, the frame's checkEntry also
				// runs for that row's code.
				this.outer.checkEntry(code);

				return true;
			}
		}

		return false;
	}

	/** {@inheritDoc} */
	@Override
	public final void setValueAt(
			final Object value,
			final int row,
			final int column) {
		final String rawValue = value.toString();
		final String clean = FormatUtils.keepNumeric(rawValue);
		double newCurrency = Double.parseDouble(clean);
		// A zero amount is ignored, so the cell keeps its old value.
		if (column == 4
				&& newCurrency == 0) {
			return; // DISALLOW ZERO AMOUNTS
		}
		if (column == 4
				|| column == 5) {
			final String code = this.getValueAt(
					row,
					2).toString();
			String rate = this.getValueAt(
					row,
					5).toString();
			double defaultRate = FormatUtils.parseDecimal(this.getValueAt(
					row,
					4).toString());
			// On a rate edit, the figures below use the amount already in column 4.
			if (column == 5) {
				// KEEP THE CURRENT AMOUNT, TAKE THE EDITED RATE
				newCurrency = defaultRate;
				rate = value.toString();
			}
			// When the frame is not ready, the edit is dropped, but the status total below still
			// refreshes.
			if (this.outer.isReady()) {
				if (this.outer.canApply(
						code,
						rate,
						newCurrency,
						row)) {
					if (column == 5) {
						super.setValueAt(
								value,
								row,
								5);
						final double newClientRate = this.outer.updateRow(
								code,
								rate);
						super.setValueAt(
								FormatUtils.formatCurrency(newClientRate + ""),
								row,
								7);
						super.setValueAt(
								FormatUtils.formatCurrency(newClientRate + ""),
								row,
								8);
					}
					final double newUSDRate = ReportFrame.adjust(
							code,
							newCurrency,
							ReportFrame.base(
									rate,
									code));

					final double newClientCurrency = ReportFrame.ratio(
							code,
							rate) * newCurrency;
					super.setValueAt(
							FormatUtils.formatCurrency(newClientCurrency + ""),
							row,
							6);

					// (COLUMN 8 - COLUMN 9) * AMOUNT, ROUNDED TO CENTS
					final double firstRate = FormatUtils.parseDecimal(this.getValueAt(
							row,
							8).toString());
					final double secondRate = FormatUtils.parseDecimal(this.getValueAt(
							row,
							9).toString());
					final double mainRate = FormatUtils.parseDecimal(this.getValueAt(
							row,
							6).toString());
					// For example, column 8 at 1.25, column 9 at 1.20 and an amount of 1000 give
					// 50.00, and column 11 then holds 50.00 minus column 6.
					final double discountDifference = (firstRate - secondRate) * newCurrency;
					final double secondUSDRate = Math.round(discountDifference * 100.0) / 100.0;
					final double fundUSDAmount = secondUSDRate - mainRate;
					super.setValueAt(
							FormatUtils.formatCurrency(secondUSDRate + ""),
							row,
							10);
					super.setValueAt(
							FormatUtils.formatCurrency(fundUSDAmount + ""),
							row,
							11);
					super.setValueAt(
							FormatUtils.formatCurrency(newUSDRate + ""),
							row,
							12);
					// An accepted amount reaches column 4 only here, formatted, after every
					// derived column is written.
					if (column == 4) {
						super.setValueAt(
								FormatUtils.formatCurrency(value + ""),
								row,
								4);
					}
				} else {
					// RESTORE THE PREVIOUS AMOUNT
					super.setValueAt(
							FormatUtils.formatCurrency(defaultRate + ""),
							row,
							4);
				}
			}
			this.outer.statusField.setText(FormatUtils.formatCurrency(this.outer.computeTotal() + ""));
		}
	}

}
