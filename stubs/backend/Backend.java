// Stands in for the app's backend, which cannot be had: one program with a socket server for the
// app's frames (SocketServer, Commands) and an HTTP server for its uploads and downloads
// (HttpFiles). Everything it answers is computed from its in-memory state and the request.
package backend;

import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportADReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Starts and stops both servers. The state (accounts, posts, messages, files) belongs to the
 * instance and survives stop() and start(); a new instance starts empty. Tests and the start
 * create it in-process; main runs it alone.
 */
public final class Backend
{
	/** Port of the socket server; the app's MessageSender connects to SOCKET_HOST on it. */
	public static final int SOCKET_PORT = 8000;

	/** Host name of the socket server (stubs/hosts maps it to this machine). */
	public static final String SOCKET_HOST = "socket.app.example";

	/** Port of the HTTP server: the app's URLs carry no port. */
	public static final int HTTP_PORT = 80;

	/** Base of the URLs of stored files (uploads and putFile). */
	public static final String FILES_URL = "http://api.example/files/";

	/** Chat messages a sender that is not VIP may send before sendmsg answers 112. */
	public static final int FREE_MESSAGES = Commands.FREE_MESSAGES;

	public static void main(String[] args) throws Exception
	{
		final Backend backend = new Backend();
		backend.setVerbose(true);
		backend.start();
		System.out.println("backend: socket on " + SOCKET_PORT + ", http on " + HTTP_PORT);
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			@Override
			public void run()
			{
				backend.stop();
			}
		});
		new CountDownLatch(1).await();
	}

	/** Binds both ports; does nothing if already started. */
	public synchronized void start() throws IOException
	{
		if (socketServer != null)
			return;
		SocketServer server = new SocketServer(commands, SOCKET_PORT);
		try
		{
			files.start(HTTP_PORT);
		}
		catch (IOException e)
		{
			server.close();
			throw e;
		}
		commands.server = server;
		socketServer = server;
	}

	/** Closes every connection and releases both ports, so start() may be called again. */
	public synchronized void stop()
	{
		if (socketServer == null)
			return;
		commands.server = null;
		socketServer.close();
		socketServer = null;
		files.stop();
	}

	/** Prints one line per answered command to System.out (main turns it on). */
	public void setVerbose(boolean verbose)
	{
		commands.log = verbose;
	}

	/** Passes a pending post's review, so it shows in the feed (post_status 1). */
	public boolean approve(long postId)
	{
		return commands.review(postId, 1);
	}

	/** Fails a pending post's review (post_status 2); it stays visible only to its author. */
	public boolean reject(long postId)
	{
		return commands.review(postId, 2);
	}

	/** Adds an ad; each getpost page then carries one of the ads, in turn. */
	public void addAd(PbServiceMsgNew$ADInfo ad)
	{
		commands.addAd(ad);
	}

	/** Stores bytes under the name (e.g. "update.apk") and returns the URL that downloads them. */
	public String putFile(String name, byte[] data)
	{
		return files.put(name, data);
	}

	/** The stored bytes of a file by name (an upload's URL ends with it), or null. */
	public byte[] getFile(String name)
	{
		return files.get(name);
	}

	/**
	 * Makes the account VIP for the days more (what a confirmed payment does) and pushes the
	 * account update (pushmsg type 100) to it. False if there is no such account.
	 */
	public boolean grantVip(String account, int days)
	{
		return commands.grantVip(account, days);
	}

	/**
	 * Announces a newer app build: checkversion from an older versionCode then answers ver_status
	 * 1 (or 2 if forced) with the URL and text.
	 */
	public void publishVersion(int versionCode, String downUrl, String desc, boolean forced)
	{
		commands.publishVersion(versionCode, downUrl, desc, forced);
	}

	/** The reports received so far ("report" command), oldest first. */
	public List<Report> reports()
	{
		return commands.reports();
	}

	/** The ad reports received so far ("reportad" command), oldest first. */
	public List<PbServiceMsgNew$ReportADReq> adReports()
	{
		return commands.adReports();
	}

	/** A "report" request as received: who sent it, when (epoch seconds) and its body. */
	public static final class Report
	{
		Report(String reporter, int time, PbServiceMsgNew$ReportReq request)
		{
			this.reporter = reporter;
			this.time = time;
			this.request = request;
		}

		public final String reporter;
		public final int time;
		public final PbServiceMsgNew$ReportReq request;
	}

	private final Commands commands = new Commands();
	private final HttpFiles files = new HttpFiles();
	private SocketServer socketServer;
}
