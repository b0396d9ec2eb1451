/*
 * Gathers the four optional fields of an OrderInfo, two strings and two uint64 numbers, and copies
 * them into a new message on build. Each field owns a bit of bitField0_ (0x1 account, 0x2
 * order_id, 0x4 price, 0x8 pay_days) that records presence apart from the value, so a field set to
 * "" or 0 is told apart from an unset one. The strings sit in Object fields and switch lazily
 * between String and ByteString; the numbers are plain longs. Input comes from the setters, from
 * another message or from a parsed stream, and all merges keep value and bit in step.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code OrderInfo}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$OrderInfo$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$OrderInfo, PbServiceMsgNew$OrderInfo$Builder>
    implements PbServiceMsgNew$OrderInfoOrBuilder {
  // Construct using PbServiceMsgNew$OrderInfo.newBuilder()
  private PbServiceMsgNew$OrderInfo$Builder() {
  }

  static PbServiceMsgNew$OrderInfo$Builder create() {
    return new PbServiceMsgNew$OrderInfo$Builder();
  }

  public PbServiceMsgNew$OrderInfo$Builder clear() {
    // All four bits clear, so the has-methods report false while the getters return "" or 0.
    super.clear();
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    orderId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    price_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    payDays_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public PbServiceMsgNew$OrderInfo$Builder clone() {
    // Round trip: values are built into a message and merged into a fresh builder, which takes
    // only fields whose bits are set.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$OrderInfo getDefaultInstanceForType() {
    return PbServiceMsgNew$OrderInfo.getDefaultInstance();
  }

  public PbServiceMsgNew$OrderInfo build() {
    PbServiceMsgNew$OrderInfo result = buildPartial();
    // Calls the message's isInitialized(); the builder's own one is fixed at true.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$OrderInfo buildPartial() {
    PbServiceMsgNew$OrderInfo result = new PbServiceMsgNew$OrderInfo(this);
    // Bits map one to one and values go over regardless: after only setPrice(5) and
    // setPayDays(30), builder bits 0xC give message bits 0xC, and the message holds account ""
    // with hasAccount() false.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.orderId_ = orderId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.price_ = price_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.payDays_ = payDays_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$OrderInfo$Builder mergeFrom(PbServiceMsgNew$OrderInfo other) {
    // Merging the shared default instance is a no-op, checked by reference.
    if (other == PbServiceMsgNew$OrderInfo.getDefaultInstance()) return this;
    if (other.hasAccount()) {
      // Strings are copied raw, String or ByteString, without decoding.
      bitField0_ |= 0x00000001;
      account_ = other.account_;
    }
    if (other.hasOrderId()) {
      bitField0_ |= 0x00000002;
      orderId_ = other.orderId_;
    }
    if (other.hasPrice()) {
      // Numbers go through their setters, which also set the bits, so a merged price of 0 still
      // counts as present.
      setPrice(other.getPrice());
    }
    if (other.hasPayDays()) {
      setPayDays(other.getPayDays());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$OrderInfo$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$OrderInfo parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$OrderInfo) PbServiceMsgNew$OrderInfo.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$OrderInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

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
    Object ref = account_;
    // A ByteString here came from setAccountBytes, a merged message or getAccountBytes, and is
    // decoded on read.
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
    Object ref = account_;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes until getAccount() swaps the String back.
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
  public PbServiceMsgNew$OrderInfo$Builder setAccount(
      String value) {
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
  public PbServiceMsgNew$OrderInfo$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Bit clears and the value returns to the default instance's account.
    account_ = PbServiceMsgNew$OrderInfo.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    // Stored without any UTF-8 check; bad bytes only surface when decoded.
    account_ = value;
    return this;
  }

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
    // Lazy decoding as in getAccount().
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
  public PbServiceMsgNew$OrderInfo$Builder setOrderId(
      String value) {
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
  public PbServiceMsgNew$OrderInfo$Builder clearOrderId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    orderId_ = PbServiceMsgNew$OrderInfo.getDefaultInstance().getOrderId();
    return this;
  }
  /**
   * <code>optional string order_id = 2;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder setOrderIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    // Stored unchecked, like setAccountBytes.
    orderId_ = value;
    return this;
  }

  /**
   * A uint64 carried in a signed long: values above Long.MAX_VALUE read back negative, so 2^64 - 1
   * shows as -1; nothing here converts.
   */
  private long price_;
  /**
   * <code>optional uint64 price = 3;</code>
   */
  public boolean hasPrice() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint64 price = 3;</code>
   */
  public long getPrice() {
    return price_;
  }
  /**
   * <code>optional uint64 price = 3;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder setPrice(long value) {
    // No range check; any long, negative included, is stored and marks the field present.
    bitField0_ |= 0x00000004;
    price_ = value;
    return this;
  }
  /**
   * <code>optional uint64 price = 3;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder clearPrice() {
    // setPrice(0) leaves hasPrice() true and clearPrice() leaves it false, though getPrice()
    // returns 0 both times; only the first is copied by a merge.
    bitField0_ = (bitField0_ & ~0x00000004);
    price_ = 0L;
    return this;
  }

  /**
   * Same unsigned-in-long handling as price_.
   */
  private long payDays_;
  /**
   * <code>optional uint64 pay_days = 4;</code>
   */
  public boolean hasPayDays() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional uint64 pay_days = 4;</code>
   */
  public long getPayDays() {
    return payDays_;
  }
  /**
   * <code>optional uint64 pay_days = 4;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder setPayDays(long value) {
    bitField0_ |= 0x00000008;
    payDays_ = value;
    return this;
  }
  /**
   * <code>optional uint64 pay_days = 4;</code>
   */
  public PbServiceMsgNew$OrderInfo$Builder clearPayDays() {
    // Zeroes the value and the presence bit together.
    bitField0_ = (bitField0_ & ~0x00000008);
    payDays_ = 0L;
    return this;
  }
}
