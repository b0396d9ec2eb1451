/*
 * Callback given the reader that holds each received socket frame.
 */
package unnamed;

public interface PacketListener {
	
	/**
	 * 收到数据后调用此回调函数
	 * @param socketFrameReader
	 */
	public void onPacket(SocketFrameReader socketFrameReader);

}
