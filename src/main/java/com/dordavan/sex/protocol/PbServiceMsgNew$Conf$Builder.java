/*
 * Holds a Conf's two optional strings, conf_name and conf_str_value, in mutable fields and copies
 * them into a new message in buildPartial(). bitField0_ tracks which were set, with bit 0x1 for
 * conf_name and 0x2 for conf_str_value, and it is passed on to the message. Each string is stored
 * as either a String or a ByteString: the setters choose the form, and the getters convert on
 * demand and store the result. mergeFrom reads either another Conf, taking only its set fields, or
 * a byte stream through Conf's PARSER.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code Conf}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$Conf$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$Conf, PbServiceMsgNew$Conf$Builder>
    implements PbServiceMsgNew$ConfOrBuilder {
  // Construct using PbServiceMsgNew$Conf.newBuilder()
  private PbServiceMsgNew$Conf$Builder() {
  }

  static PbServiceMsgNew$Conf$Builder create() {
    return new PbServiceMsgNew$Conf$Builder();
  }

  public PbServiceMsgNew$Conf$Builder clear() {
    // After the library's clear, both strings go back to "" and their has-bits are masked off. 0x1
    // and 0x2 are the only bits used, so bitField0_ ends at 0.
    super.clear();
    confName_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    confStrValue_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public PbServiceMsgNew$Conf$Builder clone() {
    // Copies through an immutable snapshot: buildPartial() runs first, and merging into a fresh
    // builder then takes only the set fields.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$Conf getDefaultInstanceForType() {
    return PbServiceMsgNew$Conf.getDefaultInstance();
  }

  public PbServiceMsgNew$Conf build() {
    PbServiceMsgNew$Conf result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$Conf buildPartial() {
    // Both values are copied whatever their has-bits say, while the bits are rebuilt one by one.
    // For example, a builder with only conf_name set yields result.bitField0_ 0x1 and carries
    // conf_str_value as "".
    PbServiceMsgNew$Conf result = new PbServiceMsgNew$Conf(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.confName_ = confName_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.confStrValue_ = confStrValue_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$Conf$Builder mergeFrom(PbServiceMsgNew$Conf other) {
    // Merging the default instance returns early. Otherwise each field that other has set
    // overwrites this builder's, in its stored String or ByteString form, with no UTF-8
    // conversion.
    if (other == PbServiceMsgNew$Conf.getDefaultInstance()) return this;
    if (other.hasConfName()) {
      bitField0_ |= 0x00000001;
      confName_ = other.confName_;
    }
    if (other.hasConfStrValue()) {
      bitField0_ |= 0x00000002;
      confStrValue_ = other.confStrValue_;
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$Conf$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$Conf parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$Conf.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A parse failure still yields the fields read so far: the exception's unfinished message is
      // merged in the finally block, and then the exception continues to the caller.
      parsedMessage = (PbServiceMsgNew$Conf) e.getUnfinishedMessage();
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
      // The encoded bytes are cached in place of the String, so later byte reads reuse them and
      // getConfName() decodes them again.
      confName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public PbServiceMsgNew$Conf$Builder setConfName(
      String value) {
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
  public PbServiceMsgNew$Conf$Builder clearConfName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Resets to whatever the default Conf returns for conf_name; the has-bit has already been
    // cleared.
    confName_ = PbServiceMsgNew$Conf.getDefaultInstance().getConfName();
    return this;
  }
  /**
   * <code>optional string conf_name = 1;</code>
   */
  public PbServiceMsgNew$Conf$Builder setConfNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the bytes without a UTF-8 check; getConfName() decodes them when read.
    bitField0_ |= 0x00000001;
    confName_ = value;
    return this;
  }

  private Object confStrValue_ = "";
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public boolean hasConfStrValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public String getConfStrValue() {
    Object ref = confStrValue_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setConfStrValueBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        confStrValue_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public ByteString
      getConfStrValueBytes() {
    Object ref = confStrValue_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Same swap as for conf_name: the String is replaced by its UTF-8 bytes.
      confStrValue_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public PbServiceMsgNew$Conf$Builder setConfStrValue(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Setting the bit makes hasConfStrValue() true and makes buildPartial() pass the field on as
    // set; an empty string still counts as set.
    bitField0_ |= 0x00000002;
    confStrValue_ = value;
    return this;
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public PbServiceMsgNew$Conf$Builder clearConfStrValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    confStrValue_ = PbServiceMsgNew$Conf.getDefaultInstance().getConfStrValue();
    return this;
  }
  /**
   * <code>optional string conf_str_value = 2;</code>
   */
  public PbServiceMsgNew$Conf$Builder setConfStrValueBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Like setConfStrValue, but keeps the ByteString as given, so invalid UTF-8 survives until
    // getConfStrValue() decodes it.
    bitField0_ |= 0x00000002;
    confStrValue_ = value;
    return this;
  }
}
