package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by UnreadMsg and its builder.
 */
public abstract interface PbServiceMsgNew$UnreadMsgOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public abstract List<PbServiceMsgNew$UserMsg>
      getMsgList();

  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public abstract PbServiceMsgNew$UserMsg getMsg(int index);

  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public abstract int getMsgCount();
}
