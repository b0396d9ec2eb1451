/*
 * Declares the read accessors of the request message: a has method and a getter for each of its
 * six fields, plus the account as a ByteString.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$PostReqOrBuilder extends MessageLiteOrBuilder
{
	public abstract boolean hasPostId();

	public abstract long getPostId();

	public abstract boolean hasAccount();

	public abstract String getAccount();

	public abstract ByteString getAccountBytes();

	public abstract boolean hasPostType();

	public abstract long getPostType();

	public abstract boolean hasFirstId();

	public abstract long getFirstId();

	public abstract boolean hasNum();

	public abstract int getNum();

	public abstract boolean hasDirection();

	public abstract int getDirection();
}
