package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要与文件名工具
 */
public final class FileNameUtils
{
	/**
	 * The password digest sent at register and login: MD5 of the UTF-8 bytes, lowercase hex.
	 */
	public static String encrypt(String text)
	{
		return md5Hex(text);
	}

	/**
	 * A file-system-safe name for a URL, the same for the same URL (MD5 hex).
	 */
	public static String toFileName(String url)
	{
		return md5Hex(url);
	}

	private static String md5Hex(String text)
	{
		// Null in gives null out.
		if (text == null)
		{
			return null;
		}
		try
		{
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest)
			{
				// High nibble, then low. The mask after the shift drops the sign extension, so
				// byte 0xAB gives "ab".
				sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
			}
			return sb.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			// MD5 and UTF-8 are required on every Java platform, so neither catch is expected to
			// run.
			throw new IllegalStateException(e);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static final char[] HEX = "0123456789abcdef".toCharArray();
}
