/*
 * A read-only contract that the message class implements: a getter and a presence check for each
 * of its five fields, plus raw-byte getters for the two text fields.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$VersionInfoOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract String getDownUrl();

  public abstract ByteString getDownUrlBytes();

  public abstract int getMinVersion();

  public abstract int getNewVersion();

  public abstract String getVerDesc();

  public abstract ByteString getVerDescBytes();

  public abstract int getVerStatus();

  public abstract boolean hasDownUrl();

  public abstract boolean hasMinVersion();

  public abstract boolean hasNewVersion();

  public abstract boolean hasVerDesc();

  public abstract boolean hasVerStatus();
}
