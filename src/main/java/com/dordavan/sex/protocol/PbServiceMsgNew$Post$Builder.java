/*
 * Holds the fourteen optional Post values, including a nested Profile message, and marks each one
 * set in its own bit of bitField0_. Setters and both mergeFrom methods set bits; clear and the
 * clearX methods unset them while restoring default values. buildPartial copies values and bits
 * onto a new Post. Stream input is parsed whole through Post.PARSER and folded in with
 * mergeFrom(Post), which overwrites scalar and string fields but routes profile through
 * mergeProfile. The four string fields each hold a String or a ByteString and convert lazily when
 * read.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code Post}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$Post$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$Post, PbServiceMsgNew$Post$Builder>
    implements PbServiceMsgNew$PostOrBuilder {
  // Construct using PbServiceMsgNew$Post.newBuilder()
  private PbServiceMsgNew$Post$Builder() {
  }

  /**
   * Package-private factory over the private constructor; clone starts from it with no field set.
   */
  static PbServiceMsgNew$Post$Builder create() {
    return new PbServiceMsgNew$Post$Builder();
  }

  /**
   * super.clear() runs first. Every value is then reset and every bit from 0x0001 to 0x2000 is
   * cleared, and profile returns to the shared Profile default instance rather than null.
   */
  public PbServiceMsgNew$Post$Builder clear() {
    super.clear();
    postId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    postType_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    postStatus_ = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    title_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    content_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    picContent_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    replyCount_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    postTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000100);
    lastTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000200);
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000400);
    praise_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000800);
    ispraise_ = 0;
    bitField0_ = (bitField0_ & ~0x00001000);
    postClass_ = 0;
    bitField0_ = (bitField0_ & ~0x00002000);
    return this;
  }

  public PbServiceMsgNew$Post$Builder clone() {
    // Copies through a snapshot message merged into an empty builder, so only fields whose hasX()
    // is true on the snapshot carry over. A present profile reaches mergeProfile while the new
    // builder's bit is still clear, so it is taken as is.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$Post getDefaultInstanceForType() {
    return PbServiceMsgNew$Post.getDefaultInstance();
  }

  public PbServiceMsgNew$Post build() {
    // The check runs on the built Post; this builder's own isInitialized always answers true.
    PbServiceMsgNew$Post result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$Post buildPartial() {
    PbServiceMsgNew$Post result = new PbServiceMsgNew$Post(this);
    int from_bitField0_ = bitField0_;
    // Each presence bit is copied to the same position. For example, bitField0_ = 0x0401 gives
    // to_bitField0_ = 0x0401, marking postId and profile. Bits above 0x2000 are never carried
    // over.
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // Values are copied whether or not their bit is set. A field whose bit is clear holds its
    // default, since every path here that clears a bit also resets the value.
    result.postId_ = postId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.postType_ = postType_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.postStatus_ = postStatus_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.title_ = title_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.content_ = content_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.picContent_ = picContent_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.replyCount_ = replyCount_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.postTime_ = postTime_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.lastTime_ = lastTime_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    // The Profile reference is handed over as is, so the message and this builder point at the
    // same Profile object until profile_ is reassigned.
    result.profile_ = profile_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.praise_ = praise_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.ispraise_ = ispraise_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.postClass_ = postClass_;
    // Written once after all fourteen values, so the result's mask holds only the bits tested
    // above.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$Post$Builder mergeFrom(PbServiceMsgNew$Post other) {
    // Merging the shared default instance, matched by identity, returns at once without touching
    // any field.
    if (other == PbServiceMsgNew$Post.getDefaultInstance()) return this;
    if (other.hasPostId()) {
      // Fields present in other overwrite this builder's values, and absent ones are left alone.
      // Numeric fields go through setters, which also set their bits.
      setPostId(other.getPostId());
    }
    if (other.hasAccount()) {
      // String fields copy other's stored object directly, so a ByteString stays undecoded; the
      // bit is set by hand.
      bitField0_ |= 0x00000002;
      account_ = other.account_;
    }
    if (other.hasPostType()) {
      setPostType(other.getPostType());
    }
    if (other.hasPostStatus()) {
      setPostStatus(other.getPostStatus());
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00000010;
      title_ = other.title_;
    }
    if (other.hasContent()) {
      bitField0_ |= 0x00000020;
      content_ = other.content_;
    }
    if (other.hasPicContent()) {
      bitField0_ |= 0x00000040;
      picContent_ = other.picContent_;
    }
    if (other.hasReplyCount()) {
      setReplyCount(other.getReplyCount());
    }
    if (other.hasPostTime()) {
      setPostTime(other.getPostTime());
    }
    if (other.hasLastTime()) {
      setLastTime(other.getLastTime());
    }
    if (other.hasProfile()) {
      // Profile alone is not overwritten directly: mergeProfile decides between replacing the
      // current profile and merging other's profile into it.
      mergeProfile(other.getProfile());
    }
    if (other.hasPraise()) {
      setPraise(other.getPraise());
    }
    if (other.hasIspraise()) {
      setIspraise(other.getIspraise());
    }
    if (other.hasPostClass()) {
      setPostClass(other.getPostClass());
    }
    return this;
  }

  public final boolean isInitialized() {
    // Reports initialized unconditionally; no field of this builder is checked.
    return true;
  }

  public PbServiceMsgNew$Post$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stays null when parsing fails with an IOException other than InvalidProtocolBufferException,
    // so the finally block then merges nothing.
    PbServiceMsgNew$Post parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$Post) PbServiceMsgNew$Post.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read Post, if the exception carries one, is kept for the finally block, and the
      // exception still propagates.
      parsedMessage = (PbServiceMsgNew$Post) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        // Runs on success and on failure alike, so after a caught parse error this builder already
        // holds the fields read before the error.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * One presence bit per field, in field-number order: 0x0001 postId, 0x0002 account, 0x0004
   * postType, 0x0008 postStatus, 0x0010 title, 0x0020 content, 0x0040 picContent, 0x0080
   * replyCount, 0x0100 postTime, 0x0200 lastTime, 0x0400 profile, 0x0800 praise, 0x1000 ispraise,
   * 0x2000 postClass.
   */
  private int bitField0_;

  /**
   * A uint64 value carried in a signed long, so values of 2^63 and above read back negative; for
   * example, 18446744073709551615 reads as -1.
   */
  private long postId_;
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public boolean hasPostId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public long getPostId() {
    return postId_;
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public PbServiceMsgNew$Post$Builder setPostId(long value) {
    bitField0_ |= 0x00000001;
    postId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPostId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    postId_ = 0L;
    return this;
  }

  /**
   * Holds either a String or a ByteString, starting as the empty String. The getters cast anything
   * that is not a String to ByteString.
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
      // Because invalid bytes are never cached, such a value is decoded afresh on every call.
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
   * <code>optional string account = 2;</code>
   */
  public ByteString
      getAccountBytes() {
    Object ref = account_;
    if (ref instanceof String) {
      // Encodes the String once and stores the ByteString in its place. A later getAccount decodes
      // it and caches a String again, so alternating the two getters keeps converting.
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
  public PbServiceMsgNew$Post$Builder setAccount(
      String value) {
    // Null is rejected before anything changes, so a failed call leaves bit and value as they
    // were.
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
  public PbServiceMsgNew$Post$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The cleared value comes from the default Post instance rather than a literal, so a cleared
    // builder matches that instance.
    account_ = PbServiceMsgNew$Post.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 2;</code>
   */
  public PbServiceMsgNew$Post$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are stored without a UTF-8 check and decoded only when getAccount is called.
    bitField0_ |= 0x00000002;
    account_ = value;
    return this;
  }

  /**
   * Same unsigned-in-signed mapping as postId_, tracked by bit 0x0004.
   */
  private long postType_;
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public boolean hasPostType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public long getPostType() {
    return postType_;
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public PbServiceMsgNew$Post$Builder setPostType(long value) {
    bitField0_ |= 0x00000004;
    postType_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_type = 3;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPostType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    postType_ = 0L;
    return this;
  }

  /**
   * A signed int32 kept as given; clearPostStatus resets it to 0 along with the bit.
   */
  private int postStatus_;
  /**
   * <code>optional int32 post_status = 4;</code>
   */
  public boolean hasPostStatus() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 post_status = 4;</code>
   */
  public int getPostStatus() {
    return postStatus_;
  }
  /**
   * <code>optional int32 post_status = 4;</code>
   */
  public PbServiceMsgNew$Post$Builder setPostStatus(int value) {
    bitField0_ |= 0x00000008;
    postStatus_ = value;
    return this;
  }
  /**
   * <code>optional int32 post_status = 4;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPostStatus() {
    bitField0_ = (bitField0_ & ~0x00000008);
    postStatus_ = 0;
    return this;
  }

  /**
   * Same String-or-ByteString storage and lazy conversion as account_, tracked by bit 0x0010.
   */
  private Object title_ = "";
  /**
   * <code>optional string title = 5;</code>
   */
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string title = 5;</code>
   */
  public String getTitle() {
    Object ref = title_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setTitleBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        title_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string title = 5;</code>
   */
  public ByteString
      getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string title = 5;</code>
   */
  public PbServiceMsgNew$Post$Builder setTitle(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    title_ = value;
    return this;
  }
  /**
   * <code>optional string title = 5;</code>
   */
  public PbServiceMsgNew$Post$Builder clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000010);
    title_ = PbServiceMsgNew$Post.getDefaultInstance().getTitle();
    return this;
  }
  /**
   * <code>optional string title = 5;</code>
   */
  public PbServiceMsgNew$Post$Builder setTitleBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    title_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString storage and lazy conversion as account_, tracked by bit 0x0020.
   */
  private Object content_ = "";
  /**
   * <code>optional string content = 6;</code>
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public String getContent() {
    Object ref = content_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setContentBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        content_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public PbServiceMsgNew$Post$Builder setContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    content_ = value;
    return this;
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public PbServiceMsgNew$Post$Builder clearContent() {
    bitField0_ = (bitField0_ & ~0x00000020);
    content_ = PbServiceMsgNew$Post.getDefaultInstance().getContent();
    return this;
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public PbServiceMsgNew$Post$Builder setContentBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    content_ = value;
    return this;
  }

  /**
   * Same String-or-ByteString storage and lazy conversion as account_, tracked by bit 0x0040.
   */
  private Object picContent_ = "";
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public boolean hasPicContent() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public String getPicContent() {
    Object ref = picContent_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setPicContentBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        picContent_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public ByteString
      getPicContentBytes() {
    Object ref = picContent_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      picContent_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public PbServiceMsgNew$Post$Builder setPicContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    picContent_ = value;
    return this;
  }
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPicContent() {
    bitField0_ = (bitField0_ & ~0x00000040);
    picContent_ = PbServiceMsgNew$Post.getDefaultInstance().getPicContent();
    return this;
  }
  /**
   * <code>optional string pic_content = 7;</code>
   */
  public PbServiceMsgNew$Post$Builder setPicContentBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    picContent_ = value;
    return this;
  }

  /**
   * A uint32 carried in a signed int, so values above 2147483647 read back negative; for example,
   * 4294967295 reads as -1.
   */
  private int replyCount_;
  /**
   * <code>optional uint32 reply_count = 8;</code>
   */
  public boolean hasReplyCount() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional uint32 reply_count = 8;</code>
   */
  public int getReplyCount() {
    return replyCount_;
  }
  /**
   * <code>optional uint32 reply_count = 8;</code>
   */
  public PbServiceMsgNew$Post$Builder setReplyCount(int value) {
    bitField0_ |= 0x00000080;
    replyCount_ = value;
    return this;
  }
  /**
   * <code>optional uint32 reply_count = 8;</code>
   */
  public PbServiceMsgNew$Post$Builder clearReplyCount() {
    bitField0_ = (bitField0_ & ~0x00000080);
    replyCount_ = 0;
    return this;
  }

  /**
   * Same uint32-in-int mapping as replyCount_, with no range or unit check on the value set.
   */
  private int postTime_;
  /**
   * <code>optional uint32 post_time = 9;</code>
   */
  public boolean hasPostTime() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional uint32 post_time = 9;</code>
   */
  public int getPostTime() {
    return postTime_;
  }
  /**
   * <code>optional uint32 post_time = 9;</code>
   */
  public PbServiceMsgNew$Post$Builder setPostTime(int value) {
    bitField0_ |= 0x00000100;
    postTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 post_time = 9;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPostTime() {
    bitField0_ = (bitField0_ & ~0x00000100);
    postTime_ = 0;
    return this;
  }

  /**
   * Same uint32-in-int mapping as replyCount_, tracked by bit 0x0200.
   */
  private int lastTime_;
  /**
   * <code>optional uint32 last_time = 10;</code>
   */
  public boolean hasLastTime() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional uint32 last_time = 10;</code>
   */
  public int getLastTime() {
    return lastTime_;
  }
  /**
   * <code>optional uint32 last_time = 10;</code>
   */
  public PbServiceMsgNew$Post$Builder setLastTime(int value) {
    bitField0_ |= 0x00000200;
    lastTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 last_time = 10;</code>
   */
  public PbServiceMsgNew$Post$Builder clearLastTime() {
    bitField0_ = (bitField0_ & ~0x00000200);
    lastTime_ = 0;
    return this;
  }

  /**
   * Starts as the shared Profile default instance rather than null, and clear and clearProfile put
   * that instance back.
   */
  private PbServiceMsgNew$Profile profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile profile = 11;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional Profile profile = 11;</code>
   */
  public PbServiceMsgNew$Profile getProfile() {
    return profile_;
  }
  /**
   * <code>optional Profile profile = 11;</code>
   */
  public PbServiceMsgNew$Post$Builder setProfile(PbServiceMsgNew$Profile value) {
    // Null is rejected. A non-null value replaces the current profile whole, unlike mergeProfile.
    if (value == null) {
      throw new NullPointerException();
    }
    profile_ = value;

    // The bit is set only after the value is stored, so a call rejected by the null check leaves
    // the bit untouched.
    bitField0_ |= 0x00000400;
    return this;
  }
  /**
   * <code>optional Profile profile = 11;</code>
   */
  public PbServiceMsgNew$Post$Builder mergeProfile(PbServiceMsgNew$Profile value) {
    // Merging happens only when a profile is already marked present and is not the default
    // instance itself. On a fresh builder, or after clearProfile, the bit is clear, so the else
    // branch simply stores value.
    if (((bitField0_ & 0x00000400) == 0x00000400) &&
        profile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      // Builds a new Profile starting from the current one with value merged into it, and stores
      // it in place of the old reference.
      profile_ =
        PbServiceMsgNew$Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      // Stores value itself, without copying it.
      profile_ = value;
    }

    // Set on both branches, so after mergeProfile hasProfile() is always true.
    bitField0_ |= 0x00000400;
    return this;
  }
  /**
   * <code>optional Profile profile = 11;</code>
   */
  public PbServiceMsgNew$Post$Builder clearProfile() {
    // Restoring the default instance before clearing the bit keeps getProfile returning a Profile
    // rather than null.
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000400);
    return this;
  }

  /**
   * A uint64 in a signed long, like postId_, tracked by bit 0x0800.
   */
  private long praise_;
  /**
   * <code>optional uint64 praise = 12;</code>
   */
  public boolean hasPraise() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional uint64 praise = 12;</code>
   */
  public long getPraise() {
    return praise_;
  }
  /**
   * <code>optional uint64 praise = 12;</code>
   */
  public PbServiceMsgNew$Post$Builder setPraise(long value) {
    bitField0_ |= 0x00000800;
    praise_ = value;
    return this;
  }
  /**
   * <code>optional uint64 praise = 12;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPraise() {
    bitField0_ = (bitField0_ & ~0x00000800);
    praise_ = 0L;
    return this;
  }

  /**
   * A signed int32 kept as given, tracked by bit 0x1000.
   */
  private int ispraise_;
  /**
   * <code>optional int32 ispraise = 13;</code>
   */
  public boolean hasIspraise() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional int32 ispraise = 13;</code>
   */
  public int getIspraise() {
    return ispraise_;
  }
  /**
   * <code>optional int32 ispraise = 13;</code>
   */
  public PbServiceMsgNew$Post$Builder setIspraise(int value) {
    bitField0_ |= 0x00001000;
    ispraise_ = value;
    return this;
  }
  /**
   * <code>optional int32 ispraise = 13;</code>
   */
  public PbServiceMsgNew$Post$Builder clearIspraise() {
    bitField0_ = (bitField0_ & ~0x00001000);
    ispraise_ = 0;
    return this;
  }

  /**
   * A signed int32 kept as given, tracked by bit 0x2000.
   */
  private int postClass_;
  /**
   * <code>optional int32 post_class = 14;</code>
   */
  public boolean hasPostClass() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional int32 post_class = 14;</code>
   */
  public int getPostClass() {
    return postClass_;
  }
  /**
   * <code>optional int32 post_class = 14;</code>
   */
  public PbServiceMsgNew$Post$Builder setPostClass(int value) {
    bitField0_ |= 0x00002000;
    postClass_ = value;
    return this;
  }
  /**
   * <code>optional int32 post_class = 14;</code>
   */
  public PbServiceMsgNew$Post$Builder clearPostClass() {
    bitField0_ = (bitField0_ & ~0x00002000);
    postClass_ = 0;
    return this;
  }
}
