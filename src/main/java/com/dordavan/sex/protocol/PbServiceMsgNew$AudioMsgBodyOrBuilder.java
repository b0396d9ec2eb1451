package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AudioMsgBody and its builder.
 */
public abstract interface PbServiceMsgNew$AudioMsgBodyOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>optional string file_url = 1;</code>
   */
  public abstract boolean hasFileUrl();

  /**
   * <code>optional string file_url = 1;</code>
   */
  public abstract String getFileUrl();

  /**
   * <code>optional string file_url = 1;</code>
   */
  public abstract ByteString
      getFileUrlBytes();

  /**
   * <code>optional int32 duration = 2;</code>
   */
  public abstract boolean hasDuration();

  /**
   * <code>optional int32 duration = 2;</code>
   */
  public abstract int getDuration();
}
