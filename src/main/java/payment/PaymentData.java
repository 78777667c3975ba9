package payment;

/** The debt or receivable being paid, as the payment form shows it. */
final class PaymentData {

    /** Remainder before the payment, formatted, quoted by the overpayment warning. */
    static String remainingDisplay = "";
}
