/*
 * A protobuf-lite message with three unsigned 32-bit fields (numbers 1, 2 and 5) and two text
 * fields (numbers 3 and 4), each with its own presence bit in bitField0_. Instances come from the
 * stream constructor through PARSER, which every static parseFrom and parseDelimitedFrom overload
 * delegates to, or from a builder through the package-private constructor. Each text field holds
 * either a String or a ByteString, and its getters convert it lazily in whichever direction is
 * needed, caching the result. getSerializedSize memoizes its total, and writeTo calls it first and
 * then writes the set fields in ascending field-number order.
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
import java.io.ObjectStreamException;

public final class PbServiceMsgNew$VersionInfo extends GeneratedMessageLite
  implements PbServiceMsgNew$VersionInfoOrBuilder
{
  /**
   * Wire field numbers. Each case label in the parsing switch is the field number shifted left
   * three bits plus the wire type; for example, 3 << 3 | 2 = 26 for the length-delimited field 3.
   */
  public static final int DOWN_URL_FIELD_NUMBER = 3;
  public static final int MIN_VERSION_FIELD_NUMBER = 5;
  public static final int NEW_VERSION_FIELD_NUMBER = 2;
  public static final int VER_DESC_FIELD_NUMBER = 4;
  public static final int VER_STATUS_FIELD_NUMBER = 1;
  // Builds messages through the stream-reading constructor
  public static Parser PARSER = new AbstractParser<PbServiceMsgNew$VersionInfo>()
  {
    public PbServiceMsgNew$VersionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbServiceMsgNew$VersionInfo(input, extensionRegistry);
    }
  };
  /**
   * Shared message returned by getDefaultInstance and getDefaultInstanceForType. It is built with
   * the no-init constructor, so its field values come only from the static block below.
   */
  private static final PbServiceMsgNew$VersionInfo defaultInstance = new PbServiceMsgNew$VersionInfo(true);
  private static final long serialVersionUID = 0L;
  /**
   * -1 means not yet checked; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that the stored size is returned unchanged, so a
   * later change to the fields would not be reflected in it.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 1 verStatus_, 2 newVersion_, 4 downUrl_, 8 verDesc_, 16 minVersion_. A field is
   * measured and written only when its bit is set, even if its value equals the default.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; the two getters swap it between those forms.
   */
  Object downUrl_;
  int minVersion_;
  int newVersion_;
  int verStatus_;
  Object verDesc_;

  static
  {
    // The boolean constructor leaves the text fields null, so this gives the default instance its
    // zeros and empty strings.
    defaultInstance.initFields();
  }

  private PbServiceMsgNew$VersionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults come first, so fields missing from the input read as 0 or empty while their
    // presence bits stay clear.
    initFields();
    boolean done = false;
    try
    {
      while (!done)
      {
        // readTag returns 0 at the end of input, and case 0 ends the loop.
        int tag = input.readTag();
        switch (tag)
        {
        // Unrecognised tags are skipped. Parsing stops when parseUnknownField
        // returns false, as for an end-group tag.
        default:
          if (parseUnknownField(input, extensionRegistry, tag))
            continue;
          done = true;
          continue;
        case 0:
          done = true;
          continue;
        // Tag 8 is field 1 as a varint. If a field appears twice, the later value overwrites the
        // earlier one, so the last occurrence wins.
        case 8:
          this.bitField0_ |= 1;
          this.verStatus_ = input.readUInt32();
          continue;
        case 16:
          this.bitField0_ |= 2;
          this.newVersion_ = input.readUInt32();
          continue;
        case 26:
          this.bitField0_ |= 4;
          // Kept as raw bytes; conversion to a String waits until getDownUrl is called.
          this.downUrl_ = input.readBytes();
          continue;
        case 34:
          this.bitField0_ |= 8;
          this.verDesc_ = input.readBytes();
          continue;
        case 40:
          this.bitField0_ |= 16;
          this.minVersion_ = input.readUInt32();
          continue;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaching the partly filled message lets the caller see whatever fields were read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are wrapped, so this constructor reports them with the same exception
      // type as malformed input.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs after both success and failure.
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$VersionInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  private PbServiceMsgNew$VersionInfo(boolean noInit)
  {
  }

  public static PbServiceMsgNew$VersionInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.verStatus_ = 0;
    this.newVersion_ = 0;
    this.downUrl_ = "";
    this.verDesc_ = "";
    this.minVersion_ = 0;
  }

  public static PbServiceMsgNew$VersionInfo$Builder newBuilder()
  {
    return PbServiceMsgNew$VersionInfo$Builder.create();
  }

  public static PbServiceMsgNew$VersionInfo$Builder newBuilder(PbServiceMsgNew$VersionInfo prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$VersionInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$VersionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$VersionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$VersionInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public final PbServiceMsgNew$VersionInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final String getDownUrl()
  {
    Object ref = this.downUrl_;
    if ((ref instanceof String))
      return (String)ref;
    // Any value that is not a String is cast to ByteString, which is the form the parser and
    // getDownUrlBytes store.
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    // Bytes that are not valid UTF-8 are decoded again, with replacement characters, on every call
    // and are never cached. This keeps the original bytes for getDownUrlBytes.
    if (bytes.isValidUtf8())
      this.downUrl_ = s;
    return s;
  }

  public final ByteString getDownUrlBytes()
  {
    Object ref = this.downUrl_;
    if ((ref instanceof String))
    {
      // Encodes once and stores the bytes so that later size and write calls reuse them;
      // getDownUrl then decodes them again on demand.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.downUrl_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final int getMinVersion()
  {
    return this.minVersion_;
  }

  public final int getNewVersion()
  {
    return this.newVersion_;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    // Each set field adds its tag size plus its value size. For example, verStatus_ = 300 with bit
    // 1 set costs 1 tag byte plus 2 varint bytes, 3 in all.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeUInt32Size(1, this.verStatus_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeUInt32Size(2, this.newVersion_);
    // A length-delimited field costs its tag, a length varint and the UTF-8 bytes. This call also
    // caches the byte form of downUrl_.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getDownUrlBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getVerDescBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeUInt32Size(5, this.minVersion_);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final String getVerDesc()
  {
    // Uses the same decode-and-cache scheme as getDownUrl.
    Object ref = this.verDesc_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.verDesc_ = s;
    return s;
  }

  public final ByteString getVerDescBytes()
  {
    Object ref = this.verDesc_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.verDesc_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final int getVerStatus()
  {
    return this.verStatus_;
  }

  public final boolean hasDownUrl()
  {
    // Reports presence, not value: a field parsed with value 0 or an empty string still returns
    // true.
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasMinVersion()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasNewVersion()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasVerDesc()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasVerStatus()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean isInitialized()
  {
    // The only value this class ever stores in the cache is 1, so the check returns true; the
    // cache only records that the check has run.
    int initialized = this.memoizedIsInitialized;
    if (initialized != -1)
    {
      if (initialized == 1)
        return true;
    }
    else
    {
      this.memoizedIsInitialized = 1;
      return true;
    }
    return false;
  }

  public final PbServiceMsgNew$VersionInfo$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$VersionInfo$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization uses whatever replacement object GeneratedMessageLite supplies.
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effects: it fills the size cache and caches the byte forms of both text
    // fields before they are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeUInt32(1, this.verStatus_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeUInt32(2, this.newVersion_);
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getDownUrlBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getVerDescBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeUInt32(5, this.minVersion_);
  }
}
