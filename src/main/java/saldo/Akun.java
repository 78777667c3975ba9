package saldo;

/**
 * The account whose opening balance the dialog adds (TambahSaldoAwalPanel).
 */
public final class Akun {

    public String saldo;

    public Akun(String saldo) {
        this.saldo = saldo;
    }
}
