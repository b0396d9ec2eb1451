package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public  interface PbServiceMsgNew$ReplyReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 起始评论id
   * </pre>
   *
   * <code>optional uint64 reply_id = 1;</code>
   */
  boolean hasReplyId();
  /**
   * <pre>
   * 起始评论id
   * </pre>
   *
   * <code>optional uint64 reply_id = 1;</code>
   */
  long getReplyId();

  /**
   * <pre>
   * 一级评论id
   * </pre>
   *
   * <code>optional uint64 first_id = 2;</code>
   */
  boolean hasFirstId();
  /**
   * <pre>
   * 一级评论id
   * </pre>
   *
   * <code>optional uint64 first_id = 2;</code>
   */
  long getFirstId();

  /**
   * <pre>
   * 数目
   * </pre>
   *
   * <code>optional uint32 num = 3;</code>
   */
  boolean hasNum();
  /**
   * <pre>
   * 数目
   * </pre>
   *
   * <code>optional uint32 num = 3;</code>
   */
  int getNum();

  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  boolean hasAccount();
  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  String getAccount();
  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  ByteString
      getAccountBytes();

  /**
   * <pre>
   * 动态id
   * </pre>
   *
   * <code>optional uint64 post_id = 5;</code>
   */
  boolean hasPostId();
  /**
   * <pre>
   * 动态id
   * </pre>
   *
   * <code>optional uint64 post_id = 5;</code>
   */
  long getPostId();
}
