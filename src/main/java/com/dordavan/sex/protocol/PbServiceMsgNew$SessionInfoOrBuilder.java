/*
 * Read-only accessors common to the session message and its builder: a value getter and a presence
 * check per field, with the key available both as text and as bytes.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

 public abstract interface  PbServiceMsgNew$SessionInfoOrBuilder extends MessageLiteOrBuilder
{
  public abstract int getGentime();

  public abstract int getLasttime();

  public abstract String getSkey();

  public abstract ByteString getSkeyBytes();

  public abstract int getSkeyType();

  public abstract boolean hasGentime();

  public abstract boolean hasLasttime();

  public abstract boolean hasSkey();

  public abstract boolean hasSkeyType();
}
