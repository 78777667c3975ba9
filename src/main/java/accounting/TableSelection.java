package accounting;

import java.util.ArrayList;
import java.util.List;

/**
 * The row selected in the account list; its first cell is the code whose detail is shown
 * (AccountBalancePanel.showDetail).
 */
public final class TableSelection {

    public static List selectedRow = new ArrayList();

    private TableSelection() {
    }
}
