/*
 * Collects the repeated reply_info entries of a ReplyList and turns them into that message. Bit
 * 0x1 of bitField0_ records whether replyInfo_ is a private ArrayList this builder may change, not
 * whether the field is present. Adds go through ensureReplyInfoIsMutable, which copies a shared or
 * empty list before writing. buildPartial and mergeFrom can hand lists between builder and message
 * without copying, and clear that bit so the next write copies first.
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
 * Mutable builder of {@code ReplyList}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$ReplyList$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ReplyList, PbServiceMsgNew$ReplyList$Builder>
    implements PbServiceMsgNew$ReplyListOrBuilder {
  // Construct using PbServiceMsgNew$ReplyList.newBuilder()
  private PbServiceMsgNew$ReplyList$Builder() {
  }

  static PbServiceMsgNew$ReplyList$Builder create() {
    return new PbServiceMsgNew$ReplyList$Builder();
  }

  public PbServiceMsgNew$ReplyList$Builder clear() {
    super.clear();
    // Puts back the shared empty list and drops the owned bit, so the next add allocates a new
    // ArrayList.
    replyInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$ReplyList$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ReplyList getDefaultInstanceForType() {
    return PbServiceMsgNew$ReplyList.getDefaultInstance();
  }

  public PbServiceMsgNew$ReplyList build() {
    PbServiceMsgNew$ReplyList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$ReplyList buildPartial() {
    PbServiceMsgNew$ReplyList result = new PbServiceMsgNew$ReplyList(this);
    // If the builder owns its list, the list is wrapped read-only and the bit dropped. The message
    // then shares it without copying, and a later add copies before writing instead of changing
    // the built message.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      replyInfo_ = Collections.unmodifiableList(replyInfo_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.replyInfo_ = replyInfo_;
    return result;
  }

  public PbServiceMsgNew$ReplyList$Builder mergeFrom(PbServiceMsgNew$ReplyList other) {
    if (other == PbServiceMsgNew$ReplyList.getDefaultInstance()) return this;
    // An empty incoming list leaves this builder as it is.
    if (!other.replyInfo_.isEmpty()) {
      if (replyInfo_.isEmpty()) {
        // With nothing here yet, the other message's list is shared rather than copied, and the
        // bit is cleared so the next write copies first.
        replyInfo_ = other.replyInfo_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // When both sides have entries, a private copy is made if needed, then the other entries
        // are appended after this builder's.
        ensureReplyInfoIsMutable();
        replyInfo_.addAll(other.replyInfo_);
      }
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$ReplyList$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ReplyList parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$ReplyList.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$ReplyList) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Only bit 0x1 is used: set when replyInfo_ is an ArrayList owned by this builder.
   */
  private int bitField0_;

  private List<PbServiceMsgNew$Reply> replyInfo_ =
    Collections.emptyList();
  private void ensureReplyInfoIsMutable() {
    // Copies at most once until ownership is given up again. For example, after buildPartial, the
    // first add copies the frozen list and later adds write directly.
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      replyInfo_ = new ArrayList<PbServiceMsgNew$Reply>(replyInfo_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public List<PbServiceMsgNew$Reply> getReplyInfoList() {
    // Returns a read-only view, so callers cannot change the builder's list through it.
    return Collections.unmodifiableList(replyInfo_);
  }
  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public int getReplyInfoCount() {
    return replyInfo_.size();
  }
  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$Reply getReplyInfo(int index) {
    return replyInfo_.get(index);
  }
  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$ReplyList$Builder addReplyInfo(PbServiceMsgNew$Reply value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureReplyInfoIsMutable();
    replyInfo_.add(value);

    return this;
  }
  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$ReplyList$Builder addAllReplyInfo(
      Iterable<? extends PbServiceMsgNew$Reply> values) {
    ensureReplyInfoIsMutable();
    // Appends through the protobuf base-class helper onto the list made mutable just above.
    super.addAll(values, replyInfo_);

    return this;
  }
  /**
   * <code>repeated Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$ReplyList$Builder clearReplyInfo() {
    // Drops the list rather than emptying it, since the current one may be shared with a built
    // message.
    replyInfo_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
}
