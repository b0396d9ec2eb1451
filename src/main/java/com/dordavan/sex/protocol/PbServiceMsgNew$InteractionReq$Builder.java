/*
 * Collects the three InteractionReq fields (a 64-bit action type, an int sex and a string action
 * message) and records which were set in bits 0x1, 0x2 and 0x4 of bitField0_. Setters and both
 * mergeFrom methods set a field's bit along with its value, while clear and the clearX methods
 * drop the bit and restore the default. buildPartial copies every value into a new message but
 * passes on only the bits that were set, so the message's hasX answers match the builder's. The
 * string field is held as either a String or a ByteString and converted only when read in the
 * other form.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code InteractionReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$InteractionReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$InteractionReq, PbServiceMsgNew$InteractionReq$Builder>
    implements PbServiceMsgNew$InteractionReqOrBuilder {
  // Construct using PbServiceMsgNew$InteractionReq.newBuilder()
  private PbServiceMsgNew$InteractionReq$Builder() {
  }

  static PbServiceMsgNew$InteractionReq$Builder create() {
    return new PbServiceMsgNew$InteractionReq$Builder();
  }

  /**
   * Runs after super.clear() and puts each field back to its default with its bit dropped, so a
   * reused builder reports nothing as set.
   */
  public PbServiceMsgNew$InteractionReq$Builder clear() {
    super.clear();
    actionType_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    sex_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    actionMsg_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  /**
   * Snapshots the current state through buildPartial and merges it into a fresh builder; only
   * fields whose bits are set are copied, and both String and ByteString values are immutable, so
   * sharing the reference is harmless.
   */
  public PbServiceMsgNew$InteractionReq$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$InteractionReq getDefaultInstanceForType() {
    return PbServiceMsgNew$InteractionReq.getDefaultInstance();
  }

  public PbServiceMsgNew$InteractionReq build() {
    PbServiceMsgNew$InteractionReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Example: if only setSex(2) was called, bitField0_ is 0x2, so to_bitField0_ becomes 0x2 and the
   * message reports hasSex() true with value 2, while actionType_ 0 and actionMsg_ "" are still
   * copied but reported as unset.
   */
  public PbServiceMsgNew$InteractionReq buildPartial() {
    PbServiceMsgNew$InteractionReq result = new PbServiceMsgNew$InteractionReq(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // Values are copied whether or not their bit is set; an unset field still holds its default
    // because every clear path resets the value together with the bit.
    result.actionType_ = actionType_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sex_ = sex_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.actionMsg_ = actionMsg_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$InteractionReq$Builder mergeFrom(PbServiceMsgNew$InteractionReq other) {
    // The default instance has no fields set, so merging it would change nothing and is skipped.
    if (other == PbServiceMsgNew$InteractionReq.getDefaultInstance()) return this;
    if (other.hasActionType()) {
      setActionType(other.getActionType());
    }
    if (other.hasSex()) {
      setSex(other.getSex());
    }
    if (other.hasActionMsg()) {
      // Copies the raw reference, String or ByteString, so no UTF-8 conversion happens during a
      // merge.
      bitField0_ |= 0x00000004;
      actionMsg_ = other.actionMsg_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  /**
   * Only set fields of the parsed message overwrite this builder, so fields absent from the input
   * keep their current values.
   */
  public PbServiceMsgNew$InteractionReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$InteractionReq parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$InteractionReq) PbServiceMsgNew$InteractionReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A message that failed partway is still merged in the finally block before the exception
      // propagates, so fields read before the error end up in the builder; for other IOExceptions
      // parsedMessage stays null and nothing is merged.
      parsedMessage = (PbServiceMsgNew$InteractionReq) e.getUnfinishedMessage();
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
   * The proto uint64 is kept in a signed Java long, so values above Long.MAX_VALUE read back as
   * negative numbers.
   */
  private long actionType_;
  /**
   * <code>optional uint64 action_type = 1;</code>
   */
  public boolean hasActionType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 action_type = 1;</code>
   */
  public long getActionType() {
    return actionType_;
  }
  /**
   * <code>optional uint64 action_type = 1;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder setActionType(long value) {
    bitField0_ |= 0x00000001;
    actionType_ = value;
    return this;
  }
  /**
   * <code>optional uint64 action_type = 1;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder clearActionType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    actionType_ = 0L;
    return this;
  }

  private int sex_;
  /**
   * <code>optional int32 sex = 2;</code>
   */
  public boolean hasSex() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 sex = 2;</code>
   */
  public int getSex() {
    return sex_;
  }
  /**
   * <code>optional int32 sex = 2;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder setSex(int value) {
    bitField0_ |= 0x00000002;
    sex_ = value;
    return this;
  }
  /**
   * <code>optional int32 sex = 2;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder clearSex() {
    bitField0_ = (bitField0_ & ~0x00000002);
    sex_ = 0;
    return this;
  }

  /**
   * Holds either a String or a ByteString; the getters below convert between them on demand.
   */
  private Object actionMsg_ = "";
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public boolean hasActionMsg() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public String getActionMsg() {
    Object ref = actionMsg_;
    // Bytes that are not valid UTF-8 are decoded again on every call, since only a valid decoding
    // replaces the stored ByteString.
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setActionMsgBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        actionMsg_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public ByteString
      getActionMsgBytes() {
    Object ref = actionMsg_;
    // Encoding replaces the stored String with the ByteString, so a following getActionMsg has to
    // decode it again.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      actionMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder setActionMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    actionMsg_ = value;
    return this;
  }
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder clearActionMsg() {
    bitField0_ = (bitField0_ & ~0x00000004);
    actionMsg_ = PbServiceMsgNew$InteractionReq.getDefaultInstance().getActionMsg();
    return this;
  }
  /**
   * <code>optional string action_msg = 3;</code>
   */
  public PbServiceMsgNew$InteractionReq$Builder setActionMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    actionMsg_ = value;
    return this;
  }
}
