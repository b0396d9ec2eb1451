/*
 * Holds one post record as an immutable protobuf-lite message with fourteen optional fields, each
 * marked present by its own bit in bitField0_ and read through paired has/get accessors. The
 * stream constructor fills the fields from wire tags. getSerializedSize and writeTo then emit only
 * the fields whose bits are set, in ascending field-number order, with the size computed and
 * memoized first. The four text fields hold either a String or a ByteString and switch form
 * lazily, caching the converted value on access. Every parseFrom method delegates to PARSER, and
 * copies or edits go through the builder returned by newBuilder or toBuilder.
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

public final class PbServiceMsgNew$Post extends GeneratedMessageLite
        implements PbServiceMsgNew$PostOrBuilder
{

    /**
     * Shared by every static parseFrom and parseDelimitedFrom method and returned by
     * getParserForType, so all parsing of this type passes through this one object.
     */
    public static Parser PARSER = new PbServiceMsgNew$Post$1();
    /**
     * Each field number also fixes a wire tag of (number << 3) | wireType, which is the value the
     * stream constructor switches on; for example, ACCOUNT is 2 and length-delimited (type 2),
     * giving (2 << 3) | 2 = 18.
     */
    public static final int ACCOUNT_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 6;
    public static final int ISPRAISE_FIELD_NUMBER = 13;
    public static final int LAST_TIME_FIELD_NUMBER = 10;
    public static final int PIC_CONTENT_FIELD_NUMBER = 7;
    public static final int POST_CLASS_FIELD_NUMBER = 14;
    public static final int POST_ID_FIELD_NUMBER = 1;
    public static final int POST_STATUS_FIELD_NUMBER = 4;
    public static final int POST_TIME_FIELD_NUMBER = 9;
    public static final int POST_TYPE_FIELD_NUMBER = 3;
    public static final int PRAISE_FIELD_NUMBER = 12;
    public static final int PROFILE_FIELD_NUMBER = 11;
    public static final int REPLY_COUNT_FIELD_NUMBER = 8;
    public static final int TITLE_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Built with the flag constructor, so its fields stay null until the static block below runs
     * initFields, which happens after this initializer because static code runs in textual order.
     */
    private static final PbServiceMsgNew$Post defaultInstance = new PbServiceMsgNew$Post(true);
    /**
     * Presence bits: field number n uses bit 1 << (n - 1). For example, postId (field 1) uses 0x1,
     * profile (field 11) uses 0x400 and postClass (field 14) uses 0x2000, and the has methods,
     * writeTo, getSerializedSize and the parser all use this same mapping.
     */
    int bitField0_;
    /**
     * Holds a String (the "" default, or a value cached by getAccount) or a ByteString (read from
     * the wire, or cached by getAccountBytes); content_, picContent_ and title_ follow the same
     * scheme.
     */
    Object account_;
    Object content_;
    /**
     * -1 means not yet computed and 1 means initialized; the shown code sets no other value.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, after which it holds the byte count that call
     * computed.
     */
    private int memoizedSerializedSize;
    int ispraise_;
    /**
     * lastTime_, postTime_ and replyCount_ are read and written as uint32, so wire values of 2^31
     * or more appear here as negative ints.
     */
    int lastTime_;
    Object picContent_;
    int postClass_;
    /**
     * postId_, postType_ and praise_ are uint64 on the wire, so values above Long.MAX_VALUE read
     * back as negative longs.
     */
    long postId_;
    int postStatus_;
    int postTime_;
    long postType_;
    long praise_;
    /**
     * Never null once initFields has run, because it starts as the Profile default instance, so
     * getProfile returns that default rather than null when the field is absent.
     */
    PbServiceMsgNew$Profile profile_;
    int replyCount_;
    Object title_;

    public final boolean hasAccount()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Returns a cached String directly; otherwise decodes the ByteString as UTF-8, where malformed
     * bytes become replacement characters.
     */
    public final String getAccount()
    {
        Object value = account_;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytestring = (ByteString) value;
        String s = bytestring.toStringUtf8();
        // The String is cached only for valid UTF-8, so invalid input keeps its original bytes for
        // re-serialization and is decoded again on each call.
        if (bytestring.isValidUtf8())
        {
            account_ = s;
        }
        return s;
    }

    /**
     * Encodes and caches a String as UTF-8 bytes, replacing the field, so writeTo and
     * getSerializedSize reuse one encoding; a later getAccount call decodes and caches the String
     * again.
     */
    public final ByteString getAccountBytes()
    {
        Object value = account_;
        if (value instanceof String)
        {
            value = ByteString.copyFromUtf8((String)value);
            account_ = value;
            return (ByteString)value;
        } else
        {
            return (ByteString)value;
        }
    }

    public final boolean hasContent()
    {
        return (bitField0_ & 0x20) == 32;
    }

    /**
     * Same lazy String/ByteString scheme as getAccount, applied to content_.
     */
    public final String getContent()
    {
        Object value = content_;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytestring = (ByteString) value;
        String s = bytestring.toStringUtf8();
        if (bytestring.isValidUtf8())
        {
            content_ = s;
        }
        return s;
    }

    /**
     * Same caching scheme as getAccountBytes; writeTo uses this for field 6.
     */
    public final ByteString getContentBytes()
    {
        Object value = content_;
        if (value instanceof String)
        {
            value = ByteString.copyFromUtf8((String)value);
            content_ = value;
            return (ByteString)value;
        } else
        {
            return (ByteString)value;
        }
    }

    public final PbServiceMsgNew$Post getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * Returns 0 when the field is absent, since initFields sets that default and the bit is not
     * consulted here.
     */
    public final int getIspraise()
    {
        return ispraise_;
    }

    public final int getLastTime()
    {
        return lastTime_;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    public final boolean hasPicContent()
    {
        return (bitField0_ & 0x40) == 64;
    }

    /**
     * Same lazy String/ByteString scheme as getAccount, applied to picContent_.
     */
    public final String getPicContent()
    {
        Object value = picContent_;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytestring = (ByteString) value;
        String s = bytestring.toStringUtf8();
        if (bytestring.isValidUtf8())
        {
            picContent_ = s;
        }
        return s;
    }

    public final ByteString getPicContentBytes()
    {
        Object value = picContent_;
        if (value instanceof String)
        {
            value = ByteString.copyFromUtf8((String)value);
            picContent_ = value;
            return (ByteString)value;
        } else
        {
            return (ByteString)value;
        }
    }

    public final boolean hasPostClass()
    {
        return (bitField0_ & 0x2000) == 8192;
    }

    public final int getPostClass()
    {
        return postClass_;
    }

    public final boolean hasPostId()
    {
        return (bitField0_ & 1) == 1;
    }

    public final long getPostId()
    {
        return postId_;
    }

    public final boolean hasPostStatus()
    {
        return (bitField0_ & 8) == 8;
    }

    public final int getPostStatus()
    {
        return postStatus_;
    }

    public final boolean hasPostTime()
    {
        return (bitField0_ & 0x100) == 256;
    }

    public final int getPostTime()
    {
        return postTime_;
    }

    public final boolean hasPostType()
    {
        return (bitField0_ & 4) == 4;
    }

    public final long getPostType()
    {
        return postType_;
    }

    public final boolean hasPraise()
    {
        return (bitField0_ & 0x800) == 2048;
    }

    public final long getPraise()
    {
        return praise_;
    }

    public final boolean hasProfile()
    {
        return (bitField0_ & 0x400) == 1024;
    }

    /**
     * Returns the default Profile when absent; use hasProfile to tell an empty profile from a
     * missing one.
     */
    public final PbServiceMsgNew$Profile getProfile()
    {
        return profile_;
    }

    public final boolean hasReplyCount()
    {
        return (bitField0_ & 0x80) == 128;
    }

    public final int getReplyCount()
    {
        return replyCount_;
    }

    public final boolean hasTitle()
    {
        return (bitField0_ & 0x10) == 16;
    }

    /**
     * Same lazy String/ByteString scheme as getAccount, applied to title_.
     */
    public final String getTitle()
    {
        Object value = title_;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytestring = (ByteString) value;
        String s = bytestring.toStringUtf8();
        if (bytestring.isValidUtf8())
        {
            title_ = s;
        }
        return s;
    }

    public final ByteString getTitleBytes()
    {
        Object value = title_;
        if (value instanceof String)
        {
            value = ByteString.copyFromUtf8((String)value);
            title_ = value;
            return (ByteString)value;
        } else
        {
            return (ByteString)value;
        }
    }

    public final boolean hasIspraise()
    {
        return (bitField0_ & 0x1000) == 4096;
    }

    public final boolean hasLastTime()
    {
        return (bitField0_ & 0x200) == 512;
    }

    /**
     * Sets every field to its default ("" for text, 0 for numbers, the default Profile) without
     * touching bitField0_, so all has methods still report false afterwards.
     */
    private void initFields()
    {
        postId_ = 0L;
        account_ = "";
        postType_ = 0L;
        postStatus_ = 0;
        title_ = "";
        content_ = "";
        picContent_ = "";
        replyCount_ = 0;
        postTime_ = 0;
        lastTime_ = 0;
        profile_ = PbServiceMsgNew$Profile.getDefaultInstance();
        praise_ = 0L;
        ispraise_ = 0;
        postClass_ = 0;
    }

    public static PbServiceMsgNew$Post$Builder newBuilder()
    {
        return PbServiceMsgNew$Post$Builder.create();
    }

    public final PbServiceMsgNew$Post$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies every present field of post into a fresh builder through mergeFrom.
     */
    public static PbServiceMsgNew$Post$Builder newBuilder(PbServiceMsgNew$Post post)
    {
        return newBuilder().mergeFrom(post);
    }

    public final PbServiceMsgNew$Post$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Java serialization writes whatever form the superclass's writeReplace returns in place of
     * this object.
     */
    protected final Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * No field here is checked for required content, so the first call stores 1 and every call
     * returns true.
     */
    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        if (byte0 != -1)
        {
            return byte0 == 1;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Computing the size first memoizes it here and in profile_, whose length prefix
        // writeMessage needs before writing its bytes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
        {
            codedoutputstream.writeUInt64(1, postId_);
        }
        if ((bitField0_ & 2) == 2)
        {
            // Text fields go out through the *Bytes getters, which also cache the encoded form in
            // the field.
            codedoutputstream.writeBytes(2, getAccountBytes());
        }
        if ((bitField0_ & 4) == 4)
        {
            codedoutputstream.writeUInt64(3, postType_);
        }
        if ((bitField0_ & 8) == 8)
        {
            // Written as int32, so a negative postStatus_ takes ten bytes on the wire; ispraise_
            // and postClass_ behave the same.
            codedoutputstream.writeInt32(4, postStatus_);
        }
        if ((bitField0_ & 0x10) == 16)
        {
            codedoutputstream.writeBytes(5, getTitleBytes());
        }
        if ((bitField0_ & 0x20) == 32)
        {
            codedoutputstream.writeBytes(6, getContentBytes());
        }
        if ((bitField0_ & 0x40) == 64)
        {
            codedoutputstream.writeBytes(7, getPicContentBytes());
        }
        if ((bitField0_ & 0x80) == 128)
        {
            // Written as uint32, so a negative int here is sent as its unsigned value, for example
            // -1 as 4294967295.
            codedoutputstream.writeUInt32(8, replyCount_);
        }
        if ((bitField0_ & 0x100) == 256)
        {
            codedoutputstream.writeUInt32(9, postTime_);
        }
        if ((bitField0_ & 0x200) == 512)
        {
            codedoutputstream.writeUInt32(10, lastTime_);
        }
        if ((bitField0_ & 0x400) == 1024)
        {
            // Written as tag 90, then the length of profile_, then its bytes.
            codedoutputstream.writeMessage(11, profile_);
        }
        if ((bitField0_ & 0x800) == 2048)
        {
            codedoutputstream.writeUInt64(12, praise_);
        }
        if ((bitField0_ & 0x1000) == 4096)
        {
            codedoutputstream.writeInt32(13, ispraise_);
        }
        if ((bitField0_ & 0x2000) == 8192)
        {
            codedoutputstream.writeInt32(14, postClass_);
        }
    }

    public final int getSerializedSize()
    {
        // The fields do not change after construction, so the first computed total stays correct;
        // only the representation of text fields may switch.
        int i = memoizedSerializedSize;
        if (i != -1)
        {
            return i;
        }
        // i and j take turns as the running total, and each present field adds its tag size plus
        // payload size. For example, with only postId_ = 150 set, the total is 1 byte for tag 8
        // plus 2 bytes for the varint 150, giving 3.
        i = 0;
        if ((bitField0_ & 1) == 1)
        {
            i = 0 + CodedOutputStream.computeUInt64Size(1, postId_);
        }
        int j = i;
        if ((bitField0_ & 2) == 2)
        {
            j = i + CodedOutputStream.computeBytesSize(2, getAccountBytes());
        }
        i = j;
        if ((bitField0_ & 4) == 4)
        {
            i = j + CodedOutputStream.computeUInt64Size(3, postType_);
        }
        j = i;
        if ((bitField0_ & 8) == 8)
        {
            j = i + CodedOutputStream.computeInt32Size(4, postStatus_);
        }
        i = j;
        if ((bitField0_ & 0x10) == 16)
        {
            i = j + CodedOutputStream.computeBytesSize(5, getTitleBytes());
        }
        j = i;
        if ((bitField0_ & 0x20) == 32)
        {
            j = i + CodedOutputStream.computeBytesSize(6, getContentBytes());
        }
        i = j;
        if ((bitField0_ & 0x40) == 64)
        {
            i = j + CodedOutputStream.computeBytesSize(7, getPicContentBytes());
        }
        j = i;
        if ((bitField0_ & 0x80) == 128)
        {
            j = i + CodedOutputStream.computeUInt32Size(8, replyCount_);
        }
        i = j;
        if ((bitField0_ & 0x100) == 256)
        {
            i = j + CodedOutputStream.computeUInt32Size(9, postTime_);
        }
        j = i;
        if ((bitField0_ & 0x200) == 512)
        {
            j = i + CodedOutputStream.computeUInt32Size(10, lastTime_);
        }
        i = j;
        if ((bitField0_ & 0x400) == 1024)
        {
            // Includes the length prefix, and calling profile_.getSerializedSize memoizes the
            // nested size that writeTo later reuses.
            i = j + CodedOutputStream.computeMessageSize(11, profile_);
        }
        j = i;
        if ((bitField0_ & 0x800) == 2048)
        {
            j = i + CodedOutputStream.computeUInt64Size(12, praise_);
        }
        i = j;
        if ((bitField0_ & 0x1000) == 4096)
        {
            i = j + CodedOutputStream.computeInt32Size(13, ispraise_);
        }
        j = i;
        if ((bitField0_ & 0x2000) == 8192)
        {
            j = i + CodedOutputStream.computeInt32Size(14, postClass_);
        }
        memoizedSerializedSize = j;
        return j;
    }

    /**
     * Each parseFrom overload hands its input to PARSER and casts the result; malformed input
     * raises InvalidProtocolBufferException.
     */
    public static PbServiceMsgNew$Post parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(bytestring);
    }

    public static PbServiceMsgNew$Post parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static PbServiceMsgNew$Post parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$Post parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(data, extensionregistrylite);
    }

    public static PbServiceMsgNew$Post parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(inputstream);
    }

    public static PbServiceMsgNew$Post parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message,
     * so several messages can share one stream.
     */
    public static PbServiceMsgNew$Post parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseDelimitedFrom(inputstream);
    }

    public static PbServiceMsgNew$Post parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static PbServiceMsgNew$Post parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(codedinputstream);
    }

    public static PbServiceMsgNew$Post parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Post) PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    static
    {
        // Fills the default instance's fields; without this, its getters would return null.
        defaultInstance.initFields();
    }

    /**
     * Used with a builder; both memo fields start at -1 so initialization and size are computed on
     * first use.
     */
    PbServiceMsgNew$Post(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used only to build defaultInstance; the flag merely gives this constructor its own
     * signature, and fields stay null until initFields.
     */
    private PbServiceMsgNew$Post(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static PbServiceMsgNew$Post getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Parses one message from the stream. Defaults are set first so that absent fields read as ""
     * or 0, then tags are read until the end of input or a tag that ends a group.
     */
    PbServiceMsgNew$Post(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        boolean handled = false;
        try
        {
            do
            {
                if (done)
                {
                    break;
                }
                try
                {
                    // A tag is (fieldNumber << 3) | wireType; for example, 8 is field 1 as a
                    // varint and 58 is field 7 as length-delimited bytes.
                    int i = codedinputstream.readTag();
                    PbServiceMsgNew$Profile$Builder profileBuilder;
                    switch (i)
                    {
                    default:
                        // Unrecognized tags are handed to parseUnknownField, which skips their
                        // data; it returns false for a group-end tag, and that stops the loop.
                        handled = parseUnknownField(codedinputstream, extensionregistrylite, i);
                        if (!handled)
                        {
                            done = true;
                        }
                        break;

                    case 0:
                        // readTag returns 0 at the end of input, which is the normal way out of
                        // the loop.
                        done = true;
                        break;

                    case 8:
                        // If a scalar field appears more than once, the last value read wins,
                        // because each case just overwrites the field.
                        bitField0_ = bitField0_ | 1;
                        postId_ = codedinputstream.readUInt64();
                        break;

                    case 18:
                        bitField0_ = bitField0_ | 2;
                        // Text is kept as raw bytes here, and UTF-8 decoding is deferred to the
                        // String getters.
                        account_ = codedinputstream.readBytes();
                        break;

                    case 24:
                        bitField0_ = bitField0_ | 4;
                        postType_ = codedinputstream.readUInt64();
                        break;

                    case 32:
                        bitField0_ = bitField0_ | 8;
                        postStatus_ = codedinputstream.readInt32();
                        break;

                    case 42:
                        bitField0_ = bitField0_ | 0x10;
                        title_ = codedinputstream.readBytes();
                        break;

                    case 50:
                        bitField0_ = bitField0_ | 0x20;
                        content_ = codedinputstream.readBytes();
                        break;

                    case 58:
                        bitField0_ = bitField0_ | 0x40;
                        picContent_ = codedinputstream.readBytes();
                        break;

                    case 64:
                        bitField0_ = bitField0_ | 0x80;
                        replyCount_ = codedinputstream.readUInt32();
                        break;

                    case 72:
                        bitField0_ = bitField0_ | 0x100;
                        postTime_ = codedinputstream.readUInt32();
                        break;

                    case 80:
                        bitField0_ = bitField0_ | 0x200;
                        lastTime_ = codedinputstream.readUInt32();
                        break;

                    case 90:
                        // A repeated profile field is merged into the one read before
                        if ((bitField0_ & 0x400) == 1024)
                        {
                            // The earlier profile is copied into a builder before the new one is
                            // read, because readMessage below replaces profile_.
                            profileBuilder = profile_.toBuilder();
                        } else
                        {
                            profileBuilder = null;
                        }
                        profile_ = (PbServiceMsgNew$Profile) codedinputstream.readMessage(PbServiceMsgNew$Profile.PARSER, extensionregistrylite);
                        if (profileBuilder != null)
                        {
                            // Fields of the newly read profile overwrite or extend the earlier
                            // ones, and buildPartial returns the merged result without any
                            // required-field check.
                            profileBuilder.mergeFrom(profile_);
                            profile_ = profileBuilder.buildPartial();
                        }
                        bitField0_ = bitField0_ | 0x400;
                        break;

                    case 96:
                        bitField0_ = bitField0_ | 0x800;
                        praise_ = codedinputstream.readUInt64();
                        break;

                    case 104:
                        bitField0_ = bitField0_ | 0x1000;
                        ispraise_ = codedinputstream.readInt32();
                        break;

                    case 112:
                        bitField0_ = bitField0_ | 0x2000;
                        postClass_ = codedinputstream.readInt32();
                        break;
                    }
                }
                catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                {
                    // Attaches the partly filled message to the exception so that the caller can
                    // inspect what was read before the error.
                    throw invalidprotocolbufferexception.setUnfinishedMessage(this);
                }
                catch (IOException ioexception)
                {
                    // Any other I/O failure is rewrapped as InvalidProtocolBufferException,
                    // keeping the original message text and the partial result.
                    throw new InvalidProtocolBufferException(ioexception.getMessage()).setUnfinishedMessage(this);
                }
            } while (true);
        }
        finally
        {
            // Runs on both success and failure, so the message's extension storage is made
            // immutable before it is returned or attached to an exception.
            makeExtensionsImmutable();
        }
    }

}
