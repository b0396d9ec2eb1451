/*
 * Accumulates Profile messages and freezes them into a ProfileList. The list starts as a shared
 * empty list and is copied into a private ArrayList only on the first write, and bit 0x1 of
 * bitField0_ records that the builder owns such a copy. buildPartial wraps the list read-only and
 * clears that bit, so later writes copy it again instead of changing a built message's list.
 * Merging adopts another message's list by reference when this one is empty, and appends to it
 * otherwise.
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
 * Mutable builder of {@code ProfileList}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ProfileList$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ProfileList, PbServiceMsgNew$ProfileList$Builder>
    implements PbServiceMsgNew$ProfileListOrBuilder {
  // Construct using PbServiceMsgNew$ProfileList.newBuilder()
  private PbServiceMsgNew$ProfileList$Builder() {
  }

  static PbServiceMsgNew$ProfileList$Builder create() {
    return new PbServiceMsgNew$ProfileList$Builder();
  }

  public PbServiceMsgNew$ProfileList$Builder clear() {
    super.clear();
    profile_ = Collections.emptyList();
    // Clearing the ownership bit matters because the empty list is shared; the next add must copy
    // it rather than write into it.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$ProfileList$Builder clone() {
    // buildPartial freezes the current list, so the clone and this builder share it until either
    // one writes, at which point that one copies it.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ProfileList getDefaultInstanceForType() {
    return PbServiceMsgNew$ProfileList.getDefaultInstance();
  }

  public PbServiceMsgNew$ProfileList build() {
    PbServiceMsgNew$ProfileList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ProfileList buildPartial() {
    PbServiceMsgNew$ProfileList result = new PbServiceMsgNew$ProfileList(this);
    // Only a list this builder owns needs wrapping; a shared or empty list is handed over as it
    // is.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      profile_ = Collections.unmodifiableList(profile_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.profile_ = profile_;
    return result;
  }

  public PbServiceMsgNew$ProfileList$Builder mergeFrom(PbServiceMsgNew$ProfileList other) {
    // The default instance has an empty list, so there is nothing to merge.
    if (other == PbServiceMsgNew$ProfileList.getDefaultInstance()) return this;
    if (!other.profile_.isEmpty()) {
      if (profile_.isEmpty()) {
        // The other list is taken by reference with the ownership bit cleared, so a later add
        // copies it first.
        profile_ = other.profile_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // Example: this builder holds [a] and other holds [b, c]; the list is copied if not yet
        // owned, then grows to [a, b, c].
        ensureProfileIsMutable();
        profile_.addAll(other.profile_);
      }
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ProfileList$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ProfileList parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$ProfileList.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Fields read before the error are kept: the finally block merges the unfinished message,
      // and the exception still reaches the caller.
      parsedMessage = (PbServiceMsgNew$ProfileList) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 set means profile_ is an ArrayList owned by this builder that may be changed in place.
   */
  private int bitField0_;

  private List<PbServiceMsgNew$Profile> profile_ =
    Collections.emptyList();
  private void ensureProfileIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      profile_ = new ArrayList<PbServiceMsgNew$Profile>(profile_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public List<PbServiceMsgNew$Profile> getProfileList() {
    return Collections.unmodifiableList(profile_);
  }
  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public int getProfileCount() {
    return profile_.size();
  }
  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public PbServiceMsgNew$Profile getProfile(int index) {
    return profile_.get(index);
  }
  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public PbServiceMsgNew$ProfileList$Builder addProfile(PbServiceMsgNew$Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureProfileIsMutable();
    profile_.add(value);

    return this;
  }
  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public PbServiceMsgNew$ProfileList$Builder addAllProfile(
      Iterable<? extends PbServiceMsgNew$Profile> values) {
    ensureProfileIsMutable();
    super.addAll(values, profile_);

    return this;
  }
  /**
   * <code>repeated Profile profile = 1;</code>
   */
  public PbServiceMsgNew$ProfileList$Builder clearProfile() {
    // Replacing the list rather than clearing it leaves intact a list that a built message may
    // share.
    profile_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
}
