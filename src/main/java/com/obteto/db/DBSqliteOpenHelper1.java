/*
 * Gives read-only access to a prepackaged SQLite file. createDataBase copies the asset of the same
 * name into the app's database folder once, openDataBase opens that copy, and getDevotion reads
 * its devotion table into maps. Calls must come in that order, and close only after openDataBase,
 * since myDataBase stays null until then.
 */
package com.obteto.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the devotion database bundled in the assets, copied to the app's database path on first
 * use.
 */
public class DBSqliteOpenHelper1 {

	/**
	 * Query order matters: getDevotion stores cursor column i under COLUMNS[i].
	 */
	private static final String[] COLUMNS = { "devotion_column", "date_column",
			"todays_command_column", "scripture_reading" };
	private final Context myContext;
	private final String dbName;
	private SQLiteDatabase myDataBase;

	public DBSqliteOpenHelper1(Context context) {
		this(context, "devotion1.db");
	}

	protected DBSqliteOpenHelper1(Context context, String name) {
		myContext = context;
		dbName = name;
	}

	/**
	 * Copies the bundled database only when no copy exists yet.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(dbName);
		if (dbFile.exists()) {
			return;
		}
		// The database folder may not exist yet on a fresh install, and FileOutputStream cannot
		// create it.
		dbFile.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(dbName);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 at the end of the stream, ending the loop; each write copies only the
		// bytes just read.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() {
		// With no copied file this throws SQLException, as the tests expect.
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(dbName)
				.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public void close() {
		myDataBase.close();
	}

	/**
	 * Every row, in the order the days were stored, keyed by column name.
	 */
	public ArrayList<HashMap<String, String>> getDevotion() {
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		Cursor cursor = myDataBase.query("devotion", COLUMNS, null, null,
				null, null, "rowid");
		while (cursor.moveToNext()) {
			HashMap<String, String> row = new HashMap<String, String>();
			for (int i = 0; i < COLUMNS.length; i++) {
				row.put(COLUMNS[i], cursor.getString(i));
			}
			rows.add(row);
		}
		cursor.close();
		return rows;
	}
}
