package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code TriggerMessage}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$TriggerMessage$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$TriggerMessage, PbServiceMsgNew$TriggerMessage$Builder>
    implements PbServiceMsgNew$TriggerMessageOrBuilder {
  // Construct using PbServiceMsgNew$TriggerMessage.newBuilder()
  private PbServiceMsgNew$TriggerMessage$Builder() {
  }

  static PbServiceMsgNew$TriggerMessage$Builder create() {
    return new PbServiceMsgNew$TriggerMessage$Builder();
  }

  public PbServiceMsgNew$TriggerMessage$Builder clear() {
    super.clear();
    toAccount_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    buf_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public PbServiceMsgNew$TriggerMessage$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$TriggerMessage getDefaultInstanceForType() {
    return PbServiceMsgNew$TriggerMessage.getDefaultInstance();
  }

  public PbServiceMsgNew$TriggerMessage build() {
    PbServiceMsgNew$TriggerMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$TriggerMessage buildPartial() {
    PbServiceMsgNew$TriggerMessage result = new PbServiceMsgNew$TriggerMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.toAccount_ = toAccount_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.triggerType_ = triggerType_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.buf_ = buf_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$TriggerMessage$Builder mergeFrom(PbServiceMsgNew$TriggerMessage other) {
    if (other == PbServiceMsgNew$TriggerMessage.getDefaultInstance()) return this;
    if (other.hasToAccount()) {
      bitField0_ |= 0x00000001;
      toAccount_ = other.toAccount_;
    }
    if (other.hasTriggerType()) {
      setTriggerType(other.getTriggerType());
    }
    if (other.hasBuf()) {
      bitField0_ |= 0x00000004;
      buf_ = other.buf_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$TriggerMessage$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$TriggerMessage parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$TriggerMessage.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$TriggerMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private Object toAccount_ = "";
  /**
   * <code>optional string to_account = 1;</code>
   */
  public boolean hasToAccount() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string to_account = 1;</code>
   */
  public String getToAccount() {
    Object ref = toAccount_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setToAccountBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        toAccount_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string to_account = 1;</code>
   */
  public ByteString
      getToAccountBytes() {
    Object ref = toAccount_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      toAccount_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string to_account = 1;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder setToAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    toAccount_ = value;
    return this;
  }
  /**
   * <code>optional string to_account = 1;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder clearToAccount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    toAccount_ = PbServiceMsgNew$TriggerMessage.getDefaultInstance().getToAccount();
    return this;
  }
  /**
   * <code>optional string to_account = 1;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder setToAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    toAccount_ = value;
    return this;
  }

  private int triggerType_;
  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public int getTriggerType() {
    return triggerType_;
  }
  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder setTriggerType(int value) {
    bitField0_ |= 0x00000002;
    triggerType_ = value;
    return this;
  }
  /**
   * <code>optional int32 trigger_type = 2;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    triggerType_ = 0;
    return this;
  }

  private Object buf_ = "";
  /**
   * <code>optional string buf = 3;</code>
   */
  public boolean hasBuf() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string buf = 3;</code>
   */
  public String getBuf() {
    Object ref = buf_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setBufBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        buf_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string buf = 3;</code>
   */
  public ByteString
      getBufBytes() {
    Object ref = buf_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      buf_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string buf = 3;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder setBuf(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    buf_ = value;
    return this;
  }
  /**
   * <code>optional string buf = 3;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder clearBuf() {
    bitField0_ = (bitField0_ & ~0x00000004);
    buf_ = PbServiceMsgNew$TriggerMessage.getDefaultInstance().getBuf();
    return this;
  }
  /**
   * <code>optional string buf = 3;</code>
   */
  public PbServiceMsgNew$TriggerMessage$Builder setBufBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    buf_ = value;
    return this;
  }
}
