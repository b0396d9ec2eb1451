/*
 * Holds an AudioMsgBody's file URL and duration in mutable fields and copies them into a new
 * message in buildPartial(). bitField0_ records which fields were set, with bit 0x1 for file_url
 * and 0x2 for duration, and it is carried into the message so the message's has-methods agree with
 * the builder's. mergeFrom takes values either from another message, overwriting only the fields
 * that message has set, or from a byte stream read through the message's PARSER.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code AudioMsgBody}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$AudioMsgBody$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$AudioMsgBody, PbServiceMsgNew$AudioMsgBody$Builder>
    implements PbServiceMsgNew$AudioMsgBodyOrBuilder {
  // Construct using PbServiceMsgNew$AudioMsgBody.newBuilder()
  private PbServiceMsgNew$AudioMsgBody$Builder() {
  }

  static PbServiceMsgNew$AudioMsgBody$Builder create() {
    return new PbServiceMsgNew$AudioMsgBody$Builder();
  }

  public PbServiceMsgNew$AudioMsgBody$Builder clear() {
    // The library's clear runs first. Each field then goes back to its default and has its has-bit
    // masked off, so hasFileUrl() and hasDuration() both return false afterwards.
    super.clear();
    fileUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    duration_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public PbServiceMsgNew$AudioMsgBody$Builder clone() {
    // Copies through an immutable snapshot: buildPartial() captures the values, and merging into a
    // fresh builder takes only the fields whose has-bit is set.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$AudioMsgBody getDefaultInstanceForType() {
    return PbServiceMsgNew$AudioMsgBody.getDefaultInstance();
  }

  public PbServiceMsgNew$AudioMsgBody build() {
    PbServiceMsgNew$AudioMsgBody result = buildPartial();
    // The message's isInitialized() returns true whether or not it has run before, so this check
    // does not throw here.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$AudioMsgBody buildPartial() {
    // Values are copied even when their has-bit is clear, so a message built from a fresh builder
    // carries "" and 0 while hasFileUrl() is false. String and ByteString are immutable, so the
    // builder and the message can share the fileUrl_ object.
    PbServiceMsgNew$AudioMsgBody result = new PbServiceMsgNew$AudioMsgBody(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.fileUrl_ = fileUrl_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.duration_ = duration_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$AudioMsgBody$Builder mergeFrom(PbServiceMsgNew$AudioMsgBody other) {
    // Merging the default instance returns at once. Otherwise only the fields set in other
    // overwrite this builder; for example, a builder holding duration 5, merged with a message
    // that holds only a URL, keeps duration 5 and takes the URL.
    if (other == PbServiceMsgNew$AudioMsgBody.getDefaultInstance()) return this;
    if (other.hasFileUrl()) {
      bitField0_ |= 0x00000001;
      fileUrl_ = other.fileUrl_;
    }
    if (other.hasDuration()) {
      setDuration(other.getDuration());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$AudioMsgBody$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$AudioMsgBody parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$AudioMsgBody.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the exception carries the message as filled up to the failure. The
      // finally block merges those fields into this builder before the exception propagates, so
      // the builder keeps whatever was read.
      parsedMessage = (PbServiceMsgNew$AudioMsgBody) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private Object fileUrl_ = "";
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
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setFileUrlBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        fileUrl_ = s;
      }
      return s;
    } else {
      return (String) ref;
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
      // The encoded bytes replace the String, so repeated calls return the same ByteString, and a
      // later getFileUrl() decodes it again.
      fileUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string file_url = 1;</code>
   */
  public PbServiceMsgNew$AudioMsgBody$Builder setFileUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    fileUrl_ = value;
    return this;
  }
  /**
   * <code>optional string file_url = 1;</code>
   */
  public PbServiceMsgNew$AudioMsgBody$Builder clearFileUrl() {
    bitField0_ = (bitField0_ & ~0x00000001);
    fileUrl_ = PbServiceMsgNew$AudioMsgBody.getDefaultInstance().getFileUrl();
    return this;
  }
  /**
   * <code>optional string file_url = 1;</code>
   */
  public PbServiceMsgNew$AudioMsgBody$Builder setFileUrlBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    fileUrl_ = value;
    return this;
  }

  private int duration_;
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
  /**
   * <code>optional int32 duration = 2;</code>
   */
  public PbServiceMsgNew$AudioMsgBody$Builder setDuration(int value) {
    bitField0_ |= 0x00000002;
    duration_ = value;
    return this;
  }
  /**
   * <code>optional int32 duration = 2;</code>
   */
  public PbServiceMsgNew$AudioMsgBody$Builder clearDuration() {
    bitField0_ = (bitField0_ & ~0x00000002);
    duration_ = 0;
    return this;
  }
}
