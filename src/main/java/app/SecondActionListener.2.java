package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener implements ActionListener {
    private ParentFormTwo formKedua;

    /**
     * Keeps the form so every event is handed to ParentFormTwo.handleAction.
     */
    SecondActionListener(ParentFormTwo formKedua) {
        this.formKedua = formKedua;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ParentFormTwo.handleAction(this.formKedua, e);
    }
}
