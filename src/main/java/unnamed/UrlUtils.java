package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片与地址工具: the temp picture file, decoding, scaling, saving, and the pick/crop intents.
 */
public final class UrlUtils
{
	/**
	 * The one temp picture file (always the same path), with its directory created. Pickers,
	 * the camera and the cropper write into it.
	 */
	public static File createImageFile()
	{
		// Always the same path, so each new picture overwrites the last one.
		File dir = new File(AppPaths.IMAGE_DIR);
		if (!dir.exists())
		{
			dir.mkdirs();
		}
		return new File(dir, TEMP_IMAGE_NAME);
	}

	/**
	 * Decodes the picture at path downsampled and scaled to fit maxWidth x maxHeight, then, while
	 * its JPEG is over maxKb kilobytes, recompresses it at a lower quality (质量压缩). Null if the
	 * file is not a picture.
	 */
	public static Bitmap decodeSampledBitmap(String path, float maxWidth, float maxHeight, int maxKb)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size and allocates no pixels.
		options.inJustDecodeBounds = true;
		decodeFile(path, options);
		// Covers a missing file as well as one that is not a picture.
		if (options.outWidth <= 0 || options.outHeight <= 0)
		{
			return null;
		}
		int sample = 1;
		// The largest power of two that keeps both sides at or above the target. 4000x3000 into
		// 800x600 gives 4 (1000x750), not 8 (500x375).
		while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight)
		{
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = decodeFile(path, options);
		if (bitmap == null)
		{
			return null;
		}
		// The exact fit. 1000x750 into 800x600 gives 0.8, so 800x600. A scale of 1 or more leaves
		// the bitmap unscaled, never enlarged.
		float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
		if (scale < 1f)
		{
			int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
			int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
			// createScaledBitmap can return the source itself. Recycling it then would destroy the
			// result.
			if (scaled != bitmap)
			{
				bitmap.recycle();
				bitmap = scaled;
			}
		}
		// A maxKb of 0 or less skips the size limit.
		if (maxKb > 0)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int quality = 100;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			// Steps of 10 down to 10, so at most 9 re-encodes. A picture still over maxKb at
			// quality 10 is kept at that quality.
			while (out.size() > maxKb * 1024 && quality > 10)
			{
				quality -= 10;
				out.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			}
			// The returned bitmap is the decoded JPEG, so its pixels carry the loss. At quality
			// 100 the scaled bitmap is returned as is.
			if (quality < 100)
			{
				Bitmap compressed = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
				if (compressed != null)
				{
					// If decoding fails, the uncompressed bitmap is kept.
					bitmap.recycle();
					bitmap = compressed;
				}
			}
		}
		return bitmap;
	}

	/**
	 * Decodes the picture behind a content: or file: Uri; null if it cannot be read.
	 */
	public static Bitmap decodeBitmap(Uri uri, ContentResolver resolver)
	{
		InputStream in = null;
		try
		{
			in = resolver.openInputStream(uri);
			return BitmapFactory.decodeStream(in);
		}
		catch (Exception e)
		{
			// Any failure gives null, including a SecurityException from the provider.
			return null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Scales bitmap to width x height with corners rounded by radius (half the size gives a
	 * circle). Null for a null bitmap.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float radius, int width, int height)
	{
		if (bitmap == null || width <= 0 || height <= 0)
		{
			return null;
		}
		// ARGB, so the area outside the rounded rectangle stays transparent.
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix matrix = new Matrix();
		// Width and height are scaled independently, so a source of another aspect is stretched.
		matrix.setScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		shader.setLocalMatrix(matrix);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint.setShader(shader);
		canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
		return output;
	}

	/**
	 * Writes bitmap to path as a JPEG (quality 100), or as a PNG if it has transparency (a round
	 * avatar's corners), creating the directory; false on failure or a null bitmap.
	 */
	public static boolean saveBitmap(Bitmap bitmap, String path)
	{
		if (bitmap == null || path == null)
		{
			return false;
		}
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists())
		{
			dir.mkdirs();
		}
		FileOutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
			// hasAlpha holds for ARGB_8888 bitmaps such as scaleBitmap's output, so those are
			// written as PNG even under a .jpg path.
			return bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Picks a picture from the gallery into output; with crop, the picker crops it first. An
	 * aspect or size of -1 is left unset.
	 */
	public static Intent buildPickCropIntent(Uri output, boolean crop, int aspectX, int aspectY, int outputX,
			int outputY)
	{
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		if (crop)
		{
			putCropExtras(intent, aspectX, aspectY, outputX, outputY);
		}
		putOutputExtras(intent, output);
		return intent;
	}

	/**
	 * Crops the picture at uri (a camera shot) and writes the result back to uri. An aspect or size
	 * of -1 is left unset.
	 */
	public static Intent getCameraCropIntent(Uri uri, boolean crop, int aspectX, int aspectY, int outputX,
			int outputY)
	{
		// Not part of the public SDK. On a device with no activity for it, starting the intent
		// fails.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		if (crop)
		{
			putCropExtras(intent, aspectX, aspectY, outputX, outputY);
		}
		// The output is the input uri, so the crop replaces the shot.
		putOutputExtras(intent, uri);
		return intent;
	}

	/**
	 * The URL to load a post picture from: absolute URLs as they are, a relative path against the
	 * picture host.
	 */
	public static String resolveUrl(String url)
	{
		// Null, "" and absolute URLs come back unchanged.
		if (TextUtils.isEmpty(url) || url.contains("://"))
		{
			return url;
		}
		try
		{
			// Resolved like a link. Because PICTURE_HOST's path is "/", both "pic/a.jpg" and
			// "/pic/a.jpg" end up under the host root.
			return new URL(new URL(PICTURE_HOST), url).toString();
		}
		catch (MalformedURLException e)
		{
			// A path that cannot be resolved is returned as given.
			return url;
		}
	}

	/**
	 * BitmapFactory.decodeStream over a FileInputStream; null if the file cannot be read.
	 */
	private static Bitmap decodeFile(String path, BitmapFactory.Options options)
	{
		InputStream in = null;
		try
		{
			in = new FileInputStream(path);
			// With inJustDecodeBounds set this returns null and only fills options.
			return BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			return null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	private static void putCropExtras(Intent intent, int aspectX, int aspectY, int outputX, int outputY)
	{
		intent.putExtra("crop", "true");
		// Each pair is set only when both values are positive, so -1 or 0 in either leaves it
		// unset.
		if (aspectX > 0 && aspectY > 0)
		{
			intent.putExtra("aspectX", aspectX);
			intent.putExtra("aspectY", aspectY);
		}
		if (outputX > 0 && outputY > 0)
		{
			intent.putExtra("outputX", outputX);
			intent.putExtra("outputY", outputY);
		}
		intent.putExtra("scale", true);
	}

	private static void putOutputExtras(Intent intent, Uri output)
	{
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		// The result goes to EXTRA_OUTPUT rather than coming back as a bitmap in the result
		// intent.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
	}

	private static final String TEMP_IMAGE_NAME = "temp.jpg";
	/** 上传图片的地址所在的主机 */
	private static final String PICTURE_HOST = "http://api.example/";
}
