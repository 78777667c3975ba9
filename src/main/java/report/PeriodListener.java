/*
 * Turns the period label chosen in the frame's combo box into a start and end date and hands both
 * to ReportFrame.applyPeriod. Each label gets its range from ReportUtil helpers or from Calendar
 * arithmetic on the current date.
 */
package report;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import util.ReportUtil;

/**
 * Listener untuk perubahan periode.
 * Auto-apply tanggal Dari/Sampai berdasarkan pilihan periode.
 */
final class PeriodListener implements ActionListener {
    /**
     * Frame whose combo box is read and whose dates are set on every selection.
     */
    private ReportFrame outer;

    PeriodListener(ReportFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // A selected item must exist, because toString is called on it. Labels are matched
        // exactly, and an unmatched label leaves the dates unchanged.
        String val = outer.periodCombo.getSelectedItem().toString();
        switch (val) {
            case "Hari ini":
                ReportFrame.applyPeriod(outer, ReportUtil.today(), ReportUtil.today());
                break;
            case "Kemarin":
                ReportFrame.applyPeriod(outer, ReportUtil.yesterday(), ReportUtil.yesterday());
                break;
            case "Minggu ini": {
                Calendar cal = Calendar.getInstance();
                cal.setTime(ReportUtil.today());
                // Snapping to Sunday stays within the current week, and which Sunday that is
                // depends on the default locale's first day of week.
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                Date weekStart = cal.getTime();
                // The end is six days after the start, so a Sunday start gives a
                // Sunday-to-Saturday range.
                Date weekEnd = ReportUtil.addDays(weekStart, 6);
                ReportFrame.applyPeriod(outer, weekStart, weekEnd);
                break;
            }
            case "Minggu lalu": {
                Calendar cal = Calendar.getInstance();
                cal.setTime(ReportUtil.today());
                // Stepping back one week before snapping gives the previous week's Sunday.
                cal.add(Calendar.WEEK_OF_MONTH, -1);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                Date lwStart = cal.getTime();
                Date lwEnd = ReportUtil.addDays(lwStart, 6);
                ReportFrame.applyPeriod(outer, lwStart, lwEnd);
                break;
            }
            case "Bulan ini":
                ReportFrame.applyPeriod(outer, ReportUtil.monthBegin(2), ReportUtil.monthEnd(2));
                break;
            case "Bulan lalu":
                ReportFrame.applyPeriod(outer, ReportUtil.monthBegin(1), ReportUtil.monthEnd(1));
                break;
            case "Semester Ganjil":
                ReportFrame.applyPeriod(outer, ReportUtil.halfYearBegin(1), ReportUtil.halfYearEnd(1));
                break;
            case "Semester Genap":
                ReportFrame.applyPeriod(outer, ReportUtil.halfYearBegin(2), ReportUtil.halfYearEnd(2));
                break;
            case "Tahun ini": {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                cal.set(Calendar.MONTH, Calendar.JANUARY);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date ys = cal.getTime();
                // A fresh instance keeps the December end from reusing the start's calendar state.
                cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                cal.set(Calendar.MONTH, Calendar.DECEMBER);
                // With the month set to December, the actual maximum is 31, so the end is December
                // 31 at the current time of day.
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                ReportFrame.applyPeriod(outer, ys, cal.getTime());
                break;
            }
        }
    }
}
