package ui;

/**
 * The text component a RestartingDocumentListener is made for. Its constructor takes one and keeps
 * nothing of it; nothing implements it.
 */
interface InputComponent {
}
