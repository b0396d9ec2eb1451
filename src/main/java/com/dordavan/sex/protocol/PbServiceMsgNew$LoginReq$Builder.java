/*
 * Holds the one required pwd string of a LoginReq until it is copied into a message. Bit 0x1 of
 * bitField0_ records whether pwd was set, and isInitialized() tests that bit alone, so it reports
 * false until setPwd, setPwdBytes or a merge of a message carrying pwd has run.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code LoginReq}. buildPartial() hands the values over to a new
 * message as they are; build() also refuses a message whose required fields are unset.
 */
public final class PbServiceMsgNew$LoginReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$LoginReq, PbServiceMsgNew$LoginReq$Builder>
    implements PbServiceMsgNew$LoginReqOrBuilder {
  // Construct using PbServiceMsgNew$LoginReq.newBuilder()
  private PbServiceMsgNew$LoginReq$Builder() {
  }

  static PbServiceMsgNew$LoginReq$Builder create() {
    return new PbServiceMsgNew$LoginReq$Builder();
  }

  public PbServiceMsgNew$LoginReq$Builder clear() {
    super.clear();
    // Also makes isInitialized() false again.
    pwd_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$LoginReq$Builder clone() {
    // Round trip through buildPartial(), which skips the pwd check, so an unset builder clones
    // without error.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$LoginReq getDefaultInstanceForType() {
    return PbServiceMsgNew$LoginReq.getDefaultInstance();
  }

  public PbServiceMsgNew$LoginReq build() {
    PbServiceMsgNew$LoginReq result = buildPartial();
    // The check calls the built message's isInitialized(), not this builder's.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$LoginReq buildPartial() {
    PbServiceMsgNew$LoginReq result = new PbServiceMsgNew$LoginReq(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // The single bit maps unchanged; pwd_ is assigned whether or not it is set.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.pwd_ = pwd_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$LoginReq$Builder mergeFrom(PbServiceMsgNew$LoginReq other) {
    if (other == PbServiceMsgNew$LoginReq.getDefaultInstance()) return this;
    // A message without pwd leaves this builder's value and bit as they were.
    if (other.hasPwd()) {
      bitField0_ |= 0x00000001;
      pwd_ = other.pwd_;
    }
    return this;
  }

  public final boolean isInitialized() {
    // Presence, not content, decides: setPwd("") makes this true, and clearPwd() makes it false
    // again.
    if (!hasPwd()) {
      return false;
    }
    return true;
  }

  public PbServiceMsgNew$LoginReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$LoginReq parsedMessage = null;
    try {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception propagates, so a pwd read before the error is kept.
      parsedMessage = (PbServiceMsgNew$LoginReq) PbServiceMsgNew$LoginReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$LoginReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private Object pwd_ = "";
  /**
   * <code>required string pwd = 1;</code>
   */
  public boolean hasPwd() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string pwd = 1;</code>
   */
  public String getPwd() {
    Object ref = pwd_;
    // Decoded lazily, as each string getter here does; a ByteString comes from setPwdBytes, a
    // merged message or getPwdBytes.
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setPwdBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        pwd_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>required string pwd = 1;</code>
   */
  public ByteString
      getPwdBytes() {
    Object ref = pwd_;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes until getPwd() swaps the String back.
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      pwd_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>required string pwd = 1;</code>
   */
  public PbServiceMsgNew$LoginReq$Builder setPwd(
      String value) {
    // Null is refused before the bit changes.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    pwd_ = value;
    return this;
  }
  /**
   * <code>required string pwd = 1;</code>
   */
  public PbServiceMsgNew$LoginReq$Builder clearPwd() {
    bitField0_ = (bitField0_ & ~0x00000001);
    pwd_ = PbServiceMsgNew$LoginReq.getDefaultInstance().getPwd();
    return this;
  }
  /**
   * <code>required string pwd = 1;</code>
   */
  public PbServiceMsgNew$LoginReq$Builder setPwdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    // Stored without any UTF-8 check.
    pwd_ = value;
    return this;
  }
}
