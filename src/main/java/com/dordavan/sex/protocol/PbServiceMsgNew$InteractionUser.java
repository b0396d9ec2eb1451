/*
 * Holds a message with two string fields, account and action message, and a nested profile, and
 * converts it to and from the protobuf wire format. The stream constructor reads tags until the
 * input ends and records each field it sees in bitField0_: bit 1 is the account, bit 2 the action
 * message and bit 4 the profile. The has methods, getSerializedSize and writeTo all check those
 * bits, so a field is written only if it was present. Each string field holds either a String or a
 * ByteString, and each getter converts to the form it returns and caches it. Size and
 * initialization results are memoized in instance fields on first use.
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

public final class PbServiceMsgNew$InteractionUser extends GeneratedMessageLite
  implements PbServiceMsgNew$InteractionUserOrBuilder
{
  /**
   * Each wire tag is the field number shifted left by 3 and ORed with wire type 2
   * (length-delimited), so field 1 gives 10, field 2 gives 18 and field 3 gives 26, as matched in
   * the stream constructor.
   */
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  public static final int ACTION_MSG_FIELD_NUMBER = 2;
  public static final int PROFILE_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  /**
   * Shared parser behind every static parseFrom and parseDelimitedFrom overload and
   * getParserForType; it is a public non-final static, so reassigning it changes how all of them
   * parse.
   */
  public static Parser PARSER = new PbServiceMsgNew$InteractionUser$1();
  /**
   * Built with the no-init constructor, so its fields stay null until the static block below calls
   * initFields.
   */
  private static final PbServiceMsgNew$InteractionUser defaultInstance = new PbServiceMsgNew$InteractionUser(true);
  /**
   * -1 means not yet computed; isInitialized stores 1 here after its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize caches the byte count here, so it reflects the
   * fields as they were on the first call.
   */
  private int memoizedSerializedSize = -1;
  int bitField0_;
  /**
   * Holds a String or a ByteString; the getters below swap one for the other lazily.
   */
  Object account_;
  Object actionMsg_;
  PbServiceMsgNew$Profile profile_;

  static
  {
    defaultInstance.initFields();
  }

  PbServiceMsgNew$InteractionUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    // Start from defaults so fields absent from the input read as empty strings and the default
    // profile rather than null.
    initFields();
    boolean done = false;
    try
    {
      while (!done)
      {
        // readTag returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 10:
          this.bitField0_ |= 1;
          // Kept as raw bytes; UTF-8 decoding waits until the first getAccount call.
          this.account_ = input.readBytes();
          break;
        case 18:
          this.bitField0_ |= 2;
          this.actionMsg_ = input.readBytes();
          break;
        case 26:
          // Merge into an already present profile instead of replacing it
          PbServiceMsgNew$Profile$Builder builder = null;
          // If field 3 appears twice, the second occurrence is parsed on its own and then merged
          // over a builder of the first, so fields set only in the first one survive.
          if ((0x4 & this.bitField0_) == 4)
            builder = this.profile_.toBuilder();
          this.profile_ = ((PbServiceMsgNew$Profile)input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
          if (builder != null)
          {
            builder.mergeFrom(this.profile_);
            this.profile_ = builder.buildPartial();
          }
          this.bitField0_ |= 4;
          break;
        default:
          // Fields with other tags are kept through parseUnknownField; when it returns false, the
          // tag ends this message (such as an end-group tag) and parsing stops.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly built message is attached so a caller catching the exception can see what was
      // read before the failure.
      throw rethrow$(e.setUnfinishedMessage(this));
    }
    catch (IOException e)
    {
      // Plain I/O failures are wrapped so callers only ever see InvalidProtocolBufferException.
      throw rethrow$(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$InteractionUser(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  /**
   * Leaves every field null; it is used only for defaultInstance, whose fields the static block
   * fills.
   */
  private PbServiceMsgNew$InteractionUser(boolean noInit)
  {
  }

  public static PbServiceMsgNew$InteractionUser getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.account_ = "";
    this.actionMsg_ = "";
    this.profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
  }

  public static PbServiceMsgNew$InteractionUser$Builder newBuilder()
  {
    return PbServiceMsgNew$InteractionUser$Builder.create();
  }

  public static PbServiceMsgNew$InteractionUser$Builder newBuilder(PbServiceMsgNew$InteractionUser prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$InteractionUser parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$InteractionUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$InteractionUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$InteractionUser)PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Returns the cached String if there is one; otherwise it decodes the ByteString and caches the
   * text only when the bytes are valid UTF-8, so invalid bytes are decoded again on each call and
   * getAccountBytes still returns them unchanged.
   */
  public final String getAccount()
  {
    Object value = this.account_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.account_ = text;
    return text;
  }

  /**
   * Encodes a String to UTF-8 once and stores the ByteString in its place, so later size and write
   * calls reuse the bytes.
   */
  public final ByteString getAccountBytes()
  {
    Object value = this.account_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.account_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  /**
   * Same lazy String and ByteString caching as getAccount, applied to field 2.
   */
  public final String getActionMsg()
  {
    Object value = this.actionMsg_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.actionMsg_ = text;
    return text;
  }

  public final ByteString getActionMsgBytes()
  {
    Object value = this.actionMsg_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.actionMsg_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  public final PbServiceMsgNew$InteractionUser getDefaultInstanceForType()
  {
    return defaultInstance;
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
   * Sums tag, length prefix and payload for each present field; for account "ab" alone that is 1
   * tag byte + 1 length byte + 2 payload bytes = 4.
   */
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getAccountBytes());
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getActionMsgBytes());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeMessageSize(3, this.profile_);
    this.memoizedSerializedSize = j;
    return j;
  }

  public final boolean hasAccount()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasActionMsg()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasProfile()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  /**
   * The cached value is only ever set to 1 here, so this returns true for every instance.
   */
  public final boolean isInitialized()
  {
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

  public final PbServiceMsgNew$InteractionUser$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final PbServiceMsgNew$InteractionUser$Builder toBuilder()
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
    // Computes and caches the size first; the fields are then written in field-number order, each
    // only when its presence bit is set.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getAccountBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getActionMsgBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeMessage(3, this.profile_);
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original exception object is thrown unchanged;
    // the RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}
