/*
 * A read-only view of the request's three fields, each paired with a has-check that reports
 * whether it was set.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PbServiceMsgNew$InteractionReqOrBuilder extends MessageLiteOrBuilder {
	boolean hasActionType();

	long getActionType();

	boolean hasSex();

	int getSex();

	boolean hasActionMsg();

	String getActionMsg();

	ByteString getActionMsgBytes();
}
