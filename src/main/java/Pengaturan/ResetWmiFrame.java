/*
 * Repairs the Windows WMI service by writing a batch script to a temporary file, running it with
 * cmd.exe, and streaming its output into a styled text pane inside a modal progress dialog. The
 * constructor builds the dialog and queues the work, then blocks in the dialog until it is closed.
 * The work runs on a separate thread, and every pane update is sent back to the Swing event thread
 * with invokeLater. The dialog cannot be closed until the run either finishes or fails.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The frame itself is never shown; it is passed to WindowCloseListener when the run ends.
 */
public final class ResetWmiFrame extends JFrame {

    /**
     * This is the only window the user sees. Its close behaviour is changed from the worker thread
     * once the script has stopped.
     */
    JDialog progressDialog;

    private final JTextPane outputPane;
    /**
     * This is the pane's own document, so text inserted here appears in the pane directly.
     */
    private final StyledDocument document;

    public ResetWmiFrame() {
        // Initialize JTextPane
        this.outputPane = new JTextPane();
        this.outputPane.setEditable(false);
        this.outputPane.setFont(new Font("Segoe UI", Font.PLAIN, 13));
        this.document = outputPane.getStyledDocument();
        this.outputPane.setBackground(Color.LIGHT_GRAY);
        this.outputPane.setMargin(new Insets(8, 8, 8, 8));

        // Add JTextPane to JScrollPane
        JScrollPane scrollPane = new JScrollPane(outputPane);

        // Setup dialog
        progressDialog = new JDialog((Frame) null, "Memperbaiki sistem aktivasi ...", true);
        // This stops the user from closing the dialog while the script is still running; the
        // worker thread later switches it to DISPOSE_ON_CLOSE.
        progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        progressDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
        progressDialog.setSize(550, 350);
        progressDialog.setLocationRelativeTo(null);
        progressDialog.setModal(true);
        progressDialog.setAlwaysOnTop(true);

        // Run the logic in the background
        SwingUtilities.invokeLater(this::runWmiReset);

        // Display dialog
        progressDialog.setVisible(true);
    }

    /**
     * Append message to JTextPane dengan bold dan warna khusus.
     * 
     * @param message teks yang akan ditampilkan
     * @param isBold  apakah teks tebal
     * @param color   warna teks
     */
    private void appendMessage(final String message, final boolean isBold, final Color color) {
        try {
            // A new style object is built on each call, so each message gets its own bold setting
            // and colour.
            Style style = this.outputPane.addStyle("CustomStyle", null);
            StyleConstants.setBold(style, isBold);
            StyleConstants.setForeground(style, color);
            // Inserting at the current length always appends, so lines keep the order in which
            // they were queued.
            this.document.insertString(this.document.getLength(), message, style);
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

/**
 * This runs on the event thread but only starts a worker thread, so the modal dialog stays
 * responsive while cmd.exe runs.
 */
private void runWmiReset() {
    new Thread(() -> {
        try {
            File tempScriptFile = File.createTempFile("reset_wmi_", ".bat");
            // The script is removed only when the JVM exits, not when the run ends.
            tempScriptFile.deleteOnExit();

            try (BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(tempScriptFile), StandardCharsets.UTF_8))) {
                writer.write("@echo off\r\n");
                writer.write("setlocal\r\n");

                // Deteksi arsitektur sistem dan tentukan path WMI
                writer.write("if exist \"%SystemRoot%\\Sysnative\\cmd.exe\" (\r\n");
                writer.write("    set \"WMIEXE=%SystemRoot%\\Sysnative\\wbem\\winmgmt.exe\"\r\n");
                writer.write(") else (\r\n");
                writer.write("    set \"WMIEXE=%SystemRoot%\\System32\\wbem\\winmgmt.exe\"\r\n");
                writer.write(")\r\n");

                // System32 is put first in PATH, so net and the wbem tools resolve there before
                // any other folders.
                writer.write("set \"PATH=%SystemRoot%\\System32;%SystemRoot%\\System32\\wbem;%PATH%\"\r\n");

                // Mulai proses pemulihan WMI
                writer.write("echo Memperbaiki sistem aktivasi ...\r\n");
                // The service must be stopped before the repository can be reset. /y answers yes to
                // stopping its dependent services too, since nothing types into the script.
                writer.write("net stop winmgmt /y\r\n");

                writer.write("echo Reset repository ...\r\n");
                
                // The path is quoted because %SystemRoot% may contain spaces.
                writer.write("\"%WMIEXE%\" /resetrepository\r\n");
                
                // The exit code is saved right after the reset, so the test below checks the reset
                // itself and not a later command.
                writer.write("set RESET_ERROR=%ERRORLEVEL%\r\n");
                writer.write("if %RESET_ERROR% NEQ 0 (\r\n");
                writer.write("    echo [ERROR] Reset WMI gagal. Kode error: 0x%RESET_ERROR%\r\n");
                writer.write(") else (\r\n");
                writer.write("    echo Reset WMI berhasil.\r\n");
                writer.write(")\r\n");
                writer.write("\r\n");
                writer.write("\r\n");
                writer.write("\r\n");
                
                writer.write("echo Memulai ulang layanan WMI ...\r\n");
                writer.write("net start winmgmt\r\n");

                
                // The worker thread looks for this exact text to draw the highlighted banner, so
                // both must be changed together.
                writer.write("echo PROSES PERBAIKAN SELESAI ** TUTUP BUKA KEMBALI APLIKASI\r\n");
                
                writer.write("endlocal\r\n");
            }

            String scriptPath = tempScriptFile.getAbsolutePath();
            SwingUtilities.invokeLater(() -> appendMessage("cmd.exe /c " + scriptPath + "\n", true, Color.GRAY));

            ProcessBuilder processBuilder = new ProcessBuilder("cmd.exe", "/c", scriptPath);
            // Merging stderr into stdout sends error text from net and winmgmt through the same
            // reader, in the order it was written.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // The loop ends when cmd.exe closes its output. Reading to that point before waitFor
            // keeps the process from stalling on a full pipe.
            while ((line = reader.readLine()) != null) {
                final String outputLine = line;
                SwingUtilities.invokeLater(() -> {
                    if (outputLine.contains("TUTUP BUKA KEMBALI APLIKASI")) {
                        appendMessage("=====================================================\n", true, Color.GRAY);
                        appendMessage(" >>>  " + outputLine.toUpperCase() + "  <<<\n", true, new Color(51, 54, 255));
                        appendMessage("=====================================================\n", true, Color.GRAY);
                    } else if (outputLine.contains("More help")) {
                        return;
                    } else if (outputLine.contains("[ERROR]")) {
                        appendMessage(outputLine + "\n", true, Color.RED);
                    } else {
                        appendMessage(outputLine + "\n", false, Color.BLACK);
                    }
                });
            }
            process.waitFor();
            SwingUtilities.invokeLater(() -> appendMessage("Selesai, kode keluar: " + process.exitValue() + "\n", true, Color.GRAY));

            SwingUtilities.invokeLater(() -> {
                // Closing is allowed only from this point. Until then the dialog ignores close
                // requests.
                progressDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                progressDialog.addWindowListener(new WindowCloseListener(this));
            });
        } catch (IOException | InterruptedException e) {
            SwingUtilities.invokeLater(() -> appendMessage("Terjadi kesalahan: " + e.getMessage() + "\n", true, Color.RED));
            // The dialog can be closed after a failed run too.
            SwingUtilities.invokeLater(() -> {
                progressDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                progressDialog.addWindowListener(new WindowCloseListener(this));
            });
            e.printStackTrace();
        }
    }).start();
}

}
