package unnamed;

import android.util.Log;

import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Socket发送消息处理线程. It owns the TCP connection to the socket server: queued requests are
 * written by this thread, and a reader thread per connection hands every frame to the dispatcher's
 * receiver. A request stays pending under its seq until its reply arrives (removeCallback). A
 * request that cannot be sent, or whose connection breaks before the reply, is answered with
 * MessageDispatcher.buildFailedResponse (ret=-1) the way a reply is answered. After a failure the
 * next request opens a new connection.
 */
public final class MessageSender extends Thread
{
	public static final String SOCKET_HOST = "socket.app.example";
	public static final int SOCKET_PORT = 8000;
	/**
	 * Milliseconds allowed for opening the connection.
	 */
	public static final int CONNECT_TIMEOUT = 15000;
	/**
	 * Largest frame that can be received; a larger one breaks the connection (SocketFrameReader).
	 */
	public static final int RECEIVE_BUFFER_SIZE = 256 * 1024;

	private static final String TAG = MessageSender.class.getSimpleName();

	public MessageSender(MessageDispatcher dispatcher)
	{
		super(TAG);
		this.dispatcher = dispatcher;
		// The sender lives as long as its dispatcher and must not keep the process alive.
		setDaemon(true);
	}

	/**
	 * Sends the message ahead of every queued request, e.g. the heartbeat.
	 */
	public final void send(PbServiceMsgNew$ToServiceMsg msg)
	{
		synchronized (queueLock)
		{
			// Goes behind earlier urgent messages, but ahead of every queued one.
			urgent.add(msg);
			queueLock.notifyAll();
		}
	}

	/**
	 * Queues the message. Commands of MessageCommands.SEND_COMMANDS go ahead of the other queued
	 * requests, each kind keeping its own order.
	 */
	public final void post(PbServiceMsgNew$ToServiceMsg msg)
	{
		synchronized (queueLock)
		{
			if (isSendCommand(msg.getHead().getCmd()))
			{
				urgent.add(msg);
			}
			else
			{
				queued.add(msg);
			}
			queueLock.notifyAll();
		}
	}

	/**
	 * Returns and forgets the pending request with this seq, or null if none is pending.
	 */
	public final PbServiceMsgNew$ToServiceMsg removeCallback(long seq)
	{
		// Null for an unknown seq, a second reply to the same seq, or a request already failed by
		// close.
		Pending pending = this.pending.remove(seq);
		return pending != null ? pending.request : null;
	}

	/**
	 * Closes the connection and drops the queued and pending requests. The thread stays alive:
	 * the dispatcher keeps this sender across a restart, and the next request connects again.
	 */
	public final void quit()
	{
		synchronized (queueLock)
		{
			urgent.clear();
			queued.clear();
		}
		// Pending requests cleared here get no failed response, because close below finds none
		// left.
		pending.clear();
		Socket current;
		// Only the read needs the lock. close clears socket under the lock, and only if socket is
		// still this connection.
		synchronized (connectionLock)
		{
			current = socket;
		}
		if (current != null)
		{
			close(current, SocketEvent.socketClose);
		}
	}

	@Override
	public void run()
	{
		while (true)
		{
			PbServiceMsgNew$ToServiceMsg msg;
			try
			{
				msg = take();
			}
			catch (InterruptedException e)
			{
				// An interrupt is the only way out. quit leaves this thread running.
				return;
			}
			// write handles its own failures, so the loop always carries on to the next message.
			write(msg);
		}
	}

	private static boolean isSendCommand(String cmd)
	{
		for (String command : MessageCommands.SEND_COMMANDS)
		{
			if (command.equals(cmd))
			{
				return true;
			}
		}
		return false;
	}

	private PbServiceMsgNew$ToServiceMsg take() throws InterruptedException
	{
		synchronized (queueLock)
		{
			while (urgent.isEmpty() && queued.isEmpty())
			{
				queueLock.wait();
			}
			// Urgent first, and each list is FIFO. A heartbeat or send command can overtake
			// requests queued earlier.
			return !urgent.isEmpty() ? urgent.removeFirst() : queued.removeFirst();
		}
	}

	/**
	 * Writes one frame: a 4-byte big-endian length that counts itself, then the message bytes, in a
	 * single write. A message without seq (the heartbeat) expects no matched reply and is not kept.
	 */
	private void write(PbServiceMsgNew$ToServiceMsg msg)
	{
		PbServiceMsgNew$Head head = msg.getHead();
		Socket current;
		OutputStream output;
		try
		{
			current = connect();
			output = current.getOutputStream();
		}
		catch (IOException e)
		{
			Log.w(TAG, "connect " + SOCKET_HOST + ":" + SOCKET_PORT + " failed: " + e);
			// Without a seq nothing waits for a reply, so a heartbeat that cannot connect is
			// dropped.
			if (head.hasSeq())
			{
				dispatcher.enqueue(msg, MessageDispatcher.buildFailedResponse(msg));
			}
			return;
		}
		// Kept before writing, because the reply can arrive before write returns.
		if (head.hasSeq())
		{
			pending.put(head.getSeq(), new Pending(msg, current));
		}
		byte[] body = msg.toByteArray();
		// The length counts its own 4 bytes. A 10-byte message is framed as 00 00 00 0E followed
		// by the body.
		int length = body.length + 4;
		byte[] frame = new byte[length];
		frame[0] = (byte) (length >>> 24);
		frame[1] = (byte) (length >>> 16);
		frame[2] = (byte) (length >>> 8);
		frame[3] = (byte) length;
		System.arraycopy(body, 0, frame, 4, body.length);
		try
		{
			// One write of header and body. Only this thread writes, so frames never interleave.
			output.write(frame);
			output.flush();
		}
		catch (IOException e)
		{
			// The request is already pending on current, so close answers it with a failed
			// response.
			close(current, SocketEvent.writeError);
		}
	}

	/**
	 * Returns the open connection, or opens one and starts its reader.
	 */
	private Socket connect() throws IOException
	{
		// Only run reaches connect, so two connections are never opened at once. The lock is for
		// close, called from readers and quit.
		synchronized (connectionLock)
		{
			if (socket != null)
			{
				return socket;
			}
		}
		Socket opened = new Socket();
		try
		{
			// Nagle is off, so small frames such as the heartbeat go out at once.
			opened.setTcpNoDelay(true);
			opened.connect(new InetSocketAddress(SOCKET_HOST, SOCKET_PORT), CONNECT_TIMEOUT);
		}
		catch (IOException e)
		{
			// Closes the unconnected socket. The caller answers the request.
			opened.close();
			throw e;
		}
		synchronized (connectionLock)
		{
			// Published before the reader starts, so a reader failing at once finds and clears it.
			socket = opened;
		}
		new FrameReader(opened).start();
		return opened;
	}

	/**
	 * Closes the connection once; the requests still waiting for a reply on it get a failed
	 * response.
	 */
	private void close(Socket closed, SocketEvent event)
	{
		synchronized (connectionLock)
		{
			// A stale reader closing an old socket must not drop a newer connection.
			if (socket == closed)
			{
				socket = null;
				Log.i(TAG, "socket closed: " + event);
			}
		}
		try
		{
			// Closing twice does nothing. Closing unblocks this connection's reader, whose own
			// close call then finds nothing left to do.
			closed.close();
		}
		catch (IOException e)
		{
		}
		// ConcurrentHashMap iteration tolerates the reply path removing entries meanwhile.
		for (Iterator<Map.Entry<Long, Pending>> it = pending.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Long, Pending> entry = it.next();
			// remove(key, value) fails when the reply took the request first.
			if (entry.getValue().socket == closed && pending.remove(entry.getKey(), entry.getValue()))
			{
				PbServiceMsgNew$ToServiceMsg request = entry.getValue().request;
				dispatcher.enqueue(request, MessageDispatcher.buildFailedResponse(request));
			}
		}
	}

	/**
	 * Reads the frames of one connection until it fails or is closed.
	 */
	private final class FrameReader extends Thread
	{
		FrameReader(Socket socket)
		{
			super(TAG + "-reader");
			this.socket = socket;
			setDaemon(true);
		}

		@Override
		public void run()
		{
			try
			{
				SocketFrameReader reader = new SocketFrameReader(socket, RECEIVE_BUFFER_SIZE);
				while (true)
				{
					// readFrame returns false until the whole frame is buffered.
					if (reader.readFrame())
					{
						// The receiver runs on this reader thread, so a slow receiver delays the
						// next frame.
						dispatcher.receiver.onPacket(reader);
						// Reset only after onPacket returns, since onPacket is handed the reader
						// itself.
						reader.reset();
					}
				}
			}
			catch (Exception e)
			{
				// readFrame throws the socket's IOException unchecked, also at end of stream.
				close(socket, SocketEvent.readError);
			}
		}

		private final Socket socket;
	}

	/**
	 * A request waiting for its reply, with the connection it was written to.
	 */
	private static final class Pending
	{
		Pending(PbServiceMsgNew$ToServiceMsg request, Socket socket)
		{
			this.request = request;
			this.socket = socket;
		}

		final PbServiceMsgNew$ToServiceMsg request;
		final Socket socket;
	}

	private final MessageDispatcher dispatcher;
	private final Object queueLock = new Object();
	/**
	 * Both lists are guarded by queueLock.
	 */
	private final LinkedList<PbServiceMsgNew$ToServiceMsg> urgent = new LinkedList<PbServiceMsgNew$ToServiceMsg>();
	private final LinkedList<PbServiceMsgNew$ToServiceMsg> queued = new LinkedList<PbServiceMsgNew$ToServiceMsg>();
	/**
	 * The writer adds; the reply path, close and quit remove, from different threads.
	 */
	private final ConcurrentHashMap<Long, Pending> pending = new ConcurrentHashMap<Long, Pending>();
	private final Object connectionLock = new Object();
	/**
	 * Guarded by connectionLock. Null while no connection is open.
	 */
	private Socket socket;
}
