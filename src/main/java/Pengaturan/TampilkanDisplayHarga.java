/*
 * A Runnable that, each time it runs, builds a new DisplayHarga window and shows it.
 */
package Pengaturan;

public final class TampilkanDisplayHarga implements Runnable{
    @Override
    public final void run() {
        new DisplayHarga().setVisible(true);
    }
    
}
