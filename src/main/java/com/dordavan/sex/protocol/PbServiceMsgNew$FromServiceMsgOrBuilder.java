package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by FromServiceMsg and its builder.
 */
public abstract interface PbServiceMsgNew$FromServiceMsgOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>required Head head = 1;</code>
   */
  public abstract boolean hasHead();

  /**
   * <code>required Head head = 1;</code>
   */
  public abstract PbServiceMsgNew$Head getHead();

  /**
   * <code>optional bytes body = 2;</code>
   */
  public abstract boolean hasBody();

  /**
   * <code>optional bytes body = 2;</code>
   */
  public abstract ByteString getBody();
}
