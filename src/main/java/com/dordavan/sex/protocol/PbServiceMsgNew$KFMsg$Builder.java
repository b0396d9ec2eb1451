/*
 * Accumulates the to_account strings and the optional nested UserMsg of a KFMsg, then hands both
 * to a new message. The list is copy-on-write: it can be the shared empty constant, another
 * message's list, or a frozen list already handed to a built message, and bit 0x1 of bitField0_
 * means this builder owns a private mutable copy. Bit 0x2 marks user_msg as set and becomes bit
 * 0x1 on the built message.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder of {@code KFMsg}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$KFMsg$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$KFMsg, PbServiceMsgNew$KFMsg$Builder>
    implements PbServiceMsgNew$KFMsgOrBuilder {
  // Construct using PbServiceMsgNew$KFMsg.newBuilder()
  private PbServiceMsgNew$KFMsg$Builder() {
  }

  static PbServiceMsgNew$KFMsg$Builder create() {
    return new PbServiceMsgNew$KFMsg$Builder();
  }

  public PbServiceMsgNew$KFMsg$Builder clear() {
    super.clear();
    // With the shared empty list and the ownership bit cleared, the next add copies before
    // writing.
    toAccount_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    userMsg_ = PbServiceMsgNew$UserMsg.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public PbServiceMsgNew$KFMsg$Builder clone() {
    // The buildPartial call freezes the list, and the new builder, being empty, takes that frozen
    // list by reference during the merge; each side copies only when it next adds.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$KFMsg getDefaultInstanceForType() {
    return PbServiceMsgNew$KFMsg.getDefaultInstance();
  }

  public PbServiceMsgNew$KFMsg build() {
    PbServiceMsgNew$KFMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$KFMsg buildPartial() {
    PbServiceMsgNew$KFMsg result = new PbServiceMsgNew$KFMsg(this);
    // Example: bits 0x3 (list owned, user_msg set) leave the builder at 0x2 and give the message
    // 0x1, with the list now wrapped and shared.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Wrapping shares the list with the message instead of copying it; clearing the ownership
      // bit makes the next builder add copy first, so later adds do not reach the built message.
      toAccount_ = new UnmodifiableLazyStringList(
          toAccount_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.toAccount_ = toAccount_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000001;
    }
    result.userMsg_ = userMsg_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$KFMsg$Builder mergeFrom(PbServiceMsgNew$KFMsg other) {
    if (other == PbServiceMsgNew$KFMsg.getDefaultInstance()) return this;
    // Lists concatenate: builder ["a"] merged with ["b","c"] gives ["a","b","c"]. An empty builder
    // list instead takes other's list by reference and drops ownership, so no copy is made until
    // an add.
    if (!other.toAccount_.isEmpty()) {
      if (toAccount_.isEmpty()) {
        toAccount_ = other.toAccount_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureToAccountIsMutable();
        toAccount_.addAll(other.toAccount_);
      }
    }
    if (other.hasUserMsg()) {
      mergeUserMsg(other.getUserMsg());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$KFMsg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$KFMsg parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$KFMsg) PbServiceMsgNew$KFMsg.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$KFMsg) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private LazyStringList toAccount_ = LazyStringArrayList.EMPTY;
  private void ensureToAccountIsMutable() {
    // Copies only when the ownership bit is clear, so the first write after clear(),
    // buildPartial() or adopting a merged list pays for one copy and later writes go in place.
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      toAccount_ = new LazyStringArrayList(toAccount_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public List<String>
      getToAccountList() {
    // Read-only wrapper; changes must go through the add methods.
    return Collections.unmodifiableList(toAccount_);
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public int getToAccountCount() {
    return toAccount_.size();
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public String getToAccount(int index) {
    return toAccount_.get(index);
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public ByteString
      getToAccountBytes(int index) {
    return toAccount_.getByteString(index);
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder addToAccount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureToAccountIsMutable();
    toAccount_.add(value);
    return this;
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder addAllToAccount(
      Iterable<String> values) {
    // Copies first if needed so the values never land in a list shared with a message or the empty
    // constant.
    ensureToAccountIsMutable();
    super.addAll(values, toAccount_);
    return this;
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder clearToAccount() {
    // Drops the list reference rather than emptying it, since the current list may be shared with
    // a built message.
    toAccount_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * <code>repeated string to_account = 1;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder addToAccountBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureToAccountIsMutable();
    // Bytes go into the lazy list as they are; getToAccount(index) hands back the String form.
    toAccount_.add(value);
    return this;
  }

  private PbServiceMsgNew$UserMsg userMsg_ = PbServiceMsgNew$UserMsg.getDefaultInstance();
  /**
   * <code>optional UserMsg user_msg = 2;</code>
   */
  public boolean hasUserMsg() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional UserMsg user_msg = 2;</code>
   */
  public PbServiceMsgNew$UserMsg getUserMsg() {
    return userMsg_;
  }
  /**
   * <code>optional UserMsg user_msg = 2;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder setUserMsg(PbServiceMsgNew$UserMsg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userMsg_ = value;

    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional UserMsg user_msg = 2;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder mergeUserMsg(PbServiceMsgNew$UserMsg value) {
    // Combines field by field only when a user_msg is already set and is not the shared default;
    // otherwise value is stored itself.
    if (((bitField0_ & 0x00000002) == 0x00000002) &&
        userMsg_ != PbServiceMsgNew$UserMsg.getDefaultInstance()) {
      userMsg_ =
        PbServiceMsgNew$UserMsg.newBuilder(userMsg_).mergeFrom(value).buildPartial();
    } else {
      userMsg_ = value;
    }

    // Set even when value is the default instance, so hasUserMsg() turns true.
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional UserMsg user_msg = 2;</code>
   */
  public PbServiceMsgNew$KFMsg$Builder clearUserMsg() {
    userMsg_ = PbServiceMsgNew$UserMsg.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }
}
