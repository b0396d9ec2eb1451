/*
 * Holds a four-field session record as a lite protocol buffer message: a key kept either as a
 * String or as UTF-8 bytes, two unsigned 32-bit times and a signed key type. The stream
 * constructor decodes tagged fields and sets one presence bit in bitField0_ per field. The has
 * methods, getSerializedSize and writeTo all test those same bits, so only fields marked present
 * are measured and written back. Static parse methods delegate to PARSER, and
 * newBuilder(prototype) copies a message into a builder through mergeFrom.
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

public final class PbServiceMsgNew$SessionInfo extends GeneratedMessageLite implements PbServiceMsgNew$SessionInfoOrBuilder
{
  /**
   * Shared empty instance, built with the constructor that skips field setup; the static block
   * below fills its fields after the other static fields exist.
   */
  private static final PbServiceMsgNew$SessionInfo defaultInstance = new PbServiceMsgNew$SessionInfo(true);
  public static final int GENTIME_FIELD_NUMBER = 3;
  public static final int LASTTIME_FIELD_NUMBER = 2;
  public static final int SKEY_FIELD_NUMBER = 1;
  public static final int SKEY_TYPE_FIELD_NUMBER = 4;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new PbServiceMsgNew$SessionInfo$1();
  /**
   * Presence bits: 1 skey, 2 lasttime, 4 gentime, 8 skeyType. A field whose bit is clear is left
   * out of size and output whatever its value.
   */
  int bitField0_;
  int gentime_;
  int lasttime_;
  /**
   * -1 means not yet computed; 1 and 0 are the cached answers of isInitialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs and stores the byte count here.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Holds either a String or a ByteString; getSkey and getSkeyBytes convert between the two and
   * cache the converted form here.
   */
  Object skey_;
  int skeyType_;

  static
  {
    defaultInstance.initFields();
  }

  /**
   * Reads fields tag by tag until end of input or an end-group tag, overwriting a field each time
   * its tag repeats. Any failure is rethrown as InvalidProtocolBufferException carrying this
   * partly filled message.
   */
  PbServiceMsgNew$SessionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
      initFields();
      boolean done = false;
      while (true)
      {
        if (done)
        {
          makeExtensionsImmutable();
          return;
        }
        try
        {
          try
          {
            // A tag packs field number and wire type as (field << 3) | type, so 10 is field 1
            // length-delimited, and 16, 24 and 32 are fields 2, 3 and 4 as varints.
            int tag = input.readTag();
            switch (tag)
            {
            default:
              // Unknown fields go to the base class; a false return means an end-group tag was
              // read, which stops parsing.
              if (!parseUnknownField(input, extensionRegistry, tag))
                done = true;
              break;
            case 0:
              // tag 0 marks the end of the input
              done = true;
              break;
            case 10:
              this.bitField0_ |= 1;
              this.skey_ = input.readBytes();
              break;
            case 16:
              this.bitField0_ |= 2;
              // Read as unsigned 32-bit but stored in an int, so wire values above 2147483647 show
              // as negative; 4294967295 becomes -1. The same holds for gentime_.
              this.lasttime_ = input.readUInt32();
              break;
            case 24:
              this.bitField0_ |= 4;
              this.gentime_ = input.readUInt32();
              break;
            case 32:
              this.bitField0_ |= 8;
              this.skeyType_ = input.readInt32();
              continue;
            }
          }
          catch (InvalidProtocolBufferException e)
          {
            throw e.setUnfinishedMessage(this);
          }
          catch (IOException e)
          {
            // Plain I/O errors are wrapped so callers see a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
          }
        }
        catch (Throwable e)
        {
          // Runs the same finishing step as a normal return before rethrowing.
          makeExtensionsImmutable();
          throw e;
        }
      }
  }

  PbServiceMsgNew$SessionInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  private PbServiceMsgNew$SessionInfo(boolean noInit)
  {
  }

  public static PbServiceMsgNew$SessionInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.skey_ = "";
    this.lasttime_ = 0;
    this.gentime_ = 0;
    this.skeyType_ = 0;
  }

  public static PbServiceMsgNew$SessionInfo$Builder newBuilder()
  {
    return PbServiceMsgNew$SessionInfo$Builder.create();
  }

  public static PbServiceMsgNew$SessionInfo$Builder newBuilder(PbServiceMsgNew$SessionInfo prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$SessionInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$SessionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$SessionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$SessionInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public final PbServiceMsgNew$SessionInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getGentime()
  {
    return this.gentime_;
  }

  public final int getLasttime()
  {
    return this.lasttime_;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  /**
   * Sums the encoded size of each present field and caches the total; the cache is never cleared,
   * so a later change to the fields would not be reflected.
   */
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = 0 + CodedOutputStream.computeBytesSize(1, getSkeyBytes());
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeUInt32Size(2, this.lasttime_);
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.computeUInt32Size(3, this.gentime_);
      // A negative int32 is sign-extended to 64 bits on the wire, so -1 in field 4 counts 1 tag
      // byte plus 10 value bytes, 11 in all.
      if ((0x8 & this.bitField0_) == 8)
        size += CodedOutputStream.computeInt32Size(4, this.skeyType_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  /**
   * Returns the key as text, decoding wire bytes on first use. Bytes that are not valid UTF-8 are
   * decoded for this call only, so skey_ keeps the exact original bytes for getSkeyBytes and
   * writeTo.
   */
  public final String getSkey()
  {
    Object skey = this.skey_;
    String str;
    if ((skey instanceof String))
    {
      str = (String)skey;
    }
    else
    {
      ByteString bytes = (ByteString)skey;
      str = bytes.toStringUtf8();
      // cache the decoded string only when the bytes are valid UTF-8
      if (bytes.isValidUtf8())
        this.skey_ = str;
    }
    return str;
  }

  /**
   * Encodes a String key as UTF-8 and caches the bytes, so repeated serialization does not
   * re-encode it.
   */
  public final ByteString getSkeyBytes()
  {
    Object skey = this.skey_;
    ByteString bytes;
    if ((skey instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)skey);
      this.skey_ = bytes;
    }
    else
    {
      bytes = (ByteString)skey;
    }
    return bytes;
  }

  public final int getSkeyType()
  {
    return this.skeyType_;
  }

  public final boolean hasGentime()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasLasttime()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasSkey()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasSkeyType()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  /**
   * No field is required, so the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      if (memoized != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  public final PbServiceMsgNew$SessionInfo$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$SessionInfo$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Writes present fields in field-number order using the same bit tests as getSerializedSize, so
   * the output matches the cached size.
   */
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getSkeyBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeUInt32(2, this.lasttime_);
    if ((0x4 & this.bitField0_) == 4)
      output.writeUInt32(3, this.gentime_);
    if ((0x8 & this.bitField0_) == 8)
      output.writeInt32(4, this.skeyType_);
  }
}
