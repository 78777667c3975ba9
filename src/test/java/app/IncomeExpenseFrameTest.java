/*
 * Checks IncomeExpenseFrame's private static income and expense totals and its net balance,
 * calling them through reflection after rows are inserted into tCashFlow. A new H14Fixture is set
 * up for each test and closed after it.
 */
package app;

import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import finance.H14Fixture;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The income and expense totals over the cash flow of the current user. */
public class IncomeExpenseFrameTest {

    private H14Fixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new H14Fixture();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /**
     * netBalance takes no parameters, and every other name is looked up with one String parameter.
     * invoke with a null target works because the methods are static.
     */
    private static Object call(String name, Object... args) throws Exception {
        Method m = name.equals("netBalance") ? IncomeExpenseFrame.class.getDeclaredMethod(name)
                : IncomeExpenseFrame.class.getDeclaredMethod(name, String.class);
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    @Test
    public void totalsAndBalanceAddUpTheInsertedRows() throws Exception {
        assertEquals("Rp. 0", call("formatRupiah", "pemasukan"));
        // Income rows of 250,000 and 50,000 and one expense row of 120,000 give income 300,000,
        // expense 120,000 and balance 300,000 − 120,000 = 180,000.
        DatabaseHelper.insertData("tCashFlow", new String[]{"CLW-1", "2024-05-01", "08:00:00", "Pemasukan", "Modal", "250000", "0", "", "admin"});
        DatabaseHelper.insertData("tCashFlow", new String[]{"CLW-2", "2024-05-02", "08:00:00", "Pemasukan", "Modal", "50000", "0", "", "admin"});
        DatabaseHelper.insertData("tCashFlow", new String[]{"BYA-1", "2024-05-03", "08:00:00", "Pengeluaran", "Gaji", "0", "120000", "", "admin"});

        assertEquals("Rp. 300,000", call("formatRupiah", "pemasukan"));
        assertEquals("Rp. 120,000", call("formatRupiah", "pengeluaran"));
        assertEquals(180000.0, (Double) call("netBalance"), 0.0);
    }
}
