package pharmacy;

import app.UnitSizeFinder;
import database.DatabaseHelper;
import javax.swing.JPanel;
import utils.FormatUtils;

/**
 * Prices and unit fractions of a drug in its smallest unit (the unit level with the largest
 * content, "konversi isi ke satuan terkecil").
 */
public final class DrugPanel extends JPanel
{

    /** Level 1..4 of the drug's smallest unit (the largest isi_N). */
    int getUnitLevel(final String code)
    {
        return new UnitSizeFinder().smallestUnitIndex(code);
    }

    // Purchase price of a drug divided by the content count of its current unit level.
    static String unitBuyPrice(final DrugPanel panel, final String code)
    {
        // Double divided by int is floating division. A zero content gives Infinity here rather
        // than an exception.
        return FormatUtils.formatDouble(Double.parseDouble(FormatUtils.keepNumeric(
                DatabaseHelper.getOneData("dObat", "harga_beli", "kode", code)))
                / Integer.parseInt(FormatUtils.extractDigits(
                DatabaseHelper.getOneData("dObat",
                        new StringBuilder("isi_").append(panel.getUnitLevel(code)).toString(),
                        "kode", code))));
    }

    // For each of the four unit levels: "" when empty or larger than the current level,
    // "1" when equal to it, otherwise "1/n" with n current units per level unit.
    static String[] unitFractions(final DrugPanel panel, final String code)
    {
        // Index i holds isi_(i+1), matching the fractions array order.
        final String[] contents = DatabaseHelper.getRowData("dObat", "kode",
                new String[]{"isi_1", "isi_2", "isi_3", "isi_4"}, code);
        final int currentContent = Integer.parseInt(FormatUtils.extractDigits(
                DatabaseHelper.getOneData("dObat",
                        new StringBuilder("isi_").append(panel.getUnitLevel(code)).toString(),
                        "kode", code)));
        final String[] fractions = new String[4];
        for (int i = 0; i < 4; i++)
        {
            final int levelContent = Integer.parseInt(FormatUtils.extractDigits(contents[i]));
            // A zero content means the level is unused; the check keeps the ratio below from dividing
            // by zero.
            if (levelContent != 0)
            {
                // Integer division truncates. For example, current 100 and level 30 give 3, so
                // "1/3". Current 10 and level 20 give 0, so "".
                final int ratio = currentContent / levelContent;
                switch (ratio)
                {
                    case 0:
                        fractions[i] = "";
                        break;
                    case 1:
                        fractions[i] = "1";
                        break;
                    default:
                        fractions[i] = new StringBuilder("1/").append(ratio).toString();
                        break;
                }
            }
            else
            {
                fractions[i] = "";
            }
        }
        return fractions;
    }
}
