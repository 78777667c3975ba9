package gui;

import java.util.concurrent.ExecutorService;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

/**
 * Upload window: closing it while the input field holds text asks "Hentikan megunggah data ?"
 * and, on yes, stops the upload (WindowClosingHandler).
 */
final class MainForm {

    static JTextComponent inputField = new JTextField(20);
    SwingWorker uploadWorker;
    ExecutorService uploader;
    final JFrame frame = new JFrame();

    MainForm() {
        initComponents();
    }

    private void initComponents() {
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowClosingHandler(this));
        frame.add(inputField);
        frame.pack();
    }

    static void finish() {
        // Does nothing.
    }
}
