/*
 * Holds one ad record as an immutable protocol-buffer lite message with nine optional fields: an
 * id, a type, a rate, a download count and five text fields. Instances come from the
 * stream-reading constructor, reached through PARSER and the static parse methods, or from a
 * builder. bitField0_ records which fields were present, and getSerializedSize and writeTo emit
 * only those fields, in field-number order. Each text field holds either a String or a ByteString,
 * is converted lazily, and the converted form is cached back into the field.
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

public final class PbServiceMsgNew$ADInfo extends GeneratedMessageLite
  implements PbServiceMsgNew$ADInfoOrBuilder
{
  /**
   * Wire field numbers. A tag is the number shifted left three bits ORed with the wire type, so
   * field 2 (length-delimited, type 2) gives 2*8+2 = 18, the case the parsing constructor matches.
   */
  public static final int AD_CONTENT_FIELD_NUMBER = 4;
  public static final int AD_ID_FIELD_NUMBER = 1;
  public static final int AD_PIC_FIELD_NUMBER = 5;
  public static final int AD_RATE_FIELD_NUMBER = 8;
  public static final int AD_TITLE_FIELD_NUMBER = 2;
  public static final int AD_TYPE_FIELD_NUMBER = 3;
  public static final int AD_URL_FIELD_NUMBER = 6;
  public static final int DOWN_COUNT_FIELD_NUMBER = 9;
  public static final int URL_NAME_FIELD_NUMBER = 7;
  /**
   * Shared empty message, built by the no-init constructor; its fields are set only by the static
   * block below.
   */
  private static final PbServiceMsgNew$ADInfo defaultInstance = new PbServiceMsgNew$ADInfo(true);
  private static final long serialVersionUID = 0L;
  /**
   * Each text field holds a String or a ByteString, and the getters may swap one form for the
   * other.
   */
  Object adContent_;
  long adId_;
  Object adPic_;
  int adRate_;
  Object adTitle_;
  int adType_;
  Object adUrl_;
  /**
   * Presence bits in field-number order: 0x1 for field 1 up to 0x100 for field 9.
   */
  int bitField0_;
  long downCount_;
  /**
   * -1 means not yet computed; 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; otherwise the cached byte count.
   */
  private int memoizedSerializedSize = -1;
  public static Parser PARSER = new PbServiceMsgNew$ADInfo$1();
  Object urlName_;

  static
  {
    // The private constructor leaves the text fields null, so without this call getAdTitle on the
    // default instance would dereference null.
    defaultInstance.initFields();
  }

  /**
   * Reads tags until the end of input or a tag that parseUnknownField refuses, and sets each field
   * and its presence bit as it goes. If a field appears twice, the later value overwrites the
   * earlier one.
   */
  PbServiceMsgNew$ADInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    boolean done = false;
    try
    {
      while (!done)
      {
        // readTag returns 0 at the end of input. For example, tag 72 is 9*8+0: field 9 as a
        // varint.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.adId_ = input.readUInt64();
          break;
        case 18:
          this.bitField0_ = (0x2 | this.bitField0_);
          // Kept as raw bytes; getAdTitle decodes them on first use.
          this.adTitle_ = input.readBytes();
          break;
        case 24:
          this.bitField0_ = (0x4 | this.bitField0_);
          // An unsigned value above 2147483647 lands in the int as a negative number.
          this.adType_ = input.readUInt32();
          break;
        case 34:
          this.bitField0_ = (0x8 | this.bitField0_);
          this.adContent_ = input.readBytes();
          break;
        case 42:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.adPic_ = input.readBytes();
          break;
        case 50:
          this.bitField0_ = (0x20 | this.bitField0_);
          this.adUrl_ = input.readBytes();
          break;
        case 58:
          this.bitField0_ = (0x40 | this.bitField0_);
          this.urlName_ = input.readBytes();
          break;
        case 64:
          this.bitField0_ = (0x80 | this.bitField0_);
          this.adRate_ = input.readUInt32();
          break;
        case 72:
          this.bitField0_ = (0x100 | this.bitField0_);
          this.downCount_ = input.readUInt64();
          break;
        default:
          // Any other tag is passed on; when parseUnknownField returns false, the loop stops and
          // the fields read so far are kept.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so a caller can inspect what was read before the error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rewrapped as the protocol exception type, again carrying the partial
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$ADInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  /**
   * Sets no field values; only the default instance uses it, followed by initFields.
   */
  private PbServiceMsgNew$ADInfo(boolean noInit)
  {
  }

  public static PbServiceMsgNew$ADInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Defaults for absent fields: zero for numbers and an empty String for text.
   */
  private void initFields()
  {
    this.adId_ = 0L;
    this.adTitle_ = "";
    this.adType_ = 0;
    this.adContent_ = "";
    this.adPic_ = "";
    this.adUrl_ = "";
    this.urlName_ = "";
    this.adRate_ = 0;
    this.downCount_ = 0L;
  }

  public static PbServiceMsgNew$ADInfo$Builder newBuilder()
  {
    return PbServiceMsgNew$ADInfo$Builder.create();
  }

  public static PbServiceMsgNew$ADInfo$Builder newBuilder(PbServiceMsgNew$ADInfo prototype)
  {
    // Starts from an empty builder and merges every present field of prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Expects a varint length prefix before the message bytes, so several messages can share one
   * stream.
   */
  public static PbServiceMsgNew$ADInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$ADInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$ADInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$ADInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public final String getAdContent()
  {
    // A cached String is returned directly. Otherwise the bytes are decoded, and the String
    // replaces them only if the bytes are valid UTF-8.
    Object value = this.adContent_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // With invalid UTF-8 the field keeps the original bytes, so getAdContentBytes and writeTo
    // still produce them unchanged rather than the replacement characters in str.
    if (bytes.isValidUtf8())
      this.adContent_ = str;
    return str;
  }

  @Override
  public final ByteString getAdContentBytes()
  {
    // The reverse of getAdContent: a String is encoded to UTF-8 once and cached as a ByteString
    // for later size and write calls.
    Object value = this.adContent_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.adContent_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final long getAdId()
  {
    return this.adId_;
  }

  @Override
  public final String getAdPic()
  {
    // Same lazy decode-and-cache scheme as getAdContent.
    Object value = this.adPic_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.adPic_ = str;
    return str;
  }

  @Override
  public final ByteString getAdPicBytes()
  {
    Object value = this.adPic_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.adPic_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final int getAdRate()
  {
    return this.adRate_;
  }

  @Override
  public final String getAdTitle()
  {
    // Same lazy decode-and-cache scheme as getAdContent.
    Object value = this.adTitle_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.adTitle_ = str;
    return str;
  }

  @Override
  public final ByteString getAdTitleBytes()
  {
    Object value = this.adTitle_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.adTitle_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final int getAdType()
  {
    return this.adType_;
  }

  @Override
  public final String getAdUrl()
  {
    // Same lazy decode-and-cache scheme as getAdContent.
    Object value = this.adUrl_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.adUrl_ = str;
    return str;
  }

  @Override
  public final ByteString getAdUrlBytes()
  {
    Object value = this.adUrl_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.adUrl_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final PbServiceMsgNew$ADInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final long getDownCount()
  {
    return this.downCount_;
  }

  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  @Override
  public final int getSerializedSize()
  {
    // The size is never reset. The getters only swap a text field between equivalent String and
    // ByteString forms, so the byte count stays the same.
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeUInt64Size(1, this.adId_);
    // The Bytes getter also caches the UTF-8 form that writeTo later reuses.
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getAdTitleBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeUInt32Size(3, this.adType_);
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getAdContentBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeBytesSize(5, getAdPicBytes());
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBytesSize(6, getAdUrlBytes());
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeBytesSize(7, getUrlNameBytes());
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.computeUInt32Size(8, this.adRate_);
    if ((0x100 & this.bitField0_) == 256)
      size += CodedOutputStream.computeUInt64Size(9, this.downCount_);
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final String getUrlName()
  {
    // Same lazy decode-and-cache scheme as getAdContent.
    Object value = this.urlName_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.urlName_ = str;
    return str;
  }

  @Override
  public final ByteString getUrlNameBytes()
  {
    Object value = this.urlName_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.urlName_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final boolean hasAdContent()
  {
    // Bit 0x8 is the fourth presence bit, matching field number 4.
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public final boolean hasAdId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean hasAdPic()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  public final boolean hasAdRate()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  @Override
  public final boolean hasAdTitle()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public final boolean hasAdType()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public final boolean hasAdUrl()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public final boolean hasDownCount()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  @Override
  public final boolean hasUrlName()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  @Override
  public final boolean isInitialized()
  {
    // There is no required-field check, so the first call stores 1 and every call returns true.
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final PbServiceMsgNew$ADInfo$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final PbServiceMsgNew$ADInfo$Builder toBuilder()
  {
    // Returns a fresh builder seeded with this message's present fields; this message itself is
    // not changed.
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization goes through the superclass's replacement object rather than this class's
    // fields.
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The result is discarded. The call fills the size cache and, through the Bytes getters,
    // caches each set text field as a ByteString before writing.
    getSerializedSize();
    // The write order matches the field numbers and the order getSerializedSize counts them.
    if ((0x1 & this.bitField0_) == 1)
      output.writeUInt64(1, this.adId_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getAdTitleBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeUInt32(3, this.adType_);
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getAdContentBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeBytes(5, getAdPicBytes());
    if ((0x20 & this.bitField0_) == 32)
      output.writeBytes(6, getAdUrlBytes());
    if ((0x40 & this.bitField0_) == 64)
      output.writeBytes(7, getUrlNameBytes());
    if ((0x80 & this.bitField0_) == 128)
      output.writeUInt32(8, this.adRate_);
    if ((0x100 & this.bitField0_) == 256)
      output.writeUInt64(9, this.downCount_);
  }
}
