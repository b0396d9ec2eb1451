/*
 * Holds an immutable protobuf-lite message with one optional string, conf_name, as field 1. PARSER
 * and every static parseFrom go through the parsing constructor, which stores the field's raw
 * bytes and sets bit 0x1 of bitField0_. getConfName and getConfNameBytes convert between
 * ByteString and String on demand and store the result back in the same field. Serialization
 * writes field 1 only when its bit is set, and newBuilder, toBuilder and newBuilder(prototype)
 * pass all changes to the builder class.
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
 * Body of a getconf request: the name of the configuration wanted (lanmu, usertag, goudamudi).
 *
 * Protobuf type {@code ConfReq}
 */
public final class PbServiceMsgNew$ConfReq extends
    GeneratedMessageLite implements
    PbServiceMsgNew$ConfReqOrBuilder {
  // Use PbServiceMsgNew$ConfReq.newBuilder() to construct.
  PbServiceMsgNew$ConfReq(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Used only for the default instance, whose static initializer then calls initFields to replace
   * the null field.
   */
  private PbServiceMsgNew$ConfReq(boolean noInit) {}

  private static final PbServiceMsgNew$ConfReq defaultInstance;
  public static PbServiceMsgNew$ConfReq getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$ConfReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$ConfReq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the name to "" first, so input without field 1 yields an empty name with the presence
    // bit clear.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 marks the end of the input. A tag of 10 is field 1 with wire type 2 (1*8+2),
        // the length-delimited form that strings use.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any other field is skipped, not rejected; parsing stops when the library returns
            // false.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            // Stored as raw bytes without a UTF-8 check; if field 1 appears again later, the later
            // value overwrites this one.
            confName_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message travels with the exception, so the builder's mergeFrom can still merge
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$ConfReq> PARSER = new PbServiceMsgNew$ConfReq$1();

  public Parser<PbServiceMsgNew$ConfReq> getParserForType() {
    return PARSER;
  }

  /**
   * Only bit 0x1 is used; it tells an absent name from one explicitly set to "".
   */
  int bitField0_;
  public static final int CONF_NAME_FIELD_NUMBER = 1;
  Object confName_;
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public boolean hasConfName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public String getConfName() {
    // Decoded bytes replace the stored ByteString only when they are valid UTF-8, so invalid bytes
    // survive for getConfNameBytes and for writing.
    Object ref = confName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        confName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public ByteString
      getConfNameBytes() {
    // Encodes a stored String once and keeps the ByteString, so serialization after this call
    // reuses it.
    Object ref = confName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      confName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    confName_ = "";
  }
  /**
   * -1 means not yet checked; with no required field the answer is always true and is memoized as
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and memoizes the size before writing; the value itself is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getConfNameBytes());
    }
  }

  /**
   * The size is computed once and kept. With the bit clear the size is 0; a name of "ab" gives 1
   * tag byte + 1 length byte + 2 data bytes = 4.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getConfNameBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Java serialization is handed to the superclass's replacement object.
   */
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * All parse entry points delegate to PARSER; parseFrom also rejects uninitialized messages,
   * which cannot occur for this type.
   */
  public static PbServiceMsgNew$ConfReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message, which lets several messages share one stream.
   */
  public static PbServiceMsgNew$ConfReq parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$ConfReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ConfReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ConfReq$Builder newBuilder() {
    return PbServiceMsgNew$ConfReq$Builder.create();
  }
  public PbServiceMsgNew$ConfReq$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Returns a fresh builder with the prototype's set field merged in; toBuilder calls it with this
   * message.
   */
  public static PbServiceMsgNew$ConfReq$Builder newBuilder(PbServiceMsgNew$ConfReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$ConfReq$Builder toBuilder() { return newBuilder(this); }

  static {
    // Shared empty instance with name "" and no bit set; getDefaultInstance returns it, and the
    // builder's mergeFrom uses it to skip empty merges.
    defaultInstance = new PbServiceMsgNew$ConfReq(true);
    defaultInstance.initFields();
  }
}
