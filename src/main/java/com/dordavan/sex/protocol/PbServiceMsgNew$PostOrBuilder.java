/*
 * Declares the read accessors of a post message. Each field pairs a has method, which tells
 * whether the field was set, with a getter. The four text fields, title, content, picture content
 * and account, also give their raw ByteString form, and the profile is a nested message type.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$PostOrBuilder extends MessageLiteOrBuilder
{
	public abstract boolean hasPostId();

	public abstract long getPostId();

	public abstract boolean hasTitle();

	public abstract String getTitle();

	/**
	 * Gives the title as encoded bytes, for callers that want the wire form without decoding it to
	 * a String.
	 */
	public abstract ByteString getTitleBytes();

	public abstract boolean hasContent();

	public abstract String getContent();

	public abstract ByteString getContentBytes();

	public abstract boolean hasPicContent();

	public abstract String getPicContent();

	public abstract ByteString getPicContentBytes();

	public abstract boolean hasPostType();

	public abstract long getPostType();

	public abstract boolean hasPostTime();

	public abstract int getPostTime();

	public abstract boolean hasPostClass();

	public abstract int getPostClass();

	public abstract boolean hasPraise();

	public abstract long getPraise();

	public abstract boolean hasIspraise();

	public abstract int getIspraise();

	public abstract boolean hasReplyCount();

	public abstract int getReplyCount();

	public abstract boolean hasLastTime();

	public abstract int getLastTime();

	public abstract boolean hasAccount();

	public abstract String getAccount();

	public abstract ByteString getAccountBytes();

	public abstract boolean hasPostStatus();

	public abstract int getPostStatus();

	public abstract boolean hasProfile();

	/**
	 * Returns the nested profile message; hasProfile tells whether one was actually present.
	 */
	public abstract PbServiceMsgNew$Profile getProfile();
}
