/*
 * Carries five optional scalar and string fields, numbered 1 to 5, and encodes and decodes them in
 * the protobuf wire format. The stream constructor, run by PARSER for every static parse overload,
 * reads tag after tag, stores each known value and sets that field's bit in bitField0_. That bit
 * field is the shared record of which fields are present. The has methods test it, and writeTo and
 * getSerializedSize emit only fields whose bit is set, so an unset field costs no bytes. The
 * account value is held as either a String or a ByteString and converted on demand by its two
 * getters.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code ReplyReq}
 */
public  final class PbServiceMsgNew$ReplyReq extends
        GeneratedMessageLite implements
        PbServiceMsgNew$ReplyReqOrBuilder {
  // Use PbServiceMsgNew$ReplyReq.newBuilder() to construct.
  PbServiceMsgNew$ReplyReq(GeneratedMessageLite.Builder builder) {
    super(builder);

  }
  /**
   * Leaves account_ null; only the static block uses it, and that block calls initFields right
   * after.
   */
  private PbServiceMsgNew$ReplyReq(boolean noInit) {}

  private static final PbServiceMsgNew$ReplyReq defaultInstance;
  public static PbServiceMsgNew$ReplyReq getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$ReplyReq getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final static long serialVersionUID = 0L;
  private PbServiceMsgNew$ReplyReq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets zero and empty-string defaults first, so a field absent from the input reads as 0 or ""
    // while its has method stays false.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; any other tag is (field << 3) | wireType.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped and not stored; a false result means an end-group tag was
            // read, which ends this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint (1 << 3 | 0). The bit makes hasReplyId true even when the
          // value read is 0.
          case 8: {
            bitField0_ |= 0x00000001;
            // An unsigned 64-bit value above Long.MAX_VALUE comes back as a negative long. If
            // field 1 appears twice, only the last value is kept.
            replyId_ = input.readUInt64();
            break;
          }
          // Tag 16 is field 2 as a varint. The cases below follow the same rule: 24 is field 3 as
          // a varint, 34 is field 4 length-delimited (4 << 3 | 2), and 40 is field 5 as a varint.
          case 16: {
            bitField0_ |= 0x00000002;
            firstId_ = input.readUInt64();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            // uint32 values above Integer.MAX_VALUE appear as negative ints.
            num_ = input.readUInt32();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            // Raw bytes are kept undecoded; getAccount turns them into a String only when first
            // asked.
            account_ = input.readBytes();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            postId_ = input.readUInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever fields were read before the failure to the thrown error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether or not parsing failed.
      makeExtensionsImmutable();
    }
  }
  public static Parser<PbServiceMsgNew$ReplyReq> PARSER =
      new AbstractParser<PbServiceMsgNew$ReplyReq>() {
    public PbServiceMsgNew$ReplyReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbServiceMsgNew$ReplyReq(input, extensionRegistry);
    }
  };

  @Override
  public Parser<PbServiceMsgNew$ReplyReq> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x01 field 1, 0x02 field 2, 0x04 field 3, 0x08 field 4, 0x10 field 5. Parsing
   * sets them, and every has method, writeTo and getSerializedSize read them.
   */
  int bitField0_;
  public static final int REPLY_ID_FIELD_NUMBER = 1;
  long replyId_;
  /**
   * <pre>
   * 起始评论id
   * </pre>
   *
   * <code>optional uint64 reply_id = 1;</code>
   */
  public boolean hasReplyId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 起始评论id
   * </pre>
   *
   * <code>optional uint64 reply_id = 1;</code>
   */
  public long getReplyId() {
    return replyId_;
  }

  public static final int FIRST_ID_FIELD_NUMBER = 2;
  long firstId_;
  /**
   * <pre>
   * 一级评论id
   * </pre>
   *
   * <code>optional uint64 first_id = 2;</code>
   */
  public boolean hasFirstId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * 一级评论id
   * </pre>
   *
   * <code>optional uint64 first_id = 2;</code>
   */
  public long getFirstId() {
    return firstId_;
  }

  public static final int NUM_FIELD_NUMBER = 3;
  int num_;
  /**
   * <pre>
   * 数目
   * </pre>
   *
   * <code>optional uint32 num = 3;</code>
   */
  public boolean hasNum() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * 数目
   * </pre>
   *
   * <code>optional uint32 num = 3;</code>
   */
  public int getNum() {
    return num_;
  }

  public static final int ACCOUNT_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString; each getter converts to its own form and caches the
   * result in this field.
   */
  Object account_;
  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  public String getAccount() {
    Object ref = account_;
    // Already decoded, so it is returned with no work.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only for valid UTF-8. For invalid bytes the ByteString stays,
      // so getAccountBytes still returns the bytes as received, and each getAccount call decodes
      // again.
      if (bs.isValidUtf8()) {
        account_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 请求人账号
   * </pre>
   *
   * <code>optional string account = 4;</code>
   */
  public ByteString
      getAccountBytes() {
    Object ref = account_;
    if (ref instanceof String) {
      // Encodes the String as UTF-8 and caches the result in its place. writeTo and
      // getSerializedSize both call this getter, so the encoding happens only once.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      account_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int POST_ID_FIELD_NUMBER = 5;
  long postId_;
  /**
   * <pre>
   * 动态id
   * </pre>
   *
   * <code>optional uint64 post_id = 5;</code>
   */
  public boolean hasPostId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * 动态id
   * </pre>
   *
   * <code>optional uint64 post_id = 5;</code>
   */
  public long getPostId() {
    return postId_;
  }

  /**
   * Field defaults, shared by parsing and the default instance.
   */
  private void initFields() {
    replyId_ = 0L;
    firstId_ = 0L;
    num_ = 0;
    account_ = "";
    postId_ = 0L;
  }
  /**
   * Cached result: -1 means not yet checked and 1 means true. With no required fields, the first
   * call stores 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fills the size cache before any field is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, replyId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, firstId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt32(3, num_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // Goes through getAccountBytes so a String value is converted to UTF-8 here.
      output.writeBytes(4, getAccountBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt64(5, postId_);
    }
  }

  /**
   * -1 means not yet computed; the cache relies on the fields and bits not changing after the size
   * is first read.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A varint field costs one tag byte plus 1 to 10 value bytes: a replyId of 300 adds 1 + 2 =
      // 3.
      size += CodedOutputStream
        .computeUInt64Size(1, replyId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt64Size(2, firstId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A num of 5 adds 1 + 1 = 2 bytes.
      size += CodedOutputStream
        .computeUInt32Size(3, num_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // Tag byte, varint length and the UTF-8 bytes: an account of 6 ASCII letters adds 1 + 1 + 6
      // = 8.
      size += CodedOutputStream
        .computeBytesSize(4, getAccountBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeUInt64Size(5, postId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static PbServiceMsgNew$ReplyReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyReq parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$ReplyReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ReplyReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ReplyReq$Builder newBuilder() { return PbServiceMsgNew$ReplyReq$Builder.create(); }
  public PbServiceMsgNew$ReplyReq$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a fresh builder and merges the prototype into it; toBuilder uses this to derive an
   * edited message from an existing one.
   */
  public static PbServiceMsgNew$ReplyReq$Builder newBuilder(PbServiceMsgNew$ReplyReq prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$ReplyReq$Builder toBuilder() { return newBuilder(this); }

  static {
    // The no-init constructor skips field setup, so initFields must follow to give account_ its ""
    // default.
    defaultInstance = new PbServiceMsgNew$ReplyReq(true);
    defaultInstance.initFields();
  }
}
