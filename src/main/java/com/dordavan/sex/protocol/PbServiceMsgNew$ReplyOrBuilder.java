package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public  interface PbServiceMsgNew$ReplyOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Each hasX reports whether that field was explicitly set; the matching getX still returns a
   * default value when it was not.
   */
  boolean hasProfile();
  PbServiceMsgNew$Profile getProfile();

  /**
   * <pre>
   * 评论等级
   * </pre>
   */
  boolean hasLevel();
  /**
   * <pre>
   * 评论等级
   * </pre>
   */
  int getLevel();

  /**
   * <pre>
   * 评论id
   * </pre>
   */
  boolean hasReplyId();
  /**
   * <pre>
   * 评论id
   * </pre>
   */
  long getReplyId();

  /**
   * <pre>
   * 回复评论id
   * </pre>
   */
  boolean hasMainReplyId();
  /**
   * <pre>
   * 回复评论id
   * </pre>
   */
  long getMainReplyId();

  /**
   * <pre>
   * 评论内容
   * </pre>
   */
  boolean hasContent();
  /**
   * <pre>
   * 评论内容
   * </pre>
   */
  String getContent();
  /**
   * <pre>
   * 评论内容
   * </pre>
   */
  ByteString
      getContentBytes();

  /**
   * <pre>
   * 评论时间
   * </pre>
   */
  boolean hasReplyTime();
  /**
   * <pre>
   * 评论时间
   * </pre>
   */
  int getReplyTime();

  boolean hasToProfile();
  PbServiceMsgNew$Profile getToProfile();

  boolean hasAccount();
  /**
   * getAccount and getAccountBytes expose the same value, one as text and one as raw UTF-8 bytes.
   */
  String getAccount();
  ByteString
      getAccountBytes();

  boolean hasToAccount();
  String getToAccount();
  ByteString
      getToAccountBytes();

  boolean hasPostId();
  long getPostId();
}
