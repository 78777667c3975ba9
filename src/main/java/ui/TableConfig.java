package ui;

/**
 * The table owner a ReadOnlyTableModel is made for. Its constructor takes one and keeps nothing of
 * it; nothing implements it.
 */
interface TableConfig {
}
