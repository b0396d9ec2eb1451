/*
 * Holds the command names for instant message send requests.
 */
package unnamed;

public interface MessageCommands {
	/**
	 * 即时发送消息请求
	 */
	public static final String[] SEND_COMMANDS = { "sendmsg" };	
}
