/*
 * Declares the read-only view of the user message that the message class implements: a getter for
 * each field, Bytes variants for the three strings, and a has test for each field.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$UserMsgOrBuilder extends MessageLiteOrBuilder
{
  /**
   * The getters return defaults for unset fields, so only the has methods tell an unset field from
   * one set to its default.
   */
  public abstract String getAccount();

  public abstract ByteString getAccountBytes();

  public abstract String getMsg();

  public abstract ByteString getMsgBytes();

  public abstract long getMsgId();

  public abstract int getMsgTime();

  public abstract long getMsgType();

  public abstract PbServiceMsgNew$Profile getProfile();

  public abstract String getToAccount();

  public abstract ByteString getToAccountBytes();

  public abstract PbServiceMsgNew$Profile getToProfile();

  public abstract boolean hasAccount();

  public abstract boolean hasMsg();

  public abstract boolean hasMsgId();

  public abstract boolean hasMsgTime();

  public abstract boolean hasMsgType();

  public abstract boolean hasProfile();

  public abstract boolean hasToAccount();

  public abstract boolean hasToProfile();
}
