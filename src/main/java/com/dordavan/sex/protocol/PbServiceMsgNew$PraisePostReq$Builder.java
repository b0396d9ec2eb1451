/*
 * Builds a PraisePostReq that carries one optional uint64, postId_, whose presence is tracked by
 * bit 0x01 of bitField0_. Setting the id sets the bit, and clearing resets both the bit and the
 * value to 0. buildPartial copies the value always and the bit only when it is set. Both mergeFrom
 * methods copy the id only when the source has it.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code PraisePostReq}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PraisePostReq$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PraisePostReq, PbServiceMsgNew$PraisePostReq$Builder>
    implements PbServiceMsgNew$PraisePostReqOrBuilder {
  // Construct using PbServiceMsgNew$PraisePostReq.newBuilder()
  private PbServiceMsgNew$PraisePostReq$Builder() {
  }

  static PbServiceMsgNew$PraisePostReq$Builder create() {
    return new PbServiceMsgNew$PraisePostReq$Builder();
  }

  /**
   * Clearing leaves the builder equal to a fresh one: id 0, with hasPostId false.
   */
  public PbServiceMsgNew$PraisePostReq$Builder clear() {
    super.clear();
    postId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$PraisePostReq$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PraisePostReq getDefaultInstanceForType() {
    return PbServiceMsgNew$PraisePostReq.getDefaultInstance();
  }

  public PbServiceMsgNew$PraisePostReq build() {
    PbServiceMsgNew$PraisePostReq result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Example: a fresh builder has bitField0_ 0, so the message gets postId_ 0 with hasPostId false;
   * after setPostId(0), the value is the same but the bit, and so hasPostId, is true.
   */
  public PbServiceMsgNew$PraisePostReq buildPartial() {
    PbServiceMsgNew$PraisePostReq result = new PbServiceMsgNew$PraisePostReq(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.postId_ = postId_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * The default instance is skipped by identity; otherwise an id present in other overwrites any
   * id already set here.
   */
  public PbServiceMsgNew$PraisePostReq$Builder mergeFrom(PbServiceMsgNew$PraisePostReq other) {
    if (other == PbServiceMsgNew$PraisePostReq.getDefaultInstance()) return this;
    if (other.hasPostId()) {
      setPostId(other.getPostId());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PraisePostReq$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // On a decode error, the unfinished message is merged in the finally block before the
    // exception propagates, so an id read before the error is kept.
    PbServiceMsgNew$PraisePostReq parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$PraisePostReq) PbServiceMsgNew$PraisePostReq.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$PraisePostReq) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  /**
   * Carries the uint64 in a signed long, so values above Long.MAX_VALUE read back as negative; the
   * setter does no range check.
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
  public PbServiceMsgNew$PraisePostReq$Builder setPostId(long value) {
    bitField0_ |= 0x00000001;
    postId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 post_id = 1;</code>
   */
  public PbServiceMsgNew$PraisePostReq$Builder clearPostId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    postId_ = 0L;
    return this;
  }
}
