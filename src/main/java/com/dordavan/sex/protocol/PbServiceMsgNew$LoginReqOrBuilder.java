/*
 * Read-only view of the login password shared by message and builder: presence, decoded text and
 * raw bytes.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$LoginReqOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getPwd();

  public abstract ByteString getPwdBytes();

  public abstract boolean hasPwd();
}
