/*
 * Read-only access to the response's repeated users: the whole list, its count, or one element.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PbServiceMsgNew$InteractionRspOrBuilder extends
		MessageLiteOrBuilder {
	List getUserList();

	int getUserCount();

	PbServiceMsgNew$InteractionUser getUser(int i);
}
