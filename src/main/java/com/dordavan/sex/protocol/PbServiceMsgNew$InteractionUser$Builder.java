/*
 * Collects the two strings and the nested Profile of an InteractionUser in mutable state and
 * copies them into a new message on build. Values arrive through the setters, through mergeFrom of
 * a message, or through mergeFrom of a coded stream, which parses a message first and then takes
 * the same merge path. An int of has-bits records which fields were set, apart from their values.
 * The strings sit in Object fields so each getter can switch them lazily between String and
 * ByteString.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code InteractionUser}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$InteractionUser$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$InteractionUser, PbServiceMsgNew$InteractionUser$Builder>
    implements PbServiceMsgNew$InteractionUserOrBuilder {
  // Construct using PbServiceMsgNew$InteractionUser.newBuilder()
  private PbServiceMsgNew$InteractionUser$Builder() {
  }

  static PbServiceMsgNew$InteractionUser$Builder create() {
    return new PbServiceMsgNew$InteractionUser$Builder();
  }

  /**
   * Each field goes back to its default and loses its bit, so all three has-methods then report
   * false even though getAccount() returns "" just as after setAccount("").
   */
  public PbServiceMsgNew$InteractionUser$Builder clear() {
    super.clear();
    account_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    actionMsg_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public PbServiceMsgNew$InteractionUser$Builder clone() {
    // Copies by round trip: the current values are built into a message and merged into a fresh
    // builder, which takes only the fields whose bits are set.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$InteractionUser getDefaultInstanceForType() {
    return PbServiceMsgNew$InteractionUser.getDefaultInstance();
  }

  public PbServiceMsgNew$InteractionUser build() {
    // The check calls the message's isInitialized(), not this builder's, which is fixed at true.
    PbServiceMsgNew$InteractionUser result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$InteractionUser buildPartial() {
    PbServiceMsgNew$InteractionUser result = new PbServiceMsgNew$InteractionUser(this);
    // Each bit maps to the same bit on the message, while the values are assigned whatever their
    // bits say; for example builder bits 0x5 give message bits 0x5, so hasActionMsg() is false
    // there though actionMsg_ still holds "".
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.account_ = account_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.actionMsg_ = actionMsg_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.profile_ = profile_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$InteractionUser$Builder mergeFrom(PbServiceMsgNew$InteractionUser other) {
    if (other == PbServiceMsgNew$InteractionUser.getDefaultInstance()) return this;
    // Set fields of other overwrite and unset ones leave this builder alone: merging a message
    // with only action_msg "x" into a builder holding account "a" keeps account "a" and adds
    // action_msg "x".
    if (other.hasAccount()) {
      bitField0_ |= 0x00000001;
      account_ = other.account_;
    }
    if (other.hasActionMsg()) {
      bitField0_ |= 0x00000002;
      actionMsg_ = other.actionMsg_;
    }
    if (other.hasProfile()) {
      mergeProfile(other.getProfile());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$InteractionUser$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$InteractionUser parsedMessage = null;
    try {
      // If parsing fails, the catch keeps the partly read message and the finally block merges it
      // before the exception propagates, so fields read before the error still land in this
      // builder.
      parsedMessage = (PbServiceMsgNew$InteractionUser) PbServiceMsgNew$InteractionUser.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$InteractionUser) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Has-bits: 0x1 account, 0x2 action_msg, 0x4 profile.
   */
  private int bitField0_;

  /**
   * Holds a String or a ByteString; each getter converts to the form it returns and stores that
   * form back.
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
    // A ByteString here came from setAccountBytes, a merged message or getAccountBytes, and is
    // decoded on each read until it is cached as a String.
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
      // Encodes once and keeps the bytes, so repeated byte reads skip encoding, while the next
      // getAccount() decodes again and swaps the String back in.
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
  public PbServiceMsgNew$InteractionUser$Builder setAccount(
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
  public PbServiceMsgNew$InteractionUser$Builder clearAccount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // The bit clears first and the value comes from the default instance rather than a literal, so
    // hasAccount() is false afterwards.
    account_ = PbServiceMsgNew$InteractionUser.getDefaultInstance().getAccount();
    return this;
  }
  /**
   * <code>optional string account = 1;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder setAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    // Stored without any UTF-8 check; bad sequences only show up when getAccount() decodes them.
    account_ = value;
    return this;
  }

  private Object actionMsg_ = "";
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public boolean hasActionMsg() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public String getActionMsg() {
    Object ref = actionMsg_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String, so bytes set through setActionMsgBytes stay as they
      // were.
      if (bytes.isValidUtf8()) {
        actionMsg_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public ByteString
      getActionMsgBytes() {
    Object ref = actionMsg_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      actionMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder setActionMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    actionMsg_ = value;
    return this;
  }
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder clearActionMsg() {
    bitField0_ = (bitField0_ & ~0x00000002);
    actionMsg_ = PbServiceMsgNew$InteractionUser.getDefaultInstance().getActionMsg();
    return this;
  }
  /**
   * <code>optional string action_msg = 2;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder setActionMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    actionMsg_ = value;
    return this;
  }

  private PbServiceMsgNew$Profile profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  /**
   * <code>optional Profile profile = 3;</code>
   */
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional Profile profile = 3;</code>
   */
  public PbServiceMsgNew$Profile getProfile() {
    return profile_;
  }
  /**
   * <code>optional Profile profile = 3;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder setProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Replaces any earlier profile outright; mergeProfile is the call that combines fields.
    profile_ = value;

    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional Profile profile = 3;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder mergeProfile(PbServiceMsgNew$Profile value) {
    // Combines field by field only when a profile is already set and is not the shared default;
    // otherwise value is stored as is, so after clearProfile() a call to mergeProfile(p) keeps p
    // itself.
    if (((bitField0_ & 0x00000004) == 0x00000004) &&
        profile_ != PbServiceMsgNew$Profile.getDefaultInstance()) {
      profile_ =
        PbServiceMsgNew$Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
    } else {
      profile_ = value;
    }

    // The bit is set even when value is the default instance, so hasProfile() turns true after
    // merging Profile.getDefaultInstance().
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional Profile profile = 3;</code>
   */
  public PbServiceMsgNew$InteractionUser$Builder clearProfile() {
    profile_ = PbServiceMsgNew$Profile.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }
}
