/*
 * Read access to the optional message id, implemented by PbServiceMsgNew$PushRsp.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$PushRspOrBuilder extends MessageLiteOrBuilder
{
  public abstract long getMsgId();

  public abstract boolean hasMsgId();
}
