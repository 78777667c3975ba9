package purchase;

/** Type of a PurchaseFormPanel field; the first commit declares the field and uses no member of it. */
final class ActionHelper {
}
