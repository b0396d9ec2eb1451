/*
 * Builds InteractionRsp, whose only field is a repeated list of InteractionUser kept
 * copy-on-write. user_ may point at a list this builder must not change, such as the shared empty
 * list or another message's list, and bit 0x1 of bitField0_ records whether the builder owns a
 * private ArrayList. ensureUserIsMutable copies the list before any add. buildPartial wraps the
 * list unmodifiable, gives it to the message and drops the bit, so later adds copy again rather
 * than change a message already built.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder of {@code InteractionRsp}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$InteractionRsp$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$InteractionRsp, PbServiceMsgNew$InteractionRsp$Builder>
    implements PbServiceMsgNew$InteractionRspOrBuilder {
  // Construct using PbServiceMsgNew$InteractionRsp.newBuilder()
  private PbServiceMsgNew$InteractionRsp$Builder() {
  }

  static PbServiceMsgNew$InteractionRsp$Builder create() {
    return new PbServiceMsgNew$InteractionRsp$Builder();
  }

  public PbServiceMsgNew$InteractionRsp$Builder clear() {
    super.clear();
    // Points back at the shared empty list and drops the ownership bit, so the next add allocates
    // a new ArrayList.
    user_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$InteractionRsp$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$InteractionRsp getDefaultInstanceForType() {
    return PbServiceMsgNew$InteractionRsp.getDefaultInstance();
  }

  public PbServiceMsgNew$InteractionRsp build() {
    PbServiceMsgNew$InteractionRsp result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$InteractionRsp buildPartial() {
    PbServiceMsgNew$InteractionRsp result = new PbServiceMsgNew$InteractionRsp(this);
    // Example: after two addUser calls the bit is set and user_ is an ArrayList of 2; it is
    // wrapped and the bit cleared, so a third addUser copies into a new list of 3 while the built
    // message still sees 2.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      user_ = Collections.unmodifiableList(user_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.user_ = user_;
    return result;
  }

  public PbServiceMsgNew$InteractionRsp$Builder mergeFrom(PbServiceMsgNew$InteractionRsp other) {
    if (other == PbServiceMsgNew$InteractionRsp.getDefaultInstance()) return this;
    if (!other.user_.isEmpty()) {
      // An empty builder adopts the other message's list by reference with the bit cleared, so it
      // is copied before any later add; otherwise the lists are joined, e.g. 1 existing plus 2
      // merged gives 3.
      if (user_.isEmpty()) {
        user_ = other.user_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureUserIsMutable();
        user_.addAll(other.user_);
      }
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$InteractionRsp$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$InteractionRsp parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$InteractionRsp) PbServiceMsgNew$InteractionRsp.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Users parsed before the error are still appended by the finally block before the exception
      // propagates.
      parsedMessage = (PbServiceMsgNew$InteractionRsp) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private List<PbServiceMsgNew$InteractionUser> user_ =
    Collections.emptyList();
  /**
   * Copies only when the builder does not own the list yet, so repeated adds reuse one ArrayList.
   */
  private void ensureUserIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      user_ = new ArrayList<PbServiceMsgNew$InteractionUser>(user_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public List<PbServiceMsgNew$InteractionUser> getUserList() {
    // A read-only view of the current list; while the builder keeps the same list, later adds show
    // through it.
    return Collections.unmodifiableList(user_);
  }
  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public int getUserCount() {
    return user_.size();
  }
  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public PbServiceMsgNew$InteractionUser getUser(int index) {
    return user_.get(index);
  }
  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public PbServiceMsgNew$InteractionRsp$Builder addUser(PbServiceMsgNew$InteractionUser value) {
    // Null is rejected before ensureUserIsMutable, so a failed add never forces a copy.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUserIsMutable();
    user_.add(value);

    return this;
  }
  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public PbServiceMsgNew$InteractionRsp$Builder addAllUser(
      Iterable<? extends PbServiceMsgNew$InteractionUser> values) {
    // Must come first, because the inherited helper appends straight into user_.
    ensureUserIsMutable();
    super.addAll(values, user_);

    return this;
  }
  /**
   * <code>repeated InteractionUser user = 1;</code>
   */
  public PbServiceMsgNew$InteractionRsp$Builder clearUser() {
    user_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
}
