/*
 * Holds the five optional PayInfo values in mutable fields and records which ones are set in
 * bitField0_, one bit per field. Setters and both mergeFrom methods set bits; clear and the clearX
 * methods unset them while restoring default values. buildPartial copies values and bits onto a
 * new message. Stream input is parsed whole through PayInfo.PARSER and then folded in by
 * mergeFrom(PayInfo), so parsed and in-memory messages share one merge path. The three string
 * fields each hold a String or a ByteString and convert lazily when read.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code PayInfo}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PayInfo$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PayInfo, PbServiceMsgNew$PayInfo$Builder>
    implements PbServiceMsgNew$PayInfoOrBuilder {
  // Construct using PbServiceMsgNew$PayInfo.newBuilder()
  private PbServiceMsgNew$PayInfo$Builder() {
  }

  /**
   * Package-private factory over the private constructor; clone uses it to start from a builder
   * with no field set.
   */
  static PbServiceMsgNew$PayInfo$Builder create() {
    return new PbServiceMsgNew$PayInfo$Builder();
  }

  /**
   * super.clear() runs first. Each field then returns to the value its initializer gives and its
   * bit is cleared, so bits 0x01 to 0x10 of bitField0_ all end up zero.
   */
  public PbServiceMsgNew$PayInfo$Builder clear() {
    super.clear();
    channel_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    payOrderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    amount_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000008);
    remark_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  public PbServiceMsgNew$PayInfo$Builder clone() {
    // Snapshots this builder into a message and merges that snapshot into an empty builder. The
    // copy therefore gets exactly the fields for which the snapshot's hasX() is true. String and
    // ByteString values are shared by reference, not duplicated.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PayInfo getDefaultInstanceForType() {
    return PbServiceMsgNew$PayInfo.getDefaultInstance();
  }

  public PbServiceMsgNew$PayInfo build() {
    // The check runs on the built message, not on this builder, whose own isInitialized is fixed
    // at true.
    PbServiceMsgNew$PayInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$PayInfo buildPartial() {
    PbServiceMsgNew$PayInfo result = new PbServiceMsgNew$PayInfo(this);
    int from_bitField0_ = bitField0_;
    // Presence bits are rebuilt one by one at the same positions. For example, bitField0_ = 0x05
    // (channel and payOrderId set) gives to_bitField0_ = 0x05. Bits above 0x10 are never carried
    // over.
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // Values are copied whether or not their bit is set. A field whose bit is clear holds its
    // default, because every path here that clears a bit also resets the value.
    result.channel_ = channel_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.orderId_ = orderId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.payOrderId_ = payOrderId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.amount_ = amount_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.remark_ = remark_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$PayInfo$Builder mergeFrom(PbServiceMsgNew$PayInfo other) {
    // Merging the shared default instance, matched by identity, returns at once without touching
    // any field.
    if (other == PbServiceMsgNew$PayInfo.getDefaultInstance()) return this;
    if (other.hasChannel()) {
      // Each field present in other overwrites this builder's value, and fields absent in other
      // stay as they were. Numeric fields go through their setters, which also set the bit.
      setChannel(other.getChannel());
    }
    if (other.hasOrderId()) {
      // String fields copy other's stored object directly, so a ByteString held by other stays
      // undecoded; the bit is set by hand.
      bitField0_ |= 0x00000002;
      orderId_ = other.orderId_;
    }
    if (other.hasPayOrderId()) {
      bitField0_ |= 0x00000004;
      payOrderId_ = other.payOrderId_;
    }
    if (other.hasAmount()) {
      setAmount(other.getAmount());
    }
    if (other.hasRemark()) {
      bitField0_ |= 0x00000010;
      remark_ = other.remark_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PayInfo$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stays null if parsing fails with an IOException other than InvalidProtocolBufferException;
    // in that case the finally block merges nothing.
    PbServiceMsgNew$PayInfo parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$PayInfo) PbServiceMsgNew$PayInfo.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message, when the exception carries one, is kept for the finally block
      // before the exception is rethrown.
      parsedMessage = (PbServiceMsgNew$PayInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        // Runs after both success and failure, so a caller that catches the exception already
        // finds in this builder the fields read before the error.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * One presence bit per field: 0x01 channel, 0x02 orderId, 0x04 payOrderId, 0x08 amount, 0x10
   * remark.
   */
  private int bitField0_;

  /**
   * A uint32 value carried in a signed int, so anything above 2147483647 reads back negative; for
   * example, 4294967295 reads as -1.
   */
  private int channel_;
  /**
   * <code>optional uint32 channel = 1;</code>
   */
  public boolean hasChannel() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint32 channel = 1;</code>
   */
  public int getChannel() {
    return channel_;
  }
  /**
   * <code>optional uint32 channel = 1;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setChannel(int value) {
    bitField0_ |= 0x00000001;
    channel_ = value;
    return this;
  }
  /**
   * <code>optional uint32 channel = 1;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder clearChannel() {
    bitField0_ = (bitField0_ & ~0x00000001);
    channel_ = 0;
    return this;
  }

  /**
   * Holds either a String or a ByteString, starting as the empty String. The getters cast anything
   * that is not a String to ByteString.
   */
  private Object orderId_ = "";
  /**
   * <code>optional string order_id = 2;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public String getOrderId() {
    Object ref = orderId_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setOrderIdBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        orderId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public ByteString
      getOrderIdBytes() {
    Object ref = orderId_;
    if (ref instanceof String) {
      // Encodes the String once and stores the ByteString in its place. A later getOrderId decodes
      // it and caches a String again, so alternating the two getters keeps converting.
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      orderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setOrderId(
      String value) {
    // Null is rejected before the bit or the value changes, so a failed call leaves the builder as
    // it was.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    orderId_ = value;
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The cleared value comes from the default instance's orderId rather than a literal, so a
    // cleared builder matches that instance.
    orderId_ = PbServiceMsgNew$PayInfo.getDefaultInstance().getOrderId();
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setOrderIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    // Bytes are stored without any UTF-8 check; they are decoded only when getOrderId is called.
    orderId_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString storage and lazy conversion as orderId_, tracked by bit 0x04.
   */
  private Object payOrderId_ = "";
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public boolean hasPayOrderId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public String getPayOrderId() {
    Object ref = payOrderId_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setPayOrderIdBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        payOrderId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public ByteString
      getPayOrderIdBytes() {
    Object ref = payOrderId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      payOrderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setPayOrderId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    payOrderId_ = value;
    return this;
  }
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder clearPayOrderId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    payOrderId_ = PbServiceMsgNew$PayInfo.getDefaultInstance().getPayOrderId();
    return this;
  }
  /**
   * <code>optional string pay_order_id = 3;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setPayOrderIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    payOrderId_ = value;
    return this;
  }

  /**
   * Any double is stored as given, including NaN or negative values; clear and clearAmount reset
   * it to 0.0.
   */
  private double amount_;
  /**
   * <code>optional double amount = 4;</code>
   */
  public boolean hasAmount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional double amount = 4;</code>
   */
  public double getAmount() {
    return amount_;
  }
  /**
   * <code>optional double amount = 4;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setAmount(double value) {
    bitField0_ |= 0x00000008;
    amount_ = value;
    return this;
  }
  /**
   * <code>optional double amount = 4;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder clearAmount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    amount_ = 0D;
    return this;
  }

  private Object remark_ = "";
  /**
   * <code>optional string remark = 5;</code>
   */
  public boolean hasRemark() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string remark = 5;</code>
   */
  public String getRemark() {
    Object ref = remark_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setRemarkBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        remark_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string remark = 5;</code>
   */
  public ByteString
      getRemarkBytes() {
    Object ref = remark_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      remark_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string remark = 5;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setRemark(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    remark_ = value;
    return this;
  }
  /**
   * <code>optional string remark = 5;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder clearRemark() {
    bitField0_ = (bitField0_ & ~0x00000010);
    remark_ = PbServiceMsgNew$PayInfo.getDefaultInstance().getRemark();
    return this;
  }
  /**
   * <code>optional string remark = 5;</code>
   */
  public PbServiceMsgNew$PayInfo$Builder setRemarkBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    remark_ = value;
    return this;
  }
}
