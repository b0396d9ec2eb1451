/*
 * A protocol-buffer lite message with three optional fields: an unsigned 64-bit action type, a
 * 32-bit sex value and an action message held as text. PARSER builds instances through the private
 * stream constructor, and each field it reads sets its own bit in bitField0_. writeTo and
 * getSerializedSize use those bits, so only fields that were set are written. The action message
 * is stored as either a String or a ByteString, and its two getters swap it lazily between those
 * forms.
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

public final class PbServiceMsgNew$InteractionReq extends GeneratedMessageLite
    implements PbServiceMsgNew$InteractionReqOrBuilder
{
    /**
     * Caches the getSerializedSize result; -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize;
    /**
     * Caches the isInitialized answer: -1 means not yet checked and 1 means true; any other value
     * yields false.
     */
    private byte memoizedIsInitialized;
    /**
     * Only the static default instance uses this constructor; the flag argument is ignored.
     */
    private PbServiceMsgNew$InteractionReq(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    PbServiceMsgNew$InteractionReq(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private PbServiceMsgNew$InteractionReq(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Defaults are set first, so fields missing from the input read as 0 or the empty string
        // while their has-bits stay clear.
        initFields();
        boolean done = false;
        try
        {
            while(!done)
            {
                // A tag is the field number shifted left three bits, plus the wire type; readTag
                // returns 0 once input ends.
                int i = codedinputstream.readTag();
                switch(i)
                {
                case 0:
                    done = true;
                    break;

                // Field 1 as a varint gives 1<<3 | 0 = 8; if the field repeats, plain assignment
                // keeps the last value.
                case 8:
                    bitField0_ = bitField0_ | 1;
                    actionType_ = codedinputstream.readUInt64();
                    break;

                // Field 2 as a varint gives 2<<3 | 0 = 16.
                case 16:
                    bitField0_ = bitField0_ | 2;
                    sex_ = codedinputstream.readInt32();
                    break;

                // Field 3 is length-delimited, so 3<<3 | 2 = 26; raw bytes are kept and decoding
                // to text waits for getActionMsg.
                case 26:
                    bitField0_ = bitField0_ | 4;
                    actionMsg_ = codedinputstream.readBytes();
                    break;

                // Unknown fields are skipped; parseUnknownField returns false on an end-group tag,
                // which also ends this message.
                default:
                    if(!parseUnknownField(codedinputstream, extensionregistrylite, i))
                        done = true;
                    break;
                }
            }
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly filled message so callers can see what was read before the
            // failure.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            // Other I/O errors are wrapped, so parsing only ever fails with
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            makeExtensionsImmutable();
        }
    }

	public static PbServiceMsgNew$InteractionReq getDefaultInstance()
    {
        return defaultInstance;
    }

    public PbServiceMsgNew$InteractionReq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * Resets values only and leaves bitField0_ alone, so has-checks still report nothing set.
     */
    private void initFields()
    {
        actionType_ = 0L;
        sex_ = 0;
        actionMsg_ = "";
    }

    public static PbServiceMsgNew$InteractionReq$Builder newBuilder()
    {
        return PbServiceMsgNew$InteractionReq$Builder.create();
    }

    public PbServiceMsgNew$InteractionReq$Builder newBuilderForType()
    {
        return newBuilder();
    }

	/**
	 * Copies the prototype's set fields into a fresh builder; toBuilder uses this to edit a copy.
	 */
	public static PbServiceMsgNew$InteractionReq$Builder newBuilder(PbServiceMsgNew$InteractionReq prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public PbServiceMsgNew$InteractionReq$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * This class only ever stores -1 or 1 here and has no required fields, so the first call
     * records 1 and the answer is true.
     */
    public final boolean isInitialized()
    {
        byte initialized = memoizedIsInitialized;
        boolean flag = true;
        if(initialized == -1)
        {
            memoizedIsInitialized = 1;
            return flag;
        }
        if(initialized == 1)
            return flag;
        flag = false;
        return flag;
    }

    public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Fills the size cache before writing; the returned value is not needed here.
        getSerializedSize();
        if((bitField0_ & 1) == 1)
            codedoutputstream.writeUInt64(1, actionType_);
        if((bitField0_ & 2) == 2)
            codedoutputstream.writeInt32(2, sex_);
        if((bitField0_ & 4) == 4)
            codedoutputstream.writeBytes(3, getActionMsgBytes());
    }

    /**
     * Example: actionType 5 costs 2 bytes (tag plus a one-byte varint), sex 1 costs 2 bytes and
     * actionMsg "ab" costs 4 bytes (tag, length, two bytes), for a total of 8. A negative sex is
     * sign-extended to a 10-byte varint, so -1 costs 11 bytes.
     */
    public int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        if(i != -1)
            return i;
        i = 0;
        if((bitField0_ & 1) == 1)
            i = 0 + CodedOutputStream.computeUInt64Size(1, actionType_);
        if((bitField0_ & 2) == 2)
            i += CodedOutputStream.computeInt32Size(2, sex_);
        if((bitField0_ & 4) == 4)
            i += CodedOutputStream.computeBytesSize(3, getActionMsgBytes());
        memoizedSerializedSize = i;
        return i;
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(bytestring);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(data, extensionregistrylite);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(inputstream);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    public static PbServiceMsgNew$InteractionReq parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseDelimitedFrom(inputstream);
    }

    public static PbServiceMsgNew$InteractionReq parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(codedinputstream);
    }

    public static PbServiceMsgNew$InteractionReq parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$InteractionReq)PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public Parser getParserForType()
    {
        return PARSER;
    }

    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

	public static final int ACTION_TYPE_FIELD_NUMBER = 1;
	public static final int SEX_FIELD_NUMBER = 2;
	public static final int ACTION_MSG_FIELD_NUMBER = 3;
    private static final PbServiceMsgNew$InteractionReq defaultInstance;
    /**
     * Backs every static parseFrom; parsePartialFrom returns whatever the stream constructor
     * built, and AbstractParser's parseFrom adds the isInitialized check.
     */
    public static Parser PARSER = new AbstractParser() {
        public PbServiceMsgNew$InteractionReq parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return new PbServiceMsgNew$InteractionReq(input, extensionRegistry);
        }
    };
    /**
     * Has-bits: 1 for actionType_, 2 for sex_, 4 for actionMsg_.
     */
    int bitField0_;
    long actionType_;
    int sex_;
    /**
     * Holds a String or a ByteString, depending on which getter ran last.
     */
    Object actionMsg_;

    private static final long serialVersionUID = 0L;
    static 
    {
        // Gets defaults from initFields after the no-builder constructor; both getDefaultInstance
        // methods return this one shared object.
        defaultInstance = new PbServiceMsgNew$InteractionReq(true);
        defaultInstance.initFields();
    }

    public boolean hasActionType()
    {
        boolean flag;
        if((bitField0_ & 1) == 1)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
    public long getActionType()
    {
        return actionType_;
    }
    public boolean hasSex()
    {
        boolean flag;
        if((bitField0_ & 2) == 2)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
    public int getSex()
    {
        return sex_;
    }

    public boolean hasActionMsg()
    {
        boolean flag;
        if((bitField0_ & 4) == 4)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
    /**
     * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on each call, and the original bytes stay available through
     * getActionMsgBytes.
     */
    public String getActionMsg()
    {
        Object obj = actionMsg_;
        if(!(obj instanceof String))
        {
            String s = ((ByteString)obj).toStringUtf8();
            if(((ByteString)obj).isValidUtf8())
                actionMsg_ = s;
            return s;
        } else
        {
            return (String)obj;
        }
    }
    /**
     * Encodes a stored String to UTF-8 once and replaces the field with the bytes, so later size
     * and write calls reuse them.
     */
    public ByteString getActionMsgBytes()
    {
        Object obj = actionMsg_;
        if(obj instanceof String)
        {
            obj = ByteString.copyFromUtf8((String)obj);
            actionMsg_ = obj;
        } else
        {
            obj = (ByteString)obj;
        }
        return ((ByteString) (obj));
    }
}
