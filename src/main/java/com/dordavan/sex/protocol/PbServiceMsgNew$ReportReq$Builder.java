/*
 * Collects the four optional ReportReq fields before they are frozen into a message: an account
 * string, a 64-bit report type, a picture URL string and a description string. bitField0_ records
 * which fields have been assigned. Each setter, clear method and merge step updates a value and
 * its bit together. buildPartial copies values and bits into a new ReportReq. The stream form of
 * mergeFrom decodes a whole message through ReportReq.PARSER and folds it in through the message
 * form, field by field.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ReportReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ReportReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ReportReq, PbServiceMsgNew$ReportReq$Builder>
    implements PbServiceMsgNew$ReportReqOrBuilder {
  // Construct using PbServiceMsgNew$ReportReq.newBuilder()
  private PbServiceMsgNew$ReportReq$Builder() {
  }

  static PbServiceMsgNew$ReportReq$Builder create() {
    return new PbServiceMsgNew$ReportReq$Builder();
  }

  /**
   * All four values return to their defaults and all four presence bits are cleared, so the
   * builder reads exactly as a new one.
   */
  public PbServiceMsgNew$ReportReq$Builder clear() {
    super.clear();
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    reportType_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    picUrl_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    desc_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  /**
   * Copy by round trip: buildPartial snapshots the state, and mergeFrom on a new builder restores
   * only the fields whose bits are set, keeping each string in its current String or ByteString
   * form.
   */
  public PbServiceMsgNew$ReportReq$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ReportReq getDefaultInstanceForType() {
    return PbServiceMsgNew$ReportReq.getDefaultInstance();
  }

  /**
   * Because the builder's isInitialized is always true, this is expected to behave like
   * buildPartial.
   */
  public PbServiceMsgNew$ReportReq build() {
    PbServiceMsgNew$ReportReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ReportReq buildPartial() {
    PbServiceMsgNew$ReportReq result = new PbServiceMsgNew$ReportReq(this);
    // to_bitField0_ starts at zero and gains only the bits present in the builder; for example,
    // account and desc set gives 0x9 in the message.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // The String or ByteString reference is handed over as is, with no conversion.
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.reportType_ = reportType_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.picUrl_ = picUrl_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.desc_ = desc_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ReportReq$Builder mergeFrom(PbServiceMsgNew$ReportReq other) {
    // Merging the shared default instance is skipped by identity comparison.
    if (other == PbServiceMsgNew$ReportReq.getDefaultInstance()) return this;
    // String fields copy the raw reference from other and set the bit by hand, avoiding the decode
    // a call to getAccount() would trigger.
    if (other.hasAccount()) {
      bitField0_ |= 0x00000001;
      account_ = other.account_;
    }
    // Numeric fields go through the setter, which sets bit 0x2 itself.
    if (other.hasReportType()) {
      setReportType(other.getReportType());
    }
    // A later merge overwrites picUrl_ only when other has it set; otherwise the builder's current
    // value survives.
    if (other.hasPicUrl()) {
      bitField0_ |= 0x00000004;
      picUrl_ = other.picUrl_;
    }
    // desc follows the same raw-copy pattern, so a ByteString desc from a parsed message stays
    // undecoded.
    if (other.hasDesc()) {
      bitField0_ |= 0x00000008;
      desc_ = other.desc_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ReportReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ReportReq parsedMessage = null;
    try {
      // Parses partially, so a message missing fields is still returned here.
      parsedMessage = (PbServiceMsgNew$ReportReq) PbServiceMsgNew$ReportReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The fields read before the error are captured here and merged by the finally block, so the
      // builder keeps partial input even though the exception is rethrown.
      parsedMessage = (PbServiceMsgNew$ReportReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Runs on success and on InvalidProtocolBufferException alike; parsedMessage is null only
      // when no message, finished or unfinished, was produced.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits are 0x1 for account, 0x2 for report type, 0x4 for picUrl and 0x8 for desc.
   */
  private int bitField0_;

  /**
   * Either a String or a ByteString, switched by the two account getters as they cache the form
   * last requested.
   */
  private Object account_ = "";
  /**
   * <code>optional string account = 1;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public String getAccount() {
    // Invalid UTF-8 still yields a String, with malformed sequences replaced, but because it is
    // not cached each call decodes the bytes again.
    Object ref = account_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setAccountBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        account_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public ByteString
      getAccountBytes() {
    // Encodes the String once and keeps the ByteString, so the next getAccount call will decode
    // again and cache the String.
    Object ref = account_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      account_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setAccount(
      String value) {
    // A null argument throws before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    account_ = value;
    return this;
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The value reset pulls from the default instance rather than a literal, so it matches what an
    // unset message field reports.
    account_ = PbServiceMsgNew$ReportReq.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setAccountBytes(
      ByteString value) {
    // Accepts any bytes, valid UTF-8 or not, and sets bit 0x1 just as setAccount does.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    account_ = value;
    return this;
  }

  /**
   * A uint64 kept in a long, so values from 2^63 upward appear negative when read back through
   * getReportType.
   */
  private long reportType_;
  /**
   * <code>optional uint64 report_type = 2;</code>
   */
  public boolean hasReportType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint64 report_type = 2;</code>
   */
  public long getReportType() {
    return reportType_;
  }
  /**
   * <code>optional uint64 report_type = 2;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setReportType(long value) {
    bitField0_ |= 0x00000002;
    reportType_ = value;
    return this;
  }
  /**
   * <code>optional uint64 report_type = 2;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder clearReportType() {
    // The bit and the value are reset together, which buildPartial relies on when it copies
    // reportType_ unconditionally.
    bitField0_ = (bitField0_ & ~0x00000002);
    reportType_ = 0L;
    return this;
  }

  /**
   * A lazily converted String or ByteString, like account_.
   */
  private Object picUrl_ = "";
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public boolean hasPicUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public String getPicUrl() {
    // A successful decode replaces the bytes with the String, so repeated calls cost one decode in
    // total.
    Object ref = picUrl_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setPicUrlBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        picUrl_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public ByteString
      getPicUrlBytes() {
    // After this call picUrl_ holds the ByteString, and buildPartial passes that encoded form to
    // the message.
    Object ref = picUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      picUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setPicUrl(
      String value) {
    // Null is refused; an empty string is accepted and marks the field present.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    picUrl_ = value;
    return this;
  }
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder clearPicUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // The cleared field takes the default instance's picUrl value, and bit 0x4 is dropped.
    picUrl_ = PbServiceMsgNew$ReportReq.getDefaultInstance().getPicUrl();
    return this;
  }
  /**
   * <code>optional string pic_url = 3;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setPicUrlBytes(
      ByteString value) {
    // No validation is done on the bytes; a null reference throws NullPointerException before the
    // bit is set.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    picUrl_ = value;
    return this;
  }

  /**
   * String or ByteString, converted on demand by getDesc and getDescBytes.
   */
  private Object desc_ = "";
  /**
   * <code>optional string desc = 4;</code>
   */
  public boolean hasDesc() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string desc = 4;</code>
   */
  public String getDesc() {
    // A ByteString that is not valid UTF-8 is left in place, so the decoded String returned here
    // may differ from the stored bytes.
    Object ref = desc_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setDescBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        desc_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string desc = 4;</code>
   */
  public ByteString
      getDescBytes() {
    // Converting here replaces a cached String with its UTF-8 bytes; either form is then handed
    // over by buildPartial.
    Object ref = desc_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      desc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string desc = 4;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setDesc(
      String value) {
    // Setting an empty string still sets bit 0x8, so hasDesc() becomes true even though the value
    // equals the default.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    desc_ = value;
    return this;
  }
  /**
   * <code>optional string desc = 4;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder clearDesc() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Resets both the value and bit 0x8 so that buildPartial emits an unset desc.
    desc_ = PbServiceMsgNew$ReportReq.getDefaultInstance().getDesc();
    return this;
  }
  /**
   * <code>optional string desc = 4;</code>
   */
  public PbServiceMsgNew$ReportReq$Builder setDescBytes(
      ByteString value) {
    // Raw bytes are stored unchecked and become a String only when getDesc succeeds in decoding
    // them.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    desc_ = value;
    return this;
  }
}
