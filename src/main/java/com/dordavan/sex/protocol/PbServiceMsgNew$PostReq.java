/*
 * Holds a protobuf-lite request message with six optional fields: three unsigned 64-bit numbers
 * (post id, post type, first id), an account string, and two unsigned 32-bit numbers (num,
 * direction). The CodedInputStream constructor sets a bit in bitField0_ for each field it reads.
 * The has methods, getSerializedSize and writeTo all check those same bits, so only fields that
 * are present are counted and written. The account is kept as either a String or a ByteString and
 * converted when asked for, and the size and initialized results are cached after their first
 * computation.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbServiceMsgNew$PostReq extends GeneratedMessageLite
  implements PbServiceMsgNew$PostReqOrBuilder
{
  public static final int ACCOUNT_FIELD_NUMBER = 2;
  public static final int DIRECTION_FIELD_NUMBER = 6;
  public static final int FIRST_ID_FIELD_NUMBER = 4;
  public static final int NUM_FIELD_NUMBER = 5;
  public static final int POST_ID_FIELD_NUMBER = 1;
  public static final int POST_TYPE_FIELD_NUMBER = 3;
  /**
   * Shared default instance, built with the no-init constructor and given default values by the
   * static block below.
   */
  private static final PbServiceMsgNew$PostReq defaultInstance = new PbServiceMsgNew$PostReq(true);
  private static final long serialVersionUID = 0L;
  /**
   * Every static parse method in this class delegates to this parser and casts its result to this
   * type.
   */
  public static Parser PARSER = new PbServiceMsgNew$PostReq$1();
  /**
   * Presence bits: 0x1 postId, 0x2 account, 0x4 postType, 0x8 firstId, 0x10 num, 0x20 direction. A
   * field counts as set only when its bit is on, even if its value is zero.
   */
  int bitField0_;
  long postId_;
  /**
   * Holds either a String or a ByteString. Each getter converts it to the form that getter
   * returns, except that bytes which are not valid UTF-8 are kept as bytes.
   */
  Object account_;
  long postType_;
  long firstId_;
  int num_;
  int direction_;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;

  static
  {
    defaultInstance.initFields();
  }

  // Reads fields until end of input, marking each one seen in bitField0_.
  PbServiceMsgNew$PostReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    initFields();
    try
    {
      boolean done = false;
      while (!done)
      {
        // Each tag is field number << 3 | wire type: 8, 24, 32, 40 and 48 are fields 1 and 3 to 6
        // as varints, and 18 is field 2, length-delimited. A field seen twice keeps its last
        // value.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        default:
          // Unknown fields are skipped; a false return means the tag ends the message, so reading
          // stops.
          if (parseUnknownField(input, extensionRegistry, tag)) break;
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          // readUInt64 returns the raw 64 bits, so a value above Long.MAX_VALUE shows up as a
          // negative long.
          this.postId_ = input.readUInt64();
          break;
        case 18:
          this.bitField0_ |= 2;
          // Kept as raw bytes here; decoding to a String waits until getAccount is called.
          this.account_ = input.readBytes();
          break;
        case 24:
          this.bitField0_ |= 4;
          this.postType_ = input.readUInt64();
          break;
        case 32:
          this.bitField0_ |= 8;
          this.firstId_ = input.readUInt64();
          break;
        case 40:
          this.bitField0_ |= 16;
          // readUInt32 fills a Java int, so a value above Integer.MAX_VALUE reads as negative.
          this.num_ = input.readUInt32();
          break;
        case 48:
          this.bitField0_ |= 32;
          this.direction_ = input.readUInt32();
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly read request to the exception, so fields read before the failure can
      // still be seen.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or threw.
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$PostReq(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  /**
   * Sets no fields; it is used only for defaultInstance, which the static block fills with
   * defaults.
   */
  private PbServiceMsgNew$PostReq(boolean noInit)
  {
  }

  public static PbServiceMsgNew$PostReq getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.postId_ = 0L;
    // The default account is an empty String, so getAccount needs no decoding for an unset field.
    this.account_ = "";
    this.postType_ = 0L;
    this.firstId_ = 0L;
    this.num_ = 0;
    this.direction_ = 0;
  }

  public static PbServiceMsgNew$PostReq$Builder newBuilder()
  {
    return PbServiceMsgNew$PostReq$Builder.create();
  }

  public static PbServiceMsgNew$PostReq$Builder newBuilder(PbServiceMsgNew$PostReq prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$PostReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostReq)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$PostReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostReq)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PostReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$PostReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PostReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PostReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PostReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostReq)PARSER.parseFrom(data, extensionRegistry);
  }

  public String getAccount()
  {
    Object ref = this.account_;
    if ((ref instanceof String)) {
      return (String)ref;
    }

    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Caches the decoded String only when the bytes are valid UTF-8. Otherwise the original bytes
    // stay, getAccountBytes returns them unchanged, and each getAccount call decodes them again.
    if (bs.isValidUtf8()) {
      this.account_ = s;
    }
    return s;
  }

  public ByteString getAccountBytes()
  {
    Object ref = this.account_;
    if ((ref instanceof String))
    {
      // Encodes the String once and stores the bytes, so later size and write calls reuse them.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.account_ = b;
      return b;
    }

    return (ByteString)ref;
  }

  public PbServiceMsgNew$PostReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public int getDirection() {
    return this.direction_;
  }

  public long getFirstId() {
    return this.firstId_;
  }

  public int getNum()
  {
    return this.num_;
  }

  public Parser getParserForType()
  {
    return PARSER;
  }

  public long getPostId()
  {
    return this.postId_;
  }

  public long getPostType() {
    return this.postType_;
  }

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // The cached size is never reset; converting account_ between String and bytes does not change
    // the encoded length.
    if (size != -1) { return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // computeUInt64Size counts the tag and the varint: a postId of 300 needs 1 tag byte and 2
      // varint bytes, so 3 in all.
      size += CodedOutputStream.computeUInt64Size(1, this.postId_);
    }

    if ((this.bitField0_ & 0x2) == 2) {
      // Counts the tag, a length varint and the UTF-8 bytes, so an account of 5 ASCII characters
      // adds 1 + 1 + 5 = 7.
      size += CodedOutputStream.computeBytesSize(2, getAccountBytes());
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeUInt64Size(3, this.postType_);
    }

    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeUInt64Size(4, this.firstId_);
    }

    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeUInt32Size(5, this.num_);
    }

    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeUInt32Size(6, this.direction_);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  public boolean hasAccount()
  {
    // True once field 2 was read, even when the account read from the wire is empty.
    return (this.bitField0_ & 0x2) == 2;
  }

  public boolean hasDirection() {
    return (this.bitField0_ & 0x20) == 32;
  }

  public boolean hasFirstId() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public boolean hasNum() {
    return (this.bitField0_ & 0x10) == 16;
  }

  public boolean hasPostId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public boolean hasPostType() {
    return (this.bitField0_ & 0x4) == 4;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public PbServiceMsgNew$PostReq$Builder newBuilderForType() {
    return newBuilder();
  }

  public PbServiceMsgNew$PostReq$Builder toBuilder() {
    return newBuilder(this);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // There are no required fields, so the answer is always true and is cached as 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called to fill the size cache; its return value is not used here.
    getSerializedSize();
    // Fields are written in number order 1 to 6, each only when its presence bit is on, the same
    // checks getSerializedSize made.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeUInt64(1, this.postId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getAccountBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeUInt64(3, this.postType_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeUInt64(4, this.firstId_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeUInt32(5, this.num_);
    }
    if ((this.bitField0_ & 0x20) == 32)
      output.writeUInt32(6, this.direction_);
  }
}
