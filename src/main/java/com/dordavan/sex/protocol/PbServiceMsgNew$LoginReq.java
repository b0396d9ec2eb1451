/*
 * Holds a single password string for a login request and converts it to and from the protocol
 * buffer wire format as field 1. Parsing goes through PARSER or the stream constructor, which sets
 * bit 0 of bitField0_ when field 1 arrives. hasPwd, getSerializedSize and writeTo all test that
 * bit, so an unset password is never written. The password is stored as either a String or a
 * ByteString, and the two getters switch between them lazily. Serialized size and the
 * required-field check are computed once and cached, with -1 meaning not yet computed.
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

public final class PbServiceMsgNew$LoginReq extends GeneratedMessageLite implements PbServiceMsgNew$LoginReqOrBuilder {
  private static final PbServiceMsgNew$LoginReq defaultInstance;
  public static Parser PARSER;
  /**
   * Presence bits. Bit 0 (0x1) marks field 1 as present, so a password equal to the empty default
   * but with this bit clear counts as absent.
   */
  int bitField0_;
  public static final int PWD_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap the representation in place without
   * changing the bytes that get encoded.
   */
  Object pwd_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  private static final long serialVersionUID = 0L;

  static
  {
    PARSER = new PbServiceMsgNew$LoginReq$1();
    PbServiceMsgNew$LoginReq instance = new PbServiceMsgNew$LoginReq(true);
    defaultInstance = instance;
    // The default instance gets an empty password and no presence bit, so hasPwd is false on it.
    instance.pwd_ = "";
  }

  PbServiceMsgNew$LoginReq(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  PbServiceMsgNew$LoginReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    try
    {
      this.pwd_ = "";
      boolean done = false;
      try
      {
        while (!done)
        {
          // readTag returns 0 at the end of input, which ends the loop. Tag 10 is field 1 with
          // wire type 2 (1 << 3 | 2).
          int tag = input.readTag();
          if (tag != 0)
          {
            if (tag != 10)
            {
              // Unrecognised fields are skipped. parseUnknownField returns false on an end-group
              // tag, which also stops parsing.
              if (!parseUnknownField(input, extensionRegistry, tag))
              {
                done = true;
                continue;
              }
            }
            else
            {
              this.bitField0_ = (0x1 | this.bitField0_);
              // If field 1 appears more than once the last value wins, because each read
              // overwrites pwd_. The raw bytes are kept and only decoded when getPwd is called.
              this.pwd_ = input.readBytes();
              continue;
            }
          }
          else
            done = true;
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly parsed message is attached to the exception so callers can see what was read
        // before the failure.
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
    catch (Throwable thrown)
    {
      // Lets the checked exceptions above leave the constructor unchanged even though it declares
      // none.
      throw rethrow$(thrown);
    }
  }

  private PbServiceMsgNew$LoginReq(boolean unused)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static PbServiceMsgNew$LoginReq getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.pwd_ = "";
  }

  public static PbServiceMsgNew$LoginReq$Builder newBuilder()
  {
    return PbServiceMsgNew$LoginReq$Builder.create();
  }

  public static PbServiceMsgNew$LoginReq$Builder newBuilder(PbServiceMsgNew$LoginReq prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$LoginReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$LoginReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$LoginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$LoginReq)PARSER.parseFrom(data, extensionRegistry);
  }

  public final PbServiceMsgNew$LoginReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final String getPwd()
  {
    Object value = this.pwd_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    // Invalid UTF-8 decodes with replacement characters. In that case the ByteString is kept, so
    // later serialization still writes the original bytes rather than the altered string.
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.pwd_ = str;
    return str;
  }

  public final ByteString getPwdBytes()
  {
    Object value = this.pwd_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      // Caching the encoded form lets getSerializedSize and writeTo reuse the same bytes instead
      // of encoding the string again.
      this.pwd_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  public final int getSerializedSize()
  {
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    // Example: pwd "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5, and an unset
    // password gives 0. The cache is never cleared here, so it depends on the encoded password not
    // changing after the first call.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getPwdBytes());
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean hasPwd()
  {
    int bits = this.bitField0_;
    boolean result = false;
    if ((bits & 0x1) == 1)
      result = true;
    return result;
  }

  public final boolean isInitialized()
  {
    byte cached = this.memoizedIsInitialized;
    if (cached != -1)
      return cached == 1;
    // Field 1 is required: a message without it reports false. The answer is cached as 0 or 1.
    if (!hasPwd())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$LoginReq$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$LoginReq$Builder toBuilder()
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
    // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getPwdBytes());
  }

  // Rethrows any throwable without requiring a throws clause.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
