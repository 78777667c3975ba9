package gui;


/**
 * The table owner that ReadOnlyTableModel takes; the model does not read it.
 */
final class TableOwner {
}
