/*
 * Accessor contract implemented by PbServiceMsgNew$KFMsg: the accounts can be read by index, by
 * count or as a whole list, either as text or as raw bytes, and hasUserMsg tells a set user
 * message apart from the default one.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface PbServiceMsgNew$KFMsgOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getToAccount(int index);

  public abstract ByteString getToAccountBytes(int index);

  public abstract int getToAccountCount();

  public abstract List getToAccountList();

  public abstract PbServiceMsgNew$UserMsg getUserMsg();

  public abstract boolean hasUserMsg();
}
