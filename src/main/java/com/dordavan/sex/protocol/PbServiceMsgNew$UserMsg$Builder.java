/*
 * Collects UserMsg field values, with one has bit per field in bitField0_, and buildPartial copies
 * both the values and the bits into a new message. Setters set a bit and its value, and clear
 * methods reset both. The two mergeFrom variants copy only the fields whose bit is set in the
 * source, and they merge the nested Profile fields instead of replacing them. Stream input is
 * parsed through UserMsg.PARSER and then fed to the message mergeFrom. Each string field holds
 * either a String or a ByteString and changes form lazily when it is read the other way.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code UserMsg}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 *
 * Field msg (6) keeps what it was given: setMsgBytes stores the raw ByteString, so a body that is
 * itself a serialized message (AudioMsgBody, Profile) comes out unchanged.
 */
public final class PbServiceMsgNew$UserMsg$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$UserMsg, PbServiceMsgNew$UserMsg$Builder>
    implements PbServiceMsgNew$UserMsgOrBuilder {
  // Construct using PbServiceMsgNew$UserMsg.newBuilder()
  private PbServiceMsgNew$UserMsg$Builder() {
  }

  /**
   * This is the only way to get a builder, since the constructor is private; the new builder
   * starts with every has bit clear.
   */
  static PbServiceMsgNew$UserMsg$Builder create() {
    return new PbServiceMsgNew$UserMsg$Builder();
  }

  /**
   * Resets all eight fields, each value together with its own bit from 0x01 up to 0x80, so that
   * every has method returns false afterwards.
   */
  public PbServiceMsgNew$UserMsg$Builder clear() {
    super.clear();
    msgId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    toAccount_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    msgType_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000008);
    msgTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    msg_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000040);
    toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  /**
   * Copies through a built message, so only fields whose bit is set reach the copy; unset fields
   * stay at the new builder's initial values.
   */
  public PbServiceMsgNew$UserMsg$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$UserMsg getDefaultInstanceForType() {
    return PbServiceMsgNew$UserMsg.getDefaultInstance();
  }

  public PbServiceMsgNew$UserMsg build() {
    PbServiceMsgNew$UserMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Values are copied for every field, but only set bits are carried over. For example, with only
   * msg_id and msg set, bitField0_ is 0x21, so the result's bits are 0x01 | 0x20 = 0x21.
   */
  public PbServiceMsgNew$UserMsg buildPartial() {
    PbServiceMsgNew$UserMsg result = new PbServiceMsgNew$UserMsg(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // An unset field still passes its value along; every path that clears a bit also resets the
    // value, so that value is the field's reset value.
    result.msgId_ = msgId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.toAccount_ = toAccount_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.msgType_ = msgType_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.msgTime_ = msgTime_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.msg_ = msg_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.profile_ = profile_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.toProfile_ = toProfile_;
    // The builder keeps its state, and later setters replace its references instead of changing
    // the message already built.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * Fields unset in other are left untouched here, so a value already set in this builder survives
   * the merge.
   */
  public PbServiceMsgNew$UserMsg$Builder mergeFrom(PbServiceMsgNew$UserMsg other) {
    // Identity check against the shared default instance, which has nothing to contribute.
    if (other == PbServiceMsgNew$UserMsg.getDefaultInstance()) return this;
    if (other.hasMsgId()) {
      setMsgId(other.getMsgId());
    }
    if (other.hasAccount()) {
      // The raw field is taken directly, whether it is a String or a ByteString, so the stored
      // form is kept and nothing is decoded.
      bitField0_ |= 0x00000002;
      account_ = other.account_;
    }
    if (other.hasToAccount()) {
      bitField0_ |= 0x00000004;
      toAccount_ = other.toAccount_;
    }
    if (other.hasMsgType()) {
      setMsgType(other.getMsgType());
    }
    if (other.hasMsgTime()) {
      setMsgTime(other.getMsgTime());
    }
    if (other.hasMsg()) {
      bitField0_ |= 0x00000020;
      msg_ = other.msg_;
    }
    // The two Profile fields are merged field by field through mergeProfile and mergeToProfile;
    // the scalar and string fields simply overwrite.
    if (other.hasProfile()) {
      mergeProfile(other.getProfile());
    }
    if (other.hasToProfile()) {
      mergeToProfile(other.getToProfile());
    }
    return this;
  }

  /**
   * Returns true whatever fields are set.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Fields read before a parse error still land in the builder, because the finally block merges
   * the partial message before the exception propagates.
   */
  public PbServiceMsgNew$UserMsg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$UserMsg parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$UserMsg) PbServiceMsgNew$UserMsg.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message holds whatever was decoded up to the error; other IOExceptions
      // leave parsedMessage null, so nothing is merged.
      parsedMessage = (PbServiceMsgNew$UserMsg) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * The has bits are 0x01 msg_id, 0x02 account, 0x04 to_account, 0x08 msg_type, 0x10 msg_time,
   * 0x20 msg, 0x40 profile and 0x80 to_profile.
   */
  private int bitField0_;

  /**
   * Holds a uint64 in a signed long, so values above Long.MAX_VALUE read back as negative numbers.
   */
  private long msgId_;
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public boolean hasMsgId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public long getMsgId() {
    return msgId_;
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setMsgId(long value) {
    bitField0_ |= 0x00000001;
    msgId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearMsgId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    msgId_ = 0L;
    return this;
  }

  /**
   * Holds either a String or a ByteString; each getter converts to the form it returns and caches
   * that form here.
   */
  private Object account_ = "";
  /**
   * <code>optional string account = 2;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public String getAccount() {
    Object ref = account_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      // toStringUtf8 replaces malformed sequences, so the returned String can differ from the
      // stored bytes.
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
   * <code>optional string account = 2;</code>
   */
  public ByteString
      getAccountBytes() {
    // Encodes the String once and keeps the ByteString, so repeated byte reads do no further
    // encoding until a String read decodes it again.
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
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setAccount(
      String value) {
    // A null value is rejected before the bit is set, so the bit and the value stay unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    account_ = value;
    return this;
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The value is taken from the default instance instead of a literal, so it matches the
    // message's own default.
    account_ = PbServiceMsgNew$UserMsg.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setAccountBytes(
      ByteString value) {
    // No UTF-8 check is made, so any bytes are accepted and stored as given.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    account_ = value;
    return this;
  }

  /**
   * Works the same way as account_, under bit 0x04.
   */
  private Object toAccount_ = "";
  /**
   * <code>optional string to_account = 3;</code>
   */
  public boolean hasToAccount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string to_account = 3;</code>
   */
  public String getToAccount() {
    Object ref = toAccount_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setToAccountBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        toAccount_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string to_account = 3;</code>
   */
  public ByteString
      getToAccountBytes() {
    Object ref = toAccount_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      toAccount_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string to_account = 3;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setToAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    toAccount_ = value;
    return this;
  }
  /**
   * <code>optional string to_account = 3;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearToAccount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    toAccount_ = PbServiceMsgNew$UserMsg.getDefaultInstance().getToAccount();
    return this;
  }
  /**
   * <code>optional string to_account = 3;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setToAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    toAccount_ = value;
    return this;
  }

  private long msgType_;
  /**
   * <code>optional uint64 msg_type = 4;</code>
   */
  public boolean hasMsgType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional uint64 msg_type = 4;</code>
   */
  public long getMsgType() {
    return msgType_;
  }
  /**
   * <code>optional uint64 msg_type = 4;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setMsgType(long value) {
    bitField0_ |= 0x00000008;
    msgType_ = value;
    return this;
  }
  /**
   * <code>optional uint64 msg_type = 4;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearMsgType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    msgType_ = 0L;
    return this;
  }

  /**
   * Holds a uint32 in an int, so stored values from 2^31 up read as negative; for example,
   * 0xFFFFFFFF reads back as -1.
   */
  private int msgTime_;
  /**
   * <code>optional uint32 msg_time = 5;</code>
   */
  public boolean hasMsgTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint32 msg_time = 5;</code>
   */
  public int getMsgTime() {
    return msgTime_;
  }
  /**
   * <code>optional uint32 msg_time = 5;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setMsgTime(int value) {
    bitField0_ |= 0x00000010;
    msgTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 msg_time = 5;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearMsgTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    msgTime_ = 0;
    return this;
  }

  /**
   * Works the same way as account_, under bit 0x20.
   */
  private Object msg_ = "";
  /**
   * <code>optional string msg = 6;</code>
   */
  public boolean hasMsg() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string msg = 6;</code>
   */
  public String getMsg() {
    Object ref = msg_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setMsgBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        msg_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string msg = 6;</code>
   */
  public ByteString
      getMsgBytes() {
    Object ref = msg_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      msg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string msg = 6;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    msg_ = value;
    return this;
  }
  /**
   * <code>optional string msg = 6;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearMsg() {
    bitField0_ = (bitField0_ & ~0x00000020);
    msg_ = PbServiceMsgNew$UserMsg.getDefaultInstance().getMsg();
    return this;
  }
  /**
   * <code>optional string msg = 6;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    msg_ = value;
    return this;
  }

  /**
   * Starts as the shared default Profile, which mergeProfile treats as empty.
   */
  private PbServiceMsgNew$Profile profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile profile = 7;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional Profile profile = 7;</code>
   */
  public PbServiceMsgNew$Profile getProfile() {
    return profile_;
  }
  /**
   * <code>optional Profile profile = 7;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    profile_ = value;

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional Profile profile = 7;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder mergeProfile(PbServiceMsgNew$Profile value) {
    // Merges only when a non-default Profile is already set. For example, a stored profile with
    // field A set, merged with one that has field B set, ends with both; otherwise value replaces
    // it outright.
    if (((bitField0_ & 0x00000040) == 0x00000040) &&
        profile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      profile_ =
        PbServiceMsgNew$Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }

    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional Profile profile = 7;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearProfile() {
    // The bit is cleared after the value is reset, which mirrors the order in setProfile.
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  /**
   * Works the same way as profile_, under bit 0x80, through mergeToProfile and clearToProfile.
   */
  private PbServiceMsgNew$Profile toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile to_profile = 8;</code>
   */
  public boolean hasToProfile() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional Profile to_profile = 8;</code>
   */
  public PbServiceMsgNew$Profile getToProfile() {
    return toProfile_;
  }
  /**
   * <code>optional Profile to_profile = 8;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder setToProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    toProfile_ = value;

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional Profile to_profile = 8;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder mergeToProfile(PbServiceMsgNew$Profile value) {
    if (((bitField0_ & 0x00000080) == 0x00000080) &&
        toProfile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      toProfile_ =
        PbServiceMsgNew$Profile.newBuilder(toProfile_).mergeFrom(value).buildPartial();
    } else {
      toProfile_ = value;
    }

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional Profile to_profile = 8;</code>
   */
  public PbServiceMsgNew$UserMsg$Builder clearToProfile() {
    toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }
}
