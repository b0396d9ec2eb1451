package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Body of a trigger request: the account it is aimed at, the kind of trigger and its text.
 *
 * Protobuf type {@code TriggerMessage}
 */
public final class PbServiceMsgNew$TriggerMessage extends
    GeneratedMessageLite implements
    PbServiceMsgNew$TriggerMessageOrBuilder {
  // Use PbServiceMsgNew$TriggerMessage.newBuilder() to construct.
  PbServiceMsgNew$TriggerMessage(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private PbServiceMsgNew$TriggerMessage(boolean noInit) {}

  private static final PbServiceMsgNew$TriggerMessage defaultInstance;
  public static PbServiceMsgNew$TriggerMessage getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$TriggerMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$TriggerMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            toAccount_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            triggerType_ = input.readInt32();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            buf_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$TriggerMessage> PARSER = new PbServiceMsgNew$TriggerMessage$1();

  public Parser<PbServiceMsgNew$TriggerMessage> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int TO_ACCOUNT_FIELD_NUMBER = 1;
  Object toAccount_;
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
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        toAccount_ = s;
      }
      return s;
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

  public static final int TRIGGER_TYPE_FIELD_NUMBER = 2;
  int triggerType_;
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

  public static final int BUF_FIELD_NUMBER = 3;
  Object buf_;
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
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        buf_ = s;
      }
      return s;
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

  private void initFields() {
    toAccount_ = "";
    triggerType_ = 0;
    buf_ = "";
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getToAccountBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, triggerType_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getBufBytes());
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getToAccountBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, triggerType_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getBufBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  public static PbServiceMsgNew$TriggerMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$TriggerMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$TriggerMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$TriggerMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$TriggerMessage$Builder newBuilder() {
    return PbServiceMsgNew$TriggerMessage$Builder.create();
  }
  public PbServiceMsgNew$TriggerMessage$Builder newBuilderForType() { return newBuilder(); }
  public static PbServiceMsgNew$TriggerMessage$Builder newBuilder(PbServiceMsgNew$TriggerMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$TriggerMessage$Builder toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new PbServiceMsgNew$TriggerMessage(true);
    defaultInstance.initFields();
  }
}
