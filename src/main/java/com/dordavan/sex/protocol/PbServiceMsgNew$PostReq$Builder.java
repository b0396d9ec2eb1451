/*
 * Holds six optional fields for a PostReq and copies them into a new message. bitField0_ records
 * which fields were set, with one bit per field from 0x01 for postId_ to 0x20 for direction_.
 * Setters set the bit, clear methods drop it and restore the zero or empty default, and has
 * methods read it. buildPartial copies every value but only the bits that are set, and both
 * mergeFrom methods overwrite only the fields the source marks as present.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code PostReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PostReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PostReq, PbServiceMsgNew$PostReq$Builder>
    implements PbServiceMsgNew$PostReqOrBuilder {
  // Construct using PbServiceMsgNew$PostReq.newBuilder()
  private PbServiceMsgNew$PostReq$Builder() {
  }

  static PbServiceMsgNew$PostReq$Builder create() {
    return new PbServiceMsgNew$PostReq$Builder();
  }

  /**
   * Resets every field to zero or the empty string and drops its bit, so afterwards every has
   * method returns false.
   */
  public PbServiceMsgNew$PostReq$Builder clear() {
    super.clear();
    postId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    postType_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    firstId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    num_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    direction_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  /**
   * Only fields whose bit is set are merged into the copy; unset fields already hold defaults,
   * because every path that drops a bit also resets the value.
   */
  public PbServiceMsgNew$PostReq$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PostReq getDefaultInstanceForType() {
    return PbServiceMsgNew$PostReq.getDefaultInstance();
  }

  public PbServiceMsgNew$PostReq build() {
    PbServiceMsgNew$PostReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Values are copied whether or not their bit is set, and presence is rebuilt as a fresh mask.
   * Example: after setPostId(7) and setNum(20), bitField0_ is 0x01|0x10 = 0x11, so the message
   * reports only hasPostId and hasNum.
   */
  public PbServiceMsgNew$PostReq buildPartial() {
    PbServiceMsgNew$PostReq result = new PbServiceMsgNew$PostReq(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.postId_ = postId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.postType_ = postType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.firstId_ = firstId_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.num_ = num_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.direction_ = direction_;
    // The gathered mask is assigned once, after all the values.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$PostReq$Builder mergeFrom(PbServiceMsgNew$PostReq other) {
    // Merging the default instance is skipped by identity.
    if (other == PbServiceMsgNew$PostReq.getDefaultInstance()) return this;
    if (other.hasPostId()) {
      setPostId(other.getPostId());
    }
    if (other.hasAccount()) {
      // The stored object, String or ByteString, is copied as is without decoding, so merging
      // never converts or validates the bytes.
      bitField0_ |= 0x00000002;
      account_ = other.account_;
    }
    if (other.hasPostType()) {
      setPostType(other.getPostType());
    }
    if (other.hasFirstId()) {
      setFirstId(other.getFirstId());
    }
    if (other.hasNum()) {
      setNum(other.getNum());
    }
    if (other.hasDirection()) {
      setDirection(other.getDirection());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PostReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // On a decode error, whatever was parsed is merged in the finally block before the exception
    // propagates, so fields read before the error remain set.
    PbServiceMsgNew$PostReq parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$PostReq) PbServiceMsgNew$PostReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$PostReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence mask: 0x01 postId_, 0x02 account_, 0x04 postType_, 0x08 firstId_, 0x10 num_, 0x20
   * direction_.
   */
  private int bitField0_;

  /**
   * Carries the uint64 in a signed long, so values above Long.MAX_VALUE read back as negative; no
   * setter checks the range.
   */
  private long postId_;
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public boolean hasPostId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public long getPostId() {
    return postId_;
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setPostId(long value) {
    bitField0_ |= 0x00000001;
    postId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearPostId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    postId_ = 0L;
    return this;
  }

  /**
   * Holds either a String or its UTF-8 ByteString; each getter converts on demand and caches the
   * converted form in this same field.
   */
  private Object account_ = "";
  /**
   * <code>optional string account = 2;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public String getAccount() {
    // Invalid UTF-8 is still decoded for the return value but is not cached, so every such call
    // decodes again.
    Object ref = account_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAccountBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        account_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public ByteString
      getAccountBytes() {
    // A stored String is encoded once and replaced by its ByteString, so repeated byte reads reuse
    // that object; a later getAccount switches the field back when the bytes are valid UTF-8.
    Object ref = account_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      account_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Presence is marked even for an empty string, so hasAccount turns true although the value
    // equals the default.
    bitField0_ |= 0x00000002;
    account_ = value;
    return this;
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The empty value comes from the default message instance, which keeps the builder's default
    // equal to the message's.
    account_ = PbServiceMsgNew$PostReq.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    // The bytes are stored unchecked; UTF-8 validity is examined only when getAccount decodes
    // them.
    account_ = value;
    return this;
  }

  /**
   * A uint64 in a signed long, with the same sign rule as postId_.
   */
  private long postType_;
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public boolean hasPostType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public long getPostType() {
    return postType_;
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setPostType(long value) {
    bitField0_ |= 0x00000004;
    postType_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearPostType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    postType_ = 0L;
    return this;
  }

  /**
   * A uint64 in a signed long, with the same sign rule as postId_.
   */
  private long firstId_;
  /**
   * <code>optional uint64 first_id = 4;</code>
   */
  public boolean hasFirstId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional uint64 first_id = 4;</code>
   */
  public long getFirstId() {
    return firstId_;
  }
  /**
   * <code>optional uint64 first_id = 4;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setFirstId(long value) {
    bitField0_ |= 0x00000008;
    firstId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 first_id = 4;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearFirstId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    firstId_ = 0L;
    return this;
  }

  /**
   * A uint32 kept in an int, so values from 2^31 upward read back as negative; for example,
   * 3000000000 is returned as -1294967296.
   */
  private int num_;
  /**
   * <code>optional uint32 num = 5;</code>
   */
  public boolean hasNum() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint32 num = 5;</code>
   */
  public int getNum() {
    return num_;
  }
  /**
   * <code>optional uint32 num = 5;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setNum(int value) {
    bitField0_ |= 0x00000010;
    num_ = value;
    return this;
  }
  /**
   * <code>optional uint32 num = 5;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearNum() {
    bitField0_ = (bitField0_ & ~0x00000010);
    num_ = 0;
    return this;
  }

  /**
   * A uint32 in an int, with the same sign rule as num_.
   */
  private int direction_;
  /**
   * <code>optional uint32 direction = 6;</code>
   */
  public boolean hasDirection() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional uint32 direction = 6;</code>
   */
  public int getDirection() {
    return direction_;
  }
  /**
   * <code>optional uint32 direction = 6;</code>
   */
  public PbServiceMsgNew$PostReq$Builder setDirection(int value) {
    bitField0_ |= 0x00000020;
    direction_ = value;
    return this;
  }
  /**
   * <code>optional uint32 direction = 6;</code>
   */
  public PbServiceMsgNew$PostReq$Builder clearDirection() {
    bitField0_ = (bitField0_ & ~0x00000020);
    direction_ = 0;
    return this;
  }
}
