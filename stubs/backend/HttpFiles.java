// Stands in for the app's backend, which cannot be had: the HTTP server for its uploads
// (http://api.example/upload/, .../upload/audio/, .../upload/video/,
// http://service.app.example/upload/) and the downloads of the stored files.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form upload (type, account, base64pic) answers the picture's URL as plain text; multipart upload
 * (part "uploadfile") answers {"result":0,"message":"<url>"}. GET /files/<name> answers the bytes
 * with Content-Length, or a 206 part for "Range: bytes=N-" (or N-M); unknown names get 404.
 */
final class HttpFiles implements HttpHandler
{
	void start(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this);
		pool = Executors.newCachedThreadPool(new ThreadFactory()
		{
			@Override
			public Thread newThread(Runnable r)
			{
				Thread thread = new Thread(r, "backend-http");
				thread.setDaemon(true);
				return thread;
			}
		});
		server.setExecutor(pool);
		server.start();
	}

	void stop()
	{
		server.stop(0);
		pool.shutdownNow();
	}

	String put(String name, byte[] data)
	{
		files.put(name, data);
		return Backend.FILES_URL + name;
	}

	byte[] get(String name)
	{
		return files.get(name);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			String path = exchange.getRequestURI().getPath();
			boolean post = "POST".equals(exchange.getRequestMethod());
			if (post && "/upload/".equals(path))
				formUpload(exchange);
			else if (post && "/upload/audio/".equals(path))
				multipartUpload(exchange, "audio", ".amr");
			else if (post && "/upload/video/".equals(path))
				multipartUpload(exchange, "video", ".mp4");
			else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(FILES_PATH))
				download(exchange, path.substring(FILES_PATH.length()));
			else
				text(exchange, 404, "not found");
		}
		finally
		{
			exchange.close();
		}
	}

	/** Stores the decoded base64pic as a JPEG and answers its URL. */
	private void formUpload(HttpExchange exchange) throws IOException
	{
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String pair : body.split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		byte[] picture;
		try
		{
			picture = Base64.getMimeDecoder().decode(form.containsKey("base64pic") ? form.get("base64pic") : "");
		}
		catch (IllegalArgumentException e)
		{
			picture = new byte[0];
		}
		if (picture.length == 0)
		{
			text(exchange, 400, "no picture");
			return;
		}
		String type = form.containsKey("type") ? form.get("type").replaceAll("[^0-9A-Za-z]", "") : "";
		text(exchange, 200, put("pic" + type + "_" + counter.incrementAndGet() + ".jpg", picture));
	}

	/** Stores the part named uploadfile and answers {"result":0,"message":"<url>"}. */
	private void multipartUpload(HttpExchange exchange, String kind, String defaultExtension) throws IOException
	{
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
		byte[] body = exchange.getRequestBody().readAllBytes();
		if (m.find())
		{
			byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
			byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
			int at = indexOf(body, delimiter, 0);
			while (at >= 0)
			{
				int headersStart = at + delimiter.length;
				int dataStart = indexOf(body, headerEnd, headersStart);
				if (dataStart < 0)
					break;
				String headers = new String(body, headersStart, dataStart - headersStart, StandardCharsets.UTF_8);
				dataStart += headerEnd.length;
				int next = nextDelimiter(body, ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), dataStart);
				if (next < 0)
					break;
				if (headers.contains("name=\"uploadfile\""))
				{
					Matcher file = Pattern.compile("filename=\"[^\"]*?(\\.[0-9A-Za-z]{1,8})\"").matcher(headers);
					String name = kind + "_" + counter.incrementAndGet() + (file.find() ? file.group(1) : defaultExtension);
					byte[] data = new byte[next - dataStart];
					System.arraycopy(body, dataStart, data, 0, data.length);
					text(exchange, 200, "{\"result\":0,\"message\":\"" + put(name, data) + "\"}");
					return;
				}
				at = next + 2;
			}
		}
		text(exchange, 400, "{\"result\":1,\"message\":\"no uploadfile part\"}");
	}

	private void download(HttpExchange exchange, String name) throws IOException
	{
		byte[] data = files.get(name);
		if (data == null)
		{
			text(exchange, 404, "not found");
			return;
		}
		int start = 0;
		int end = data.length - 1;
		String range = exchange.getRequestHeaders().getFirst("Range");
		Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range.trim());
		boolean partial = m.matches();
		if (partial)
		{
			start = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
			if (m.group(2).length() > 0)
				end = (int) Math.min(Long.parseLong(m.group(2)), end);
			if (start >= data.length || start > end)
			{
				exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
				exchange.sendResponseHeaders(416, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
		}
		exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
		exchange.getResponseHeaders().set("Content-Type", contentType(name));
		int length = end - start + 1;
		// 0 would mean chunked to HttpServer; -1 sends "Content-length: 0"
		exchange.sendResponseHeaders(partial ? 206 : 200, length > 0 ? length : -1);
		if (length > 0)
		{
			OutputStream out = exchange.getResponseBody();
			out.write(data, start, length);
			out.close();
		}
	}

	private static String contentType(String name)
	{
		String lower = name.toLowerCase();
		if (lower.endsWith(".jpg") || lower.endsWith(".jpeg"))
			return "image/jpeg";
		if (lower.endsWith(".png"))
			return "image/png";
		if (lower.endsWith(".amr"))
			return "audio/amr";
		if (lower.endsWith(".mp4"))
			return "video/mp4";
		if (lower.endsWith(".apk"))
			return "application/vnd.android.package-archive";
		return "application/octet-stream";
	}

	private static void text(HttpExchange exchange, int status, String text) throws IOException
	{
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length > 0 ? bytes.length : -1);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** The next CRLF--boundary that ends a line or the body ("\r\n" or "--" after it), or -1. */
	private static int nextDelimiter(byte[] data, byte[] delimiter, int from)
	{
		for (int at = indexOf(data, delimiter, from); at >= 0; at = indexOf(data, delimiter, at + 1))
		{
			int after = at + delimiter.length;
			if (after + 1 < data.length && (data[after] == '\r' && data[after + 1] == '\n' || data[after] == '-' && data[after + 1] == '-'))
				return at;
		}
		return -1;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from)
	{
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++)
		{
			for (int j = 0; j < pattern.length; j++)
				if (data[i + j] != pattern[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static final String FILES_PATH = "/files/";

	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private final AtomicLong counter = new AtomicLong();
	private HttpServer server;
	private ExecutorService pool;
}
