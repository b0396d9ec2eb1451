package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code Head}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$Head$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$Head, PbServiceMsgNew$Head$Builder>
    implements PbServiceMsgNew$HeadOrBuilder {
  // Construct using PbServiceMsgNew$Head.newBuilder()
  private PbServiceMsgNew$Head$Builder() {
  }

  static PbServiceMsgNew$Head$Builder create() {
    return new PbServiceMsgNew$Head$Builder();
  }

  /**
   * Each field goes back to its default and loses its presence bit. Bit n-1 belongs to field
   * number n, so 0x01 is seq and 0x80 is imei.
   */
  public PbServiceMsgNew$Head$Builder clear() {
    super.clear();
    seq_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    cmd_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    skey_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    ret_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    retMsg_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    version_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    imei_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  /**
   * Sharing the value references is harmless because each one is a primitive, a String or a
   * ByteString, and none of those can change.
   */
  public PbServiceMsgNew$Head$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$Head getDefaultInstanceForType() {
    return PbServiceMsgNew$Head.getDefaultInstance();
  }

  /**
   * Throws if the built message reports missing required fields. It never throws for Head, since
   * all eight fields are optional.
   */
  public PbServiceMsgNew$Head build() {
    PbServiceMsgNew$Head result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Every value is copied whether or not its bit is set. A field that was never set still holds
   * its default, because the declarations and the clear methods keep it there.
   */
  public PbServiceMsgNew$Head buildPartial() {
    PbServiceMsgNew$Head result = new PbServiceMsgNew$Head(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only presence bits 0x01 to 0x80 are carried over. For example, if only seq and ret were set,
    // bitField0_ is 0x11 and the result also gets 0x11.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.seq_ = seq_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.cmd_ = cmd_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.skey_ = skey_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.ret_ = ret_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.retMsg_ = retMsg_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.version_ = version_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.imei_ = imei_;
    // The builder is not reset afterwards, so later setter calls do not reach this result and the
    // next build starts from the same values.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * Only fields present in other overwrite this builder, and the last merge wins. Fields absent
   * from other keep the builder's current value.
   */
  public PbServiceMsgNew$Head$Builder mergeFrom(PbServiceMsgNew$Head other) {
    // The default instance has no fields set, so merging it would change nothing.
    if (other == PbServiceMsgNew$Head.getDefaultInstance()) return this;
    if (other.hasSeq()) {
      setSeq(other.getSeq());
    }
    // String fields take the raw reference, whether String or ByteString, so no UTF-8 conversion
    // happens while merging.
    if (other.hasCmd()) {
      bitField0_ |= 0x00000002;
      cmd_ = other.cmd_;
    }
    if (other.hasAccount()) {
      bitField0_ |= 0x00000004;
      account_ = other.account_;
    }
    if (other.hasSkey()) {
      bitField0_ |= 0x00000008;
      skey_ = other.skey_;
    }
    if (other.hasRet()) {
      setRet(other.getRet());
    }
    if (other.hasRetMsg()) {
      bitField0_ |= 0x00000020;
      retMsg_ = other.retMsg_;
    }
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    if (other.hasImei()) {
      bitField0_ |= 0x00000080;
      imei_ = other.imei_;
    }
    return this;
  }

  /**
   * Head has no required fields, so a builder is always ready to build.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * On a parse error, the fields read before the error are still merged in the finally block. The
   * builder is therefore partly updated even though the exception propagates.
   */
  public PbServiceMsgNew$Head$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$Head parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$Head.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message may be null, and the finally block checks for that.
      parsedMessage = (PbServiceMsgNew$Head) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits for the eight fields, in field-number order from 0x01 to 0x80.
   */
  private int bitField0_;

  /**
   * Holds an unsigned 64-bit value in a signed long, so values above Long.MAX_VALUE read as
   * negative. For example, 2^64-1 reads as -1.
   */
  private long seq_;
  /**
   * <code>optional uint64 seq = 1;</code>
   */
  public boolean hasSeq() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 seq = 1;</code>
   */
  public long getSeq() {
    return seq_;
  }
  /**
   * <code>optional uint64 seq = 1;</code>
   */
  public PbServiceMsgNew$Head$Builder setSeq(long value) {
    bitField0_ |= 0x00000001;
    seq_ = value;
    return this;
  }
  /**
   * <code>optional uint64 seq = 1;</code>
   */
  public PbServiceMsgNew$Head$Builder clearSeq() {
    bitField0_ = (bitField0_ & ~0x00000001);
    seq_ = 0L;
    return this;
  }

  /**
   * Holds either a String or a ByteString, and each getter switches it to the form it returns. The
   * same pattern applies to account_, skey_, retMsg_ and imei_.
   */
  private Object cmd_ = "";
  /**
   * <code>optional string cmd = 2;</code>
   */
  public boolean hasCmd() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string cmd = 2;</code>
   */
  public String getCmd() {
    Object ref = cmd_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      // Invalid sequences decode to replacement characters, so the String returned here can differ
      // from the stored bytes.
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setCmdBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        cmd_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string cmd = 2;</code>
   */
  public ByteString
      getCmdBytes() {
    Object ref = cmd_;
    if (ref instanceof String) {
      // The encoded form replaces the cached String, so a later getCmd decodes it again.
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      cmd_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string cmd = 2;</code>
   */
  public PbServiceMsgNew$Head$Builder setCmd(
      String value) {
    // Null is rejected, but an empty string is accepted and still marks the field as present.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    cmd_ = value;
    return this;
  }
  /**
   * <code>optional string cmd = 2;</code>
   */
  public PbServiceMsgNew$Head$Builder clearCmd() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Resets to the default instance's value, so a cleared field reads exactly as it would in an
    // empty message.
    cmd_ = PbServiceMsgNew$Head.getDefaultInstance().getCmd();
    return this;
  }
  /**
   * <code>optional string cmd = 2;</code>
   */
  public PbServiceMsgNew$Head$Builder setCmdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    cmd_ = value;
    return this;
  }

  private Object account_ = "";
  /**
   * <code>optional string account = 3;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string account = 3;</code>
   */
  public String getAccount() {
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
   * <code>optional string account = 3;</code>
   */
  public ByteString
      getAccountBytes() {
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
   * <code>optional string account = 3;</code>
   */
  public PbServiceMsgNew$Head$Builder setAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    account_ = value;
    return this;
  }
  /**
   * <code>optional string account = 3;</code>
   */
  public PbServiceMsgNew$Head$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    account_ = PbServiceMsgNew$Head.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 3;</code>
   */
  public PbServiceMsgNew$Head$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    account_ = value;
    return this;
  }

  private Object skey_ = "";
  /**
   * <code>optional string skey = 4;</code>
   */
  public boolean hasSkey() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string skey = 4;</code>
   */
  public String getSkey() {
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
   * <code>optional string skey = 4;</code>
   */
  public ByteString
      getSkeyBytes() {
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
   * <code>optional string skey = 4;</code>
   */
  public PbServiceMsgNew$Head$Builder setSkey(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    skey_ = value;
    return this;
  }
  /**
   * <code>optional string skey = 4;</code>
   */
  public PbServiceMsgNew$Head$Builder clearSkey() {
    bitField0_ = (bitField0_ & ~0x00000008);
    skey_ = PbServiceMsgNew$Head.getDefaultInstance().getSkey();
    return this;
  }
  /**
   * <code>optional string skey = 4;</code>
   */
  public PbServiceMsgNew$Head$Builder setSkeyBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    skey_ = value;
    return this;
  }

  /**
   * This is a signed int32, so negative values are kept as they are.
   */
  private int ret_;
  /**
   * <code>optional int32 ret = 5;</code>
   */
  public boolean hasRet() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 ret = 5;</code>
   */
  public int getRet() {
    return ret_;
  }
  /**
   * <code>optional int32 ret = 5;</code>
   */
  public PbServiceMsgNew$Head$Builder setRet(int value) {
    bitField0_ |= 0x00000010;
    ret_ = value;
    return this;
  }
  /**
   * <code>optional int32 ret = 5;</code>
   */
  public PbServiceMsgNew$Head$Builder clearRet() {
    bitField0_ = (bitField0_ & ~0x00000010);
    ret_ = 0;
    return this;
  }

  private Object retMsg_ = "";
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public boolean hasRetMsg() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public String getRetMsg() {
    Object ref = retMsg_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setRetMsgBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        retMsg_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public ByteString
      getRetMsgBytes() {
    Object ref = retMsg_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      retMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public PbServiceMsgNew$Head$Builder setRetMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    retMsg_ = value;
    return this;
  }
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public PbServiceMsgNew$Head$Builder clearRetMsg() {
    bitField0_ = (bitField0_ & ~0x00000020);
    retMsg_ = PbServiceMsgNew$Head.getDefaultInstance().getRetMsg();
    return this;
  }
  /**
   * <code>optional string ret_msg = 6;</code>
   */
  public PbServiceMsgNew$Head$Builder setRetMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    retMsg_ = value;
    return this;
  }

  /**
   * Holds an unsigned 32-bit value in an int, so values of 2^31 and above read as negative. For
   * example, 0xFFFFFFFF reads as -1.
   */
  private int version_;
  /**
   * <code>optional uint32 version = 7;</code>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional uint32 version = 7;</code>
   */
  public int getVersion() {
    return version_;
  }
  /**
   * <code>optional uint32 version = 7;</code>
   */
  public PbServiceMsgNew$Head$Builder setVersion(int value) {
    bitField0_ |= 0x00000040;
    version_ = value;
    return this;
  }
  /**
   * <code>optional uint32 version = 7;</code>
   */
  public PbServiceMsgNew$Head$Builder clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000040);
    version_ = 0;
    return this;
  }

  private Object imei_ = "";
  /**
   * <code>optional string imei = 8;</code>
   */
  public boolean hasImei() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string imei = 8;</code>
   */
  public String getImei() {
    Object ref = imei_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setImeiBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        imei_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string imei = 8;</code>
   */
  public ByteString
      getImeiBytes() {
    Object ref = imei_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      imei_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string imei = 8;</code>
   */
  public PbServiceMsgNew$Head$Builder setImei(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    imei_ = value;
    return this;
  }
  /**
   * <code>optional string imei = 8;</code>
   */
  public PbServiceMsgNew$Head$Builder clearImei() {
    bitField0_ = (bitField0_ & ~0x00000080);
    imei_ = PbServiceMsgNew$Head.getDefaultInstance().getImei();
    return this;
  }
  /**
   * <code>optional string imei = 8;</code>
   */
  public PbServiceMsgNew$Head$Builder setImeiBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    imei_ = value;
    return this;
  }
}
