-- Tables and columns the program reads and writes. Values are kept as text, as the code
-- stores them (dates 'yyyy-MM-dd', numbers checked with REGEXP/isNumeric and CAST).
-- Rows belong to a user: user_id is the last column (insertData appends it) and the key.
-- The server runs with lower_case_table_names=1 (the code writes names in mixed case).
-- The isNumeric function is created by the program (DatabaseHelper.createFunctionIsNum).

CREATE TABLE IF NOT EXISTS autoKode (id VARCHAR(20), Obat VARCHAR(20), saldoAwal VARCHAR(20), kategori VARCHAR(20),
  operator VARCHAR(20), Suplier VARCHAR(20), Karyawan VARCHAR(20), Sales VARCHAR(20), Dokter VARCHAR(20),
  Pelanggan VARCHAR(20), SaldoAwalPiutang VARCHAR(20), SaldoAwalHutang VARCHAR(20), stokOpname VARCHAR(20),
  no_pesanan VARCHAR(20), user_id VARCHAR(50), PRIMARY KEY (id, user_id));

CREATE TABLE IF NOT EXISTS ct (id VARCHAR(20) PRIMARY KEY, sn VARCHAR(50), reg VARCHAR(50), ses VARCHAR(20), user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS dApotek (kode VARCHAR(50), nama_apotek VARCHAR(255), text_header TEXT, header_nota TEXT,
  footer TEXT, text_total_harian VARCHAR(10), text_total_bulanan VARCHAR(10), banyak_transaksi_harian VARCHAR(10),
  banyak_transaksi_bulanan VARCHAR(10), nomor_wa_lap_online VARCHAR(50), sinkron_laporan VARCHAR(10),
  user_id VARCHAR(50), PRIMARY KEY (kode, user_id));

CREATE TABLE IF NOT EXISTS dOperator (kode CHAR(50) NOT NULL, username VARCHAR(100), password VARCHAR(100),
  level VARCHAR(50), keuangan VARCHAR(10), obat VARCHAR(10), atur_kolom VARCHAR(10), jendela_transaksi VARCHAR(10),
  stok_opname VARCHAR(10), barcode VARCHAR(10), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));

CREATE TABLE IF NOT EXISTS dObat (kode VARCHAR(50) NOT NULL, nama VARCHAR(255), barcode VARCHAR(100), kategori VARCHAR(100),
  stok VARCHAR(50), stok_min VARCHAR(50), satuan_beli VARCHAR(50), harga_beli VARCHAR(50),
  satuan_1 VARCHAR(50), isi_1 VARCHAR(50), harga_jual_1 VARCHAR(50), satuan_2 VARCHAR(50), isi_2 VARCHAR(50),
  harga_jual_2 VARCHAR(50), satuan_3 VARCHAR(50), isi_3 VARCHAR(50), harga_jual_3 VARCHAR(50),
  satuan_4 VARCHAR(50), isi_4 VARCHAR(50), harga_jual_4 VARCHAR(50), expired VARCHAR(20),
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));

CREATE TABLE IF NOT EXISTS dBarang (kode VARCHAR(50), nama VARCHAR(255), user_id VARCHAR(50));
CREATE TABLE IF NOT EXISTS tDataBarang (kode VARCHAR(50), nama VARCHAR(255), tanggal VARCHAR(20), user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS dSuplier (kode VARCHAR(50) NOT NULL, nama VARCHAR(255), alamat VARCHAR(255), telepon VARCHAR(50),
  keterangan VARCHAR(255), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));
CREATE TABLE IF NOT EXISTS dPelanggan LIKE dSuplier;
CREATE TABLE IF NOT EXISTS dSales LIKE dSuplier;
CREATE TABLE IF NOT EXISTS dDokter LIKE dSuplier;
CREATE TABLE IF NOT EXISTS dKaryawan LIKE dSuplier;

CREATE TABLE IF NOT EXISTS combosatuanbeli (kode VARCHAR(50), nama VARCHAR(100) NOT NULL, user_id VARCHAR(50) NOT NULL,
  PRIMARY KEY (nama, user_id));
CREATE TABLE IF NOT EXISTS combosatuanjual LIKE combosatuanbeli;
CREATE TABLE IF NOT EXISTS combokategoriobat LIKE combosatuanbeli;
CREATE TABLE IF NOT EXISTS comboKategoriPemasukan (kode VARCHAR(50), nama VARCHAR(100), user_id VARCHAR(50));
CREATE TABLE IF NOT EXISTS comboKategoriPengeluaran LIKE comboKategoriPemasukan;
CREATE TABLE IF NOT EXISTS comboJenisKas LIKE comboKategoriPemasukan;
CREATE TABLE IF NOT EXISTS comboTunaiKredit LIKE comboKategoriPemasukan;
CREATE TABLE IF NOT EXISTS comboAlasan LIKE comboKategoriPemasukan;

CREATE TABLE IF NOT EXISTS tPembelian (faktur VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(20), suplier VARCHAR(255),
  tunai_kredit VARCHAR(20), status VARCHAR(20), diskon VARCHAR(50), total VARCHAR(50), operator VARCHAR(100),
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (faktur, user_id));
CREATE TABLE IF NOT EXISTS tPembelianPending (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), suplier VARCHAR(255),
  total VARCHAR(50), operator VARCHAR(100), user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS tPenjualan (faktur VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(20), pelanggan VARCHAR(255),
  dokter VARCHAR(255), jenis_penjualan VARCHAR(20), tunai_kredit VARCHAR(20), status VARCHAR(20), diskon VARCHAR(50),
  total VARCHAR(50), total_harga_beli VARCHAR(50), total_laba VARCHAR(50), operator VARCHAR(100),
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (faktur, user_id));
CREATE TABLE IF NOT EXISTS tPenjualanPending (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), pelanggan VARCHAR(255),
  total VARCHAR(50), operator VARCHAR(100), user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS tPembelianDetail (faktur VARCHAR(50), tanggal VARCHAR(20), kode VARCHAR(50), nama VARCHAR(255),
  jumlah VARCHAR(50), satuan VARCHAR(50), harga VARCHAR(50), diskon VARCHAR(50), total VARCHAR(50),
  no_batch VARCHAR(50), expired VARCHAR(20), user_id VARCHAR(50), INDEX (faktur), INDEX (kode));
CREATE TABLE IF NOT EXISTS tPembelianPendingDetail LIKE tPembelianDetail;
CREATE TABLE IF NOT EXISTS tPenjualanDetail (faktur VARCHAR(50), tanggal VARCHAR(20), kode VARCHAR(50), nama VARCHAR(255),
  jumlah VARCHAR(50), satuan VARCHAR(50), harga VARCHAR(50), harga_beli VARCHAR(50), diskon VARCHAR(50),
  total VARCHAR(50), no_batch VARCHAR(50), expired VARCHAR(20), user_id VARCHAR(50), INDEX (faktur), INDEX (kode));
CREATE TABLE IF NOT EXISTS tPenjualanPendingDetail LIKE tPenjualanDetail;

CREATE TABLE IF NOT EXISTS tReturPembelian (no_retur VARCHAR(50) NOT NULL, faktur VARCHAR(50), tanggal VARCHAR(20),
  waktu VARCHAR(20), total_retur VARCHAR(50), total_dibayar VARCHAR(50), total_mengurangi_hutang VARCHAR(50),
  keterangan VARCHAR(255), operator VARCHAR(100), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (no_retur, user_id));
CREATE TABLE IF NOT EXISTS tReturPenjualan (no_retur VARCHAR(50) NOT NULL, faktur VARCHAR(50), tanggal VARCHAR(20),
  waktu VARCHAR(20), total_retur VARCHAR(50), total_dibayar VARCHAR(50), total_mengurangi_piutang VARCHAR(50),
  keterangan VARCHAR(255), operator VARCHAR(100), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (no_retur, user_id));
CREATE TABLE IF NOT EXISTS tReturPembelianDetail (no_retur VARCHAR(50), faktur VARCHAR(20), tanggal VARCHAR(20),
  kode VARCHAR(50), nama VARCHAR(255), jumlah VARCHAR(50), satuan VARCHAR(50), harga VARCHAR(50), total VARCHAR(50),
  user_id VARCHAR(50), INDEX (no_retur));
CREATE TABLE IF NOT EXISTS tReturPenjualanDetail LIKE tReturPembelianDetail;

CREATE TABLE IF NOT EXISTS keluarMasuk (kode VARCHAR(50), faktur VARCHAR(50), tanggal VARCHAR(20), masuk VARCHAR(50),
  keluar VARCHAR(50), sisa VARCHAR(50), keterangan VARCHAR(255), no_batch VARCHAR(50), user_id VARCHAR(50),
  INDEX (kode), INDEX (faktur), INDEX tanggal (tanggal));

CREATE TABLE IF NOT EXISTS tHutang (faktur VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(20), suplier VARCHAR(255),
  jatuh_tempo VARCHAR(20), tagihan_awal VARCHAR(50), telah_dibayar VARCHAR(50), Sisa VARCHAR(50), status VARCHAR(20),
  operator VARCHAR(100), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (faktur, user_id));
CREATE TABLE IF NOT EXISTS tPiutang (faktur VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(20), pelanggan VARCHAR(255),
  jatuh_tempo VARCHAR(20), tagihan_awal VARCHAR(50), telah_dibayar VARCHAR(50), Sisa VARCHAR(50), status VARCHAR(20),
  operator VARCHAR(100), user_id VARCHAR(50) NOT NULL, PRIMARY KEY (faktur, user_id));
CREATE TABLE IF NOT EXISTS tHutangPiutang (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), jenis VARCHAR(20),
  total VARCHAR(50), keterangan VARCHAR(255), operator VARCHAR(100), user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS tBiaya (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), kategori VARCHAR(100),
  total VARCHAR(50), keterangan VARCHAR(255), operator VARCHAR(100), user_id VARCHAR(50));
CREATE TABLE IF NOT EXISTS tCashflow (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), jenis VARCHAR(20),
  kategori VARCHAR(100), pemasukan VARCHAR(50), pengeluaran VARCHAR(50), keterangan VARCHAR(255), operator VARCHAR(100),
  user_id VARCHAR(50));

CREATE TABLE IF NOT EXISTS pSaldoAwal (kode VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(50), kode_obat VARCHAR(50),
  nama VARCHAR(255), jumlah VARCHAR(50), satuan VARCHAR(50), harga VARCHAR(50), total VARCHAR(50), keterangan VARCHAR(255),
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));
CREATE TABLE IF NOT EXISTS pStokOpname (kode VARCHAR(50) NOT NULL, tanggal VARCHAR(20), waktu VARCHAR(20), kode_obat VARCHAR(50),
  nama VARCHAR(255), stok_sistem VARCHAR(50), stok_fisik VARCHAR(50), selisih VARCHAR(50), satuan VARCHAR(50),
  harga VARCHAR(50), total_selisih VARCHAR(50), keterangan VARCHAR(255), operator VARCHAR(100),
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));
CREATE TABLE IF NOT EXISTS pSaldoAwalHutang (kode VARCHAR(50), tanggal VARCHAR(20), faktur VARCHAR(50), jatuh_tempo VARCHAR(20),
  nama VARCHAR(255), total VARCHAR(50),
  keterangan VARCHAR(255), user_id VARCHAR(50));
CREATE TABLE IF NOT EXISTS pSaldoAwalPiutang LIKE pSaldoAwalHutang;

-- Settings rows: one column per setting key (the program adds missing columns with addColumn).
CREATE TABLE IF NOT EXISTS aturKolom (kode VARCHAR(50) NOT NULL, dObat TEXT, dObat_req TEXT, tPenjualan TEXT,
  user_id VARCHAR(50) NOT NULL, PRIMARY KEY (kode, user_id));
-- The one row (kode 'aturKolom') whose columns hold the visible-column flags of each list.
INSERT IGNORE INTO aturKolom (kode, user_id) VALUES ('aturKolom', '1');
CREATE TABLE IF NOT EXISTS checkBoxEditing (kategori VARCHAR(50), stok_minus VARCHAR(10), angka_pembulatan VARCHAR(10),
  user_id VARCHAR(50));
-- The two editing rows the settings and the sale form read: row 0 pembelian, row 1 penjualan.
INSERT INTO checkBoxEditing (kategori, stok_minus, angka_pembulatan, user_id) SELECT 'pembelian', 'false', '0', '1'
  FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM checkBoxEditing WHERE kategori = 'pembelian' AND user_id = '1');
INSERT INTO checkBoxEditing (kategori, stok_minus, angka_pembulatan, user_id) SELECT 'penjualan', 'false', '0', '1'
  FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM checkBoxEditing WHERE kategori = 'penjualan' AND user_id = '1');
-- The saved date range of each report of app.ReportFrame: rows 'awal'/'akhir', one column per report.
CREATE TABLE IF NOT EXISTS filterTanggal (tanggal VARCHAR(20), Penjualan VARCHAR(20), PenjualanDetail VARCHAR(20),
  Pembelian VARCHAR(20), PembelianDetail VARCHAR(20), Hutang VARCHAR(20), Piutang VARCHAR(20), Biaya VARCHAR(20),
  Cashflow VARCHAR(20), StokOpname VARCHAR(20), user_id VARCHAR(50));
INSERT INTO filterTanggal (tanggal, user_id) SELECT 'awal', '1' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM filterTanggal WHERE tanggal = 'awal' AND user_id = '1');
INSERT INTO filterTanggal (tanggal, user_id) SELECT 'akhir', '1' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM filterTanggal WHERE tanggal = 'akhir' AND user_id = '1');

-- The operator to log in with (user id "1", DatabaseHelper.userId before anything else sets it).
INSERT IGNORE INTO dOperator (kode, username, password, level, keuangan, obat, atur_kolom, jendela_transaksi,
  stok_opname, barcode, user_id) VALUES ('Master', 'Master', 'Master', 'Admin', 'true', 'true', 'true', 'true', 'true', 'true', '1');
-- Last generated codes (DatabaseHelper.getGenerateNewId): new operators get OPR0001, OPR0002, ...
INSERT IGNORE INTO autoKode (id, operator, user_id) VALUES ('1', 'OPR0000', '1');
-- cash categories get KTG0001, KTG0002, ...
UPDATE autoKode SET kategori = 'KTG0000' WHERE id = '1' AND user_id = '1' AND kategori IS NULL;
-- supplier opening debts (ui.SaldoPanel) get SAH0001, SAH0002, ...
UPDATE autoKode SET SaldoAwalHutang = 'SAH0000' WHERE id = '1' AND user_id = '1' AND SaldoAwalHutang IS NULL;
-- The two cash types (Jenis Kas) of the category dialog and the cash flow form.
INSERT INTO comboJenisKas (kode, nama, user_id) SELECT 'JK1', 'Pemasukan', '1' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM comboJenisKas WHERE nama = 'Pemasukan' AND user_id = '1');
INSERT INTO comboJenisKas (kode, nama, user_id) SELECT 'JK2', 'Pengeluaran', '1' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM comboJenisKas WHERE nama = 'Pengeluaran' AND user_id = '1');
