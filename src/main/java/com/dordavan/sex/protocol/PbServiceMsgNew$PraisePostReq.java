/*
 * Represents a request carrying one optional unsigned 64-bit post id and converts it to and from
 * the protobuf wire format. Incoming bytes go through the static parse methods, which delegate to
 * PARSER, or through the stream constructor, which fills postId_ and sets bit 0 of bitField0_ when
 * field 1 appears. getSerializedSize and writeTo both emit the id only when that bit is set, and
 * writeTo sizes the message first. newBuilder and toBuilder hand out builders, and a shared
 * default instance built in the static block has no id set.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class PbServiceMsgNew$PraisePostReq extends GeneratedMessageLite
    implements PbServiceMsgNew$PraisePostReqOrBuilder {
    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField declines a tag;
     * unrecognised fields are skipped.
     */
    PbServiceMsgNew$PraisePostReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Resets postId_ to 0 before reading, so an input without field 1 leaves the value 0 and its
      // presence bit clear.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field number 1 shifted left by three with wire type 0 (varint), that is (1
            // << 3) | 0; a repeated occurrence overwrites the earlier value, so the last one wins.
            case 8: {
              bitField0_ |= 0x00000001;
              postId_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so callers can inspect what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException, keeping the
        // constructor's single checked exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike.
        makeExtensionsImmutable();
      }
    }

    PbServiceMsgNew$PraisePostReq(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Skips initFields; the static block calls it afterwards for the default instance.
     */
    private PbServiceMsgNew$PraisePostReq(boolean noInit) {}

    private static final PbServiceMsgNew$PraisePostReq defaultInstance;
    public static PbServiceMsgNew$PraisePostReq getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final PbServiceMsgNew$PraisePostReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0 records whether post_id was present, since a value of 0 alone cannot tell unset from
     * explicitly zero.
     */
    int bitField0_;
    // optional uint64 post_id = 1;
    public static final int POST_ID_FIELD_NUMBER = 1;
    long postId_;
    @Override
    public final boolean hasPostId() {
      // Tests the bit set by the parser rather than comparing postId_ with 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public final long getPostId() {
      return postId_;
    }

    private void initFields() {
      postId_ = 0L;
    }
    /**
     * -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // With no required fields the check can't fail, so every call returns true.
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing; when the presence bit is clear nothing is
      // written and the encoding is empty.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, postId_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Example: post id 300 costs one tag byte plus two varint bytes, so 3; an unset id gives 0.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, postId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected final java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }


    public static PbServiceMsgNew$PraisePostReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom and parseDelimitedFrom overload delegates to PARSER and casts its result to
      // this type.
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbServiceMsgNew$PraisePostReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseDelimitedFrom(input);
    }
    public static PbServiceMsgNew$PraisePostReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$PraisePostReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PbServiceMsgNew$PraisePostReq) PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PraisePostReq$Builder newBuilder() { return PbServiceMsgNew$PraisePostReq$Builder.create(); }
    @Override
    public final PbServiceMsgNew$PraisePostReq$Builder newBuilderForType() { return newBuilder(); }
    public static PbServiceMsgNew$PraisePostReq$Builder newBuilder(PbServiceMsgNew$PraisePostReq prototype) {
      // Starts an empty builder and merges the prototype's fields into it.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final PbServiceMsgNew$PraisePostReq$Builder toBuilder() { return newBuilder(this); }

    @Override
    public final Parser getParserForType() {
      return PARSER;
    }

    static {
      // Built without initFields, then initialised here; bitField0_ stays 0, so hasPostId() is
      // false on the default instance.
      defaultInstance = new PbServiceMsgNew$PraisePostReq(true);
      defaultInstance.initFields();
    }

    public static Parser PARSER = new PbServiceMsgNew$PraisePostReq$1();
  }
