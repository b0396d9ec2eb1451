/*
 * Carries one reply record and converts it to and from the protocol buffer wire format using the
 * lite runtime. The record has ten optional fields: three ids, two account strings, content text,
 * a reply time, a level and two nested PbServiceMsgNew$Profile messages. PARSER's parsePartialFrom
 * runs the stream constructor, which dispatches on each tag, stores the value and sets that
 * field's bit in bitField0_; every static parse overload goes through PARSER. The three text
 * fields hold either a String or a ByteString and switch form lazily as getters ask for one or the
 * other. getSerializedSize and writeTo walk the fields in field-number order and emit only those
 * whose bit is set, and writeTo fills the size cache first.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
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

public final class PbServiceMsgNew$Reply extends GeneratedMessageLite
  implements PbServiceMsgNew$ReplyOrBuilder
{
  public static final int ACCOUNT_FIELD_NUMBER = 3;
  public static final int CONTENT_FIELD_NUMBER = 6;
  public static final int LEVEL_FIELD_NUMBER = 12;
  public static final int MAIN_REPLY_ID_FIELD_NUMBER = 2;
  public static final int POST_ID_FIELD_NUMBER = 5;
  public static final int PROFILE_FIELD_NUMBER = 8;
  public static final int REPLY_ID_FIELD_NUMBER = 1;
  public static final int REPLY_TIME_FIELD_NUMBER = 7;
  public static final int TO_ACCOUNT_FIELD_NUMBER = 4;
  public static final int TO_PROFILE_FIELD_NUMBER = 9;
  private static final long serialVersionUID = 0L;
  /**
   * Holds a String or a ByteString. Parsing stores raw bytes, and getAccount and getAccountBytes
   * swap in the other form on demand. content_ and toAccount_ work the same way.
   */
  Object account_;
  /**
   * Presence bits in field order: 0x1 for replyId through 0x100 for toProfile cover fields 1 to 9,
   * and 0x200 is for level, which is field 12.
   */
  int bitField0_;
  Object content_;
  int level_;
  long mainReplyId_;
  public static Parser PARSER = new AbstractParser()
  {
    public PbServiceMsgNew$Reply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbServiceMsgNew$Reply(input, extensionRegistry);
    }
  };
  /**
   * Runs before the static block. The noInit constructor leaves every field unset, so initFields
   * is applied to this instance there.
   */
  private static final PbServiceMsgNew$Reply defaultInstance = new PbServiceMsgNew$Reply(true);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  long postId_;
  PbServiceMsgNew$Profile profile_;
  /**
   * Read with readUInt32 into a signed int, so values above 2^31 - 1 appear negative: 3000000000
   * reads as -1294967296.
   */
  int replyTime_;
  long replyId_;
  PbServiceMsgNew$Profile toProfile_;
  Object toAccount_;

  static
  {
    // Gives the shared default instance empty strings, zeros and Profile's default instances.
    defaultInstance.initFields();
  }

  private PbServiceMsgNew$Reply(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Absent fields keep these defaults, so after parsing no getter returns null.
    initFields();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default:
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        case 0:
          done = true;
          break;
        // Tag 8 is field 1 (1 << 3) with wire type 0. The 0x1 bit is set even when the value read
        // is 0, so an explicit 0 still counts as present.
        case 8:
          this.bitField0_ |= 1;
          this.replyId_ = input.readUInt64();
          break;
        case 16:
          this.bitField0_ = (0x2 | this.bitField0_);
          this.mainReplyId_ = input.readUInt64();
          break;
        // Tag 26 is field 3 (3 << 3 = 24) plus wire type 2, length-delimited. The bytes stay
        // undecoded until getAccount asks for text.
        case 26:
          this.bitField0_ = (0x4 | this.bitField0_);
          this.account_ = input.readBytes();
          break;
        case 34:
          this.bitField0_ = (0x8 | this.bitField0_);
          this.toAccount_ = input.readBytes();
          break;
        case 40:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.postId_ = input.readUInt64();
          break;
        case 50:
          this.bitField0_ = (0x20 | this.bitField0_);
          this.content_ = input.readBytes();
          break;
        case 56:
          this.bitField0_ = (0x40 | this.bitField0_);
          this.replyTime_ = input.readUInt32();
          break;
        case 66:
        {
          // A repeated occurrence is merged into the profile read before
          PbServiceMsgNew$Profile$Builder profileBuilder = null;
          // Bit 0x80 (128) tells whether field 8 already appeared in this stream; only then is the
          // earlier profile turned into a builder.
          if ((0x80 & this.bitField0_) == 128)
            profileBuilder = this.profile_.toBuilder();
          // readMessage reads a length prefix and parses that many bytes with Profile's parser.
          this.profile_ = ((PbServiceMsgNew$Profile)input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
          if (profileBuilder != null)
          {
            profileBuilder.mergeFrom(this.profile_);
            // buildPartial keeps the merged profile without running Profile's initialization
            // check.
            this.profile_ = profileBuilder.buildPartial();
          }
          // The bit is set only after the read, so the check above reflects earlier occurrences
          // and not the current one.
          this.bitField0_ = (0x80 | this.bitField0_);
          break;
        }
        // Tag 74 is field 9 (9 << 3 = 72) with wire type 2. toProfile is handled exactly like
        // profile, under bit 0x100 (256).
        case 74:
        {
          PbServiceMsgNew$Profile$Builder toProfileBuilder = null;
          if ((0x100 & this.bitField0_) == 256)
            toProfileBuilder = this.toProfile_.toBuilder();
          this.toProfile_ = ((PbServiceMsgNew$Profile)input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
          if (toProfileBuilder != null)
          {
            toProfileBuilder.mergeFrom(this.toProfile_);
            this.toProfile_ = toProfileBuilder.buildPartial();
          }
          this.bitField0_ = (0x100 | this.bitField0_);
          break;
        }
        // Tag 96 is field 12 (12 << 3) with wire type 0. level takes the tenth bit, 0x200, even
        // though its field number is 12.
        case 96:
          this.bitField0_ = (0x200 | this.bitField0_);
          this.level_ = input.readUInt32();
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$Reply(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  private PbServiceMsgNew$Reply(boolean noInit)
  {
  }

  public static PbServiceMsgNew$Reply getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.replyId_ = 0L;
    this.mainReplyId_ = 0L;
    this.account_ = "";
    this.toAccount_ = "";
    this.postId_ = 0L;
    this.content_ = "";
    this.replyTime_ = 0;
    // Profiles default to Profile's shared default instance rather than null, so getProfile works
    // without checking hasProfile first.
    this.profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    this.toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    this.level_ = 0;
  }

  public static PbServiceMsgNew$Reply$Builder newBuilder()
  {
    return PbServiceMsgNew$Reply$Builder.create();
  }

  public static PbServiceMsgNew$Reply$Builder newBuilder(PbServiceMsgNew$Reply prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * parseDelimitedFrom first reads a varint length prefix and parses only that many bytes; the
   * other overloads consume their whole input.
   */
  public static PbServiceMsgNew$Reply parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$Reply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$Reply parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$Reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$Reply parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$Reply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$Reply parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$Reply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$Reply parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$Reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$Reply)PARSER.parseFrom(data, extensionRegistry);
  }

  public final String getAccount()
  {
    Object ref = this.account_;
    // A String is returned as it is. A ByteString from parsing is decoded, and the String is
    // cached only if the bytes are valid UTF-8. Invalid bytes decode with replacement characters,
    // so keeping the ByteString lets getAccountBytes and writeTo still emit the original bytes.
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.account_ = s;
    return s;
  }

  public final ByteString getAccountBytes()
  {
    Object ref = this.account_;
    if ((ref instanceof String))
    {
      // Encodes the String once and caches the bytes, so getSerializedSize followed by writeTo
      // pays for the encoding only on the first call.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.account_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final String getContent()
  {
    Object ref = this.content_;
    // Same lazy decoding as getAccount, applied to content_.
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.content_ = s;
    return s;
  }

  public final ByteString getContentBytes()
  {
    Object ref = this.content_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.content_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final PbServiceMsgNew$Reply getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getLevel()
  {
    return this.level_;
  }

  public final long getMainReplyId()
  {
    return this.mainReplyId_;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final long getPostId()
  {
    return this.postId_;
  }

  public final PbServiceMsgNew$Profile getProfile()
  {
    return this.profile_;
  }

  public final long getReplyId()
  {
    return this.replyId_;
  }

  public final int getReplyTime()
  {
    return this.replyTime_;
  }

  public final int getSerializedSize()
  {
    // The size is cached after the first call. Computing it calls getAccountBytes,
    // getToAccountBytes and getContentBytes, which may switch those fields to their ByteString
    // form.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size += CodedOutputStream.computeUInt64Size(1, this.replyId_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeUInt64Size(2, this.mainReplyId_);
    // computeBytesSize counts the tag, a varint length and the bytes: an account of 5 ASCII
    // characters costs 1 + 1 + 5 = 7 bytes.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getAccountBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getToAccountBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeUInt64Size(5, this.postId_);
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBytesSize(6, getContentBytes());
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeUInt32Size(7, this.replyTime_);
    // computeMessageSize asks the nested profile for its own size and adds the tag and a length
    // prefix. That call also fills the profile's size cache for writeTo.
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.computeMessageSize(8, this.profile_);
    if ((0x100 & this.bitField0_) == 256)
      size += CodedOutputStream.computeMessageSize(9, this.toProfile_);
    // Field 12's tag, 96, still fits in one varint byte, so a level of 3 costs 2 bytes.
    if ((0x200 & this.bitField0_) == 512)
      size += CodedOutputStream.computeUInt32Size(12, this.level_);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final String getToAccount()
  {
    Object ref = this.toAccount_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.toAccount_ = s;
    return s;
  }

  public final ByteString getToAccountBytes()
  {
    Object ref = this.toAccount_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.toAccount_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final PbServiceMsgNew$Profile getToProfile()
  {
    return this.toProfile_;
  }

  public final boolean hasAccount()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasContent()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasLevel()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean hasMainReplyId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasPostId()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  /**
   * True only when field 8 was parsed; otherwise getProfile returns Profile's default instance.
   */
  public final boolean hasProfile()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  public final boolean hasReplyId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasReplyTime()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasToAccount()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasToProfile()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    // No field is required and the nested profiles are not checked, so the cached answer is always
    // 1 and the method returns true.
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$Reply$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$Reply$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size caches of this message and of both profiles. writeMessage needs those sizes
    // for the length prefix it writes ahead of each profile.
    getSerializedSize();
    // Fields are written in field-number order, each only when its bit is set, so the default
    // instance writes nothing.
    if ((0x1 & this.bitField0_) == 1)
      output.writeUInt64(1, this.replyId_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeUInt64(2, this.mainReplyId_);
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getAccountBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getToAccountBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeUInt64(5, this.postId_);
    if ((0x20 & this.bitField0_) == 32)
      output.writeBytes(6, getContentBytes());
    if ((0x40 & this.bitField0_) == 64)
      output.writeUInt32(7, this.replyTime_);
    if ((0x80 & this.bitField0_) == 128)
      output.writeMessage(8, this.profile_);
    if ((0x100 & this.bitField0_) == 256)
      output.writeMessage(9, this.toProfile_);
    if ((0x200 & this.bitField0_) == 512)
      output.writeUInt32(12, this.level_);
  }
}
