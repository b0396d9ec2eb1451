/*
 * Collects three optional nested messages, one Post and two Reply values, and builds a PushPost
 * from them. Bits 0x1, 0x2 and 0x4 of bitField0_ mark post_info, reply_main_info and reply_info as
 * present, and each field holds its type's default instance until it is set. Setters replace a
 * field, merge methods combine it with the stored value, and clear methods restore the default and
 * drop the bit. buildPartial copies the values and their bits into a new message, and mergeFrom
 * applies the merge methods to each field present in the source.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code PushPost}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PushPost$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PushPost, PbServiceMsgNew$PushPost$Builder>
    implements PbServiceMsgNew$PushPostOrBuilder {
  // Construct using PbServiceMsgNew$PushPost.newBuilder()
  private PbServiceMsgNew$PushPost$Builder() {
  }

  static PbServiceMsgNew$PushPost$Builder create() {
    return new PbServiceMsgNew$PushPost$Builder();
  }

  public PbServiceMsgNew$PushPost$Builder clear() {
    super.clear();
    postInfo_ = PbServiceMsgNew$Post.getDefaultInstance();
    // Each field goes back to its type's default instance and loses its presence bit, so the has
    // methods return false afterward.
    bitField0_ = (bitField0_ & ~0x00000001);
    replyMainInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    replyInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public PbServiceMsgNew$PushPost$Builder clone() {
    // Snapshots the fields through buildPartial and merges them into a fresh builder; because that
    // builder has no bits set, the nested messages are stored by reference, not copied.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PushPost getDefaultInstanceForType() {
    return PbServiceMsgNew$PushPost.getDefaultInstance();
  }

  public PbServiceMsgNew$PushPost build() {
    PbServiceMsgNew$PushPost result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$PushPost buildPartial() {
    PbServiceMsgNew$PushPost result = new PbServiceMsgNew$PushPost(this);
    // Presence bits are carried over one at a time, while every value is copied whether set or
    // not. Example: from_bitField0_ 0x5 yields to_bitField0_ 0x5, so post_info and reply_info
    // count as present and reply_main_info reads back as its default.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.postInfo_ = postInfo_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.replyMainInfo_ = replyMainInfo_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.replyInfo_ = replyInfo_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$PushPost$Builder mergeFrom(PbServiceMsgNew$PushPost other) {
    // The default instance has no fields present, so merging it would change nothing.
    if (other == PbServiceMsgNew$PushPost.getDefaultInstance()) return this;
    if (other.hasPostInfo()) {
      mergePostInfo(other.getPostInfo());
    }
    if (other.hasReplyMainInfo()) {
      mergeReplyMainInfo(other.getReplyMainInfo());
    }
    if (other.hasReplyInfo()) {
      mergeReplyInfo(other.getReplyInfo());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PushPost$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$PushPost parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$PushPost.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the finally block still merges the partly read message, which keeps the
      // fields read so far, before the exception is rethrown.
      parsedMessage = (PbServiceMsgNew$PushPost) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  /**
   * Holds the default instance while unset, so an unset field reads back as that default rather
   * than null.
   */
  private PbServiceMsgNew$Post postInfo_ = PbServiceMsgNew$Post.getDefaultInstance();
  /**
   * <code>optional Post post_info = 1;</code>
   */
  public boolean hasPostInfo() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional Post post_info = 1;</code>
   */
  public PbServiceMsgNew$Post getPostInfo() {
    return postInfo_;
  }
  /**
   * <code>optional Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PushPost$Builder setPostInfo(PbServiceMsgNew$Post value) {
    // Null is rejected before anything changes, so a failed call leaves the value and its bit as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    postInfo_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PushPost$Builder mergePostInfo(PbServiceMsgNew$Post value) {
    // A field-by-field merge runs only when a non-default value is already present; otherwise the
    // incoming value is stored directly. Example: with post_info unset, mergePostInfo(p) stores p;
    // with q already set, the result is a new Post with p's fields merged over q's.
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        postInfo_ != PbServiceMsgNew$Post.getDefaultInstance()) {
      postInfo_ =
        PbServiceMsgNew$Post.newBuilder(postInfo_).mergeFrom(value).buildPartial();
    } else {
      postInfo_ = value;
    }

    // The bit is set in both branches, so hasPostInfo is true after any merge, even a merge of a
    // default value.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PushPost$Builder clearPostInfo() {
    postInfo_ = PbServiceMsgNew$Post.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  private PbServiceMsgNew$Reply replyMainInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
  /**
   * <code>optional Reply reply_main_info = 2;</code>
   */
  public boolean hasReplyMainInfo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional Reply reply_main_info = 2;</code>
   */
  public PbServiceMsgNew$Reply getReplyMainInfo() {
    return replyMainInfo_;
  }
  /**
   * <code>optional Reply reply_main_info = 2;</code>
   */
  public PbServiceMsgNew$PushPost$Builder setReplyMainInfo(PbServiceMsgNew$Reply value) {
    if (value == null) {
      throw new NullPointerException();
    }
    replyMainInfo_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional Reply reply_main_info = 2;</code>
   */
  public PbServiceMsgNew$PushPost$Builder mergeReplyMainInfo(PbServiceMsgNew$Reply value) {
    // Same rule as mergePostInfo: a stored non-default value is merged with the new one, and
    // otherwise the new value replaces it.
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        replyMainInfo_ != PbServiceMsgNew$Reply.getDefaultInstance()) {
      replyMainInfo_ =
        PbServiceMsgNew$Reply.newBuilder(replyMainInfo_).mergeFrom(value).buildPartial();
    } else {
      replyMainInfo_ = value;
    }

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional Reply reply_main_info = 2;</code>
   */
  public PbServiceMsgNew$PushPost$Builder clearReplyMainInfo() {
    // Resetting to the default instance with bit 0x2 cleared makes hasReplyMainInfo false and
    // getReplyMainInfo return the default.
    replyMainInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  private PbServiceMsgNew$Reply replyInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
  /**
   * <code>optional Reply reply_info = 3;</code>
   */
  public boolean hasReplyInfo() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional Reply reply_info = 3;</code>
   */
  public PbServiceMsgNew$Reply getReplyInfo() {
    return replyInfo_;
  }
  /**
   * <code>optional Reply reply_info = 3;</code>
   */
  public PbServiceMsgNew$PushPost$Builder setReplyInfo(PbServiceMsgNew$Reply value) {
    if (value == null) {
      throw new NullPointerException();
    }
    replyInfo_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional Reply reply_info = 3;</code>
   */
  public PbServiceMsgNew$PushPost$Builder mergeReplyInfo(PbServiceMsgNew$Reply value) {
    // Same rule as the other merge methods, applied with bit 0x4.
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        replyInfo_ != PbServiceMsgNew$Reply.getDefaultInstance()) {
      replyInfo_ =
        PbServiceMsgNew$Reply.newBuilder(replyInfo_).mergeFrom(value).buildPartial();
    } else {
      replyInfo_ = value;
    }

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional Reply reply_info = 3;</code>
   */
  public PbServiceMsgNew$PushPost$Builder clearReplyInfo() {
    replyInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }
}
