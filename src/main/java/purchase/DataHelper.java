package purchase;

/** Type of a PurchaseFormPanel field; the field is declared and no member of it is used. */
final class DataHelper {
}
