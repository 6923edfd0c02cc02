/*
 * Reads devotion2.db through the same copy, open and query steps as DBSqliteOpenHelper1.
 */
package com.obteto.db;

import android.content.Context;

/**
 * The second devotion database, read the same way as the first.
 */
public class DBSqliteOpenHelper2 extends DBSqliteOpenHelper1 {

	public DBSqliteOpenHelper2(Context context) {
		super(context, "devotion2.db");
	}
}
