/*
 * Declares the read accessors of the post list message: for each of its two repeated fields, the
 * whole list, one element by index, and the element count.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface PbServiceMsgNew$PostListOrBuilder extends MessageLiteOrBuilder
{
	public abstract List getPostInfoList();

	public abstract PbServiceMsgNew$Post getPostInfo(int index);

	public abstract int getPostInfoCount();

	public abstract List getAdInfoList();

	public abstract PbServiceMsgNew$ADInfo getAdInfo(int index);

	public abstract int getAdInfoCount();
}
