/*
 * Holds an immutable protobuf-lite message with a required embedded Head as field 1 and optional
 * raw bytes as field 2. The parsing constructor, used by PARSER and every static parseFrom, reads
 * the head through Head.PARSER, keeps the body bytes undecoded and sets presence bits in
 * bitField0_. isInitialized reports false when there is no head, which makes build() and the
 * parser's parseFrom variants reject such a message. writeTo and getSerializedSize emit the head
 * as a length-prefixed sub-message and the body as length-prefixed bytes, each only when its bit
 * is set.
 */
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
 * Envelope of every frame the server sends: the head echoes the request's seq and cmd and
 * carries ret and ret_msg; the body holds the command's reply message.
 *
 * Protobuf type {@code FromServiceMsg}
 */
public final class PbServiceMsgNew$FromServiceMsg extends
    GeneratedMessageLite implements
    PbServiceMsgNew$FromServiceMsgOrBuilder {
  // Use PbServiceMsgNew$FromServiceMsg.newBuilder() to construct.
  PbServiceMsgNew$FromServiceMsg(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Used only for the default instance; its fields stay null until the static initializer calls
   * initFields.
   */
  private PbServiceMsgNew$FromServiceMsg(boolean noInit) {}

  private static final PbServiceMsgNew$FromServiceMsg defaultInstance;
  public static PbServiceMsgNew$FromServiceMsg getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$FromServiceMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$FromServiceMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the default head and an empty body, so absent fields never read as null.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 ends the input. Tags 10 and 18 are fields 1 and 2, both with wire type 2
        // (length-delimited): 1*8+2 and 2*8+2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped; a false return from the library ends the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            PbServiceMsgNew$Head$Builder subBuilder = null;
            // A second head field in the same input is merged into the earlier head through the
            // Head builder rather than simply replacing it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = head_.toBuilder();
            }
            // Reads a length-prefixed sub-message and parses it with Head's own parser.
            head_ = input.readMessage(PbServiceMsgNew$Head.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(head_);
              // buildPartial performs no initialization check, so an incomplete merged head is
              // kept.
              head_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            // Body bytes are stored as read and never decoded here; if field 2 appears again, the
            // last value is kept.
            body_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so a builder can still merge it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$FromServiceMsg> PARSER = new PbServiceMsgNew$FromServiceMsg$1();

  public Parser<PbServiceMsgNew$FromServiceMsg> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks head as present and 0x2 marks body. head_ holds the default Head when the field
   * is absent, so hasHead, not getHead, tells whether a head was present.
   */
  int bitField0_;
  public static final int HEAD_FIELD_NUMBER = 1;
  PbServiceMsgNew$Head head_;
  /**
   * <code>required Head head = 1;</code>
   */
  public boolean hasHead() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required Head head = 1;</code>
   */
  public PbServiceMsgNew$Head getHead() {
    return head_;
  }

  public static final int BODY_FIELD_NUMBER = 2;
  ByteString body_;
  /**
   * <code>optional bytes body = 2;</code>
   */
  public boolean hasBody() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes body = 2;</code>
   */
  public ByteString getBody() {
    return body_;
  }

  private void initFields() {
    head_ = PbServiceMsgNew$Head.getDefaultInstance();
    body_ = ByteString.EMPTY;
  }
  /**
   * -1 means not yet checked, 0 means head is missing and 1 means complete; the first answer is
   * memoized.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Only the presence of head is checked here; this method does not examine whether the head
    // itself is complete.
    if (!hasHead()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first also memoizes the head's size, which writeMessage then reuses for
    // the length prefix.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, head_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, body_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: a 6-byte head and a 3-byte body give (1 tag + 1 length + 6) + (1 + 1 + 3) = 13
      // bytes.
      size += CodedOutputStream
        .computeMessageSize(1, head_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, body_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Java serialization is delegated to the superclass's replacement object.
   */
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom hands its input to PARSER; a frame without a head fails with
   * InvalidProtocolBufferException.
   */
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so consecutive frames can share one stream.
   */
  public static PbServiceMsgNew$FromServiceMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$FromServiceMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$FromServiceMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$FromServiceMsg$Builder newBuilder() {
    return PbServiceMsgNew$FromServiceMsg$Builder.create();
  }
  public PbServiceMsgNew$FromServiceMsg$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Returns a builder seeded by merging the prototype: its head goes through mergeHead, and its
   * body is copied by replacement.
   */
  public static PbServiceMsgNew$FromServiceMsg$Builder newBuilder(PbServiceMsgNew$FromServiceMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$FromServiceMsg$Builder toBuilder() { return newBuilder(this); }

  static {
    // Shared default with Head's default instance, an empty body and no bits set; it is not
    // initialized because head is absent.
    defaultInstance = new PbServiceMsgNew$FromServiceMsg(true);
    defaultInstance.initFields();
  }
}
