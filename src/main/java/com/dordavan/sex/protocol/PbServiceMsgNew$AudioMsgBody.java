/*
 * Immutable protobuf message with an optional string file_url (field 1) and an optional int32
 * duration (field 2), whose presence is tracked in bitField0_ as bits 0x1 and 0x2. Instances come
 * either from the parsing constructor, reached through PARSER by every parseFrom overload, or from
 * a builder via the builder constructor. writeTo emits only the fields whose bit is set, and
 * getSerializedSize caches its total after the first call. A shared default instance with both
 * fields unset lets the builder skip merges.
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
 * Body of a voice message, carried as raw bytes in UserMsg.msg: the URL of the audio file and
 * its duration.
 *
 * Protobuf type {@code AudioMsgBody}
 */
public final class PbServiceMsgNew$AudioMsgBody extends
    GeneratedMessageLite implements
    PbServiceMsgNew$AudioMsgBodyOrBuilder {
  // Use PbServiceMsgNew$AudioMsgBody.newBuilder() to construct.
  PbServiceMsgNew$AudioMsgBody(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Skips field setup; the only caller here is the static block, which calls initFields()
   * afterwards.
   */
  private PbServiceMsgNew$AudioMsgBody(boolean noInit) {}

  private static final PbServiceMsgNew$AudioMsgBody defaultInstance;
  public static PbServiceMsgNew$AudioMsgBody getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$AudioMsgBody getDefaultInstanceForType() {
    return defaultInstance;
  }

  PbServiceMsgNew$AudioMsgBody(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so an absent field reads as "" or 0 while its has-bit stays
    // clear.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // readTag() returns 0 at end of input, which ends the loop. A field seen twice is
        // overwritten, so the last occurrence wins.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped. parseUnknownField returns false for an end-group tag,
            // which also ends the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The bytes are stored without a UTF-8
          // check and are decoded only when getFileUrl() is called.
          case 10: {
            bitField0_ |= 0x00000001;
            fileUrl_ = input.readBytes();
            break;
          }
          // Tag 16 is field 2 with varint wire type 0 (2 << 3 | 0).
          case 16: {
            bitField0_ |= 0x00000002;
            duration_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels on the exception, so the builder's stream mergeFrom can
      // keep what was read. Other I/O errors are wrapped into the same exception type.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$AudioMsgBody> PARSER = new PbServiceMsgNew$AudioMsgBody$1();

  public Parser<PbServiceMsgNew$AudioMsgBody> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int FILE_URL_FIELD_NUMBER = 1;
  Object fileUrl_;
  /**
   * <code>optional string file_url = 1;</code>
   */
  public boolean hasFileUrl() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string file_url = 1;</code>
   */
  public String getFileUrl() {
    Object ref = fileUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Invalid UTF-8 is decoded for the return value but not cached, so getFileUrlBytes() still
      // returns the original bytes and writeTo sends them unchanged.
      if (bs.isValidUtf8()) {
        fileUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string file_url = 1;</code>
   */
  public ByteString
      getFileUrlBytes() {
    Object ref = fileUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      fileUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DURATION_FIELD_NUMBER = 2;
  int duration_;
  /**
   * <code>optional int32 duration = 2;</code>
   */
  public boolean hasDuration() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 duration = 2;</code>
   */
  public int getDuration() {
    return duration_;
  }

  private void initFields() {
    fileUrl_ = "";
    duration_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * memoizedIsInitialized is -1 until the first call and 1 afterwards. No field is required, so
   * the result is always true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the returned value is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getFileUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, duration_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: file_url "abc" costs 1 tag byte + 1 length byte + 3 = 5, and duration 60 costs 1
    // tag byte + 1 varint byte = 2, for a total of 7. A negative duration takes a 10-byte varint,
    // 11 bytes with its tag.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getFileUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, duration_);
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

  /**
   * Each parse overload below delegates to PARSER; the parseDelimitedFrom forms first read a
   * varint length prefix.
   */
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$AudioMsgBody parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$AudioMsgBody parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$AudioMsgBody parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$AudioMsgBody$Builder newBuilder() {
    return PbServiceMsgNew$AudioMsgBody$Builder.create();
  }
  public PbServiceMsgNew$AudioMsgBody$Builder newBuilderForType() { return newBuilder(); }
  public static PbServiceMsgNew$AudioMsgBody$Builder newBuilder(PbServiceMsgNew$AudioMsgBody prototype) {
    // Copies only the prototype's set fields into a fresh builder, so calling toBuilder() and then
    // a setter leaves this message unchanged.
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$AudioMsgBody$Builder toBuilder() { return newBuilder(this); }

  static {
    // Built with noInit and then initFields(), which leaves bitField0_ at 0, so the default
    // instance reports no fields set.
    defaultInstance = new PbServiceMsgNew$AudioMsgBody(true);
    defaultInstance.initFields();
  }
}
