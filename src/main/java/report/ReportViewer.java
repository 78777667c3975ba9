package report;

/**
 * Owner of OpenOnDoubleClick: the code names only its double-click handler.
 */
final class ReportViewer {

    void handleDoubleClick() {
        // Does nothing.
    }
}
