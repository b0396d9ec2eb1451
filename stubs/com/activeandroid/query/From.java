// Stand-in for com.activeandroid.query.From of the ActiveAndroid ORM (not served by any registry):
// builds "SELECT * FROM table [WHERE ...] [ORDER BY ...] [LIMIT n]" with bound arguments and runs
// it. Like the library, each call adds to this same query and returns it.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From
{
	From(Class<? extends Model> type)
	{
		this.type = type;
	}

	/**
	 * A clause after an earlier one is joined with " AND ".
	 */
	public From where(String clause, Object... args)
	{
		if (where.length() > 0)
		{
			where.append(" AND ");
		}
		where.append(clause);
		addArguments(args);
		return this;
	}

	public From and(String clause, Object... args)
	{
		return where(clause, args);
	}

	/**
	 * A clause after an earlier one is joined with " OR "; no parentheses are added.
	 */
	public From or(String clause, Object... args)
	{
		if (where.length() > 0)
		{
			where.append(" OR ");
		}
		where.append(clause);
		addArguments(args);
		return this;
	}

	public From orderBy(String orderBy)
	{
		this.orderBy = orderBy;
		return this;
	}

	public From limit(int limit)
	{
		this.limit = String.valueOf(limit);
		return this;
	}

	public String toSql()
	{
		StringBuilder sql = new StringBuilder("SELECT * FROM ");
		sql.append(TableInfo.get(type).getTableName());
		if (where.length() > 0)
		{
			sql.append(" WHERE ").append(where);
		}
		if (orderBy != null)
		{
			sql.append(" ORDER BY ").append(orderBy);
		}
		if (limit != null)
		{
			sql.append(" LIMIT ").append(limit);
		}
		return sql.toString();
	}

	/**
	 * New instances of the queried class, one per row, never null.
	 */
	public <T extends Model> List<T> execute()
	{
		TableInfo table = TableInfo.get(type);
		List<T> result = new ArrayList<T>();
		Cursor cursor = table.open().rawQuery(toSql(), arguments.toArray(new String[arguments.size()]));
		try
		{
			while (cursor.moveToNext())
			{
				result.add(table.<T>load(cursor));
			}
		}
		finally
		{
			cursor.close();
		}
		return result;
	}

	private void addArguments(Object[] args)
	{
		for (Object arg : args)
		{
			if (arg instanceof Boolean)
			{
				arguments.add(((Boolean) arg).booleanValue() ? "1" : "0");
			}
			else if (arg instanceof Model)
			{
				arguments.add(String.valueOf(((Model) arg).getId()));
			}
			else
			{
				arguments.add(String.valueOf(arg));
			}
		}
	}

	private final Class<? extends Model> type;
	private final StringBuilder where = new StringBuilder();
	private final List<String> arguments = new ArrayList<String>();
	private String orderBy;
	private String limit;
}
