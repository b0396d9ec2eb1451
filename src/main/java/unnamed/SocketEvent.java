package unnamed;

/**
 * Kinds of socket events; names are kept as they stand.
 */
public enum SocketEvent {
	readError,
	writeError,
	continueWaitRspTimeout,
	closeLastOpened,
	socketClose;	
}
