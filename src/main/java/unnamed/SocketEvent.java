package unnamed;

/**
 * Kinds of socket events.
 */
public enum SocketEvent {
	readError,
	writeError,
	continueWaitRspTimeout,
	closeLastOpened,
	socketClose;	
}
