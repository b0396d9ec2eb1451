/*
 * Accumulates the ten optional fields of a Reply and turns them into that message. Each field has
 * a value slot and one presence bit in bitField0_. Setters, merges and clear update the slot and
 * its bit together, and has* reads only the bit. buildPartial copies every slot plus the set bits
 * into a new message. Both mergeFrom forms apply only the fields the source marks present, and the
 * stream form parses into a message before merging it. The string fields keep either a String or a
 * ByteString and convert lazily on read. The two Profile fields merge field by field when a
 * non-default value is already present.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code Reply}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$Reply$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$Reply, PbServiceMsgNew$Reply$Builder>
    implements PbServiceMsgNew$ReplyOrBuilder {
  // Construct using PbServiceMsgNew$Reply.newBuilder()
  private PbServiceMsgNew$Reply$Builder() {
  }

  static PbServiceMsgNew$Reply$Builder create() {
    return new PbServiceMsgNew$Reply$Builder();
  }

  public PbServiceMsgNew$Reply$Builder clear() {
    super.clear();
    replyId_ = 0L;
    // Each reset pairs the value with its bit. Bits follow declaration order, not field numbers:
    // level, field 12, is the tenth field and uses 0x200 (1 << 9).
    bitField0_ = (bitField0_ & ~0x00000001);
    mainReplyId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    toAccount_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    postId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000010);
    content_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    replyTime_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000080);
    toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000100);
    level_ = 0;
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  public PbServiceMsgNew$Reply$Builder clone() {
    // Cloning through a built message carries only fields with their bit set into the fresh
    // builder.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$Reply getDefaultInstanceForType() {
    return PbServiceMsgNew$Reply.getDefaultInstance();
  }

  public PbServiceMsgNew$Reply build() {
    PbServiceMsgNew$Reply result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$Reply buildPartial() {
    PbServiceMsgNew$Reply result = new PbServiceMsgNew$Reply(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Every slot is copied whether or not it is set, so unset fields arrive in the message as
    // defaults with their has* bit off.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.replyId_ = replyId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.mainReplyId_ = mainReplyId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.toAccount_ = toAccount_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.postId_ = postId_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.content_ = content_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.replyTime_ = replyTime_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    // The Profile reference is handed over as is, so the message and this builder point to the
    // same Profile object.
    result.profile_ = profile_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.toProfile_ = toProfile_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.level_ = level_;
    // The bit set is assigned once at the end and collects only the bits found set above.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$Reply$Builder mergeFrom(PbServiceMsgNew$Reply other) {
    // Merging the shared default instance is a no-op, caught by an identity check.
    if (other == PbServiceMsgNew$Reply.getDefaultInstance()) return this;
    if (other.hasReplyId()) {
      setReplyId(other.getReplyId());
    }
    if (other.hasMainReplyId()) {
      setMainReplyId(other.getMainReplyId());
    }
    if (other.hasAccount()) {
      // The stored String or ByteString is copied without going through getAccount, so no UTF-8
      // decoding or encoding happens during the merge.
      bitField0_ |= 0x00000004;
      account_ = other.account_;
    }
    if (other.hasToAccount()) {
      bitField0_ |= 0x00000008;
      toAccount_ = other.toAccount_;
    }
    if (other.hasPostId()) {
      setPostId(other.getPostId());
    }
    if (other.hasContent()) {
      bitField0_ |= 0x00000020;
      content_ = other.content_;
    }
    if (other.hasReplyTime()) {
      setReplyTime(other.getReplyTime());
    }
    if (other.hasProfile()) {
      // Uses mergeProfile rather than setProfile, so fields already set in this builder's profile
      // survive unless the other profile sets them too.
      mergeProfile(other.getProfile());
    }
    if (other.hasToProfile()) {
      mergeToProfile(other.getToProfile());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$Reply$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$Reply parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$Reply) PbServiceMsgNew$Reply.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block merges the fields read before the
      // error; the exception still propagates afterwards.
      parsedMessage = (PbServiceMsgNew$Reply) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * One bit per field, from 0x1 for reply_id up to 0x200 for level; 0 means nothing has been set.
   */
  private int bitField0_;

  /**
   * A uint64 held in a signed long; values above Long.MAX_VALUE read back as negative.
   */
  private long replyId_;
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public boolean hasReplyId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public long getReplyId() {
    return replyId_;
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public PbServiceMsgNew$Reply$Builder setReplyId(long value) {
    bitField0_ |= 0x00000001;
    replyId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 reply_id = 1;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearReplyId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    replyId_ = 0L;
    return this;
  }

  private long mainReplyId_;
  /**
   * <code>optional uint64 main_reply_id = 2;</code>
   */
  public boolean hasMainReplyId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint64 main_reply_id = 2;</code>
   */
  public long getMainReplyId() {
    return mainReplyId_;
  }
  /**
   * <code>optional uint64 main_reply_id = 2;</code>
   */
  public PbServiceMsgNew$Reply$Builder setMainReplyId(long value) {
    bitField0_ |= 0x00000002;
    mainReplyId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 main_reply_id = 2;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearMainReplyId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    mainReplyId_ = 0L;
    return this;
  }

  /**
   * Holds a String or a ByteString, whichever form was set or last read, and the getters convert
   * between them.
   */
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
    // A String is encoded once and the ByteString replaces it, so repeated byte reads do not
    // re-encode.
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
  public PbServiceMsgNew$Reply$Builder setAccount(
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
  public PbServiceMsgNew$Reply$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // Restores the default message's value instead of assigning a literal, so builder and message
    // share one default.
    account_ = PbServiceMsgNew$Reply.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 3;</code>
   */
  public PbServiceMsgNew$Reply$Builder setAccountBytes(
      ByteString value) {
    // The bytes are stored without a UTF-8 check. getAccount decodes them each time, and caches a
    // String only when they are valid.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    account_ = value;
    return this;
  }

  private Object toAccount_ = "";
  /**
   * <code>optional string to_account = 4;</code>
   */
  public boolean hasToAccount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string to_account = 4;</code>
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
   * <code>optional string to_account = 4;</code>
   */
  public ByteString
      getToAccountBytes() {
    // Same lazy conversion as getAccountBytes: the first call turns a stored String into a cached
    // ByteString.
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
   * <code>optional string to_account = 4;</code>
   */
  public PbServiceMsgNew$Reply$Builder setToAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    toAccount_ = value;
    return this;
  }
  /**
   * <code>optional string to_account = 4;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearToAccount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Takes the default from the default message, so a cleared field matches an unset one in value
    // as well as bit.
    toAccount_ = PbServiceMsgNew$Reply.getDefaultInstance().getToAccount();
    return this;
  }
  /**
   * <code>optional string to_account = 4;</code>
   */
  public PbServiceMsgNew$Reply$Builder setToAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    toAccount_ = value;
    return this;
  }

  private long postId_;
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public boolean hasPostId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public long getPostId() {
    return postId_;
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public PbServiceMsgNew$Reply$Builder setPostId(long value) {
    bitField0_ |= 0x00000010;
    postId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_id = 5;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearPostId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    postId_ = 0L;
    return this;
  }

  /**
   * Follows the same String/ByteString storage rules as account_ and toAccount_.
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
  public PbServiceMsgNew$Reply$Builder setContent(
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
  public PbServiceMsgNew$Reply$Builder clearContent() {
    bitField0_ = (bitField0_ & ~0x00000020);
    content_ = PbServiceMsgNew$Reply.getDefaultInstance().getContent();
    return this;
  }
  /**
   * <code>optional string content = 6;</code>
   */
  public PbServiceMsgNew$Reply$Builder setContentBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    content_ = value;
    return this;
  }

  /**
   * A uint32 held in a signed int; values from 2^31 up read back as negative.
   */
  private int replyTime_;
  /**
   * <code>optional uint32 reply_time = 7;</code>
   */
  public boolean hasReplyTime() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional uint32 reply_time = 7;</code>
   */
  public int getReplyTime() {
    return replyTime_;
  }
  /**
   * <code>optional uint32 reply_time = 7;</code>
   */
  public PbServiceMsgNew$Reply$Builder setReplyTime(int value) {
    bitField0_ |= 0x00000040;
    replyTime_ = value;
    return this;
  }
  /**
   * <code>optional uint32 reply_time = 7;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearReplyTime() {
    bitField0_ = (bitField0_ & ~0x00000040);
    replyTime_ = 0;
    return this;
  }

  private PbServiceMsgNew$Profile profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile profile = 8;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional Profile profile = 8;</code>
   */
  public PbServiceMsgNew$Profile getProfile() {
    return profile_;
  }
  /**
   * <code>optional Profile profile = 8;</code>
   */
  public PbServiceMsgNew$Reply$Builder setProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The reference is kept as is and replaces any earlier profile outright, unlike mergeProfile.
    profile_ = value;

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional Profile profile = 8;</code>
   */
  public PbServiceMsgNew$Reply$Builder mergeProfile(PbServiceMsgNew$Profile value) {
    // Combines field by field only when a profile is present and is not the default instance.
    // Otherwise the incoming value is stored as is, because there is nothing to combine with.
    if (((bitField0_ & 0x00000080) == 0x00000080) &&
        profile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      profile_ =
        PbServiceMsgNew$Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }

    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional Profile profile = 8;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearProfile() {
    // The default instance, not null, stays in the slot, so getProfile never returns null.
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  private PbServiceMsgNew$Profile toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile to_profile = 9;</code>
   */
  public boolean hasToProfile() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional Profile to_profile = 9;</code>
   */
  public PbServiceMsgNew$Profile getToProfile() {
    return toProfile_;
  }
  /**
   * <code>optional Profile to_profile = 9;</code>
   */
  public PbServiceMsgNew$Reply$Builder setToProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    toProfile_ = value;

    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional Profile to_profile = 9;</code>
   */
  public PbServiceMsgNew$Reply$Builder mergeToProfile(PbServiceMsgNew$Profile value) {
    // Same rule as mergeProfile: field-by-field merge only onto a present, non-default to_profile,
    // otherwise plain replacement.
    if (((bitField0_ & 0x00000100) == 0x00000100) &&
        toProfile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      toProfile_ =
        PbServiceMsgNew$Profile.newBuilder(toProfile_).mergeFrom(value).buildPartial();
    } else {
      toProfile_ = value;
    }

    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional Profile to_profile = 9;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearToProfile() {
    // Leaves the default instance in place so getToProfile still returns a usable object after
    // clearing.
    toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }

  /**
   * A uint32 held in an int; it uses bit 0x200 although its field number is 12.
   */
  private int level_;
  /**
   * <code>optional uint32 level = 12;</code>
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional uint32 level = 12;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>optional uint32 level = 12;</code>
   */
  public PbServiceMsgNew$Reply$Builder setLevel(int value) {
    bitField0_ |= 0x00000200;
    level_ = value;
    return this;
  }
  /**
   * <code>optional uint32 level = 12;</code>
   */
  public PbServiceMsgNew$Reply$Builder clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000200);
    level_ = 0;
    return this;
  }
}
