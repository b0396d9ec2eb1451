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
 * Mutable builder of {@code UnreadMsg}. buildPartial() hands the values over to a new
 * message as they are; build() does the same, since every field is optional.
 */
public final class PbServiceMsgNew$UnreadMsg$Builder extends
    GeneratedMessageLite.Builder<PbServiceMsgNew$UnreadMsg, PbServiceMsgNew$UnreadMsg$Builder>
    implements PbServiceMsgNew$UnreadMsgOrBuilder {
  // Construct using PbServiceMsgNew$UnreadMsg.newBuilder()
  private PbServiceMsgNew$UnreadMsg$Builder() {
  }

  static PbServiceMsgNew$UnreadMsg$Builder create() {
    return new PbServiceMsgNew$UnreadMsg$Builder();
  }

  public PbServiceMsgNew$UnreadMsg$Builder clear() {
    super.clear();
    msg_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public PbServiceMsgNew$UnreadMsg$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public PbServiceMsgNew$UnreadMsg getDefaultInstanceForType() {
    return PbServiceMsgNew$UnreadMsg.getDefaultInstance();
  }

  public PbServiceMsgNew$UnreadMsg build() {
    PbServiceMsgNew$UnreadMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public PbServiceMsgNew$UnreadMsg buildPartial() {
    PbServiceMsgNew$UnreadMsg result = new PbServiceMsgNew$UnreadMsg(this);
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      msg_ = Collections.unmodifiableList(msg_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.msg_ = msg_;
    return result;
  }

  public PbServiceMsgNew$UnreadMsg$Builder mergeFrom(PbServiceMsgNew$UnreadMsg other) {
    if (other == PbServiceMsgNew$UnreadMsg.getDefaultInstance()) return this;
    if (!other.msg_.isEmpty()) {
      if (msg_.isEmpty()) {
        msg_ = other.msg_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureMsgIsMutable();
        msg_.addAll(other.msg_);
      }
    }
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public PbServiceMsgNew$UnreadMsg$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PbServiceMsgNew$UnreadMsg parsedMessage = null;
    try {
      parsedMessage = PbServiceMsgNew$UnreadMsg.PARSER
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PbServiceMsgNew$UnreadMsg) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private List<PbServiceMsgNew$UserMsg> msg_ =
    Collections.emptyList();
  private void ensureMsgIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      msg_ = new ArrayList<PbServiceMsgNew$UserMsg>(msg_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public List<PbServiceMsgNew$UserMsg> getMsgList() {
    return Collections.unmodifiableList(msg_);
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public int getMsgCount() {
    return msg_.size();
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public PbServiceMsgNew$UserMsg getMsg(int index) {
    return msg_.get(index);
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public PbServiceMsgNew$UnreadMsg$Builder addMsg(PbServiceMsgNew$UserMsg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMsgIsMutable();
    msg_.add(value);

    return this;
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public PbServiceMsgNew$UnreadMsg$Builder addAllMsg(
      Iterable<? extends PbServiceMsgNew$UserMsg> values) {
    ensureMsgIsMutable();
    super.addAll(values, msg_);

    return this;
  }
  /**
   * <code>repeated UserMsg msg = 1;</code>
   */
  public PbServiceMsgNew$UnreadMsg$Builder clearMsg() {
    msg_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);

    return this;
  }
}
