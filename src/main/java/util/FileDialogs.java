package util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import app.DatabaseConfig;

/**
 * FileDialogs
 * Mengatur dialog file, seperti menampilkan dialog save / pilih lokasi, progress, serta baca / tulis file teks
 */
public class FileDialogs {

    public static JProgressBar progressBar; //Progress bar
    public static JDialog progressDialog; //Dialog yang menampung progress bar
    private static CopyWorker worker;
    /**
     * Shared by every call. showProgress returns this value after its dialog closes, so only one
     * progress run can be told apart at a time.
     */
    public static boolean progressDone = false; 
    public static boolean pendingFlag = false;
    
    /*
    String chooseFile(String fileType, String startPath)
    * Menampilkan dialog pemilihan file
    * @param fileType -> Jenis filter file satu string "Image", "Excel", "Database", dan "Access"
    * @param startPath -> Lokasi awal yang ingin ditampilkan dialog
    * return -> Mengembalikan path dari file ter-select
     */
    public static String chooseFile(String fileType, String startPath) throws ClassNotFoundException, IllegalAccessException, InstantiationException, UnsupportedLookAndFeelException{
        //Setup file chooser
        JFileChooser chooser = new JFileChooser();
        //Jika sedang Nimbus, chooser memakai tampilan sistem lalu Nimbus dipasang kembali
        String multiLook = UIManager.getLookAndFeel().getName().toLowerCase();
        // UIManager is global. The chooser picks up the system look while it is briefly active,
        // and then Nimbus is restored for everything created afterwards. refreshUi(chooser, false)
        // skips the chooser itself but calls updateUI on all its child components, which are then
        // rebuilt under the restored Nimbus. The order of these four calls matters.
        if(multiLook.contains("nimbus")){
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            chooser.updateUI();
            UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName()); 
            refreshUi(chooser, false);
        }
        // The working directory is the fallback, used when startPath does not exist.
        chooser.setCurrentDirectory(new java.io.File("."));
        chooser.setDialogTitle("Pilih file");
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setAcceptAllFileFilterUsed(false);
        
        // startPath must not be null. An existing file is also accepted here, and in that case
        // JFileChooser opens the folder that contains it.
        if(new File(startPath).isFile() || new File(startPath).isDirectory()){
            chooser.setCurrentDirectory(new File(startPath));
        }
        
        //Filtering jenis file
        FileNameExtensionFilter filter = null;
        // Any other fileType leaves the filter null, and the accept-all filter is switched off
        // above.
        switch (fileType) {
            case "Image":
                filter = new FileNameExtensionFilter(".jpg .png", "jpg", "png");
                break;
            case "Excel":
                filter = new FileNameExtensionFilter(".xls", "xls");
                break;
            case "Database":
                filter = new FileNameExtensionFilter(".sql", "sql");
                break;
            case "Access":
                filter = new FileNameExtensionFilter(".accdb", "accdb");
                break;
            default:
                break;
        }
        chooser.setFileFilter(filter);
              
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            //Ambil file yang diselect
            String result = chooser.getSelectedFile().toString();
            // Null means the dialog was cancelled or no name was selected.
            if(!result.isEmpty()){
                return result;
            }
            return null;
        }             
        return null;
    }
    
    /*
    String chooseDirectory(String startPath)
    * Menampilkan dialog pemilihan folder
    * @param startPath -> Directory awal yang ingin ditampilkan dialog
    * return -> Mengembalikan path dari folder ter-select
     */
    public static String chooseDirectory(String startPath) throws ClassNotFoundException, IllegalAccessException, InstantiationException, UnsupportedLookAndFeelException{
        //Setup file chooser
        JFileChooser chooser = new JFileChooser();
        //Jika sedang Nimbus, chooser memakai tampilan sistem lalu Nimbus dipasang kembali
        String multiLook = UIManager.getLookAndFeel().getName().toLowerCase();
        if(multiLook.contains("nimbus")){
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            chooser.updateUI();
            UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName()); 
            refreshUi(chooser, false);
        }
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle("Pilih tempat penyimpanan");
        // Unlike chooseFile, only an existing directory is used as the starting folder here.
        if(new File(startPath).isDirectory()){
            chooser.setCurrentDirectory(new File(startPath));
        }
        
        //Tampilkan file pemilihan direktori
        int returnVal = chooser.showSaveDialog(null);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            //Simpan path direktori ke variable
            File saveDir = chooser.getSelectedFile();
            String savePath = saveDir.getAbsolutePath();
            return savePath;
        }      
        return null;
    }
    
    /*
    boolean showProgress(String oldPath, String newPath)
    * Menampilkan dialog progress selama worker berjalan
    * @param oldPath -> Path asal yang diberikan ke worker
    * @param newPath -> Path tujuan yang diberikan ke worker, juga dipakai sebagai judul dialog
    * return -> boolean apakah proses selesai atau tidak
     */
    public static boolean showProgress(String oldPath, String newPath){
        try {
            //Setup file chooser
            JFileChooser chooser = new JFileChooser();
            //Jika sedang Nimbus, chooser memakai tampilan sistem lalu Nimbus dipasang kembali
            String multiLook = UIManager.getLookAndFeel().getName().toLowerCase();
            if(multiLook.contains("nimbus")){
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                chooser.updateUI();
                UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName()); 
                refreshUi(chooser, false);
            }
            
            //Setup progress bar
            progressBar = new javax.swing.JProgressBar();
            progressBar.setPreferredSize(new Dimension(350 ,25));
            progressBar.setStringPainted(true);
            Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
            
            progressDialog = new JDialog(); //Dialog progress menyerupai modal
            progressDialog.add(progressBar); //Tambah ke dialog
            progressDialog.setTitle(newPath);
            progressDialog.setModal(true);
            progressDialog.setAlwaysOnTop(true);
            progressDialog.pack();
            // Centers the dialog on the screen by using its packed size. For example, on a
            // 1920×1080 screen with a 360×60 dialog it is placed at (780, 510). It must come after
            // pack(), because before that the size is still zero.
            progressDialog.setLocation(dimension.width / 2 - progressDialog.getSize().width / 2, dimension.height / 2 - progressDialog.getSize().height / 2);     
            worker = new CopyWorker(oldPath, newPath); //Lempar didalam thread
            // The worker has to start before setVisible. On a modal dialog, setVisible(true)
            // blocks this thread until the dialog is hidden, so anything started after it would
            // run only once the dialog closes.
            worker.start();
            progressDialog.setVisible(true);
            // This is read only after the modal dialog closes, so it holds whatever value the
            // worker left in progressDone.
            return progressDone;
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FileDialogs.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
    
    /*
    * Fungsi chooseSaveFile(String, JLayeredPane, String)
    * Menampilkan dialog pemilihan file, digunakan saat membuat file export (excel, access, dll)
    * @param newName -> Nama file export
    * @param parent -> Parent dimana dipanggil
    * @param exportType -> Menyatakan apakah hasil export ingin membentuk file berformat Excel (.xls) atau Access (.accdb)
    * return -> Mengembalikan path file destinasi dimana akan disimpan file, jika batal disimpan akan mengembalikan null
     */
    public static String chooseSaveFile(String newName, JLayeredPane parent, String exportType){
        try {
            //Setup file chooser
            JFileChooser chooser = new JFileChooser();
            //Jika sedang Nimbus, chooser memakai tampilan sistem lalu Nimbus dipasang kembali
            String multiLook = UIManager.getLookAndFeel().getName().toLowerCase();
            if(multiLook.contains("nimbus")){
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                chooser.updateUI();
                UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName()); 
                refreshUi(chooser, false);
            }
            chooser.setDialogTitle("Export " + newName);
            chooser.setSelectedFile(new File(newName));
            // The D:/ drive is only used as the starting folder when it exists as a directory.
            // Otherwise the chooser keeps its default folder.
            if(new File("D:/").isDirectory()){
                chooser.setCurrentDirectory(new File("D:/"));
            }
            
            //Filtering jenis file
            FileNameExtensionFilter filter = null;
            if(exportType.equals("xls")){
                filter = new FileNameExtensionFilter( ".xls", "xls" );
            }else if(exportType.equals("accdb")){
                filter = new FileNameExtensionFilter( ".accdb", "accdb" );
            }
            chooser.setFileFilter(filter);
            chooser.setAcceptAllFileFilterUsed(false);
            
            //Tampilkan dialog penyimpanan
            int returnVal = chooser.showSaveDialog(null);
            
            //Tambahkan ekstensi jika belum sesuai
            File selectedFile = chooser.getSelectedFile();
            String ext = FilenameUtils.getExtension(selectedFile.getName());
            // The comparison ignores case, so "laporan.XLS" is kept as it is. Otherwise the export
            // type is appended: "laporan" becomes "laporan.xls", and "laporan.txt" becomes
            // "laporan.txt.xls".
            if(!ext.equalsIgnoreCase(exportType)){
                File temp = new File(selectedFile.toString() + "." + exportType);
                // The base name of "x.txt.xls" is "x.txt", so re-adding the extension gives back
                // the same name as temp, in the same parent folder.
                selectedFile = new File(temp.getParentFile(), FilenameUtils.getBaseName(temp.getName()) + "." + exportType);
            } 
            
            //Cek apakah path tujuannya sudah ada file yang sama
            if(app.ExcelHelper.fileExists(selectedFile.toString())){
                boolean replace = ReportUtil.confirmDialog(null, "", "File sudah ada, \nYakin menindih file lama ? \nFile sebelumnya akan terhapus");
                if(replace){
                    if (returnVal == JFileChooser.APPROVE_OPTION) {
                        //Simpan path file ke variable
                        String savePath = selectedFile.getAbsolutePath();
                        return savePath;
                    }
                }else{
                    return null;
                }
            }else{
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    //Simpan path file ke variable
                    String savePath = selectedFile.getAbsolutePath();
                    return savePath;
                }
            }
        } catch (Throwable ex) {
            // Rethrows any failure, including the checked look-and-feel exceptions, unchanged,
            // without declaring it on this method.
            throw sneakyThrow(ex);
        }
        return null;
    }
    
    /*
    void refreshUi(JComponent component, boolean update)
    * Fungsi untuk refresh ui JFileChooser / Jenis Jcomponent lain
    * @param component -> satu jcomponent
    * @param update -> True untuk refresh ui
     */
    private static void refreshUi(JComponent component, boolean update) {
        // The root gets updateUI only when update is true. Its descendant JComponents always get
        // it, because the recursion passes true and goes as deep as the component tree.
        if (update) {
            component.updateUI();
        }
        int i = 0;
        Component comps;
        while (i < component.getComponentCount()) {
            comps = component.getComponent(i);
            if (comps instanceof JComponent) {
                refreshUi((JComponent) comps, true);
            }
            i++;
        }
    }
    
    /*
    List readOrCreateLines(String fileName, String defaultText) 
    * Mengembalikan hasil dari membaca file plain text
    * @param fileName -> path file txt / filename
    * @param defaultText -> tulisan default ketika file kosong atau baru dibuat
     */
    public static List readOrCreateLines(String fileName, String defaultText) {
        //Jika ada baca line nya
        try {
            File file = new File(fileName);
            // A missing file, or one holding only whitespace, is overwritten with defaultText and
            // then read again. In that case the returned lines always come from defaultText.
            if (!file.exists() || FileUtils.readFileToString(new File(fileName)).trim().isEmpty()) {
                System.out.println("cek");
                try(FileWriter fw = new FileWriter(fileName)){
                    fw.write(defaultText);
                }
            }
            return FileUtils.readLines(new File(fileName));
        } catch (IOException ex) {
            Logger.getLogger(FileDialogs.class.getName()).log(Level.SEVERE, null, ex);
            ReportUtil.showError(null, ex.toString());
        }
        // Null is returned only when reading or writing fails, after the error has been logged and
        // shown.
        return null;
    }
    
    /*
    boolean writeText(String fileName, String newText) 
    * Menulis text ke file plain text, mengembalikan true jika berhasil
    * @param fileName -> path file txt / filename
    * @param newText -> tulisan yang ingin ditulis
     */
    public static boolean writeText(String fileName, String newText){
        try {
            // The file is overwritten, not appended to. It is written in the platform default
            // encoding.
            FileWriter fw = new FileWriter(fileName);
            fw.write(newText);
            fw.close();
            return true;
        } catch (IOException ex) {
            Logger.getLogger(FileDialogs.class.getName()).log(Level.SEVERE, null, ex);
            ReportUtil.showError(null, ex.toString());
            return false;
        }
    }

    /*
    void loadPrinterSettings()
    * Membaca Printer.ini ke pengaturan printer di DatabaseConfig, urutan baris sama dengan
    * PengaturanPrinter: printer, jumlah cetak, preview, pilih printer, margin kiri, kanan, atas, bawah
     */
    public static void loadPrinterSettings() {
        List lines = readOrCreateLines("Printer.ini", "\n1\n\n\n0\n0\n0\n0\n");
        if (lines != null && lines.size() >= 8) {
            DatabaseConfig.namaPrinter = (String) lines.get(0);
            DatabaseConfig.jumlahCetak = number(lines.get(1), 1);
            DatabaseConfig.tampilPreview = Boolean.parseBoolean((String) lines.get(2));
            DatabaseConfig.tampilPilihPrinter = Boolean.parseBoolean((String) lines.get(3));
            DatabaseConfig.marginKiri = number(lines.get(4), 0);
            DatabaseConfig.marginKanan = number(lines.get(5), 0);
            DatabaseConfig.marginAtas = number(lines.get(6), 0);
            DatabaseConfig.marginBawah = number(lines.get(7), 0);
        }
    }

    // The number on a line of Printer.ini; an empty or unreadable line keeps the default.
    private static int number(Object line, int def) {
        try {
            return Integer.parseInt(((String) line).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    //Melempar ulang exception apa pun tanpa perlu dideklarasikan
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Copies oldPath to newPath in blocks, moving progressBar; sets progressDone and closes the
     * progress dialog when the copy ends.
     */
    private static final class CopyWorker extends Thread {
        private final File source;
        private final File target;

        CopyWorker(String oldPath, String newPath) {
            source = new File(oldPath);
            target = new File(newPath);
        }

        @Override
        public void run() {
            progressDone = false;
            try (java.io.InputStream in = new java.io.FileInputStream(source);
                 java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                long total = Math.max(1, source.length());
                long copied = 0;
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    copied += n;
                    int percent = (int) (copied * 100 / total);
                    javax.swing.SwingUtilities.invokeLater(() -> progressBar.setValue(percent));
                }
                progressDone = true;
            } catch (IOException ex) {
                Logger.getLogger(FileDialogs.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                javax.swing.SwingUtilities.invokeLater(() -> progressDialog.dispose());
            }
        }
    }
}
