/*
 * Carries one order record: an account and an order id as strings, plus a price and a day count as
 * unsigned 64-bit numbers, as protocol buffer fields 1 to 4. The parsing constructor dispatches on
 * each tag and sets one bit of bitField0_ for each field it reads. hasX, getSerializedSize and
 * writeTo all test those bits, so only fields that were present are written back. The two string
 * fields are held as String or ByteString and converted lazily by their getters. Serialized size
 * and the initialization result are cached after the first call.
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

public final class PbServiceMsgNew$OrderInfo extends GeneratedMessageLite implements PbServiceMsgNew$OrderInfoOrBuilder
{
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private static final PbServiceMsgNew$OrderInfo defaultInstance;
  public static Parser PARSER;
  public static final int ORDER_ID_FIELD_NUMBER = 2;
  public static final int PAY_DAYS_FIELD_NUMBER = 4;
  public static final int PRICE_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 is account, 0x2 orderId, 0x4 price and 0x8 payDays. The bits follow field numbers, so
   * price (field 3) uses 0x4 even though payDays_ is declared before price_.
   */
  int bitField0_;
  Object account_;
  Object orderId_;
  /**
   * Both numbers are unsigned on the wire but stored in a signed long, so wire values above
   * Long.MAX_VALUE read back as negative.
   */
  long payDays_;
  long price_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  static
  {
    PARSER = new PbServiceMsgNew$OrderInfo$1();
    PbServiceMsgNew$OrderInfo instance = new PbServiceMsgNew$OrderInfo(true);
    defaultInstance = instance;
    // initFields gives the default instance empty strings and zero numbers, with no presence bits
    // set.
    instance.initFields();
  }

  PbServiceMsgNew$OrderInfo(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  PbServiceMsgNew$OrderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    try
    {
      // Defaults are set first so that fields missing from the input keep empty or zero values.
      initFields();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          // Each tag is the field number shifted left by 3 plus the wire type. 10 and 18 are
          // fields 1 and 2 as length-delimited bytes, 24 and 32 are fields 3 and 4 as varints, and
          // 0 marks the end of input.
          switch (tag)
          {
          case 0:
            done = true;
            continue;
          case 10:
            this.bitField0_ = (0x1 | this.bitField0_);
            // A repeated occurrence of any field overwrites the earlier value, so the last one
            // wins. Strings stay as raw bytes until a getter decodes them.
            this.account_ = input.readBytes();
            continue;
          case 18:
            this.bitField0_ = (0x2 | this.bitField0_);
            this.orderId_ = input.readBytes();
            continue;
          case 24:
            this.bitField0_ = (0x4 | this.bitField0_);
            this.price_ = input.readUInt64();
            continue;
          case 32:
            this.bitField0_ = (0x8 | this.bitField0_);
            this.payDays_ = input.readUInt64();
            continue;
          default:
            // Unknown tags are skipped. parseUnknownField returns false on an end-group tag, which
            // stops the loop just like end of input.
            if (!parseUnknownField(input, extensionRegistry, tag))
              done = true;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly parsed message travels with the exception so a caller can see how far parsing
        // got.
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
      throw rethrow$(thrown);
    }
  }

  private PbServiceMsgNew$OrderInfo(boolean unused)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static PbServiceMsgNew$OrderInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.account_ = "";
    this.orderId_ = "";
    this.price_ = 0L;
    this.payDays_ = 0L;
  }

  public static PbServiceMsgNew$OrderInfo$Builder newBuilder()
  {
    return PbServiceMsgNew$OrderInfo$Builder.create();
  }

  public static PbServiceMsgNew$OrderInfo$Builder newBuilder(PbServiceMsgNew$OrderInfo prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$OrderInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$OrderInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$OrderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$OrderInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public final String getAccount()
  {
    Object value = this.account_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Only valid UTF-8 replaces the stored bytes with the decoded string, so invalid input is
    // still written back byte for byte.
    if (bytes.isValidUtf8())
      this.account_ = str;
    return str;
  }

  public final ByteString getAccountBytes()
  {
    Object value = this.account_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      // Storing the encoded bytes lets the size and write paths reuse them without encoding again.
      this.account_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  public final PbServiceMsgNew$OrderInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final String getOrderId()
  {
    Object value = this.orderId_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Same rule as getAccount: invalid UTF-8 leaves the raw bytes stored.
    if (bytes.isValidUtf8())
      this.orderId_ = str;
    return str;
  }

  public final ByteString getOrderIdBytes()
  {
    Object value = this.orderId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)value);
      // Keeps the encoded form for later calls from getSerializedSize and writeTo.
      this.orderId_ = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  public final long getPayDays()
  {
    return this.payDays_;
  }

  public final long getPrice()
  {
    return this.price_;
  }

  public final int getSerializedSize()
  {
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    // Example: account "ab" costs 1 tag + 1 length + 2 data bytes = 4, and price 300 costs 1 tag +
    // 2 varint bytes = 3, giving 7 if only those two are set. A field holding 0 still counts when
    // its bit is set: price 0 adds 2 bytes.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getAccountBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getOrderIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeUInt64Size(3, this.price_);
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeUInt64Size(4, this.payDays_);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean hasAccount()
  {
    int bits = this.bitField0_;
    boolean result = false;
    if ((bits & 0x1) == 1)
      result = true;
    return result;
  }

  public final boolean hasOrderId()
  {
    int bits = this.bitField0_;
    boolean result = false;
    if ((bits & 0x2) == 2)
      result = true;
    return result;
  }

  public final boolean hasPayDays()
  {
    int bits = this.bitField0_;
    boolean result = false;
    if ((bits & 0x8) == 8)
      result = true;
    return result;
  }

  public final boolean hasPrice()
  {
    int bits = this.bitField0_;
    boolean result = false;
    if ((bits & 0x4) == 4)
      result = true;
    return result;
  }

  public final boolean isInitialized()
  {
    byte cached = this.memoizedIsInitialized;
    if (cached != -1)
      return cached == 1;
    // No field is required, so once computed this always reports true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$OrderInfo$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$OrderInfo$Builder toBuilder()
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
    // Fills the size cache before writing. Fields are emitted in field-number order, each only
    // when its presence bit is set.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getAccountBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getOrderIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeUInt64(3, this.price_);
    if ((0x8 & this.bitField0_) == 8)
      output.writeUInt64(4, this.payDays_);
  }

  // Rethrows any throwable without requiring a throws clause.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
