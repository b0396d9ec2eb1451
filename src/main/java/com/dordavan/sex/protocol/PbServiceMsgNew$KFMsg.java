/*
 * Holds a message with a repeated string field of target accounts and one nested user message, and
 * converts it to and from the protobuf wire format. The stream constructor appends each field-1
 * entry to a fresh mutable list and wraps that list as unmodifiable once parsing ends, even when
 * parsing fails. Field 2 is tracked by bit 1 of bitField0_. getSerializedSize and writeTo walk the
 * account list in order and add the user message only when its bit is set. The size is memoized on
 * first use.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class PbServiceMsgNew$KFMsg extends GeneratedMessageLite
  implements PbServiceMsgNew$KFMsgOrBuilder
{
  /**
   * These give wire tags 10 and 18, both length-delimited, as matched in the stream constructor.
   */
  public static final int TO_ACCOUNT_FIELD_NUMBER = 1;
  public static final int USER_MSG_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new PbServiceMsgNew$KFMsg$1();
  private static final PbServiceMsgNew$KFMsg defaultInstance = new PbServiceMsgNew$KFMsg(true);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Starts as the shared empty list; parsing swaps in a list of its own before the first add, so
   * the shared empty list is never modified.
   */
  LazyStringList toAccount_;
  PbServiceMsgNew$UserMsg userMsg_;
  /**
   * Only bit 1 is used, for userMsg_; the repeated field needs no bit because an empty list
   * already means absent.
   */
  int bitField0_;

  static
  {
    defaultInstance.initFields();
  }

  PbServiceMsgNew$KFMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    initFields();
    // Bit 1 is set once toAccount_ has been replaced by a mutable list
    int mutableBits = 0;
    boolean done = false;
    try
    {
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 10:
          // The first account entry replaces the shared empty list; later entries append to it, so
          // duplicates are kept in wire order.
          if ((mutableBits & 1) != 1)
          {
            this.toAccount_ = new LazyStringArrayList();
            mutableBits |= 1;
          }
          // Bytes are stored undecoded; the lazy list converts an entry to a String when it is
          // first read.
          this.toAccount_.add(input.readBytes());
          break;
        case 18:
          // Merge into an already present user message instead of replacing it
          PbServiceMsgNew$UserMsg$Builder builder = null;
          if ((0x1 & this.bitField0_) == 1)
            builder = this.userMsg_.toBuilder();
          this.userMsg_ = ((PbServiceMsgNew$UserMsg)input.readMessage(PbServiceMsgNew$UserMsg.PARSER, extensionRegistry));
          if (builder != null)
          {
            builder.mergeFrom(this.userMsg_);
            this.userMsg_ = builder.buildPartial();
          }
          this.bitField0_ = (0x1 | this.bitField0_);
          break;
        default:
          // Unknown tags are kept; a false return ends this message and stops the loop.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partial message, with its accounts so far, is attached to the exception.
      throw rethrow$(e.setUnfinishedMessage(this));
    }
    catch (IOException e)
    {
      throw rethrow$(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      // Only a list created during this parse is wrapped; if no account appeared, toAccount_ is
      // still the shared empty list and is left as it is. Because this runs in finally, a partial
      // message attached to an exception also exposes a read-only list.
      if ((mutableBits & 1) == 1)
        this.toAccount_ = new UnmodifiableLazyStringList(this.toAccount_);
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$KFMsg(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  /**
   * Leaves both fields null; it is used only for defaultInstance, which the static block then
   * fills.
   */
  private PbServiceMsgNew$KFMsg(boolean noInit)
  {
  }

  public static PbServiceMsgNew$KFMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    // Empty defaults, so a message with no fields reads as an empty account list and the default
    // user message.
    this.toAccount_ = LazyStringArrayList.EMPTY;
    this.userMsg_ = PbServiceMsgNew$UserMsg.getDefaultInstance();
  }

  public static PbServiceMsgNew$KFMsg$Builder newBuilder()
  {
    return PbServiceMsgNew$KFMsg$Builder.create();
  }

  public static PbServiceMsgNew$KFMsg$Builder newBuilder(PbServiceMsgNew$KFMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$KFMsg parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$KFMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$KFMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$KFMsg)PARSER.parseFrom(data, extensionRegistry);
  }

  public final PbServiceMsgNew$KFMsg getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final Parser getParserForType()
  {
    return PARSER;
  }

  /**
   * Memoized on the first call; for accounts "a" and "bc" the size is (1+1)+(1+2) payload
   * bytes plus 2 tag bytes, 7 in total.
   */
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    // The loop first adds up the length-prefixed payload of each account; once the index passes
    // the end, it adds the tags and the user message, caches the total and returns.
    for (int k = 0; ; k++)
    {
      int size;
      if (k >= this.toAccount_.size())
      {
        // One tag byte per repeated account entry
        size = j + 0 + 1 * getToAccountList().size();
        if ((0x1 & this.bitField0_) == 1)
          size += CodedOutputStream.computeMessageSize(2, this.userMsg_);
        this.memoizedSerializedSize = size;
        return size;
      }
      j += CodedOutputStream.computeBytesSizeNoTag(this.toAccount_.getByteString(k));
    }
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getToAccountCount() - 1.
   */
  public final String getToAccount(int index)
  {
    return this.toAccount_.get(index);
  }

  public final ByteString getToAccountBytes(int index)
  {
    return this.toAccount_.getByteString(index);
  }

  public final int getToAccountCount()
  {
    return this.toAccount_.size();
  }

  public final List<String> getToAccountList()
  {
    // Returns the stored list itself; for a message parsed with at least one account this is the
    // unmodifiable wrapper set in the stream constructor.
    return this.toAccount_;
  }

  public final PbServiceMsgNew$UserMsg getUserMsg()
  {
    return this.userMsg_;
  }

  public final boolean hasUserMsg()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean isInitialized()
  {
    // The cached value is only ever set to 1, so every instance reports itself initialized.
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i == 1)
        return true;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final PbServiceMsgNew$KFMsg$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$KFMsg$Builder toBuilder()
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
    // Caches the size before writing; each account is written with field number 1 in list order,
    // then the user message if bit 1 is set, matching what getSerializedSize counted.
    getSerializedSize();
    for (int i = 0; ; i++)
    {
      if (i >= this.toAccount_.size())
      {
        if ((0x1 & this.bitField0_) == 1)
          output.writeMessage(2, this.userMsg_);
        return;
      }
      output.writeBytes(1, this.toAccount_.getByteString(i));
    }
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Erased cast: the original exception is rethrown as is, even when it is checked.
    throw (T) thrown;
  }
}
