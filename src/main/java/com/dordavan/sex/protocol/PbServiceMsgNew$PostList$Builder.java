/*
 * Collects two repeated fields, posts and ad entries, and hands them to a new PostList. Each list
 * is shared copy-on-write: a bit in bitField0_ says the builder owns a private mutable ArrayList.
 * While that bit is clear, the list may be the shared empty list, a read-only list already given
 * to a built message, or another message's list. Every mutator calls the matching ensure method
 * first, and buildPartial clears the bits so that later edits never reach a message already built.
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
 * Mutable builder of {@code PostList}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PostList$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PostList, PbServiceMsgNew$PostList$Builder>
    implements PbServiceMsgNew$PostListOrBuilder {
  // Construct using PbServiceMsgNew$PostList.newBuilder()
  private PbServiceMsgNew$PostList$Builder() {
  }

  static PbServiceMsgNew$PostList$Builder create() {
    return new PbServiceMsgNew$PostList$Builder();
  }

  /**
   * Resets both lists to the shared empty list and drops their ownership bits, so the next add
   * allocates a fresh ArrayList instead of changing a list that a built message may hold.
   */
  public PbServiceMsgNew$PostList$Builder clear() {
    super.clear();
    postInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    adInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Copies by building a snapshot and merging it into a new builder; because buildPartial freezes
   * this builder's lists, the copy and the original share the same read-only lists until one of
   * them adds and so copies.
   */
  public PbServiceMsgNew$PostList$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PostList getDefaultInstanceForType() {
    return PbServiceMsgNew$PostList.getDefaultInstance();
  }

  public PbServiceMsgNew$PostList build() {
    PbServiceMsgNew$PostList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$PostList buildPartial() {
    PbServiceMsgNew$PostList result = new PbServiceMsgNew$PostList(this);
    // An owned list is wrapped as unmodifiable and ownership is given up, so the message and the
    // builder share one read-only list and the next add copies it; without this step a later add
    // would change the built message.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      postInfo_ = Collections.unmodifiableList(postInfo_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.postInfo_ = postInfo_;
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      adInfo_ = Collections.unmodifiableList(adInfo_);
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    result.adInfo_ = adInfo_;
    return result;
  }

  public PbServiceMsgNew$PostList$Builder mergeFrom(PbServiceMsgNew$PostList other) {
    // Merging the default instance changes nothing, so an identity check skips the work.
    if (other == PbServiceMsgNew$PostList.getDefaultInstance()) return this;
    if (!other.postInfo_.isEmpty()) {
      // An empty list adopts the other message's list without copying and is marked not owned.
      // Example: an empty builder merging three posts holds that same three-element list, and
      // adding a fourth post creates a new four-element ArrayList.
      if (postInfo_.isEmpty()) {
        postInfo_ = other.postInfo_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // Otherwise ownership is taken first and the other message's posts are appended after the
        // existing ones, in order.
        ensurePostInfoIsMutable();
        postInfo_.addAll(other.postInfo_);
      }
    }
    if (!other.adInfo_.isEmpty()) {
      if (adInfo_.isEmpty()) {
        adInfo_ = other.adInfo_;
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        ensureAdInfoIsMutable();
        adInfo_.addAll(other.adInfo_);
      }
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PostList$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // On a parse error, the partly read message is taken from the exception and merged in the
    // finally block before the exception propagates, so fields read before the error stay in the
    // builder; when no message is available, nothing is merged.
    PbServiceMsgNew$PostList parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$PostList) PbServiceMsgNew$PostList.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$PostList) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 marks postInfo_ and bit 0x2 marks adInfo_ as a mutable ArrayList owned by this
   * builder; these bits track ownership, not field presence.
   */
  private int bitField0_;

  private List<PbServiceMsgNew$Post> postInfo_ =
    Collections.emptyList();
  /**
   * On the first mutation after creation, clearing, building or adopting another list, copies the
   * current contents into a new ArrayList and sets the bit, so later calls do nothing.
   */
  private void ensurePostInfoIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      postInfo_ = new ArrayList<PbServiceMsgNew$Post>(postInfo_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public List<PbServiceMsgNew$Post> getPostInfoList() {
    // A read-only view over the current list; when the builder owns that list, later adds through
    // this builder show up in the view.
    return Collections.unmodifiableList(postInfo_);
  }
  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public int getPostInfoCount() {
    return postInfo_.size();
  }
  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public PbServiceMsgNew$Post getPostInfo(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException, as List.get does.
    return postInfo_.get(index);
  }
  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PostList$Builder addPostInfo(PbServiceMsgNew$Post value) {
    // Nulls are rejected before the list is touched, so a failed add leaves both the list and its
    // ownership bit unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePostInfoIsMutable();
    postInfo_.add(value);

    return this;
  }
  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PostList$Builder addAllPostInfo(
      Iterable<? extends PbServiceMsgNew$Post> values) {
    ensurePostInfoIsMutable();
    // Ownership is taken first because the library helper appends into postInfo_ directly.
    super.addAll(values, postInfo_);

    return this;
  }
  /**
   * <code>repeated Post post_info = 1;</code>
   */
  public PbServiceMsgNew$PostList$Builder clearPostInfo() {
    // The reference is replaced rather than the list cleared in place, because the old list may be
    // shared with a built message.
    postInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }

  private List<PbServiceMsgNew$ADInfo> adInfo_ =
    Collections.emptyList();
  /**
   * Same copy-on-write rule as for posts, using bit 0x2.
   */
  private void ensureAdInfoIsMutable() {
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      adInfo_ = new ArrayList<PbServiceMsgNew$ADInfo>(adInfo_);
      bitField0_ |= 0x00000002;
    }
  }

  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public List<PbServiceMsgNew$ADInfo> getAdInfoList() {
    return Collections.unmodifiableList(adInfo_);
  }
  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public int getAdInfoCount() {
    return adInfo_.size();
  }
  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public PbServiceMsgNew$ADInfo getAdInfo(int index) {
    return adInfo_.get(index);
  }
  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public PbServiceMsgNew$PostList$Builder addAdInfo(PbServiceMsgNew$ADInfo value) {
    // Nulls are rejected before ensureAdInfoIsMutable runs, so a failed call copies nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAdInfoIsMutable();
    adInfo_.add(value);

    return this;
  }
  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public PbServiceMsgNew$PostList$Builder addAllAdInfo(
      Iterable<? extends PbServiceMsgNew$ADInfo> values) {
    ensureAdInfoIsMutable();
    super.addAll(values, adInfo_);

    return this;
  }
  /**
   * <code>repeated ADInfo ad_info = 2;</code>
   */
  public PbServiceMsgNew$PostList$Builder clearAdInfo() {
    // The list is replaced rather than cleared, for the same sharing reason as clearPostInfo.
    adInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);

    return this;
  }
}
