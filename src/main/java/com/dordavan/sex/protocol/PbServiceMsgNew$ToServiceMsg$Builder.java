/*
 * Prepares a ToServiceMsg made of a required Head submessage and an optional byte body, with
 * bitField0_ recording which were assigned. A message merge combines heads through mergeHead
 * instead of replacing them, while body is simply overwritten. buildPartial copies both,
 * unchecked. The builder's isInitialized reports false until a head has been set or merged. The
 * stream form of mergeFrom parses through ToServiceMsg.PARSER and merges the result, including a
 * partly read message on failure.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code ToServiceMsg}. buildPartial() hands the values over to a new
 * message as they are; build() also refuses a message whose required fields are unset.
 */
public final class PbServiceMsgNew$ToServiceMsg$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$ToServiceMsg, PbServiceMsgNew$ToServiceMsg$Builder>
    implements PbServiceMsgNew$ToServiceMsgOrBuilder {
  // Construct using PbServiceMsgNew$ToServiceMsg.newBuilder()
  private PbServiceMsgNew$ToServiceMsg$Builder() {
  }

  static PbServiceMsgNew$ToServiceMsg$Builder create() {
    return new PbServiceMsgNew$ToServiceMsg$Builder();
  }

  /**
   * head_ returns to the shared Head default instance and body_ to empty bytes, with both presence
   * bits cleared.
   */
  public PbServiceMsgNew$ToServiceMsg$Builder clear() {
    super.clear();
    head_ = PbServiceMsgNew$Head.getDefaultInstance();
    bitField0_ = (bitField0_ & ~0x00000001);
    body_ = ByteString.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * In the fresh builder the head bit is unset, so mergeFrom's call to mergeHead stores the
   * snapshot's head reference directly.
   */
  public PbServiceMsgNew$ToServiceMsg$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$ToServiceMsg getDefaultInstanceForType() {
    return PbServiceMsgNew$ToServiceMsg.getDefaultInstance();
  }

  /**
   * Throws when the built message is not initialized; the builder's own check looks only at the
   * head presence bit.
   */
  public PbServiceMsgNew$ToServiceMsg build() {
    PbServiceMsgNew$ToServiceMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Unlike build, this never rejects a missing head, so it can return a message without one.
   */
  public PbServiceMsgNew$ToServiceMsg buildPartial() {
    PbServiceMsgNew$ToServiceMsg result = new PbServiceMsgNew$ToServiceMsg(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.head_ = head_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.body_ = body_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$ToServiceMsg$Builder mergeFrom(PbServiceMsgNew$ToServiceMsg other) {
    // Merging the default instance returns immediately, detected by reference.
    if (other == PbServiceMsgNew$ToServiceMsg.getDefaultInstance()) return this;
    // Head is merged field by field through mergeHead rather than replaced, so a head already set
    // in this builder keeps any fields that other's head lacks.
    if (other.hasHead()) {
      mergeHead(other.getHead());
    }
    if (other.hasBody()) {
      // setBody sets bit 0x2 and fully replaces the current bytes.
      setBody(other.getBody());
    }
    return this;
  }

  public final boolean isInitialized() {
    // head is the only required field, so its presence bit alone decides initialization.
    if (!hasHead()) {
      return false;
    }
    return true;
  }

  public PbServiceMsgNew$ToServiceMsg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$ToServiceMsg parsedMessage = null;
    try {
      // Partial parse: a stream with no head still produces a message here.
      parsedMessage = (PbServiceMsgNew$ToServiceMsg) PbServiceMsgNew$ToServiceMsg.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Keeps whatever was decoded before the error for the finally block to merge, then rethrows.
      parsedMessage = (PbServiceMsgNew$ToServiceMsg) e.getUnfinishedMessage();
      throw e;
    } finally {
      // When parsing yields no message, the builder's state is not changed.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits are 0x1 for head and 0x2 for body.
   */
  private int bitField0_;

  /**
   * Starts as the Head default instance, which mergeHead treats as empty and replaces outright.
   */
  private PbServiceMsgNew$Head head_ = PbServiceMsgNew$Head.getDefaultInstance();
  /**
   * <code>required Head head = 1;</code>
   */
  public boolean hasHead() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required Head head = 1;</code>
   */
  public PbServiceMsgNew$Head getHead() {
    return head_;
  }
  /**
   * <code>required Head head = 1;</code>
   */
  public PbServiceMsgNew$ToServiceMsg$Builder setHead(PbServiceMsgNew$Head value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Replaces the whole head; use mergeHead to combine with an existing one.
    head_ = value;

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required Head head = 1;</code>
   */
  public PbServiceMsgNew$ToServiceMsg$Builder mergeHead(PbServiceMsgNew$Head value) {
    // Both conditions are required: a head that is present and not the default instance is rebuilt
    // with value's fields layered on top, and otherwise value is stored as is; for example, with
    // no head set, mergeHead(h) simply stores h.
    if (((bitField0_ & 0x00000001) == 0x00000001) &&
        head_ != PbServiceMsgNew$Head.getDefaultInstance()) {
      head_ =
        PbServiceMsgNew$Head.newBuilder(head_).mergeFrom(value).buildPartial();
    } else {
      head_ = value;
    }

    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>required Head head = 1;</code>
   */
  public PbServiceMsgNew$ToServiceMsg$Builder clearHead() {
    // Restores the default Head and drops bit 0x1, making isInitialized false again.
    head_ = PbServiceMsgNew$Head.getDefaultInstance();

    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  /**
   * Raw bytes with no UTF-8 handling, unlike the string fields of the other builders.
   */
  private ByteString body_ = ByteString.EMPTY;
  /**
   * <code>optional bytes body = 2;</code>
   */
  public boolean hasBody() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes body = 2;</code>
   */
  public ByteString getBody() {
    return body_;
  }
  /**
   * <code>optional bytes body = 2;</code>
   */
  public PbServiceMsgNew$ToServiceMsg$Builder setBody(ByteString value) {
    // A null body throws before the presence bit or value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    body_ = value;
    return this;
  }
  /**
   * <code>optional bytes body = 2;</code>
   */
  public PbServiceMsgNew$ToServiceMsg$Builder clearBody() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The reset value is the default instance's body, and hasBody() becomes false.
    body_ = PbServiceMsgNew$ToServiceMsg.getDefaultInstance().getBody();
    return this;
  }
}
