package report;

/**
 * Owner of OpenOnDoubleClick: the code names only its double-click handler.
 */
final class ReportViewer {

    void handleDoubleClick() {
        // The first commit holds no behaviour for it.
    }
}
