/*
 * Holds one optional unsigned 64-bit message id and converts it to and from the protocol buffer
 * wire format using the lite runtime. Reading goes through PARSER. Its parsePartialFrom runs the
 * stream constructor, which loops over tags and records each field it sees in bitField0_, and
 * every static parseFrom and parseDelimitedFrom overload delegates to PARSER. Writing goes through
 * getSerializedSize and writeTo, which emit the id only when its presence bit is set. toBuilder
 * and newBuilder(prototype) start a PbServiceMsgNew$PushRsp$Builder and merge an existing message
 * into it.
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

public final class PbServiceMsgNew$PushRsp extends GeneratedMessageLite
  implements PbServiceMsgNew$PushRspOrBuilder
{
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser. parsePartialFrom returns whatever the stream constructor produced, and the
   * library's parseFrom variants add their completeness check on top, which isInitialized here
   * always passes.
   */
  public static Parser PARSER = new AbstractParser()
  {
    public PbServiceMsgNew$PushRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbServiceMsgNew$PushRsp(input, extensionRegistry);
    }
  };
  private static final PbServiceMsgNew$PushRsp defaultInstance;
  private byte memoizedIsInitialized = -1;
  /**
   * Cached result of getSerializedSize; -1 marks it as not yet computed, because a real size is
   * never negative.
   */
  private int memoizedSerializedSize = -1;
  long msgId_;
  /**
   * Presence bits: the parsing constructor sets 0x1 when field 1 is read, and hasMsgId,
   * getSerializedSize and writeTo all test that bit.
   */
  int bitField0_;

  static
  {
    // The noInit constructor skips initFields, so the default value is assigned here. bitField0_
    // stays 0, so the shared default reports hasMsgId() as false and serializes to zero bytes.
    PbServiceMsgNew$PushRsp instance = new PbServiceMsgNew$PushRsp(true);
    defaultInstance = instance;
    instance.msgId_ = 0L;
  }

  private PbServiceMsgNew$PushRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set before the loop, so a stream without field 1 still leaves msgId_ at 0.
    initFields();
    try
    {
      boolean done = false;
      while (!done)
      {
        // readTag returns 0 at end of input. Otherwise the tag is the field number shifted left by
        // three, or-ed with the wire type.
        int tag = input.readTag();
        switch (tag)
        {
        // Fields with unknown tags are skipped. A false return, which an end-group tag produces,
        // stops parsing.
        default:
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        case 0:
          done = true;
          break;
        // Tag 8 is field 1 (1 << 3) with wire type 0, a varint. The bit is set even when the value
        // read is 0, so an explicit 0 still counts as present.
        case 8:
          this.bitField0_ |= 1;
          // Ids at or above 2^63 come back as negative longs, because Java has no unsigned 64-bit
          // type.
          this.msgId_ = input.readUInt64();
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaching the partly filled message lets callers inspect what was read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O errors are rewrapped so callers only have to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$PushRsp(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  private PbServiceMsgNew$PushRsp(boolean noInit)
  {
  }

  public static PbServiceMsgNew$PushRsp getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.msgId_ = 0L;
  }

  public static PbServiceMsgNew$PushRsp$Builder newBuilder()
  {
    return PbServiceMsgNew$PushRsp$Builder.create();
  }

  public static PbServiceMsgNew$PushRsp$Builder newBuilder(PbServiceMsgNew$PushRsp prototype)
  {
    // Starts from an empty builder and merges prototype into it; toBuilder relies on this.
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * parseDelimitedFrom first reads a varint length prefix and then parses only that many bytes;
   * the other overloads consume their whole input.
   */
  public static PbServiceMsgNew$PushRsp parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$PushRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PushRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PushRsp)PARSER.parseFrom(data, extensionRegistry);
  }

  public final PbServiceMsgNew$PushRsp getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final long getMsgId()
  {
    return this.msgId_;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final int getSerializedSize()
  {
    // The size is computed once and then reused. For msgId 300, the tag takes 1 byte and the
    // varint 2 bytes (300 needs 9 bits, at 7 bits per byte), giving 3.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size += CodedOutputStream.computeUInt64Size(1, this.msgId_);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean hasMsgId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    // No field is required, so the cached answer is always 1 and the method always returns true.
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$PushRsp$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$PushRsp$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization stores whatever this returns in place of the message; GeneratedMessageLite
   * chooses the replacement.
   */
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only to fill the size cache before any bytes are written. An unset id writes nothing,
    // so the default instance encodes as empty.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeUInt64(1, this.msgId_);
  }
}
