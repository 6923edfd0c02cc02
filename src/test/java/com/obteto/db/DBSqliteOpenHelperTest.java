/*
 * Checks the database helpers against the bundled files in Robolectric's app sandbox: row count
 * and order, one-time copying, and failure to open before copying.
 */
package com.obteto.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.SQLException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBSqliteOpenHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void readsEveryRowInDateOrder() throws Exception {
		DBSqliteOpenHelper2 helper = new DBSqliteOpenHelper2(context);
		helper.createDataBase();
		helper.openDataBase();
		ArrayList<HashMap<String, String>> rows = helper.getDevotion();
		// 366 rows: book 2 holds a leap year.
		assertEquals(366, rows.size());
		assertEquals("1-Jan", rows.get(0).get("date_column"));
		// Index 59 is 29-Feb: January's 31 rows and February's first 28 come before it.
		assertEquals("29-Feb", rows.get(59).get("date_column"));
		assertEquals("Reading for 31-Dec, book 2", rows.get(365).get("scripture_reading"));
		assertEquals("Command for 31-Dec, book 2", rows.get(365).get("todays_command_column"));
		assertEquals("Devotion for 31-Dec, book 2", rows.get(365).get("devotion_column"));
	}

	@Test
	public void copiesTheBundledDatabaseOnlyOnce() throws Exception {
		DBSqliteOpenHelper1 helper = new DBSqliteOpenHelper1(context);
		helper.createDataBase();
		File copy = context.getDatabasePath("devotion1.db");
		// Truncating the copy to zero bytes marks it; a second copy would refill it.
		new FileOutputStream(copy).close();
		helper.createDataBase();
		assertEquals(0, copy.length());
	}

	@Test(expected = SQLException.class)
	public void openingWithoutACopyFails() {
		// Nothing in this test copied devotion1.db, so the read-only open finds no file and
		// throws.
		new DBSqliteOpenHelper1(context).openDataBase();
	}
}
