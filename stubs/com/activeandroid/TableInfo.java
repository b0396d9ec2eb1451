// Part of the stand-in for the ActiveAndroid ORM (not served by any registry), after its
// com.activeandroid.TableInfo: a model class's table name, id column and @Column fields, read by
// reflection, and the conversion of their values to and from SQLite rows.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo
{
	/**
	 * The table is named by @Table on the class or its nearest annotated superclass, so
	 * unannotated subclasses share their parent's table; the columns are the @Column fields of
	 * the class and all its superclasses.
	 */
	private TableInfo(Class<?> type)
	{
		this.type = type;
		Table table = null;
		for (Class<?> c = type; c != null && table == null; c = c.getSuperclass())
		{
			table = c.getAnnotation(Table.class);
		}
		if (table == null)
		{
			// In this stub a model class with no @Table anywhere in its hierarchy throws.
			// ActiveAndroid's TableInfo instead names the table after the class's simple name and
			// keeps the default id column "Id".
			throw new IllegalArgumentException(type.getName() + " has no @Table");
		}
		tableName = table.name();
		idName = table.id();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				Column column = field.getAnnotation(Column.class);
				if (column == null || Modifier.isStatic(field.getModifiers()))
				{
					continue;
				}
				field.setAccessible(true);
				String name = column.name().length() > 0 ? column.name() : field.getName();
				if (!columns.containsKey(name))
				{
					columns.put(name, field);
				}
			}
		}
	}

	public static TableInfo get(Class<?> type)
	{
		TableInfo info = tables.get(type);
		if (info == null)
		{
			info = new TableInfo(type);
			tables.put(type, info);
		}
		return info;
	}

	public String getTableName()
	{
		return tableName;
	}

	public String getIdName()
	{
		return idName;
	}

	/**
	 * The open database, with this table created if this is its first use there.
	 */
	public SQLiteDatabase open()
	{
		return ActiveAndroid.openTable(this);
	}

	String getCreateSql()
	{
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (")
				.append(idName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Map.Entry<String, Field> column : columns.entrySet())
		{
			sql.append(", ").append(column.getKey()).append(' ')
					.append(sqlType(column.getValue().getType()));
		}
		return sql.append(')').toString();
	}

	ContentValues toValues(Model model)
	{
		ContentValues values = new ContentValues();
		try
		{
			for (Map.Entry<String, Field> column : columns.entrySet())
			{
				String name = column.getKey();
				Object value = column.getValue().get(model);
				if (value == null)
				{
					values.putNull(name);
				}
				else if (value instanceof String)
				{
					values.put(name, (String) value);
				}
				else if (value instanceof byte[])
				{
					values.put(name, (byte[]) value);
				}
				else if (value instanceof Boolean)
				{
					values.put(name, ((Boolean) value).booleanValue() ? 1 : 0);
				}
				else if (value instanceof Character)
				{
					values.put(name, value.toString());
				}
				else if (value instanceof Double || value instanceof Float)
				{
					values.put(name, ((Number) value).doubleValue());
				}
				else
				{
					values.put(name, ((Number) value).longValue());
				}
			}
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		return values;
	}

	/**
	 * A new instance of this table's class, filled from the cursor's current row, id included.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Model> T load(Cursor cursor)
	{
		try
		{
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			T model = (T) constructor.newInstance();
			int idIndex = cursor.getColumnIndex(idName);
			if (idIndex >= 0 && !cursor.isNull(idIndex))
			{
				model.setId(Long.valueOf(cursor.getLong(idIndex)));
			}
			for (Map.Entry<String, Field> column : columns.entrySet())
			{
				int index = cursor.getColumnIndex(column.getKey());
				if (index < 0)
				{
					continue;
				}
				Field field = column.getValue();
				Class<?> fieldType = field.getType();
				if (cursor.isNull(index))
				{
					if (!fieldType.isPrimitive())
					{
						field.set(model, null);
					}
					continue;
				}
				field.set(model, read(cursor, index, fieldType));
			}
			return model;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Object read(Cursor cursor, int index, Class<?> fieldType)
	{
		if (fieldType == String.class)
		{
			return cursor.getString(index);
		}
		if (fieldType == byte[].class)
		{
			return cursor.getBlob(index);
		}
		if (fieldType == boolean.class || fieldType == Boolean.class)
		{
			return Boolean.valueOf(cursor.getLong(index) != 0);
		}
		if (fieldType == char.class || fieldType == Character.class)
		{
			String s = cursor.getString(index);
			return Character.valueOf(s.length() > 0 ? s.charAt(0) : '\0');
		}
		if (fieldType == double.class || fieldType == Double.class)
		{
			return Double.valueOf(cursor.getDouble(index));
		}
		if (fieldType == float.class || fieldType == Float.class)
		{
			return Float.valueOf(cursor.getFloat(index));
		}
		if (fieldType == long.class || fieldType == Long.class)
		{
			return Long.valueOf(cursor.getLong(index));
		}
		if (fieldType == int.class || fieldType == Integer.class)
		{
			return Integer.valueOf(cursor.getInt(index));
		}
		if (fieldType == short.class || fieldType == Short.class)
		{
			return Short.valueOf(cursor.getShort(index));
		}
		return Byte.valueOf((byte) cursor.getInt(index));
	}

	private static String sqlType(Class<?> fieldType)
	{
		if (fieldType == String.class || fieldType == char.class || fieldType == Character.class)
		{
			return "TEXT";
		}
		if (fieldType == byte[].class)
		{
			return "BLOB";
		}
		if (fieldType == double.class || fieldType == Double.class || fieldType == float.class
				|| fieldType == Float.class)
		{
			return "REAL";
		}
		if (fieldType == long.class || fieldType == Long.class || fieldType == int.class
				|| fieldType == Integer.class || fieldType == short.class || fieldType == Short.class
				|| fieldType == byte.class || fieldType == Byte.class || fieldType == boolean.class
				|| fieldType == Boolean.class)
		{
			return "INTEGER";
		}
		// Any other field type throws here, and this surfaces when the create statement is first
		// built. ActiveAndroid gives enums, Model references and types such as Date columns
		// through its enum handling and type serializers.
		throw new IllegalArgumentException("no column type for " + fieldType.getName());
	}

	private final Class<?> type;
	private final String tableName;
	private final String idName;
	private final Map<String, Field> columns = new LinkedHashMap<String, Field>();
	private static final Map<Class<?>, TableInfo> tables = new ConcurrentHashMap<Class<?>, TableInfo>();
}
