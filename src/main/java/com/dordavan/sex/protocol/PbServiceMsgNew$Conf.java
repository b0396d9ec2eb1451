/*
 * Holds one immutable protobuf-lite message with two optional string fields: the name is field 1
 * and the value is field 2. The parsing constructor is reached through PARSER and every static
 * parseFrom; it reads tags until the input ends, keeps each field as raw bytes and marks the field
 * present in bitField0_. The string getters convert between ByteString and String only when asked,
 * and store the converted form back in the same field. writeTo and getSerializedSize emit only
 * fields whose presence bit is set. The shared default instance is built once in the static
 * initializer, and newBuilder, newBuilder(prototype) and toBuilder pass all building to the
 * separate builder class.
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
 * Body of a getconf reply: the configuration's name and its whole value as one string.
 *
 * Protobuf type {@code Conf}
 */
public final class PbServiceMsgNew$Conf extends
    GeneratedMessageLite implements
    PbServiceMsgNew$ConfOrBuilder {
  // Use PbServiceMsgNew$Conf.newBuilder() to construct.
  PbServiceMsgNew$Conf(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Leaves both fields null; only the static initializer uses it, and it calls initFields right
   * after.
   */
  private PbServiceMsgNew$Conf(boolean noInit) {}

  private static final PbServiceMsgNew$Conf defaultInstance;
  public static PbServiceMsgNew$Conf getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$Conf getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$Conf(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Both fields start as "", so a field missing from the input reads as empty text, not null,
    // while its presence bit stays clear.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop. A tag is the field
        // number times 8 plus the wire type, so field 1 in length-delimited form (type 2) is 1*8+2
        // = 10, and field 2 is 2*8+2 = 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown field numbers are skipped, not rejected; a false return from the library
            // stops reading.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // If the same field appears twice, the bit is set again and the later value replaces
            // the earlier one.
            bitField0_ |= 0x00000001;
            // The raw bytes are kept without a UTF-8 check, so malformed text does not fail the
            // parse; decoding waits until getConfName is called.
            confName_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            confStrValue_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was read so far, so a builder merging from the stream can keep the partial
      // fields.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is rethrown as the protobuf exception, again carrying the partial
      // message.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$Conf> PARSER = new PbServiceMsgNew$Conf$1();

  public Parser<PbServiceMsgNew$Conf> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks conf_name as present and 0x2 marks conf_str_value; the values alone cannot tell
   * an absent field from one set to "".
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
    // A stored String is returned as it is. Stored bytes are decoded, and the decoded String
    // replaces them only if the bytes are valid UTF-8, so later calls skip decoding. Invalid bytes
    // stay stored as bytes, and getConfNameBytes still returns them unchanged.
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
    // Encodes a stored String once and stores the ByteString in its place, so repeated calls
    // return the same object. The field may therefore switch form between calls without its value
    // changing.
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

  public static final int CONF_STR_VALUE_FIELD_NUMBER = 2;
  Object confStrValue_;
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public boolean hasConfStrValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public String getConfStrValue() {
    // Same lazy decoding as getConfName: the decoded String is kept only when the bytes are valid
    // UTF-8.
    Object ref = confStrValue_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        confStrValue_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public ByteString
      getConfStrValueBytes() {
    // Same caching as getConfNameBytes: an encoded String is replaced by its ByteString.
    Object ref = confStrValue_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      confStrValue_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    confName_ = "";
    confStrValue_ = "";
  }
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not; with no required fields the
   * check always ends at 1.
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
    // Fills the memoized size before any bytes are written; nothing in this method reads the
    // value.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getConfNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getConfStrValueBytes());
    }
  }

  /**
   * -1 means not yet computed, and the first result is kept. Switching a field between its String
   * and ByteString forms does not change its encoded bytes.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: a name of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      size += CodedOutputStream
        .computeBytesSize(1, getConfNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getConfStrValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Java serialization is routed through the superclass's replacement object rather than through
   * the fields below.
   */
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload hands its input to PARSER; for a ByteString or an array, the whole
   * input must be one message.
   */
  public static PbServiceMsgNew$Conf parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another on the same
   * stream.
   */
  public static PbServiceMsgNew$Conf parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$Conf parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$Conf parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$Conf$Builder newBuilder() {
    return PbServiceMsgNew$Conf$Builder.create();
  }
  public PbServiceMsgNew$Conf$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a fresh builder by merging.
   */
  public static PbServiceMsgNew$Conf$Builder newBuilder(PbServiceMsgNew$Conf prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$Conf$Builder toBuilder() { return newBuilder(this); }

  static {
    // The default instance has both fields set to "" and no presence bits; getDefaultInstance and
    // getDefaultInstanceForType always return this one object.
    defaultInstance = new PbServiceMsgNew$Conf(true);
    defaultInstance.initFields();
  }
}
