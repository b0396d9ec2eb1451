package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public  interface PbServiceMsgNew$ReplyListOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  List<PbServiceMsgNew$Reply> 
      getReplyInfoList();
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  PbServiceMsgNew$Reply getReplyInfo(int index);
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  int getReplyInfoCount();
}
