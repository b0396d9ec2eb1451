/*
 * Collects VersionInfo field values, with one has bit per field in bitField0_, and buildPartial
 * copies the values and bits into a new message. Setters set a bit and its value, clear methods
 * reset both, and mergeFrom copies only the source fields whose bit is set. Stream input is parsed
 * through VersionInfo.PARSER, and whatever was decoded, even a partial message after an error, is
 * merged in. Both string fields hold either a String or a ByteString and switch form lazily when
 * read.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code VersionInfo}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$VersionInfo$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$VersionInfo, PbServiceMsgNew$VersionInfo$Builder>
    implements PbServiceMsgNew$VersionInfoOrBuilder {
  // Construct using PbServiceMsgNew$VersionInfo.newBuilder()
  private PbServiceMsgNew$VersionInfo$Builder() {
  }

  static PbServiceMsgNew$VersionInfo$Builder create() {
    return new PbServiceMsgNew$VersionInfo$Builder();
  }

  /**
   * Resets all five fields together with their bits, 0x01 to 0x10, so that every has method
   * returns false afterwards.
   */
  public PbServiceMsgNew$VersionInfo$Builder clear() {
    super.clear();
    verStatus_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    newVersion_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    downUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    verDesc_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    minVersion_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  /**
   * Copies through a built message, so only fields whose bit is set reach the new builder.
   */
  public PbServiceMsgNew$VersionInfo$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$VersionInfo getDefaultInstanceForType() {
    return PbServiceMsgNew$VersionInfo.getDefaultInstance();
  }

  public PbServiceMsgNew$VersionInfo build() {
    PbServiceMsgNew$VersionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Every value is copied, but only set bits are carried over. For example, with ver_status and
   * min_version set, the bits are 0x01 | 0x10 = 0x11.
   */
  public PbServiceMsgNew$VersionInfo buildPartial() {
    PbServiceMsgNew$VersionInfo result = new PbServiceMsgNew$VersionInfo(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // An unset field carries its reset value, because every path that clears a bit also resets the
    // value.
    result.verStatus_ = verStatus_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.newVersion_ = newVersion_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.downUrl_ = downUrl_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.verDesc_ = verDesc_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.minVersion_ = minVersion_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * Fields unset in other are left untouched, and the shared default instance is skipped by
   * identity.
   */
  public PbServiceMsgNew$VersionInfo$Builder mergeFrom(PbServiceMsgNew$VersionInfo other) {
    if (other == PbServiceMsgNew$VersionInfo.getDefaultInstance()) return this;
    if (other.hasVerStatus()) {
      setVerStatus(other.getVerStatus());
    }
    if (other.hasNewVersion()) {
      setNewVersion(other.getNewVersion());
    }
    if (other.hasDownUrl()) {
      // The raw String or ByteString is taken over directly, so nothing is decoded during the
      // merge.
      bitField0_ |= 0x00000004;
      downUrl_ = other.downUrl_;
    }
    if (other.hasVerDesc()) {
      bitField0_ |= 0x00000008;
      verDesc_ = other.verDesc_;
    }
    if (other.hasMinVersion()) {
      setMinVersion(other.getMinVersion());
    }
    return this;
  }

  /**
   * Returns true whatever fields are set, so this builder's side of the check in build() always
   * passes.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * A parse error still merges the fields decoded before it and then rethrows; other IOExceptions
   * leave parsedMessage null, so nothing is merged.
   */
  public PbServiceMsgNew$VersionInfo$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$VersionInfo parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$VersionInfo) PbServiceMsgNew$VersionInfo.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$VersionInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * The has bits are 0x01 ver_status, 0x02 new_version, 0x04 down_url, 0x08 ver_desc and 0x10
   * min_version.
   */
  private int bitField0_;

  /**
   * Holds a uint32 in an int, so values from 2^31 up read as negative; the same holds for
   * newVersion_ and minVersion_.
   */
  private int verStatus_;
  /**
   * <code>optional uint32 ver_status = 1;</code>
   */
  public boolean hasVerStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint32 ver_status = 1;</code>
   */
  public int getVerStatus() {
    return verStatus_;
  }
  /**
   * <code>optional uint32 ver_status = 1;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setVerStatus(int value) {
    bitField0_ |= 0x00000001;
    verStatus_ = value;
    return this;
  }
  /**
   * <code>optional uint32 ver_status = 1;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder clearVerStatus() {
    bitField0_ = (bitField0_ & ~0x00000001);
    verStatus_ = 0;
    return this;
  }

  private int newVersion_;
  /**
   * <code>optional uint32 new_version = 2;</code>
   */
  public boolean hasNewVersion() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint32 new_version = 2;</code>
   */
  public int getNewVersion() {
    return newVersion_;
  }
  /**
   * <code>optional uint32 new_version = 2;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setNewVersion(int value) {
    bitField0_ |= 0x00000002;
    newVersion_ = value;
    return this;
  }
  /**
   * <code>optional uint32 new_version = 2;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder clearNewVersion() {
    bitField0_ = (bitField0_ & ~0x00000002);
    newVersion_ = 0;
    return this;
  }

  /**
   * Holds either a String or a ByteString; each getter converts to the form it returns and caches
   * that form.
   */
  private Object downUrl_ = "";
  /**
   * <code>optional string down_url = 3;</code>
   */
  public boolean hasDownUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string down_url = 3;</code>
   */
  public String getDownUrl() {
    Object ref = downUrl_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setDownUrlBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        downUrl_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string down_url = 3;</code>
   */
  public ByteString
      getDownUrlBytes() {
    // Encodes the String once and keeps the ByteString until a String read decodes it again.
    Object ref = downUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      downUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string down_url = 3;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setDownUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    downUrl_ = value;
    return this;
  }
  /**
   * <code>optional string down_url = 3;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder clearDownUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // The value is taken from the default instance, so it matches the message's own default.
    downUrl_ = PbServiceMsgNew$VersionInfo.getDefaultInstance().getDownUrl();
    return this;
  }
  /**
   * <code>optional string down_url = 3;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setDownUrlBytes(
      ByteString value) {
    // No UTF-8 check is made here; invalid bytes are kept, and getDownUrl then returns a decoded
    // copy without caching it.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    downUrl_ = value;
    return this;
  }

  /**
   * Works the same way as downUrl_, under bit 0x08.
   */
  private Object verDesc_ = "";
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public boolean hasVerDesc() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public String getVerDesc() {
    Object ref = verDesc_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setVerDescBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        verDesc_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public ByteString
      getVerDescBytes() {
    Object ref = verDesc_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      verDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setVerDesc(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    verDesc_ = value;
    return this;
  }
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder clearVerDesc() {
    bitField0_ = (bitField0_ & ~0x00000008);
    verDesc_ = PbServiceMsgNew$VersionInfo.getDefaultInstance().getVerDesc();
    return this;
  }
  /**
   * <code>optional string ver_desc = 4;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setVerDescBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    verDesc_ = value;
    return this;
  }

  private int minVersion_;
  /**
   * <code>optional uint32 min_version = 5;</code>
   */
  public boolean hasMinVersion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint32 min_version = 5;</code>
   */
  public int getMinVersion() {
    return minVersion_;
  }
  /**
   * <code>optional uint32 min_version = 5;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder setMinVersion(int value) {
    bitField0_ |= 0x00000010;
    minVersion_ = value;
    return this;
  }
  /**
   * <code>optional uint32 min_version = 5;</code>
   */
  public PbServiceMsgNew$VersionInfo$Builder clearMinVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    minVersion_ = 0;
    return this;
  }
}
