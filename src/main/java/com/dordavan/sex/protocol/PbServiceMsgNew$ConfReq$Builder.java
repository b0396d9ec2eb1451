/*
 * Collects conf_name in a mutable builder before turning it into an immutable ConfReq. Setters
 * store the value and set bit 0x1 of bitField0_, and buildPartial copies the value and the bit
 * into a new message. The mergeFrom overloads fold in another message, or a message parsed from a
 * stream, field by field. clone builds a partial message and merges it into a fresh builder.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ConfReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ConfReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ConfReq, PbServiceMsgNew$ConfReq$Builder>
    implements PbServiceMsgNew$ConfReqOrBuilder {
  // Construct using PbServiceMsgNew$ConfReq.newBuilder()
  private PbServiceMsgNew$ConfReq$Builder() {
  }

  static PbServiceMsgNew$ConfReq$Builder create() {
    return new PbServiceMsgNew$ConfReq$Builder();
  }

  /**
   * Resets the name to "" and clears its presence bit, so a message built afterwards no longer
   * writes field 1.
   */
  public PbServiceMsgNew$ConfReq$Builder clear() {
    super.clear();
    confName_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$ConfReq$Builder clone() {
    // Copies through an intermediate message, so the clone shares no mutable state with this
    // builder.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ConfReq getDefaultInstanceForType() {
    return PbServiceMsgNew$ConfReq.getDefaultInstance();
  }

  public PbServiceMsgNew$ConfReq build() {
    PbServiceMsgNew$ConfReq result = buildPartial();
    // Never throws for this type, because isInitialized is always true for a message without
    // required fields.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ConfReq buildPartial() {
    PbServiceMsgNew$ConfReq result = new PbServiceMsgNew$ConfReq(this);
    // The value is copied whether or not its bit is set; with the bit clear, the message holds the
    // value but neither reports nor writes it.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.confName_ = confName_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ConfReq$Builder mergeFrom(PbServiceMsgNew$ConfReq other) {
    // The default instance has nothing set, so merging it is skipped by an identity check.
    if (other == PbServiceMsgNew$ConfReq.getDefaultInstance()) return this;
    if (other.hasConfName()) {
      bitField0_ |= 0x00000001;
      // Copies the other message's stored form, String or ByteString, without converting it.
      confName_ = other.confName_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ConfReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ConfReq parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$ConfReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse failure, the partly read message is still merged in by the finally block before
      // the exception propagates.
      parsedMessage = (PbServiceMsgNew$ConfReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private Object confName_ = "";
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public boolean hasConfName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public String getConfName() {
    Object ref = confName_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setConfNameBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        confName_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public ByteString
      getConfNameBytes() {
    Object ref = confName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      confName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public PbServiceMsgNew$ConfReq$Builder setConfName(
      String value) {
    // Null is refused, so the getters never meet a null field.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    confName_ = value;
    return this;
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public PbServiceMsgNew$ConfReq$Builder clearConfName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The default instance's name is "", the same value clear() uses.
    confName_ = PbServiceMsgNew$ConfReq.getDefaultInstance().getConfName();
    return this;
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public PbServiceMsgNew$ConfReq$Builder setConfNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are stored unchecked; invalid UTF-8 is kept until getConfName decodes it.
    bitField0_ |= 0x00000001;
    confName_ = value;
    return this;
  }
}
