package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code Profile}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$Profile$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$Profile, PbServiceMsgNew$Profile$Builder>
    implements PbServiceMsgNew$ProfileOrBuilder {
  // Construct using PbServiceMsgNew$Profile.newBuilder()
  private PbServiceMsgNew$Profile$Builder() {
  }

  /**
   * The constructor is private, so code outside this class gets builders through this factory.
   */
  static PbServiceMsgNew$Profile$Builder create() {
    return new PbServiceMsgNew$Profile$Builder();
  }

  /**
   * Each of the fifteen fields returns to zero or empty and loses its presence bit, so every
   * hasX() reads false afterwards.
   */
  public PbServiceMsgNew$Profile$Builder clear() {
    super.clear();
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    nickName_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    userType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    expireTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    sex_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    age_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    icon_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    skey_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    pwd_ = "";
    bitField0_ = (bitField0_ & ~0x00000100);
    province_ = "";
    bitField0_ = (bitField0_ & ~0x00000200);
    city_ = "";
    bitField0_ = (bitField0_ & ~0x00000400);
    district_ = "";
    bitField0_ = (bitField0_ & ~0x00000800);
    tag_ = 0L;
    bitField0_ = (bitField0_ & ~0x00001000);
    freezeTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00002000);
    postCount_ = 0L;
    bitField0_ = (bitField0_ & ~0x00004000);
    return this;
  }

  /**
   * All values here are primitives, Strings or ByteStrings, so the clone and this builder share
   * nothing that either side can change.
   */
  public PbServiceMsgNew$Profile$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$Profile getDefaultInstanceForType() {
    return PbServiceMsgNew$Profile.getDefaultInstance();
  }

  public PbServiceMsgNew$Profile build() {
    PbServiceMsgNew$Profile result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * All fifteen values are copied whether set or not. Only the presence bits passed in
   * to_bitField0_ decide what hasX() reports on the message, and the builder keeps its state so it
   * can be used again.
   */
  public PbServiceMsgNew$Profile buildPartial() {
    PbServiceMsgNew$Profile result = new PbServiceMsgNew$Profile(this);
    int from_bitField0_ = bitField0_;
    // Rebuilt bit by bit from the builder's mask. For example, account, age and icon set give 0x1
    // | 0x20 | 0x40 = 0x61.
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.nickName_ = nickName_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.userType_ = userType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.expireTime_ = expireTime_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.sex_ = sex_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.age_ = age_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.icon_ = icon_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.skey_ = skey_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.pwd_ = pwd_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.province_ = province_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.city_ = city_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.district_ = district_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.tag_ = tag_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.freezeTime_ = freezeTime_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00004000;
    }
    result.postCount_ = postCount_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$Profile$Builder mergeFrom(PbServiceMsgNew$Profile other) {
    // The default instance has no field set, so merging it would change nothing.
    if (other == PbServiceMsgNew$Profile.getDefaultInstance()) return this;
    // Only fields set in other replace ours. A field unset there keeps our value, so merging
    // cannot unset anything.
    if (other.hasAccount()) {
      // String fields copy the stored object as it is, String or ByteString, so a merge does no
      // UTF-8 conversion and does not validate bytes.
      bitField0_ |= 0x00000001;
      account_ = other.account_;
    }
    if (other.hasNickName()) {
      bitField0_ |= 0x00000002;
      nickName_ = other.nickName_;
    }
    if (other.hasUserType()) {
      // Numeric fields go through their setters, which also set the matching presence bit.
      setUserType(other.getUserType());
    }
    if (other.hasExpireTime()) {
      setExpireTime(other.getExpireTime());
    }
    if (other.hasSex()) {
      setSex(other.getSex());
    }
    if (other.hasAge()) {
      setAge(other.getAge());
    }
    if (other.hasIcon()) {
      bitField0_ |= 0x00000040;
      icon_ = other.icon_;
    }
    if (other.hasSkey()) {
      bitField0_ |= 0x00000080;
      skey_ = other.skey_;
    }
    if (other.hasPwd()) {
      bitField0_ |= 0x00000100;
      pwd_ = other.pwd_;
    }
    if (other.hasProvince()) {
      bitField0_ |= 0x00000200;
      province_ = other.province_;
    }
    if (other.hasCity()) {
      bitField0_ |= 0x00000400;
      city_ = other.city_;
    }
    if (other.hasDistrict()) {
      bitField0_ |= 0x00000800;
      district_ = other.district_;
    }
    if (other.hasTag()) {
      setTag(other.getTag());
    }
    if (other.hasFreezeTime()) {
      setFreezeTime(other.getFreezeTime());
    }
    if (other.hasPostCount()) {
      setPostCount(other.getPostCount());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$Profile$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$Profile parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$Profile) PbServiceMsgNew$Profile.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A failed parse still merges whatever fields were read before the error, then rethrows. The
      // unfinished message may be null, hence the check below.
      parsedMessage = (PbServiceMsgNew$Profile) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Field number n uses bit 1 << (n - 1): account is 0x1, and post_count, field 15, is 1 << 14 =
   * 0x4000. A set bit makes hasX() true even when the value is zero or empty.
   */
  private int bitField0_;

  /**
   * Every string field holds either a String or its UTF-8 ByteString. The getters convert on
   * demand and keep the converted form, and the setters decide which form is stored first.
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
    Object ref = account_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      // Bytes that are not valid UTF-8 are decoded on every call, because the decoded form is not
      // kept.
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
    // Encodes once and keeps the ByteString, so repeated calls skip the encoding. Calling
    // getAccount() and getAccountBytes() in turn converts each time.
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
  public PbServiceMsgNew$Profile$Builder setAccount(
      String value) {
    // Null is refused. An empty string is accepted and still makes hasAccount() true.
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
  public PbServiceMsgNew$Profile$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The value comes from the default instance and the bit is cleared, so hasAccount() reads
    // false.
    account_ = PbServiceMsgNew$Profile.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$Profile$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    // The bytes are stored without a UTF-8 check. getAccount() decodes them later.
    account_ = value;
    return this;
  }

  private Object nickName_ = "";
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public boolean hasNickName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public String getNickName() {
    Object ref = nickName_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setNickNameBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        nickName_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public ByteString
      getNickNameBytes() {
    Object ref = nickName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      nickName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public PbServiceMsgNew$Profile$Builder setNickName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    // Replaces any cached ByteString form, so the next getNickNameBytes() encodes again.
    nickName_ = value;
    return this;
  }
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearNickName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    nickName_ = PbServiceMsgNew$Profile.getDefaultInstance().getNickName();
    return this;
  }
  /**
   * <code>optional string nick_name = 2;</code>
   */
  public PbServiceMsgNew$Profile$Builder setNickNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    nickName_ = value;
    return this;
  }

  /**
   * A signed int32, stored as it is, so negative values keep their sign. The same holds for sex_
   * and age_.
   */
  private int userType_;
  /**
   * <code>optional int32 user_type = 3;</code>
   */
  public boolean hasUserType() {
    // True after setUserType(0) and false after clearUserType(), though getUserType() returns 0 in
    // both cases.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 user_type = 3;</code>
   */
  public int getUserType() {
    return userType_;
  }
  /**
   * <code>optional int32 user_type = 3;</code>
   */
  public PbServiceMsgNew$Profile$Builder setUserType(int value) {
    bitField0_ |= 0x00000004;
    userType_ = value;
    return this;
  }
  /**
   * <code>optional int32 user_type = 3;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearUserType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    userType_ = 0;
    return this;
  }

  /**
   * A uint32 held in an int: values above Integer.MAX_VALUE read as negative, so 4294967295 comes
   * back as -1. Integer.toUnsignedLong recovers the unsigned value.
   */
  private int expireTime_;
  /**
   * <code>optional uint32 expire_time = 4;</code>
   */
  public boolean hasExpireTime() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional uint32 expire_time = 4;</code>
   */
  public int getExpireTime() {
    return expireTime_;
  }
  /**
   * <code>optional uint32 expire_time = 4;</code>
   */
  public PbServiceMsgNew$Profile$Builder setExpireTime(int value) {
    bitField0_ |= 0x00000008;
    expireTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 expire_time = 4;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearExpireTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    expireTime_ = 0;
    return this;
  }

  private int sex_;
  /**
   * <code>optional int32 sex = 5;</code>
   */
  public boolean hasSex() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 sex = 5;</code>
   */
  public int getSex() {
    return sex_;
  }
  /**
   * <code>optional int32 sex = 5;</code>
   */
  public PbServiceMsgNew$Profile$Builder setSex(int value) {
    bitField0_ |= 0x00000010;
    sex_ = value;
    return this;
  }
  /**
   * <code>optional int32 sex = 5;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearSex() {
    bitField0_ = (bitField0_ & ~0x00000010);
    sex_ = 0;
    return this;
  }

  private int age_;
  /**
   * <code>optional int32 age = 6;</code>
   */
  public boolean hasAge() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional int32 age = 6;</code>
   */
  public int getAge() {
    return age_;
  }
  /**
   * <code>optional int32 age = 6;</code>
   */
  public PbServiceMsgNew$Profile$Builder setAge(int value) {
    bitField0_ |= 0x00000020;
    age_ = value;
    return this;
  }
  /**
   * <code>optional int32 age = 6;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearAge() {
    bitField0_ = (bitField0_ & ~0x00000020);
    age_ = 0;
    return this;
  }

  private Object icon_ = "";
  /**
   * <code>optional string icon = 7;</code>
   */
  public boolean hasIcon() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string icon = 7;</code>
   */
  public String getIcon() {
    Object ref = icon_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setIconBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        icon_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string icon = 7;</code>
   */
  public ByteString
      getIconBytes() {
    Object ref = icon_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      icon_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string icon = 7;</code>
   */
  public PbServiceMsgNew$Profile$Builder setIcon(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    icon_ = value;
    return this;
  }
  /**
   * <code>optional string icon = 7;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearIcon() {
    bitField0_ = (bitField0_ & ~0x00000040);
    icon_ = PbServiceMsgNew$Profile.getDefaultInstance().getIcon();
    return this;
  }
  /**
   * <code>optional string icon = 7;</code>
   */
  public PbServiceMsgNew$Profile$Builder setIconBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    icon_ = value;
    return this;
  }

  private Object skey_ = "";
  /**
   * <code>optional string skey = 8;</code>
   */
  public boolean hasSkey() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string skey = 8;</code>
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
   * <code>optional string skey = 8;</code>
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
   * <code>optional string skey = 8;</code>
   */
  public PbServiceMsgNew$Profile$Builder setSkey(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    // Stored as the String given. The ByteString form is made only when getSkeyBytes() asks for
    // it.
    skey_ = value;
    return this;
  }
  /**
   * <code>optional string skey = 8;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearSkey() {
    bitField0_ = (bitField0_ & ~0x00000080);
    skey_ = PbServiceMsgNew$Profile.getDefaultInstance().getSkey();
    return this;
  }
  /**
   * <code>optional string skey = 8;</code>
   */
  public PbServiceMsgNew$Profile$Builder setSkeyBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    skey_ = value;
    return this;
  }

  private Object pwd_ = "";
  /**
   * <code>optional string pwd = 9;</code>
   */
  public boolean hasPwd() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string pwd = 9;</code>
   */
  public String getPwd() {
    Object ref = pwd_;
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
   * <code>optional string pwd = 9;</code>
   */
  public ByteString
      getPwdBytes() {
    Object ref = pwd_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      pwd_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string pwd = 9;</code>
   */
  public PbServiceMsgNew$Profile$Builder setPwd(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000100;
    // Stored as the String given. The ByteString form is made only when getPwdBytes() asks for it.
    pwd_ = value;
    return this;
  }
  /**
   * <code>optional string pwd = 9;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearPwd() {
    bitField0_ = (bitField0_ & ~0x00000100);
    pwd_ = PbServiceMsgNew$Profile.getDefaultInstance().getPwd();
    return this;
  }
  /**
   * <code>optional string pwd = 9;</code>
   */
  public PbServiceMsgNew$Profile$Builder setPwdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000100;
    pwd_ = value;
    return this;
  }

  private Object province_ = "";
  /**
   * <code>optional string province = 10;</code>
   */
  public boolean hasProvince() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string province = 10;</code>
   */
  public String getProvince() {
    Object ref = province_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setProvinceBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        province_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string province = 10;</code>
   */
  public ByteString
      getProvinceBytes() {
    Object ref = province_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      province_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string province = 10;</code>
   */
  public PbServiceMsgNew$Profile$Builder setProvince(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000200;
    province_ = value;
    return this;
  }
  /**
   * <code>optional string province = 10;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearProvince() {
    bitField0_ = (bitField0_ & ~0x00000200);
    province_ = PbServiceMsgNew$Profile.getDefaultInstance().getProvince();
    return this;
  }
  /**
   * <code>optional string province = 10;</code>
   */
  public PbServiceMsgNew$Profile$Builder setProvinceBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000200;
    province_ = value;
    return this;
  }

  private Object city_ = "";
  /**
   * <code>optional string city = 11;</code>
   */
  public boolean hasCity() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string city = 11;</code>
   */
  public String getCity() {
    Object ref = city_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setCityBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        city_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string city = 11;</code>
   */
  public ByteString
      getCityBytes() {
    Object ref = city_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      city_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string city = 11;</code>
   */
  public PbServiceMsgNew$Profile$Builder setCity(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000400;
    city_ = value;
    return this;
  }
  /**
   * <code>optional string city = 11;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearCity() {
    bitField0_ = (bitField0_ & ~0x00000400);
    city_ = PbServiceMsgNew$Profile.getDefaultInstance().getCity();
    return this;
  }
  /**
   * <code>optional string city = 11;</code>
   */
  public PbServiceMsgNew$Profile$Builder setCityBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000400;
    city_ = value;
    return this;
  }

  private Object district_ = "";
  /**
   * <code>optional string district = 12;</code>
   */
  public boolean hasDistrict() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string district = 12;</code>
   */
  public String getDistrict() {
    Object ref = district_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setDistrictBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        district_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string district = 12;</code>
   */
  public ByteString
      getDistrictBytes() {
    Object ref = district_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      district_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string district = 12;</code>
   */
  public PbServiceMsgNew$Profile$Builder setDistrict(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000800;
    district_ = value;
    return this;
  }
  /**
   * <code>optional string district = 12;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearDistrict() {
    bitField0_ = (bitField0_ & ~0x00000800);
    district_ = PbServiceMsgNew$Profile.getDefaultInstance().getDistrict();
    return this;
  }
  /**
   * <code>optional string district = 12;</code>
   */
  public PbServiceMsgNew$Profile$Builder setDistrictBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000800;
    district_ = value;
    return this;
  }

  /**
   * A uint64 held in a signed long: values of 2^63 and above read as negative, so 2^63 comes back
   * as Long.MIN_VALUE. Long.toUnsignedString gives the unsigned text.
   */
  private long tag_;
  /**
   * <code>optional uint64 tag = 13;</code>
   */
  public boolean hasTag() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional uint64 tag = 13;</code>
   */
  public long getTag() {
    return tag_;
  }
  /**
   * <code>optional uint64 tag = 13;</code>
   */
  public PbServiceMsgNew$Profile$Builder setTag(long value) {
    bitField0_ |= 0x00001000;
    tag_ = value;
    return this;
  }
  /**
   * <code>optional uint64 tag = 13;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearTag() {
    bitField0_ = (bitField0_ & ~0x00001000);
    tag_ = 0L;
    return this;
  }

  /**
   * A uint32 in an int, as with expire_time: 4294967295 reads as -1.
   */
  private int freezeTime_;
  /**
   * <code>optional uint32 freeze_time = 14;</code>
   */
  public boolean hasFreezeTime() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional uint32 freeze_time = 14;</code>
   */
  public int getFreezeTime() {
    return freezeTime_;
  }
  /**
   * <code>optional uint32 freeze_time = 14;</code>
   */
  public PbServiceMsgNew$Profile$Builder setFreezeTime(int value) {
    bitField0_ |= 0x00002000;
    freezeTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 freeze_time = 14;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearFreezeTime() {
    bitField0_ = (bitField0_ & ~0x00002000);
    freezeTime_ = 0;
    return this;
  }

  /**
   * A uint64 in a signed long, as with tag: counts of 2^63 and above read as negative.
   */
  private long postCount_;
  /**
   * <code>optional uint64 post_count = 15;</code>
   */
  public boolean hasPostCount() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional uint64 post_count = 15;</code>
   */
  public long getPostCount() {
    return postCount_;
  }
  /**
   * <code>optional uint64 post_count = 15;</code>
   */
  public PbServiceMsgNew$Profile$Builder setPostCount(long value) {
    bitField0_ |= 0x00004000;
    postCount_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_count = 15;</code>
   */
  public PbServiceMsgNew$Profile$Builder clearPostCount() {
    // Clearing differs from setPostCount(0): both leave 0, but only this makes hasPostCount()
    // false.
    bitField0_ = (bitField0_ & ~0x00004000);
    postCount_ = 0L;
    return this;
  }
}
