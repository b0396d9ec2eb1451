// Stand-in for com.activeandroid.Configuration of the ActiveAndroid ORM (not served by any
// registry): the database name and version ActiveAndroid.initialize opens.
package com.activeandroid;

import android.content.Context;

public final class Configuration
{
	private Configuration(Context context, String databaseName, int databaseVersion)
	{
		this.context = context;
		this.databaseName = databaseName;
		this.databaseVersion = databaseVersion;
	}

	public Context getContext()
	{
		return context;
	}

	public String getDatabaseName()
	{
		return databaseName;
	}

	public int getDatabaseVersion()
	{
		return databaseVersion;
	}

	public static class Builder
	{
		public Builder(Context context)
		{
			this.context = context.getApplicationContext();
		}

		public Builder setDatabaseName(String databaseName)
		{
			this.databaseName = databaseName;
			return this;
		}

		public Builder setDatabaseVersion(int databaseVersion)
		{
			this.databaseVersion = databaseVersion;
			return this;
		}

		public Configuration create()
		{
			return new Configuration(context, databaseName, databaseVersion);
		}

		private final Context context;
		/**
		 * The defaults are fixed here, unlike ActiveAndroid, whose Builder first reads the
		 * AA_DB_NAME and AA_DB_VERSION manifest meta-data and falls back to these values only when
		 * they are absent.
		 */
		private String databaseName = "Application.db";
		private int databaseVersion = 1;
	}

	private final Context context;
	private final String databaseName;
	private final int databaseVersion;
}
