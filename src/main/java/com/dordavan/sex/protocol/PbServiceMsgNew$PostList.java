/*
 * Holds a protobuf-lite message made of two repeated nested messages: posts in field 1 and ad
 * entries in field 2. Bytes come in through the static parse methods, which all delegate to
 * PARSER, while the CodedInputStream constructor reads the wire format, collects each sub-message
 * into its list and freezes both lists when it finishes. getSerializedSize and isInitialized cache
 * their results in the memoized fields, and writeTo emits all posts and then all ad entries.
 * newBuilder and toBuilder give builders, copying an instance through mergeFrom.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbServiceMsgNew$PostList extends GeneratedMessageLite
  implements PbServiceMsgNew$PostListOrBuilder
{
  public static final int AD_INFO_FIELD_NUMBER = 2;
  public static final int POST_INFO_FIELD_NUMBER = 1;
  /**
   * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType; it is
   * built with the no-init constructor and given empty lists by the static block below.
   */
  private static final PbServiceMsgNew$PostList defaultInstance = new PbServiceMsgNew$PostList(true);
  private static final long serialVersionUID = 0L;
  /**
   * Every static parse method in this class delegates to this parser and casts its result to this
   * type.
   */
  public static Parser PARSER = new PbServiceMsgNew$PostList$1();
  /**
   * Ad entries from field 2, in wire order; an immutable empty list until parsing fills it.
   */
  List adInfo_;
  /**
   * -1 means not yet computed; getSerializedSize stores the byte count here on its first call and
   * never clears it.
   */
  private int memoizedSerializedSize = -1;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized fills it in.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Post entries from field 1, in wire order; an immutable empty list until parsing fills it.
   */
  List postInfo_;

  static
  {
    // Runs after the field initializers above, so the default instance ends up with empty lists
    // rather than nulls.
    defaultInstance.initFields();
  }

  // Reads fields until end of input; the repeated lists are frozen afterwards even if parsing fails.
  PbServiceMsgNew$PostList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x1 records that postInfo_ was replaced with a growable list, and bit 0x2 the same for
    // adInfo_; the empty lists set by initFields cannot take additions.
    int mutable_bitField0_ = 0;
    try
    {
      boolean done = false;
      while (!done)
      {
        // readTag returns 0 at end of input. Tag 10 is field 1 with wire type 2 (1 << 3 | 2) and
        // tag 18 is field 2 with wire type 2, both length-delimited sub-messages.
        int tag = input.readTag();
        switch (tag)
        {
          case 0:
            done = true;
            break;
          case 10:
            // The list is created on the first post, so a message with no posts keeps the shared
            // empty list.
            if ((mutable_bitField0_ & 0x1) != 1) {
              this.postInfo_ = new ArrayList();
              mutable_bitField0_ |= 1;
            }
            // Each occurrence of field 1 appends one Post, so repeated tags add entries instead of
            // overwriting.
            this.postInfo_.add((PbServiceMsgNew$Post)input.readMessage(PbServiceMsgNew$Post.PARSER, extensionRegistry));
            break;
          case 18:
            if ((mutable_bitField0_ & 0x2) != 2) {
              this.adInfo_ = new ArrayList();
              mutable_bitField0_ |= 2;
            }
            this.adInfo_.add((PbServiceMsgNew$ADInfo)input.readMessage(PbServiceMsgNew$ADInfo.PARSER, extensionRegistry));
            break;
          default:
            // parseUnknownField skips fields this message does not define and returns false when
            // the tag ends the message, which stops the loop.
            if (parseUnknownField(input, extensionRegistry, tag)) break;
            done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches this partly read instance to the exception, so a caller can see what was parsed
      // before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rewrapped so the constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure; only lists created during this parse are wrapped, since
      // untouched fields still hold immutable empty lists.
      if ((mutable_bitField0_ & 0x1) == 1)
        this.postInfo_ = Collections.unmodifiableList(this.postInfo_);
      if ((mutable_bitField0_ & 0x2) == 2) {
        this.adInfo_ = Collections.unmodifiableList(this.adInfo_);
      }
      makeExtensionsImmutable();
    }
  }

  PbServiceMsgNew$PostList(GeneratedMessageLite.Builder builder)
  {
    super(builder);
  }

  /**
   * Sets no fields; it is used only for defaultInstance, whose lists the static block fills.
   */
  private PbServiceMsgNew$PostList(boolean noInit)
  {
  }

  public static PbServiceMsgNew$PostList getDefaultInstance()
  {
    return defaultInstance;
  }

  private void initFields()
  {
    this.postInfo_ = Collections.emptyList();
    this.adInfo_ = Collections.emptyList();
  }

  public static PbServiceMsgNew$PostList$Builder newBuilder()
  {
    return PbServiceMsgNew$PostList$Builder.create();
  }

  public static PbServiceMsgNew$PostList$Builder newBuilder(PbServiceMsgNew$PostList prototype)
  {
    // Starts from an empty builder and copies the prototype's lists into it through mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }

  public static PbServiceMsgNew$PostList parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseDelimitedFrom(input);
  }

  public static PbServiceMsgNew$PostList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostList parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PostList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbServiceMsgNew$PostList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PostList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostList parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(input);
  }

  public static PbServiceMsgNew$PostList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$PostList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(data);
  }

  public static PbServiceMsgNew$PostList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (PbServiceMsgNew$PostList)PARSER.parseFrom(data, extensionRegistry);
  }

  public PbServiceMsgNew$ADInfo getAdInfo(int index)
  {
    // Throws IndexOutOfBoundsException for an index outside 0 to getAdInfoCount() - 1.
    return (PbServiceMsgNew$ADInfo)this.adInfo_.get(index); } 
  public int getAdInfoCount() { return this.adInfo_.size(); } 
  public List getAdInfoList() {
    // Returns the stored list itself, not a copy; after parsing it is unmodifiable.
    return this.adInfo_;
  }
  public PbServiceMsgNew$ADInfoOrBuilder getAdInfoOrBuilder(int index) {
    // Returns the same element as getAdInfo, typed through the interface.
    return (PbServiceMsgNew$ADInfoOrBuilder)this.adInfo_.get(index); } 
  public List getAdInfoOrBuilderList() {
    return this.adInfo_;
  }
  public PbServiceMsgNew$PostList getDefaultInstanceForType() {
    return defaultInstance;
  }

  public Parser getParserForType() {
    return PARSER;
  }

  public PbServiceMsgNew$Post getPostInfo(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getPostInfoCount() - 1.
    return (PbServiceMsgNew$Post)this.postInfo_.get(index); } 
  public int getPostInfoCount() { return this.postInfo_.size(); } 
  public List getPostInfoList() {
    return this.postInfo_;
  }
  public PbServiceMsgNew$PostOrBuilder getPostInfoOrBuilder(int index) {
    return (PbServiceMsgNew$PostOrBuilder)this.postInfo_.get(index); } 
  public List getPostInfoOrBuilderList() {
    return this.postInfo_;
  }
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // The cache is never reset, so it relies on the lists not changing after the first call.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.postInfo_.size(); i++)
      size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.postInfo_.get(i));
    for (int i = 0; i < this.adInfo_.size(); i++)
      size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.adInfo_.get(i));
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public PbServiceMsgNew$PostList$Builder newBuilderForType() {
    return newBuilder();
  }

  public PbServiceMsgNew$PostList$Builder toBuilder() {
    return newBuilder(this);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    // There are no required fields to check, so the answer is always true and is cached as 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called to fill the size cache; its return value is not used here.
    getSerializedSize();
    for (int i = 0; i < this.postInfo_.size(); i++)
      output.writeMessage(1, (MessageLite)this.postInfo_.get(i));
    for (int i = 0; i < this.adInfo_.size(); i++)
      output.writeMessage(2, (MessageLite)this.adInfo_.get(i));
  }
}
