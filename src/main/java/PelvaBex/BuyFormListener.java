/*
 * Validates the buy form of a MainFrame on each mouse click: if the selected product's text or the
 * quantity text is empty, it shows an information dialog and then moves keyboard focus to the
 * first empty field.
 */
package PelvaBex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;

import apotek.MainFrame;

public final class BuyFormListener implements MouseListener {

    private MainFrame form;

    public BuyFormListener(MainFrame buyForm) {
        this.form = buyForm;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {

        if (form.productCombo.getSelectedItem().toString().isEmpty()
                || form.quantityField.getText().isEmpty() ){


            JOptionPane.showMessageDialog(null, "Lengkapi form beli", "", JOptionPane.INFORMATION_MESSAGE);

            // Product is tested before quantity, so when both are empty the focus goes to the
            // product combo.
            if (form.productCombo.getSelectedItem().toString().isEmpty()) {
                form.productCombo.requestFocus();
            } else if (form.quantityField.getText().isEmpty()) {
                form.quantityField.requestFocus();

            } else if (form.priceField.getText().isEmpty()) {
                form.priceField.requestFocus();

            }



        }



    }

    /**
     * Press, release, enter and exit do nothing, so validation runs only on a full click.
     */
    @Override
    public final void mousePressed(MouseEvent e) {
    }

    @Override
    public final void mouseReleased(MouseEvent e) {

    }



    @Override
    public final void mouseEntered(MouseEvent e) {

    }

    @Override
    public final void mouseExited(MouseEvent e) {

    }

}
