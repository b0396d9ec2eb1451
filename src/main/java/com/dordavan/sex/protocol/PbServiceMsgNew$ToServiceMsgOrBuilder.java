/*
 * Read-only view of the request fields shared by message and builder: head and body getters, each
 * with a presence check.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$ToServiceMsgOrBuilder extends MessageLiteOrBuilder {
  public abstract ByteString getBody();

  public abstract PbServiceMsgNew$Head getHead();

  public abstract boolean hasBody();

  public abstract boolean hasHead();
}
