package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Conf and its builder.
 */
public abstract interface PbServiceMsgNew$ConfOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public abstract boolean hasConfName();

  /**
   * <code>optional string conf_name = 1;</code>
   */
  public abstract String getConfName();

  /**
   * <code>optional string conf_name = 1;</code>
   */
  public abstract ByteString
      getConfNameBytes();

  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public abstract boolean hasConfStrValue();

  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public abstract String getConfStrValue();

  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public abstract ByteString
      getConfStrValueBytes();
}
