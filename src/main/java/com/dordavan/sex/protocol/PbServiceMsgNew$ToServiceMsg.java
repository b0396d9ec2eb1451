/*
 * Wraps a request as a lite protocol buffer message with a required head message in field 1 and an
 * opaque byte body in field 2. The stream constructor decodes both, merging a repeated head into
 * the earlier one, and sets presence bits in bitField0_ that the has methods, getSerializedSize
 * and writeTo all test. isInitialized rejects a message without a head and caches that answer.
 * Static parse methods delegate to PARSER, and toBuilder copies this message into a new builder
 * through mergeFrom.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class PbServiceMsgNew$ToServiceMsg extends GeneratedMessageLite
    implements PbServiceMsgNew$ToServiceMsgOrBuilder {
  /**
   * Shared empty instance: created in the static block without field setup, then given the Head
   * default and an empty body.
   */
  private static final PbServiceMsgNew$ToServiceMsg defaultInstance;
  public static final int BODY_FIELD_NUMBER = 2;
  public static final int HEAD_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new PbServiceMsgNew$ToServiceMsg$1();
  ByteString body_;
  /**
   * Bit 1 marks head present, bit 2 marks body present.
   */
  int bitField0_;
  PbServiceMsgNew$Head head_;
  /**
   * -1 until isInitialized first runs, then 1 if a head is present and 0 if not.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance = new PbServiceMsgNew$ToServiceMsg(true);
    defaultInstance.initFields();
  }

  PbServiceMsgNew$ToServiceMsg(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Parses fields until end of input or an end-group tag; a repeated body replaces the earlier
   * one, while a repeated head is merged. Failures carry this partly parsed message.
   */
  PbServiceMsgNew$ToServiceMsg(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    for (; ; ) {
      if (done) {
        makeExtensionsImmutable();
        return;
      }
      try {
        try {
          // 10 is (1 << 3) | 2, the length-delimited head; 18 is (2 << 3) | 2, the body.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // tag 0 marks the end of the input
              done = true;
              break;
            case 10:
              PbServiceMsgNew$Head$Builder headBuilder = null;
              // Keep the head already parsed so the new one can be merged into it.
              if ((this.bitField0_ & 0x1) == 1) {
                headBuilder = this.head_.toBuilder();
              }
              this.head_ = input
                  .readMessage(PbServiceMsgNew$Head.PARSER, extensionRegistry);
              // a repeated head field is merged into the one read before
              if (headBuilder != null) {
                // Fields set in the later head override the earlier values, and fields it leaves
                // unset keep them.
                headBuilder.mergeFrom(this.head_);
                this.head_ = headBuilder.buildPartial();
              }
              this.bitField0_ |= 1;
              break;
            case 18:
              this.bitField0_ |= 2;
              this.body_ = input.readBytes();
              break;
            default:
              // A false return from the base class means an end-group tag, which ends this
              // message.
              if (parseUnknownField(input, extensionRegistry, tag))
                continue;
              done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage())
              .setUnfinishedMessage(this);
        }
      } catch (Throwable e) {
        // Same finishing step as the normal exit, then the error goes on to the caller.
        makeExtensionsImmutable();
        throw e;
      }
    }
  }

  private PbServiceMsgNew$ToServiceMsg(boolean noInit) {
  }

  public static PbServiceMsgNew$ToServiceMsg getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * These defaults mean getHead and getBody never return null, even when the field is absent.
   */
  private void initFields() {
    this.head_ = PbServiceMsgNew$Head.getDefaultInstance();
    this.body_ = ByteString.EMPTY;
  }

  public static PbServiceMsgNew$ToServiceMsg$Builder newBuilder() {
    return PbServiceMsgNew$ToServiceMsg$Builder.create();
  }

  public static PbServiceMsgNew$ToServiceMsg$Builder newBuilder(PbServiceMsgNew$ToServiceMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$ToServiceMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$ToServiceMsg parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$ToServiceMsg parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$ToServiceMsg) PARSER.parseFrom(data, extensionRegistry);
  }

  public final ByteString getBody() {
    return this.body_;
  }

  public final PbServiceMsgNew$ToServiceMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final PbServiceMsgNew$Head getHead() {
    return this.head_;
  }

  public final Parser getParserForType() {
    return PARSER;
  }

  /**
   * Adds tag, length prefix and payload for each present field and caches the sum; a 5-byte body
   * alone counts 1 tag byte + 1 length byte + 5 = 7.
   */
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      if ((1 & this.bitField0_) == 1) {
        // The head's own serialized size feeds its length prefix here.
        size = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
      }
      if ((0x2 & this.bitField0_) == 2) {
        size += CodedOutputStream.computeBytesSize(2, this.body_);
      }
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasBody() {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasHead() {
    return (1 & this.bitField0_) == 1;
  }

  /**
   * Only checks that a head is present, caching 0 or 1 so later calls skip the test.
   */
  public final boolean isInitialized() {
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1) {
      if (memoized != 1) {
        initialized = false;
      }
    } else if (!hasHead()) {
      // head is a required field
      this.memoizedIsInitialized = 0;
      initialized = false;
    } else {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  public final PbServiceMsgNew$ToServiceMsg$Builder newBuilderForType() {
    return newBuilder();
  }

  public final PbServiceMsgNew$ToServiceMsg$Builder toBuilder() {
    return newBuilder(this);
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Writes head then body, each only if its presence bit is set, matching the size counted in
   * getSerializedSize.
   */
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((1 & this.bitField0_) == 1) {
      output.writeMessage(1, this.head_);
    }
    if ((0x2 & this.bitField0_) == 2) {
      output.writeBytes(2, this.body_);
    }
  }
}
