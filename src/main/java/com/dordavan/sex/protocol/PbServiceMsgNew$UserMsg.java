/*
 * Holds one user message of eight optional fields (two uint64 numbers, a uint32, three strings and
 * two nested profiles) and converts it to and from the protobuf wire format. The static parseFrom
 * and parseDelimitedFrom overloads all delegate to PARSER, while the stream constructor reads
 * fields and sets one presence bit in bitField0_ per field seen. The has methods,
 * getSerializedSize and writeTo all read the same bits, so only present fields are sized and
 * written. String fields are held as either String or ByteString and converted lazily by their
 * getters. writeTo calls getSerializedSize first, and that size is cached after the first call.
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

public final class PbServiceMsgNew$UserMsg extends GeneratedMessageLite implements PbServiceMsgNew$UserMsgOrBuilder {
  public static final int ACCOUNT_FIELD_NUMBER = 2;
  public static final int MSG_FIELD_NUMBER = 6;
  public static final int MSG_ID_FIELD_NUMBER = 1;
  public static final int MSG_TIME_FIELD_NUMBER = 5;
  public static final int MSG_TYPE_FIELD_NUMBER = 4;
  public static final int PROFILE_FIELD_NUMBER = 7;
  public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
  public static final int TO_PROFILE_FIELD_NUMBER = 8;
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser behind every static parse overload and getParserForType.
   */
  public static Parser PARSER = new PbServiceMsgNew$UserMsg$1();
  /**
   * Built with the constructor that skips initFields; the static block below then fills the
   * defaults, and bitField0_ stays 0, so every has method of the default instance returns false.
   */
  private static final PbServiceMsgNew$UserMsg defaultInstance = new PbServiceMsgNew$UserMsg(true);
  /**
   * -1 means not yet computed, 1 means initialized; isInitialized caches here.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; getSerializedSize stores the byte count here on its first call.
   */
  private int memoizedSerializedSize;
  /**
   * Presence bits: the field with number n uses bit n-1, so msgId is 1, account is 2, toAccount is
   * 4 and so on up to toProfile at 128.
   */
  int bitField0_;
  long msgId_;
  /**
   * Holds a String after decoding or setting, and a ByteString straight from the wire; toAccount_
   * and msg_ work the same way.
   */
  Object account_;
  Object toAccount_;
  long msgType_;
  int msgTime_;
  Object msg_;
  PbServiceMsgNew$Profile profile_;
  PbServiceMsgNew$Profile toProfile_;

  static
  {
    defaultInstance.initFields();
  }

  // Reads fields until the end of input or an unknown tag that ends the message.
  PbServiceMsgNew$UserMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    boolean done = false;
    try
    {
      while (!done)
      {
        // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1 as a
        // varint, and 18 is field 2 as length-delimited bytes.
        int tag = input.readTag();
        switch (tag)
        {
        // readTag returns 0 at end of input, which ends the loop normally.
        case 0:
          done = true;
          break;
        default:
          // Unknown fields are skipped; a false return ends the message.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.msgId_ = input.readUInt64();
          break;
        case 18:
          this.bitField0_ |= 2;
          // Kept as raw bytes; UTF-8 decoding waits until getAccount is called.
          this.account_ = input.readBytes();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.toAccount_ = input.readBytes();
          break;
        case 32:
          this.bitField0_ |= 8;
          this.msgType_ = input.readUInt64();
          break;
        case 40:
          this.bitField0_ |= 16;
          this.msgTime_ = input.readUInt32();
          break;
        case 50:
          this.bitField0_ |= 32;
          this.msg_ = input.readBytes();
          break;
        case 58:
          PbServiceMsgNew$Profile$Builder profileBuilder = null;
          // If field 7 was already read, the new occurrence is merged into the earlier profile
          // instead of replacing it, as protobuf requires for repeated singular message fields.
          if ((0x40 & this.bitField0_) == 64)
            profileBuilder = this.profile_.toBuilder();
          this.profile_ = ((PbServiceMsgNew$Profile)input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
          if (profileBuilder != null)
          {
            profileBuilder.mergeFrom(this.profile_);
            this.profile_ = profileBuilder.buildPartial();
          }
          this.bitField0_ |= 64;
          break;
        case 66:
          PbServiceMsgNew$Profile$Builder toProfileBuilder = null;
          if ((0x80 & this.bitField0_) == 128)
            toProfileBuilder = this.toProfile_.toBuilder();
          this.toProfile_ = ((PbServiceMsgNew$Profile)input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
          if (toProfileBuilder != null)
          {
            toProfileBuilder.mergeFrom(this.toProfile_);
            this.toProfile_ = toProfileBuilder.buildPartial();
          }
          this.bitField0_ |= 128;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so a caller can see which fields were read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Any other I/O failure is rewrapped so callers only have to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on both success and failure.
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$UserMsg(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  /**
   * Used only for defaultInstance; it skips initFields because the static block runs it
   * afterwards.
   */
  private PbServiceMsgNew$UserMsg(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static PbServiceMsgNew$UserMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Strings start as "" and profiles as the Profile default instance, so the getters never return
   * null for unset fields.
   */
  private void initFields()
  {
    this.msgId_ = 0L;
    this.account_ = "";
    this.toAccount_ = "";
    this.msgType_ = 0L;
    this.msgTime_ = 0;
    this.msg_ = "";
    this.profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
    this.toProfile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  }

  public static PbServiceMsgNew$UserMsg$Builder newBuilder()
  {
    return PbServiceMsgNew$UserMsg$Builder.create();
  }

  /**
   * Returns a new builder holding this prototype's fields, copied in by mergeFrom.
   */
  public static PbServiceMsgNew$UserMsg$Builder newBuilder(PbServiceMsgNew$UserMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$UserMsg parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$UserMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$UserMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$UserMsg)PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid UTF-8; invalid
   * bytes stay stored, so getAccountBytes and writeTo still emit the original bytes.
   */
  public final String getAccount()
  {
    Object ref = this.account_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.account_ = s;
    return s;
  }

  /**
   * Encodes a stored String once and caches the ByteString in its place, so repeated sizing and
   * writing do not re-encode it.
   */
  public final ByteString getAccountBytes()
  {
    Object ref = this.account_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.account_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final PbServiceMsgNew$UserMsg getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final String getMsg()
  {
    Object ref = this.msg_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.msg_ = s;
    return s;
  }

  public final ByteString getMsgBytes()
  {
    Object ref = this.msg_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msg_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final long getMsgId()
  {
    return this.msgId_;
  }

  public final int getMsgTime()
  {
    return this.msgTime_;
  }

  public final long getMsgType()
  {
    return this.msgType_;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final PbServiceMsgNew$Profile getProfile()
  {
    return this.profile_;
  }

  /**
   * Sums the tag and value sizes of each present field. For example, with only msgId = 1 set,
   * computeUInt64Size gives 1 tag byte + 1 varint byte = 2. The result is cached, so fields must
   * not change after the first call.
   */
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Reading account, toAccount and msg through their Bytes getters converts any stored String to
    // bytes, and writeTo then reuses those bytes.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeUInt64Size(1, this.msgId_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getAccountBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getToAccountBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeUInt64Size(4, this.msgType_);
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeUInt32Size(5, this.msgTime_);
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBytesSize(6, getMsgBytes());
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeMessageSize(7, this.profile_);
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.computeMessageSize(8, this.toProfile_);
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
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasMsg()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasMsgId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasMsgTime()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasMsgType()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasProfile()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasToAccount()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasToProfile()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  /**
   * No field is required, so the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$UserMsg$Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Returns a builder prefilled from this message, which leaves this instance unchanged.
   */
  public final PbServiceMsgNew$UserMsg$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effect: it fills the cached size before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order under the same presence checks as
    // getSerializedSize, so the bytes written match the size it reported.
    if ((0x1 & this.bitField0_) == 1)
      output.writeUInt64(1, this.msgId_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getAccountBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getToAccountBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeUInt64(4, this.msgType_);
    if ((0x10 & this.bitField0_) == 16)
      output.writeUInt32(5, this.msgTime_);
    if ((0x20 & this.bitField0_) == 32)
      output.writeBytes(6, getMsgBytes());
    // writeMessage writes the nested profile with a length prefix ahead of its bytes.
    if ((0x40 & this.bitField0_) == 64)
      output.writeMessage(7, this.profile_);
    if ((0x80 & this.bitField0_) == 128)
      output.writeMessage(8, this.toProfile_);
  }
}
