/*
 * Holds the single optional msg_id for a PushRsp and turns it into that message. Setters store the
 * value in msgId_ and mark it with bit 0x1 of bitField0_. buildPartial copies the value and the
 * presence bit into a new message. Both mergeFrom forms write only fields the source marks
 * present, so cloning and stream parsing go through the same message merge.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder of {@code PushRsp}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$PushRsp$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$PushRsp, PbServiceMsgNew$PushRsp$Builder>
    implements PbServiceMsgNew$PushRspOrBuilder {
  // Construct using PbServiceMsgNew$PushRsp.newBuilder()
  private PbServiceMsgNew$PushRsp$Builder() {
  }

  static PbServiceMsgNew$PushRsp$Builder create() {
    return new PbServiceMsgNew$PushRsp$Builder();
  }

  public PbServiceMsgNew$PushRsp$Builder clear() {
    super.clear();
    msgId_ = 0L;
    // Clearing the presence bit as well as the value makes hasMsgId false, so a later merge from
    // this builder's message will not copy the zero.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$PushRsp$Builder clone() {
    // Round-trips through a built message, so only a present msg_id reaches the new builder and an
    // unset one stays unset.
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$PushRsp getDefaultInstanceForType() {
    return PbServiceMsgNew$PushRsp.getDefaultInstance();
  }

  public PbServiceMsgNew$PushRsp build() {
    PbServiceMsgNew$PushRsp result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$PushRsp buildPartial() {
    PbServiceMsgNew$PushRsp result = new PbServiceMsgNew$PushRsp(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only the presence bit is conditional; msgId_ is copied either way, so an unset field reaches
    // the message as 0 with hasMsgId false.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.msgId_ = msgId_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public PbServiceMsgNew$PushRsp$Builder mergeFrom(PbServiceMsgNew$PushRsp other) {
    // Merging the shared default instance is a no-op, caught by an identity check.
    if (other == PbServiceMsgNew$PushRsp.getDefaultInstance()) return this;
    if (other.hasMsgId()) {
      setMsgId(other.getMsgId());
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$PushRsp$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$PushRsp parsedMessage = null;
    try {
      parsedMessage = (PbServiceMsgNew$PushRsp) PbServiceMsgNew$PushRsp.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block merges the fields read before the
      // error; the exception still propagates afterwards.
      parsedMessage = (PbServiceMsgNew$PushRsp) e.getUnfinishedMessage();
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
   * Holds a uint64 in a signed long, so values above Long.MAX_VALUE read back as negative numbers.
   */
  private long msgId_;
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public boolean hasMsgId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public long getMsgId() {
    return msgId_;
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public PbServiceMsgNew$PushRsp$Builder setMsgId(long value) {
    bitField0_ |= 0x00000001;
    msgId_ = value;
    return this;
  }
  /**
   * <code>optional uint64 msg_id = 1;</code>
   */
  public PbServiceMsgNew$PushRsp$Builder clearMsgId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    msgId_ = 0L;
    return this;
  }
}
