/*
 * Assembles a SessionInfo from four optional fields: a session key string, two unsigned 32-bit
 * time values and a signed 32-bit key type. Each field is paired with a presence bit in
 * bitField0_. Setters and clear methods change the bit and the value together, and mergeFrom
 * copies only fields whose presence bit is set in the source. buildPartial moves values and bits
 * into a new message. The stream form of mergeFrom parses with SessionInfo.PARSER and then merges
 * the decoded message, including a partly decoded one on error.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code SessionInfo}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$SessionInfo$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$SessionInfo, PbServiceMsgNew$SessionInfo$Builder>
    implements PbServiceMsgNew$SessionInfoOrBuilder {
  // Construct using PbServiceMsgNew$SessionInfo.newBuilder()
  private PbServiceMsgNew$SessionInfo$Builder() {
  }

  static PbServiceMsgNew$SessionInfo$Builder create() {
    return new PbServiceMsgNew$SessionInfo$Builder();
  }

  /**
   * Resets all four values to their defaults and clears bits 0x1 through 0x8, leaving bitField0_
   * with none of its field bits set.
   */
  public PbServiceMsgNew$SessionInfo$Builder clear() {
    super.clear();
    skey_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    lasttime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    gentime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    skeyType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  /**
   * Produces an independent builder by building a snapshot and merging it into a new one; unset
   * fields remain unset because mergeFrom skips them.
   */
  public PbServiceMsgNew$SessionInfo$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$SessionInfo getDefaultInstanceForType() {
    return PbServiceMsgNew$SessionInfo.getDefaultInstance();
  }

  /**
   * The builder reports itself initialized unconditionally, since SessionInfo declares no required
   * fields.
   */
  public PbServiceMsgNew$SessionInfo build() {
    PbServiceMsgNew$SessionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$SessionInfo buildPartial() {
    PbServiceMsgNew$SessionInfo result = new PbServiceMsgNew$SessionInfo(this);
    // The message's bits mirror the builder's; for example, lasttime and skeyType set gives 0xA in
    // both.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // skey_ is passed over in whatever form, String or ByteString, it currently holds.
    result.skey_ = skey_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.lasttime_ = lasttime_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.gentime_ = gentime_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.skeyType_ = skeyType_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$SessionInfo$Builder mergeFrom(PbServiceMsgNew$SessionInfo other) {
    // The default instance is recognised by reference and merged as a no-op.
    if (other == PbServiceMsgNew$SessionInfo.getDefaultInstance()) return this;
    // The raw skey reference is copied with the bit set by hand, avoiding a UTF-8 decode of a
    // ByteString value.
    if (other.hasSkey()) {
      bitField0_ |= 0x00000001;
      skey_ = other.skey_;
    }
    // The numeric fields use their setters, which set the matching presence bit.
    if (other.hasLasttime()) {
      setLasttime(other.getLasttime());
    }
    if (other.hasGentime()) {
      setGentime(other.getGentime());
    }
    // skeyType overwrites the builder's value only when present in other; an unset skeyType in
    // other leaves the builder's own value alone.
    if (other.hasSkeyType()) {
      setSkeyType(other.getSkeyType());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$SessionInfo$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$SessionInfo parsedMessage = null;
    try {
      // Decodes without checking required fields; the parsing constructor does the field-by-field
      // reading.
      parsedMessage = (PbServiceMsgNew$SessionInfo) PbServiceMsgNew$SessionInfo.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The message read up to the error is recovered so the finally block can merge it before the
      // exception reaches the caller.
      parsedMessage = (PbServiceMsgNew$SessionInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Skipped when parsing produced no message at all, leaving the builder untouched.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits are 0x1 for skey, 0x2 for lasttime, 0x4 for gentime and 0x8 for skeyType.
   */
  private int bitField0_;

  /**
   * Starts as the empty String and may later hold a ByteString, depending on the setter or getter
   * last used.
   */
  private Object skey_ = "";
  /**
   * <code>optional string skey = 1;</code>
   */
  public boolean hasSkey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string skey = 1;</code>
   */
  public String getSkey() {
    // Decodes a ByteString on demand; a value set from invalid bytes is decoded again on every
    // call.
    Object ref = skey_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setSkeyBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        skey_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string skey = 1;</code>
   */
  public ByteString
      getSkeyBytes() {
    // Swaps a String for its UTF-8 encoding so repeated byte reads reuse it.
    Object ref = skey_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      skey_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string skey = 1;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder setSkey(
      String value) {
    // A null key is rejected with NullPointerException and the presence bit stays as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    skey_ = value;
    return this;
  }
  /**
   * <code>optional string skey = 1;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder clearSkey() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Reset to the default instance's skey, and hasSkey() becomes false.
    skey_ = PbServiceMsgNew$SessionInfo.getDefaultInstance().getSkey();
    return this;
  }
  /**
   * <code>optional string skey = 1;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder setSkeyBytes(
      ByteString value) {
    // Stores the bytes as given; their UTF-8 validity is only checked when getSkey decodes them.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    skey_ = value;
    return this;
  }

  /**
   * A uint32 carried in an int, so values from 2^31 upward read back negative; for example,
   * 4294967295 reads as -1.
   */
  private int lasttime_;
  /**
   * <code>optional uint32 lasttime = 2;</code>
   */
  public boolean hasLasttime() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint32 lasttime = 2;</code>
   */
  public int getLasttime() {
    return lasttime_;
  }
  /**
   * <code>optional uint32 lasttime = 2;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder setLasttime(int value) {
    bitField0_ |= 0x00000002;
    lasttime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 lasttime = 2;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder clearLasttime() {
    bitField0_ = (bitField0_ & ~0x00000002);
    lasttime_ = 0;
    return this;
  }

  /**
   * Same unsigned-in-int storage as lasttime_.
   */
  private int gentime_;
  /**
   * <code>optional uint32 gentime = 3;</code>
   */
  public boolean hasGentime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint32 gentime = 3;</code>
   */
  public int getGentime() {
    return gentime_;
  }
  /**
   * <code>optional uint32 gentime = 3;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder setGentime(int value) {
    bitField0_ |= 0x00000004;
    gentime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 gentime = 3;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder clearGentime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    gentime_ = 0;
    return this;
  }

  /**
   * A signed int32, so negative values are ordinary values here.
   */
  private int skeyType_;
  /**
   * <code>optional int32 skey_type = 4;</code>
   */
  public boolean hasSkeyType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 skey_type = 4;</code>
   */
  public int getSkeyType() {
    return skeyType_;
  }
  /**
   * <code>optional int32 skey_type = 4;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder setSkeyType(int value) {
    bitField0_ |= 0x00000008;
    skeyType_ = value;
    return this;
  }
  /**
   * <code>optional int32 skey_type = 4;</code>
   */
  public PbServiceMsgNew$SessionInfo$Builder clearSkeyType() {
    // Clears bit 0x8 and zeroes the value, so buildPartial copies a 0 that is marked as not
    // present.
    bitField0_ = (bitField0_ & ~0x00000008);
    skeyType_ = 0;
    return this;
  }
}
