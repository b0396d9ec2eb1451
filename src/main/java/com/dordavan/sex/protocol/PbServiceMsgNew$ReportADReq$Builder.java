/*
 * Collects the three optional ReportADReq fields in private fields: a 64-bit ad id, a 32-bit
 * report type and a chid string. It records which ones were assigned as bits of bitField0_.
 * Setters, clear methods and mergeFrom always change a value and its bit together, and
 * buildPartial copies both into a new message. The stream form of mergeFrom parses through
 * ReportADReq.PARSER and passes the result to the message form of mergeFrom. As a result, only
 * fields whose presence bit is set in the parsed message overwrite what the builder holds.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ReportADReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ReportADReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ReportADReq, PbServiceMsgNew$ReportADReq$Builder>
    implements PbServiceMsgNew$ReportADReqOrBuilder {
  // Construct using PbServiceMsgNew$ReportADReq.newBuilder()
  private PbServiceMsgNew$ReportADReq$Builder() {
  }

  static PbServiceMsgNew$ReportADReq$Builder create() {
    return new PbServiceMsgNew$ReportADReq$Builder();
  }

  /**
   * Each value goes back to its default and its presence bit is dropped, so every hasX() returns
   * false afterwards.
   */
  public PbServiceMsgNew$ReportADReq$Builder clear() {
    super.clear();
    adId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    rptType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    chid_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  /**
   * Snapshots into a message and merges it into a fresh builder; because mergeFrom copies only
   * present fields, unset fields stay unset in the copy, and the chid reference is shared rather
   * than re-encoded.
   */
  public PbServiceMsgNew$ReportADReq$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ReportADReq getDefaultInstanceForType() {
    return PbServiceMsgNew$ReportADReq.getDefaultInstance();
  }

  /**
   * The check runs on the built message; the builder's own isInitialized always returns true.
   */
  public PbServiceMsgNew$ReportADReq build() {
    PbServiceMsgNew$ReportADReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ReportADReq buildPartial() {
    PbServiceMsgNew$ReportADReq result = new PbServiceMsgNew$ReportADReq(this);
    // Presence bits are rebuilt from the builder's bits. Values are copied whether or not they are
    // set, which is sound because every clear path resets the value when it drops the bit.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.adId_ = adId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.rptType_ = rptType_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    // chid_ may hold a String or a ByteString, and the message receives whichever form the builder
    // currently holds.
    result.chid_ = chid_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ReportADReq$Builder mergeFrom(PbServiceMsgNew$ReportADReq other) {
    // Identity shortcut: merging the shared default instance returns at once without touching any
    // field.
    if (other == PbServiceMsgNew$ReportADReq.getDefaultInstance()) return this;
    if (other.hasAdId()) {
      setAdId(other.getAdId());
    }
    if (other.hasRptType()) {
      setRptType(other.getRptType());
    }
    // The raw field is copied instead of calling getChid(), so a ByteString value is taken over
    // without UTF-8 decoding.
    if (other.hasChid()) {
      bitField0_ |= 0x00000004;
      chid_ = other.chid_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ReportADReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ReportADReq parsedMessage = null;
    try {
      // Partial parse, so missing fields are not reported at this point.
      parsedMessage = (PbServiceMsgNew$ReportADReq) PbServiceMsgNew$ReportADReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the fields decoded so far are not lost: the finally block merges the
      // unfinished message before the exception propagates.
      parsedMessage = (PbServiceMsgNew$ReportADReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      // parsedMessage is null when parsing failed without an unfinished message, and then the
      // builder is left as it was.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits are 0x1 for ad id, 0x2 for report type and 0x4 for chid; for example, setting
   * only ad id and chid gives 0x5.
   */
  private int bitField0_;

  /**
   * A uint64 held in a Java long: values above Long.MAX_VALUE read back negative, so 2^64 - 1
   * appears as -1.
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
  public PbServiceMsgNew$ReportADReq$Builder setAdId(long value) {
    bitField0_ |= 0x00000001;
    adId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 ad_id = 1;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder clearAdId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    adId_ = 0L;
    return this;
  }

  /**
   * A uint32 held in a signed int, so 2^32 - 1 reads back as -1.
   */
  private int rptType_;
  /**
   * <code>optional uint32 rpt_type = 2;</code>
   */
  public boolean hasRptType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint32 rpt_type = 2;</code>
   */
  public int getRptType() {
    return rptType_;
  }
  /**
   * <code>optional uint32 rpt_type = 2;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder setRptType(int value) {
    bitField0_ |= 0x00000002;
    rptType_ = value;
    return this;
  }
  /**
   * <code>optional uint32 rpt_type = 2;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder clearRptType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    rptType_ = 0;
    return this;
  }

  /**
   * Holds either a String or a ByteString; getChid and getChidBytes swap the cached form on
   * access.
   */
  private Object chid_ = "";
  /**
   * <code>optional string chid = 3;</code>
   */
  public boolean hasChid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string chid = 3;</code>
   */
  public String getChid() {
    Object ref = chid_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setChidBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        chid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string chid = 3;</code>
   */
  public ByteString
      getChidBytes() {
    // A String is encoded once and replaced by its ByteString, so later byte reads and
    // buildPartial reuse that encoding.
    Object ref = chid_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      chid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string chid = 3;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder setChid(
      String value) {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    chid_ = value;
    return this;
  }
  /**
   * <code>optional string chid = 3;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder clearChid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // The reset value comes from the default instance's getChid(), not from a literal here.
    chid_ = PbServiceMsgNew$ReportADReq.getDefaultInstance().getChid();
    return this;
  }
  /**
   * <code>optional string chid = 3;</code>
   */
  public PbServiceMsgNew$ReportADReq$Builder setChidBytes(
      ByteString value) {
    // Bytes are stored without UTF-8 validation; getChid decodes them only when it is asked for a
    // String.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    chid_ = value;
    return this;
  }
}
