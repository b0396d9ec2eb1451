/*
 * Collects the nine optional ADInfo fields in a mutable builder and turns them into an ADInfo.
 * Each field has one presence bit in bitField0_, set by its setter or by mergeFrom and dropped by
 * its clear method or clear(). String fields hold either a String or a ByteString and convert
 * between the two on demand. buildPartial() hands the values and the set bits to the message
 * constructor; clone() and both mergeFrom overloads all go through that message form, so presence
 * travels with the values.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ADInfo}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ADInfo$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ADInfo, PbServiceMsgNew$ADInfo$Builder>
    implements PbServiceMsgNew$ADInfoOrBuilder {
  // Construct using PbServiceMsgNew$ADInfo.newBuilder()
  private PbServiceMsgNew$ADInfo$Builder() {
  }

  /**
   * Package-private factory; the private constructor leaves every field at its default with no
   * bits set.
   */
  static PbServiceMsgNew$ADInfo$Builder create() {
    return new PbServiceMsgNew$ADInfo$Builder();
  }

  /**
   * Resets each of the nine fields and clears its bit; after this bitField0_ has none of its low
   * nine bits set (for example 0x1FF becomes 0), so every hasX() returns false.
   */
  public PbServiceMsgNew$ADInfo$Builder clear() {
    super.clear();
    adId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    adTitle_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    adType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    adContent_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    adPic_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    adUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    urlName_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    adRate_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    downCount_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }

  public PbServiceMsgNew$ADInfo$Builder clone() {
    // Copies by building a message from the current state and merging it into a fresh builder;
    // only fields whose bit is set carry over, because mergeFrom copies only what the message
    // reports as present.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ADInfo getDefaultInstanceForType() {
    return PbServiceMsgNew$ADInfo.getDefaultInstance();
  }

  public PbServiceMsgNew$ADInfo build() {
    PbServiceMsgNew$ADInfo result = buildPartial();
    // The builder's own isInitialized() always returns true, but this check asks the built
    // message, whose own check is defined in ADInfo.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ADInfo buildPartial() {
    // Every value is copied whether or not its bit is set; only the bits decide hasX() on the
    // result.
    PbServiceMsgNew$ADInfo result = new PbServiceMsgNew$ADInfo(this);
    // The bits are rebuilt one by one into to_bitField0_ rather than copied whole, so only the
    // nine field bits reach the message; with only setAdType(3) called, from is 0x4 and to is 0x4.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.adId_ = adId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.adTitle_ = adTitle_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.adType_ = adType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.adContent_ = adContent_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.adPic_ = adPic_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.adUrl_ = adUrl_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.urlName_ = urlName_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.adRate_ = adRate_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.downCount_ = downCount_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ADInfo$Builder mergeFrom(PbServiceMsgNew$ADInfo other) {
    // The default instance has no field set, so merging it changes nothing and the loop of checks
    // is skipped.
    if (other == PbServiceMsgNew$ADInfo.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder; absent ones leave its values alone, so
    // a builder holding ad_title "a" merged with a message holding just ad_type 2 keeps the title
    // and gains the type.
    if (other.hasAdId()) {
      setAdId(other.getAdId());
    }
    if (other.hasAdTitle()) {
      // String fields take the message's raw String or ByteString and set the bit directly, which
      // avoids decoding bytes just to copy them.
      bitField0_ |= 0x00000002;
      adTitle_ = other.adTitle_;
    }
    if (other.hasAdType()) {
      setAdType(other.getAdType());
    }
    if (other.hasAdContent()) {
      bitField0_ |= 0x00000008;
      adContent_ = other.adContent_;
    }
    if (other.hasAdPic()) {
      bitField0_ |= 0x00000010;
      adPic_ = other.adPic_;
    }
    if (other.hasAdUrl()) {
      bitField0_ |= 0x00000020;
      adUrl_ = other.adUrl_;
    }
    if (other.hasUrlName()) {
      bitField0_ |= 0x00000040;
      urlName_ = other.urlName_;
    }
    if (other.hasAdRate()) {
      setAdRate(other.getAdRate());
    }
    if (other.hasDownCount()) {
      setDownCount(other.getDownCount());
    }
    return this;
  }

  public final boolean isInitialized() {
    // No field is required, so nothing can be missing from this builder's side.
    return true;
  }

  public PbServiceMsgNew$ADInfo$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Parses one whole message first and merges it afterwards, so fields read from the stream
    // follow the same present-only rule as mergeFrom(message).
    PbServiceMsgNew$ADInfo parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$ADInfo) PbServiceMsgNew$ADInfo.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the part read so far is kept; the finally block merges it before the
      // exception leaves, so the builder may hold partial data when this method throws.
      parsedMessage = (PbServiceMsgNew$ADInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      // The unfinished message can be null, so only a real message is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits, one per field: field number n uses bit 1 << (n - 1), from ad_id (1) at 0x1 to
   * down_count (9) at 0x100.
   */
  private int bitField0_;

  /**
   * uint64 is held in a signed long, so values above Long.MAX_VALUE read back negative.
   */
  private long adId_;
  /**
   * <code>optional uint64 ad_id = 1;</code>
   */
  public boolean hasAdId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 ad_id = 1;</code>
   */
  public long getAdId() {
    return adId_;
  }
  /**
   * <code>optional uint64 ad_id = 1;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdId(long value) {
    bitField0_ |= 0x00000001;
    adId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 ad_id = 1;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    adId_ = 0L;
    return this;
  }

  private Object adTitle_ = "";
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public boolean hasAdTitle() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public String getAdTitle() {
    // When the field holds bytes, each call decodes them afresh until a valid UTF-8 decode has
    // been stored.
    Object ref = adTitle_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAdTitleBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        adTitle_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public ByteString
      getAdTitleBytes() {
    // The encoded bytes replace the String, so a later getAdTitle decodes them again; each call
    // converts at most once per switch of form.
    Object ref = adTitle_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      adTitle_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdTitle(
      String value) {
    // The null check comes before the bit is set, so a rejected call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    adTitle_ = value;
    return this;
  }
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdTitle() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The cleared value is taken from the default instance, so it matches what an unset field on a
    // message reports.
    adTitle_ = PbServiceMsgNew$ADInfo.getDefaultInstance().getAdTitle();
    return this;
  }
  /**
   * <code>optional string ad_title = 2;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdTitleBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are stored without a UTF-8 check; whether they decode cleanly only matters when
    // getAdTitle is called.
    bitField0_ |= 0x00000002;
    adTitle_ = value;
    return this;
  }

  /**
   * uint32 is held in a signed int: 4294967295 reads back as -1.
   */
  private int adType_;
  /**
   * <code>optional uint32 ad_type = 3;</code>
   */
  public boolean hasAdType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint32 ad_type = 3;</code>
   */
  public int getAdType() {
    return adType_;
  }
  /**
   * <code>optional uint32 ad_type = 3;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdType(int value) {
    bitField0_ |= 0x00000004;
    adType_ = value;
    return this;
  }
  /**
   * <code>optional uint32 ad_type = 3;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    adType_ = 0;
    return this;
  }

  /**
   * Same String-or-ByteString holder as ad_title, under bit 0x8.
   */
  private Object adContent_ = "";
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public boolean hasAdContent() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public String getAdContent() {
    Object ref = adContent_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAdContentBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        adContent_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public ByteString
      getAdContentBytes() {
    Object ref = adContent_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // As with the title, the encoded form replaces the String until a getter converts it back.
      adContent_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bit 0x8 is set only after the null check passes.
    bitField0_ |= 0x00000008;
    adContent_ = value;
    return this;
  }
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdContent() {
    bitField0_ = (bitField0_ & ~0x00000008);
    adContent_ = PbServiceMsgNew$ADInfo.getDefaultInstance().getAdContent();
    return this;
  }
  /**
   * <code>optional string ad_content = 4;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdContentBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    adContent_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString holder as ad_title, under bit 0x10.
   */
  private Object adPic_ = "";
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public boolean hasAdPic() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public String getAdPic() {
    Object ref = adPic_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAdPicBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        adPic_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public ByteString
      getAdPicBytes() {
    Object ref = adPic_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      adPic_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdPic(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The value replaces any earlier String or bytes for this field.
    bitField0_ |= 0x00000010;
    adPic_ = value;
    return this;
  }
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdPic() {
    bitField0_ = (bitField0_ & ~0x00000010);
    adPic_ = PbServiceMsgNew$ADInfo.getDefaultInstance().getAdPic();
    return this;
  }
  /**
   * <code>optional string ad_pic = 5;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdPicBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    adPic_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString holder as ad_title, under bit 0x20.
   */
  private Object adUrl_ = "";
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public boolean hasAdUrl() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public String getAdUrl() {
    Object ref = adUrl_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAdUrlBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        adUrl_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public ByteString
      getAdUrlBytes() {
    Object ref = adUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      adUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdUrl(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    adUrl_ = value;
    return this;
  }
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdUrl() {
    bitField0_ = (bitField0_ & ~0x00000020);
    // Clearing restores the default instance's value and drops bit 0x20, so hasAdUrl() turns
    // false.
    adUrl_ = PbServiceMsgNew$ADInfo.getDefaultInstance().getAdUrl();
    return this;
  }
  /**
   * <code>optional string ad_url = 6;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdUrlBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    adUrl_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString holder as ad_title, under bit 0x40.
   */
  private Object urlName_ = "";
  /**
   * <code>optional string url_name = 7;</code>
   */
  public boolean hasUrlName() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string url_name = 7;</code>
   */
  public String getUrlName() {
    Object ref = urlName_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setUrlNameBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        urlName_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string url_name = 7;</code>
   */
  public ByteString
      getUrlNameBytes() {
    Object ref = urlName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      urlName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string url_name = 7;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setUrlName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    urlName_ = value;
    return this;
  }
  /**
   * <code>optional string url_name = 7;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearUrlName() {
    bitField0_ = (bitField0_ & ~0x00000040);
    urlName_ = PbServiceMsgNew$ADInfo.getDefaultInstance().getUrlName();
    return this;
  }
  /**
   * <code>optional string url_name = 7;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setUrlNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are accepted as given; nothing here checks them against the other string fields.
    bitField0_ |= 0x00000040;
    urlName_ = value;
    return this;
  }

  /**
   * uint32 held in a signed int, under bit 0x80; values of 2^31 and up read back negative.
   */
  private int adRate_;
  /**
   * <code>optional uint32 ad_rate = 8;</code>
   */
  public boolean hasAdRate() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional uint32 ad_rate = 8;</code>
   */
  public int getAdRate() {
    return adRate_;
  }
  /**
   * <code>optional uint32 ad_rate = 8;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setAdRate(int value) {
    bitField0_ |= 0x00000080;
    adRate_ = value;
    return this;
  }
  /**
   * <code>optional uint32 ad_rate = 8;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearAdRate() {
    bitField0_ = (bitField0_ & ~0x00000080);
    adRate_ = 0;
    return this;
  }

  /**
   * uint64 held in a signed long, under bit 0x100, the highest of the nine bits.
   */
  private long downCount_;
  /**
   * <code>optional uint64 down_count = 9;</code>
   */
  public boolean hasDownCount() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional uint64 down_count = 9;</code>
   */
  public long getDownCount() {
    return downCount_;
  }
  /**
   * <code>optional uint64 down_count = 9;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder setDownCount(long value) {
    bitField0_ |= 0x00000100;
    downCount_ = value;
    return this;
  }
  /**
   * <code>optional uint64 down_count = 9;</code>
   */
  public PbServiceMsgNew$ADInfo$Builder clearDownCount() {
    // Dropping bit 0x100 makes buildPartial leave down_count absent, though the value 0 is still
    // copied across.
    bitField0_ = (bitField0_ & ~0x00000100);
    downCount_ = 0L;
    return this;
  }
}
