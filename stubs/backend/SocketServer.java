// Stands in for the app's backend, which cannot be had: the socket server. Each frame is a 4-byte
// big-endian length that counts itself, then a protobuf ToServiceMsg (client to server) or
// FromServiceMsg (server to client).
package backend;

import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accepts connections on a daemon thread and serves each on its own daemon thread: every request
 * frame is answered by Commands with one reply frame. Pushes go to every connection bound to the
 * receiving account.
 */
final class SocketServer implements Runnable
{
	/** Request frames longer than this close the connection. */
	static final int MAX_FRAME = 1 << 20;

	SocketServer(Commands commands, int port) throws IOException
	{
		this.commands = commands;
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(port));
		acceptThread = new Thread(this, "backend-socket");
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	@Override
	public void run()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				Socket socket = serverSocket.accept();
				socket.setTcpNoDelay(true);
				Conn conn = new Conn(socket);
				conns.add(conn);
				Thread thread = new Thread(conn, "backend-conn");
				thread.setDaemon(true);
				thread.start();
			}
			catch (IOException e)
			{
				// closed by close(), or a failed accept: the loop condition decides
			}
		}
	}

	/** Returns once the accept thread has ended: only then is the port free to bind again. */
	void close()
	{
		try
		{
			serverSocket.close();
			acceptThread.join();
		}
		catch (IOException | InterruptedException e)
		{
		}
		for (Conn conn : conns)
			conn.close();
	}

	/** Sends the message as "pushmsg" to the account's connections; false if none is open. */
	boolean push(String account, PbServiceMsgNew$UserMsg msg)
	{
		PbServiceMsgNew$FromServiceMsg frame = PbServiceMsgNew$FromServiceMsg.newBuilder()
				.setHead(PbServiceMsgNew$Head.newBuilder().setCmd("pushmsg").setAccount(account).setRet(0).build())
				.setBody(msg.toByteString())
				.build();
		boolean sent = false;
		for (Conn conn : conns)
			if (account.equals(conn.account) && conn.send(frame))
				sent = true;
		return sent;
	}

	/** One client connection; account is the account its last authenticated frame carried. */
	final class Conn implements Runnable
	{
		Conn(Socket socket) throws IOException
		{
			this.socket = socket;
			this.out = socket.getOutputStream();
		}

		@Override
		public void run()
		{
			try
			{
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true)
				{
					int length = in.readInt();
					if (length < 4 || length > MAX_FRAME)
						break;
					byte[] data = new byte[length - 4];
					in.readFully(data);
					PbServiceMsgNew$ToServiceMsg request;
					try
					{
						request = PbServiceMsgNew$ToServiceMsg.parseFrom(data);
					}
					catch (InvalidProtocolBufferException e)
					{
						commands.log("dropped a frame that is no ToServiceMsg (" + data.length + " bytes)");
						continue;
					}
					send(commands.handle(this, request));
				}
			}
			catch (IOException e)
			{
				// the client went away
			}
			finally
			{
				close();
			}
		}

		/** Writes the frame with one write(), the length prefix and the body together. */
		synchronized boolean send(PbServiceMsgNew$FromServiceMsg msg)
		{
			byte[] body = msg.toByteArray();
			int length = body.length + 4;
			byte[] frame = new byte[length];
			frame[0] = (byte) (length >>> 24);
			frame[1] = (byte) (length >>> 16);
			frame[2] = (byte) (length >>> 8);
			frame[3] = (byte) length;
			System.arraycopy(body, 0, frame, 4, body.length);
			try
			{
				out.write(frame);
				out.flush();
				return true;
			}
			catch (IOException e)
			{
				close();
				return false;
			}
		}

		void close()
		{
			conns.remove(this);
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
			}
		}

		volatile String account;
		private final Socket socket;
		private final OutputStream out;
	}

	private final Commands commands;
	private final ServerSocket serverSocket;
	private final Thread acceptThread;
	private final List<Conn> conns = new CopyOnWriteArrayList<Conn>();
}
