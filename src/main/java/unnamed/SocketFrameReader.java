/*
 * Reads length-prefixed frames from a socket into one reusable buffer. Each frame begins with a
 * 4-byte big-endian length that counts the prefix itself. readFrame reads that prefix once, then
 * pulls the payload in chunks of at most 2000 bytes, one read per call, and returns true once the
 * whole payload is in. Callers keep calling readFrame until it returns true, take getBuffer and
 * getDataLength, then call reset before the next frame.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.Arrays;

public class SocketFrameReader {

	public SocketFrameReader(Socket socket, int recvBufSize) throws IOException {
		InputStream tmpIn = null;
		if (socket == null) {
			throw new IllegalArgumentException("Socket may not be null");
		}
		int recvBufferSize = recvBufSize;
		// A negative size asks for the socket's own receive buffer size, and any result under 1024
		// is raised to 1024.
		if (recvBufSize < 0) {
			recvBufferSize = socket.getReceiveBufferSize();
		}
		if (recvBufferSize < 1024) {
			recvBufferSize = 1024;
		}
		tmpIn = socket.getInputStream();
		if (tmpIn == null) {
			throw new IllegalArgumentException("Input stream may not be null");
		}

		if (recvBufferSize <= 0) {
			throw new IllegalArgumentException(
					"Buffer size may not be negative or zero");
		}
		complete = false;
		input = tmpIn;
		bufferSize = recvBufferSize;
		// The buffer size is the largest payload a frame may have; a longer one fails in
		// readFrame.
		buffer = new byte[bufferSize];
		dataLength = 0;
		bytesRead = 0;
	}

	public final void reset() {
		if (buffer != null) {
			Arrays.fill(buffer, (byte) 0);
		}
		this.complete = false;
		this.dataLength = 0;
		this.bytesRead = 0;
	}

	public final boolean readFrame() {
		try {
			int len = 0;
			// Once complete, further calls read nothing and return true until reset.
			if (!complete) {
				try {
					if (this.dataLength <= 0) {
						int prefixValue = 0;
						byte[] dataLenBuf = new byte[4];
						// The length field is read until all four bytes are in; an end of stream
						// inside it leaves dataLength at zero, which fails the range check below.
						int n = 0;
						while (n < 4 && (len = input.read(dataLenBuf, n, 4 - n)) > 0)
							n += len;
						// Example: prefix bytes 00 00 00 0A give 10, so dataLength is 6 payload
						// bytes.
						if(n > 3){
							for (int i = 0; i < 4; i++) {
								prefixValue = (prefixValue << 8) | (dataLenBuf[i] & 0xFF);
							}
							dataLength = prefixValue - 4;
						}
					}
					// A prefix of 4 or less, a truncated prefix, or a payload larger than the
					// buffer ends the read with an IOException.
					if ((this.dataLength <= 0) || (this.dataLength > bufferSize)){
						throw new IOException("receive datalen=" + this.dataLength);
					}
					// The last chunk is shrunk to exactly the bytes left so the read cannot take
					// bytes of the next frame; with dataLength 4500 and 4000 already read, a
					// 500-byte array is used.
					if (bytesRead + chunkSize > dataLength) {
						chunkBuffer = new byte[dataLength - bytesRead];
					}
					// A result of 0 or -1 is treated as end of stream and raises the IOException
					// below.
					len = input.read(chunkBuffer);
					if(len <= 0){
						len = -1;
					} else {
						System.arraycopy(chunkBuffer, 0, buffer, bytesRead, len);
						bytesRead = bytesRead + len;
						if (bytesRead == dataLength) {
							complete = true;
						}
						len = bytesRead;
					}
					if (len == -1) {
						throw new IOException("readData error , datalen=" + this.dataLength + ",readlen=" + bytesRead);
					}
				} catch (InterruptedIOException e) {
					throw e;
				}
			}
		} catch (Throwable t) {
			// Every failure, including the checked IOException, leaves through rethrow, so it
			// keeps its runtime type although readFrame declares no throws.
			throw rethrow(t);
		}

		return complete;
	}

	public final byte[] getBuffer() {
		return this.buffer;
	}

	public final int getDataLength() {
		return this.dataLength;
	}

	// 将受检异常原样抛出，而不在方法上声明 throws
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original object is thrown; the RuntimeException return
		// type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}

	private InputStream input;
	private byte[] buffer;
	private int dataLength;
	private boolean complete;
	private int bufferSize = 0;
	private int bytesRead;
	private int chunkSize = 2000;
	private byte[] chunkBuffer = new byte[chunkSize];
}
