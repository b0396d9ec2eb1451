/*
 * Copies and reads files through an 8 KB buffer and renames with replacement; read and write
 * errors come back as false or null rather than exceptions, and streams are closed quietly.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具
 */
public final class FileUtils
{
	/**
	 * Copies src over dst; false if either side fails.
	 */
	public static boolean copy(File src, File dst)
	{
		InputStream in = null;
		OutputStream out = null;
		try
		{
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);
			// Only len bytes of each read are written, since the last read usually fills the
			// buffer partly.
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1)
			{
				out.write(buf, 0, len);
			}
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			// Runs on success and failure alike; close skips a null stream, which covers an open
			// that failed.
			close(in);
			close(out);
		}
	}

	/**
	 * The whole file, or null if it cannot be read.
	 */
	public static byte[] readBytes(String path)
	{
		InputStream in = null;
		try
		{
			in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1)
			{
				out.write(buf, 0, len);
			}
			return out.toByteArray();
		}
		catch (IOException e)
		{
			return null;
		}
		finally
		{
			close(in);
		}
	}

	/**
	 * Renames from to to, replacing an existing to.
	 */
	public static boolean renameFile(String from, String to)
	{
		File src = new File(from);
		if (!src.exists())
		{
			return false;
		}
		File dst = new File(to);
		if (dst.exists())
		{
			// Deleted first because renameTo may not replace an existing file; renameTo's result
			// alone decides the return.
			dst.delete();
		}
		return src.renameTo(dst);
	}

	private static void close(java.io.Closeable c)
	{
		if (c != null)
		{
			try
			{
				// A close error is swallowed so it cannot override the result already chosen.
				c.close();
			}
			catch (IOException e)
			{
			}
		}
	}
}
