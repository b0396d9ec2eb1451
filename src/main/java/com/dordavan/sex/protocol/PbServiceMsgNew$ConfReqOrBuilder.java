package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ConfReq and its builder.
 */
public abstract interface PbServiceMsgNew$ConfReqOrBuilder extends MessageLiteOrBuilder {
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
}
