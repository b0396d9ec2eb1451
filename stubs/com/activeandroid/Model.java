// Stand-in for com.activeandroid.Model of the ActiveAndroid ORM (not served by any registry): a row
// of the table named by @Table on the class (or its nearest annotated superclass), with the @Column
// fields as columns and the id in the table's id column.
package com.activeandroid;

import android.content.ContentValues;

/**
 * Equality is identity; ActiveAndroid's Model compares table and id.
 */
public abstract class Model
{
	public Model()
	{
	}

	public final Long getId()
	{
		return id;
	}

	public final void setId(Long id)
	{
		this.id = id;
	}

	/**
	 * Inserts the row when the id is null (the id becomes the new rowid, or -1 when the insert
	 * fails), else updates the row with this id. Returns the id.
	 */
	public final Long save()
	{
		TableInfo table = TableInfo.get(getClass());
		ContentValues values = table.toValues(this);
		if (id == null)
		{
			id = Long.valueOf(table.open().insert(table.getTableName(), null, values));
		}
		else
		{
			table.open().update(table.getTableName(), values, table.getIdName() + "=?",
					new String[] { id.toString() });
		}
		return id;
	}

	private Long id;
}
