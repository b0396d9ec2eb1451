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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of a getunreadmsg reply: the messages still waiting for this account.
 *
 * Protobuf type {@code UnreadMsg}
 */
public final class PbServiceMsgNew$UnreadMsg extends
    GeneratedMessageLite implements
    PbServiceMsgNew$UnreadMsgOrBuilder {
  // Use PbServiceMsgNew$UnreadMsg.newBuilder() to construct.
  PbServiceMsgNew$UnreadMsg(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private PbServiceMsgNew$UnreadMsg(boolean noInit) {}

  private static final PbServiceMsgNew$UnreadMsg defaultInstance;
  public static PbServiceMsgNew$UnreadMsg getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$UnreadMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$UnreadMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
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
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              msg_ = new ArrayList<PbServiceMsgNew$UserMsg>();
              mutable_bitField0_ |= 0x00000001;
            }
            msg_.add((PbServiceMsgNew$UserMsg) input.readMessage(PbServiceMsgNew$UserMsg.PARSER, extensionRegistry));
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
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        msg_ = Collections.unmodifiableList(msg_);
      }
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$UnreadMsg> PARSER = new PbServiceMsgNew$UnreadMsg$1();

  public Parser<PbServiceMsgNew$UnreadMsg> getParserForType() {
    return PARSER;
  }

  public static final int MSG_FIELD_NUMBER = 1;
  List<PbServiceMsgNew$UserMsg> msg_;
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public List<PbServiceMsgNew$UserMsg> getMsgList() {
    return msg_;
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public int getMsgCount() {
    return msg_.size();
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public PbServiceMsgNew$UserMsg getMsg(int index) {
    return msg_.get(index);
  }

  private void initFields() {
    msg_ = Collections.emptyList();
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
    for (int i = 0; i < msg_.size(); i++) {
      output.writeMessage(1, msg_.get(i));
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < msg_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, msg_.get(i));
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

  public static PbServiceMsgNew$UnreadMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$UnreadMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$UnreadMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$UnreadMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$UnreadMsg$Builder newBuilder() {
    return PbServiceMsgNew$UnreadMsg$Builder.create();
  }
  public PbServiceMsgNew$UnreadMsg$Builder newBuilderForType() { return newBuilder(); }
  public static PbServiceMsgNew$UnreadMsg$Builder newBuilder(PbServiceMsgNew$UnreadMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$UnreadMsg$Builder toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new PbServiceMsgNew$UnreadMsg(true);
    defaultInstance.initFields();
  }
}
