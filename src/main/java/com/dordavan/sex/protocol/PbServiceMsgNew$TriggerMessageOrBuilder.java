package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by TriggerMessage and its builder.
 */
public abstract interface PbServiceMsgNew$TriggerMessageOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>optional string to_account = 1;</code>
   */
  public abstract boolean hasToAccount();

  /**
   * <code>optional string to_account = 1;</code>
   */
  public abstract String getToAccount();

  /**
   * <code>optional string to_account = 1;</code>
   */
  public abstract ByteString
      getToAccountBytes();

  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public abstract boolean hasTriggerType();

  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public abstract int getTriggerType();

  /**
   * <code>optional string buf = 3;</code>
   */
  public abstract boolean hasBuf();

  /**
   * <code>optional string buf = 3;</code>
   */
  public abstract String getBuf();

  /**
   * <code>optional string buf = 3;</code>
   */
  public abstract ByteString
      getBufBytes();
}
