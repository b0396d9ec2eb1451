/*
 * Accumulates the five optional fields of a ReplyReq and turns them into that message. Each field
 * has a value slot and one presence bit in bitField0_, from 0x1 for reply_id to 0x10 for post_id.
 * Setters and clear update the slot and bit together, and has* reads only the bit. buildPartial
 * copies every slot plus the set bits into a new message. Both mergeFrom forms apply only the
 * fields the source marks present. The stream form parses into a message and merges it, even when
 * parsing stops partway with an error. The account field is kept as either a String or a
 * ByteString and converted lazily when read.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ReplyReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ReplyReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ReplyReq, PbServiceMsgNew$ReplyReq$Builder>
    implements PbServiceMsgNew$ReplyReqOrBuilder {
  // Construct using PbServiceMsgNew$ReplyReq.newBuilder()
  private PbServiceMsgNew$ReplyReq$Builder() {
  }

  static PbServiceMsgNew$ReplyReq$Builder create() {
    return new PbServiceMsgNew$ReplyReq$Builder();
  }

  public PbServiceMsgNew$ReplyReq$Builder clear() {
    super.clear();
    replyId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    firstId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    num_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    account_ = "";
    // Each reset clears the value and its bit together, so has* is false and the slot holds its
    // default.
    bitField0_ = (bitField0_ & ~0x00000008);
    postId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public PbServiceMsgNew$ReplyReq$Builder clone() {
    // Cloning through a built message carries only fields with their bit set into the fresh
    // builder.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ReplyReq getDefaultInstanceForType() {
    return PbServiceMsgNew$ReplyReq.getDefaultInstance();
  }

  public PbServiceMsgNew$ReplyReq build() {
    PbServiceMsgNew$ReplyReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ReplyReq buildPartial() {
    PbServiceMsgNew$ReplyReq result = new PbServiceMsgNew$ReplyReq(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Every slot is copied whether or not it is set, so an unset num, for example, reaches the
    // message as 0 with hasNum false.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.replyId_ = replyId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.firstId_ = firstId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.num_ = num_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    // The stored String or ByteString is handed over unconverted, so the message decodes it lazily
    // just as the builder does.
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.postId_ = postId_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ReplyReq$Builder mergeFrom(PbServiceMsgNew$ReplyReq other) {
    // Merging the shared default instance is a no-op, caught by an identity check.
    if (other == PbServiceMsgNew$ReplyReq.getDefaultInstance()) return this;
    if (other.hasReplyId()) {
      setReplyId(other.getReplyId());
    }
    if (other.hasFirstId()) {
      setFirstId(other.getFirstId());
    }
    if (other.hasNum()) {
      setNum(other.getNum());
    }
    if (other.hasAccount()) {
      // Copies the raw stored object instead of calling getAccount, so the merge does no UTF-8
      // conversion.
      bitField0_ |= 0x00000008;
      account_ = other.account_;
    }
    if (other.hasPostId()) {
      setPostId(other.getPostId());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ReplyReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ReplyReq parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$ReplyReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block merges the fields read before the
      // error; the exception still propagates afterwards.
      parsedMessage = (PbServiceMsgNew$ReplyReq) e.getUnfinishedMessage();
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
   * A uint64 held in a signed long; values above Long.MAX_VALUE read back as negative.
   */
  private long replyId_;
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public boolean hasReplyId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public long getReplyId() {
    return replyId_;
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setReplyId(long value) {
    bitField0_ |= 0x00000001;
    replyId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder clearReplyId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    replyId_ = 0L;
    return this;
  }

  private long firstId_;
  /**
   * <code>optional uint64 first_id = 2;</code>
   */
  public boolean hasFirstId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint64 first_id = 2;</code>
   */
  public long getFirstId() {
    return firstId_;
  }
  /**
   * <code>optional uint64 first_id = 2;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setFirstId(long value) {
    bitField0_ |= 0x00000002;
    firstId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 first_id = 2;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder clearFirstId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    firstId_ = 0L;
    return this;
  }

  /**
   * A uint32 held in a signed int; values from 2^31 up read back as negative.
   */
  private int num_;
  /**
   * <code>optional uint32 num = 3;</code>
   */
  public boolean hasNum() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint32 num = 3;</code>
   */
  public int getNum() {
    return num_;
  }
  /**
   * <code>optional uint32 num = 3;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setNum(int value) {
    bitField0_ |= 0x00000004;
    num_ = value;
    return this;
  }
  /**
   * <code>optional uint32 num = 3;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder clearNum() {
    bitField0_ = (bitField0_ & ~0x00000004);
    num_ = 0;
    return this;
  }

  /**
   * Holds a String or a ByteString, whichever form was set or last read.
   */
  private Object account_ = "";
  /**
   * <code>optional string account = 4;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string account = 4;</code>
   */
  public String getAccount() {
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
   * <code>optional string account = 4;</code>
   */
  public ByteString
      getAccountBytes() {
    Object ref = account_;
    // A String is encoded once and the ByteString replaces it, so later byte reads return the same
    // object without re-encoding.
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
   * <code>optional string account = 4;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    account_ = value;
    return this;
  }
  /**
   * <code>optional string account = 4;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Restores the default message's value instead of assigning a literal.
    account_ = PbServiceMsgNew$ReplyReq.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 4;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the bytes without a UTF-8 check. getAccount then decodes them on every call and
    // caches a String only when they are valid.
    bitField0_ |= 0x00000008;
    account_ = value;
    return this;
  }

  /**
   * A uint64 held in a signed long, like reply_id and first_id.
   */
  private long postId_;
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public boolean hasPostId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public long getPostId() {
    return postId_;
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder setPostId(long value) {
    bitField0_ |= 0x00000010;
    postId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public PbServiceMsgNew$ReplyReq$Builder clearPostId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    postId_ = 0L;
    return this;
  }
}
