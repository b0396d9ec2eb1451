/*
 * Holds a repeated list of reply messages under field 1 and converts it to and from the protobuf
 * wire format. Bytes enter through the static parseFrom and parseDelimitedFrom overloads, which
 * hand them to PARSER. PARSER runs the private stream constructor, which reads tags in a loop and
 * appends each embedded reply to a list that is then made unmodifiable. Output goes the other way:
 * getSerializedSize sums and caches the encoded size of every element, and writeTo emits each
 * element as field 1. New instances come from the builder returned by newBuilder or toBuilder, and
 * a shared default instance holds an empty list.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 评论列表
 *
 * Protobuf type {@code ReplyList}
 */
public  final class PbServiceMsgNew$ReplyList extends
        GeneratedMessageLite implements
        PbServiceMsgNew$ReplyListOrBuilder {
  // Use PbServiceMsgNew$ReplyList.newBuilder() to construct.
  PbServiceMsgNew$ReplyList(GeneratedMessageLite.Builder builder) {
    super(builder);

  }
  /**
   * Leaves replyInfo_ null; only the static block uses it, and that block calls initFields right
   * after.
   */
  private PbServiceMsgNew$ReplyList(boolean noInit) {}

  /**
   * Shared empty message, built once in the static block at the end of the class and returned by
   * both default-instance getters.
   */
  private static final PbServiceMsgNew$ReplyList defaultInstance;
  public static PbServiceMsgNew$ReplyList getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$ReplyList getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final static long serialVersionUID = 0L;
  private PbServiceMsgNew$ReplyList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the shared empty list, so input with no field 1 still gives a count of zero.
    initFields();
    // Local flag whose bit 0 is set once a growable list has replaced the empty one, so later
    // field-1 records append to that same list.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs (field << 3) | wireType, and readTag returns 0 at end of input, which ends
        // the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped; a false result means an end-group tag was read,
            // which also ends this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed embedded reply.
          // Each occurrence adds one element, so three such records give a list of three in input
          // order.
          case 10: {
            // On the first element the immutable empty list is swapped for an ArrayList, since
            // adding to the empty list would throw.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              replyInfo_ = new ArrayList<PbServiceMsgNew$Reply>();
              mutable_bitField0_ |= 0x00000001;
            }
            replyInfo_.add((PbServiceMsgNew$Reply) input.readMessage(PbServiceMsgNew$Reply.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message to the error so callers can see what was parsed before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are rewrapped so every parse failure surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message attached to an exception
      // exposes a read-only list. When no element was read, the empty list is kept as it is.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        replyInfo_ = Collections.unmodifiableList(replyInfo_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * Single parser that every static parse method delegates to; parsePartialFrom just runs the
   * stream constructor.
   */
  public static Parser<PbServiceMsgNew$ReplyList> PARSER =
      new AbstractParser<PbServiceMsgNew$ReplyList>() {
    public PbServiceMsgNew$ReplyList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbServiceMsgNew$ReplyList(input, extensionRegistry);
    }
  };

  @Override
  public Parser<PbServiceMsgNew$ReplyList> getParserForType() {
    return PARSER;
  }

  public static final int REPLY_INFO_FIELD_NUMBER = 1;
  /**
   * After parsing or default setup this is either the shared empty list or an unmodifiable list,
   * so callers cannot change it through the getters.
   */
  List<PbServiceMsgNew$Reply> replyInfo_;
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  public List<PbServiceMsgNew$Reply> getReplyInfoList() {
    return replyInfo_;
  }
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  public List<? extends PbServiceMsgNew$ReplyOrBuilder> 
      getReplyInfoOrBuilderList() {
    return replyInfo_;
  }
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  public int getReplyInfoCount() {
    return replyInfo_.size();
  }
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$Reply getReplyInfo(int index) {
    // List.get throws IndexOutOfBoundsException when index is negative or not below
    // getReplyInfoCount.
    return replyInfo_.get(index);
  }
  /**
   * <code>repeated .Reply reply_info = 1;</code>
   */
  public PbServiceMsgNew$ReplyOrBuilder getReplyInfoOrBuilder(
      int index) {
    return replyInfo_.get(index);
  }

  private void initFields() {
    replyInfo_ = Collections.emptyList();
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
    // Fills the cached sizes before writing, so the length prefixes written below reuse them.
    getSerializedSize();
    for (int i = 0; i < replyInfo_.size(); i++) {
      // Each element is written as tag 10 followed by its length and bytes, matching case 10 of
      // the parser.
      output.writeMessage(1, replyInfo_.get(i));
    }
  }

  /**
   * -1 means not yet computed; the cache relies on the list not changing after the size is first
   * read.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < replyInfo_.size(); i++) {
      // Each element costs one tag byte, a varint length and its body: a 30-byte reply adds 1 + 1
      // + 30 = 32.
      size += CodedOutputStream
        .computeMessageSize(1, replyInfo_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static PbServiceMsgNew$ReplyList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyList parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$ReplyList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ReplyList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ReplyList$Builder newBuilder() { return PbServiceMsgNew$ReplyList$Builder.create(); }
  public PbServiceMsgNew$ReplyList$Builder newBuilderForType() { return newBuilder(); }
  public static PbServiceMsgNew$ReplyList$Builder newBuilder(PbServiceMsgNew$ReplyList prototype) {
    // Starts a fresh builder and merges the prototype into it; toBuilder uses this to derive an
    // edited message from an existing one.
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$ReplyList$Builder toBuilder() { return newBuilder(this); }

  static {
    // The no-init constructor leaves replyInfo_ null, so initFields must run before the default
    // instance is handed out.
    defaultInstance = new PbServiceMsgNew$ReplyList(true);
    defaultInstance.initFields();
  }
}
