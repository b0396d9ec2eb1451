/*
 * Groups static helpers for the app's network and text work: decoding server protocol messages and
 * pairing them with pending requests, form posts, multipart file uploads, RSA signing, asset
 * reading, and small counting and id functions. Its instance side fills a CustomListView by hand:
 * subclasses supply getItemCount and createItemView, attachListView builds the children, and the
 * two listener setters, which need a list already attached, wire each child with its index. The
 * listeners are stored so that a later attachListView reapplies them to the new children.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.custom.vg.list.CustomListView;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

	private com.custom.vg.list.CustomListView listView;

	/**
	 * Kept so attachListView can reapply it after rebuilding the children.
	 */
	private Clearable clickListener;

	private Clearable longClickListener;

	/**
	 * Returns null for null or empty input or for bytes that fail to parse; otherwise pairs the
	 * decoded reply with the request it answers.
	 */
	public static synchronized MessagePair parseMessage(byte[] data,
			MessageDispatcher paramMessageDispatcher) {
		if ((data != null) && (data.length > 0))
			try {
				PbServiceMsgNew$FromServiceMsg fromServiceMsg = PbServiceMsgNew$FromServiceMsg.parseFrom(data);
				PbServiceMsgNew$ToServiceMsg toServiceMsg;
				// The sequence number in this head is what links the reply to its request below.
				PbServiceMsgNew$Head head = fromServiceMsg.getHead();
				// heartbeats and pushed messages have no pending request
				if ((!head.getCmd().equals("heart"))
						&& (!head.getCmd().equals("pushmsg")))
					toServiceMsg = paramMessageDispatcher.sender
							.removeCallback(fromServiceMsg.getHead().getSeq());
				else
					toServiceMsg = null;
				return new MessagePair(toServiceMsg, fromServiceMsg);
			} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
				localInvalidProtocolBufferException.printStackTrace();
			}
		return null;
	}

	/**
	 * Caps the shown count: 1000 gives "999+", while 999 gives "999".
	 */
	public static String formatCount(long paramLong) {
		if (paramLong > 999L)
			return "999+";
		return String.valueOf(paramLong);
	}

	/**
	 * Reads a whole asset in 1 KB chunks and decodes it with the platform default charset; returns
	 * null if the asset is missing or a read fails.
	 */
	public static String readAssetText(Context paramContext,
			String paramString) {
		String text = null;
		InputStream localInputStream = null;
		try {
			localInputStream = paramContext.getAssets().open(paramString);
			if (localInputStream != null) {
				byte[] arrayOfByte = new byte[1024];
				ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
				while (true) {
					int i = localInputStream.read(arrayOfByte);
					if (i == -1)
						break;
					localByteArrayOutputStream.write(arrayOfByte, 0, i);
				}
				localInputStream.close();
				localByteArrayOutputStream.close();
				text = new String(localByteArrayOutputStream.toByteArray());
			}
			return text;
		} catch (FileNotFoundException localFileNotFoundException) {
			localFileNotFoundException.printStackTrace();
			return text;
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
			return text;
		} finally {
			if (localInputStream != null)
				try {
					localInputStream.close();
				} catch (IOException localIOException3) {
					localIOException3.printStackTrace();
				}
		}

	}

	/**
	 * Signs the UTF-8 bytes of paramString1 with SHA1withRSA using a PKCS#8 private key given as
	 * Base64 in paramString2, and returns the signature in Base64; any failure, such as a
	 * malformed key, yields null.
	 */
	public static String signWithRsaKey(String paramString1,
			String paramString2) {
		try {
			PKCS8EncodedKeySpec localPKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(
					Base64.decodeBase64(paramString2));
			PrivateKey localPrivateKey = KeyFactory.getInstance("RSA")
					.generatePrivate(localPKCS8EncodedKeySpec);
			Signature localSignature = Signature.getInstance("SHA1WithRSA");
			localSignature.initSign(localPrivateKey);
			localSignature
					.update(paramString1.getBytes("UTF-8"));
			String str = Base64.encodeBase64(localSignature.sign());
			return str;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts paramList as a UTF-8 URL-encoded form and returns the response body only for status
	 * 200; other statuses and I/O errors give null. A fresh client is made per call and shut down
	 * in finally, so no connection is reused.
	 */
	public static String postForm(String paramString, List paramList) {
		HttpPost localHttpPost = new HttpPost(paramString);
		BasicHttpParams localBasicHttpParams = new BasicHttpParams();
		// Both the connect and read timeouts are 30 seconds.
		HttpConnectionParams.setConnectionTimeout(localBasicHttpParams, 30000);
		HttpConnectionParams.setSoTimeout(localBasicHttpParams, 30000);
		localHttpPost.setParams(localBasicHttpParams);
		DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
		try {
			UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(
					paramList, "UTF-8");
			localHttpPost.setEntity(localUrlEncodedFormEntity);
			HttpResponse localHttpResponse = localDefaultHttpClient
					.execute(localHttpPost);
			int statusCode = localHttpResponse.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity localHttpEntity = localHttpResponse.getEntity();
				return EntityUtils.toString(localHttpEntity);
			}
		} catch (UnsupportedEncodingException localUnsupportedEncodingException) {
			localUnsupportedEncodingException.printStackTrace();
		} catch (ClientProtocolException localClientProtocolException) {
			localClientProtocolException.printStackTrace();
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		} finally {
			localDefaultHttpClient.getConnectionManager().shutdown();
		}
		return null;
	}

	/**
	 * True only for text that parses as a long after trimming, so " 42 " passes while "4.2", ""
	 * and values beyond the long range fail.
	 */
	public static boolean isNumeric(String paramString) {
		boolean flag = false;
		if (paramString != null)
			try {
				Long.parseLong(paramString.trim());
				flag = true;
			} catch (NumberFormatException localNumberFormatException) {
			}
		return flag;
	}

	// counts ASCII characters as one and all others as two
	public static int byteLength(String paramString) {
		int length = 0;
		if (paramString != null) {
			char[] arrayOfChar = paramString.toCharArray();
			int j = 0;
			int count = 0;
			while (true) {
				if (j >= arrayOfChar.length)
					break;
				// char / 128 is 0 only for values 0 to 127; for example "ab中" counts 1 + 1 + 2 =
				// 4.
				if (arrayOfChar[j] / 128 == 0)
					count++;
				else
					count += 2;
				j++;
			}
			length = count;
		}
		return length;
	}

	// seconds since the epoch in the high 32 bits, random value in the low bits
	public static long generateId() {
		int seconds = (int) (System.currentTimeMillis() / 1000L);
		int random = new Random().nextInt();
		// The cast to long before shifting keeps the seconds from overflowing; for example 1000
		// seconds becomes 1000 * 2^32 = 4294967296000 before the random part is ORed in.
		return (long) seconds << 32 | Math.abs(random);
	}

	/**
	 * Sends the file at filePath as a single multipart part named "uploadfile" with boundary
	 * "*****" and returns the response text; returns null if the file is absent or any step
	 * throws.
	 */
	public static String uploadFile(String url,
			String filePath) {
		String response = null;
		File localFile = new File(filePath);
		if (localFile.exists()) {
			String fileName = localFile.getName();
			InputStream localInputStream = null;
			DataOutputStream localDataOutputStream = null;
			HttpURLConnection localHttpURLConnection = null;
			try {
				URL localURL = new URL(url);
				localHttpURLConnection = (HttpURLConnection) localURL
						.openConnection();
				localHttpURLConnection.setDoInput(true);
				localHttpURLConnection.setDoOutput(true);
				localHttpURLConnection.setUseCaches(false);
				localHttpURLConnection.setRequestMethod("POST");
				localHttpURLConnection.setRequestProperty("Connection",
						"Keep-Alive");
				localHttpURLConnection.setRequestProperty("Charset", "UTF-8");
				localHttpURLConnection
						.setRequestProperty("Content-Type",
								new StringBuilder("multipart/form-data;boundary=")
										.append("*****")
										.toString());
				localDataOutputStream = new DataOutputStream(
						localHttpURLConnection.getOutputStream());
				// The part opens with "--" plus the boundary, and the body closes with the same
				// marker followed by "--", as multipart form data requires.
				StringBuilder localStringBuilder = new StringBuilder()
						.append("--").append("*****")
						.append("\r\n");
				localDataOutputStream.writeBytes(localStringBuilder.toString());
				String disposition = "Content-Disposition: form-data; name=\"uploadfile\";filename=\""
						+ fileName + "\"\r\n";
				localDataOutputStream.writeBytes(disposition);
				localDataOutputStream.writeBytes("\r\n");
				localInputStream = new FileInputStream(filePath);
				byte[] arrayOfByte = new byte[1024];
				while (true) {
					int i = localInputStream.read(arrayOfByte);
					if (i == -1)
						break;
					localDataOutputStream.write(arrayOfByte, 0, i);
				}
				localDataOutputStream.writeBytes("\r\n");
				localDataOutputStream
						.writeBytes(new StringBuilder()
								.append("--").append("*****")
								.append("--").append("\r\n").toString());
				localDataOutputStream.flush();
				InputStream localInputStream2 = localHttpURLConnection
						.getInputStream();
				StringBuffer localStringBuffer = new StringBuffer();
				while (true) {
					// Each response byte is appended as one char.
					int ch = localInputStream2.read();
					if (ch == -1)
						break;
					localStringBuffer.append((char) ch);
				}
				response = localStringBuffer.toString();
			} catch (Exception localException) {
				localException.printStackTrace();
				response = null;
			} finally {
				try {
					if (localInputStream != null)
						localInputStream.close();
					if (localDataOutputStream != null)
						localDataOutputStream.close();
				} catch (IOException localIOException4) {
					localIOException4.printStackTrace();
				}
				if (localHttpURLConnection != null)
					localHttpURLConnection.disconnect();

			}

		}

		return response;
	}

	/**
	 * Default of no items; subclasses override this and createItemView to give attachListView
	 * something to build.
	 */
	public int getItemCount() {
		return 0;
	}

	public View createItemView(int paramInt) {
		return null;
	}

	/**
	 * Replaces every child of the given list with one view per index from createItemView, then
	 * rewires the stored listeners onto them.
	 */
	public final void attachListView(CustomListView paramCustomListView) {
		this.listView = paramCustomListView;
		this.listView.removeAllViews();
		for (int i = 0;; i++) {
			if (i >= getItemCount()) {
				setItemClickListener(this.clickListener);
				setItemLongClickListener(this.longClickListener);
				return;
			}
			View localView = createItemView(i);
			this.listView.addView(localView, i);
		}
	}

	/**
	 * Needs attachListView first, since it walks listView's children; a null listener is stored
	 * but leaves listeners already on the children in place.
	 */
	public final void setItemClickListener(Clearable paramClearable) {
		this.clickListener = paramClearable;
		if (paramClearable != null)
			for (int i = 0;; i++) {
				if (i >= this.listView.getChildCount())
					return;
				View localView = this.listView.getChildAt(i);
				localView.setOnClickListener(new ItemClickListener(this,
						paramClearable, i));
			}
	}

	/**
	 * Same wiring as setItemClickListener, for long clicks.
	 */
	public final void setItemLongClickListener(Clearable paramClearable) {
		this.longClickListener = paramClearable;
		if (paramClearable != null)
			for (int i = 0;; i++) {
				if (i >= this.listView.getChildCount())
					return;
				View localView = this.listView.getChildAt(i);
				localView.setOnLongClickListener(new LongClickListener(this,
						paramClearable, i));
			}
	}

}
