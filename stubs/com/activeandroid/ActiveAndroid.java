// Stand-in for com.activeandroid.ActiveAndroid of the ActiveAndroid ORM (not served by any
// registry): opens one SQLite database per configured name through android.database.sqlite and
// runs transactions on it. No model list is registered: each model's table is created on first use.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveAndroid
{
	private ActiveAndroid()
	{
	}

	/**
	 * Opens (or creates) the database named by the configuration. Does nothing when a database is
	 * already open: dispose() first to switch.
	 */
	public static synchronized void initialize(Configuration configuration)
	{
		if (helper != null)
		{
			return;
		}
		SQLiteOpenHelper opened = new SQLiteOpenHelper(configuration.getContext(),
				configuration.getDatabaseName(), null, configuration.getDatabaseVersion())
		{
			@Override
			public void onCreate(SQLiteDatabase db)
			{
			}

			// A version rise runs none of the asset migration scripts here, unlike ActiveAndroid,
			// which runs them on upgrade.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
			{
			}
		};
		database = opened.getWritableDatabase();
		helper = opened;
	}

	/**
	 * Closes the open database and forgets it; safe when none is open.
	 */
	public static synchronized void dispose()
	{
		if (helper != null)
		{
			helper.close();
		}
		helper = null;
		database = null;
		createdTables.clear();
	}

	public static synchronized SQLiteDatabase getDatabase()
	{
		if (database == null)
		{
			throw new IllegalStateException("ActiveAndroid is not initialized");
		}
		return database;
	}

	public static void beginTransaction()
	{
		getDatabase().beginTransaction();
	}

	public static void setTransactionSuccessful()
	{
		getDatabase().setTransactionSuccessful();
	}

	public static void endTransaction()
	{
		getDatabase().endTransaction();
	}

	/**
	 * The open database, with the table of the given model created if this is its first use.
	 */
	static SQLiteDatabase openTable(TableInfo table)
	{
		// The statement runs outside the class lock, so a transaction on another thread cannot
		// deadlock with it; CREATE TABLE IF NOT EXISTS may safely run twice.
		SQLiteDatabase db = getDatabase();
		if (!createdTables.contains(table.getTableName()))
		{
			db.execSQL(table.getCreateSql());
			createdTables.add(table.getTableName());
		}
		return db;
	}

	private static SQLiteOpenHelper helper;
	private static SQLiteDatabase database;
	private static final Set<String> createdTables = ConcurrentHashMap.newKeySet();
}
