/*
 * Holds a protobuf-lite message with five optional fields (an unsigned channel number, three text
 * fields and a double amount) and converts it to and from the wire format. Parsing runs through
 * the stream constructor, which reads tags until the input ends and records each field it sees in
 * bitField0_. The has methods, getSerializedSize and writeTo all read those same bits, so a field
 * reaches the output only if it was set. Text fields are stored as either a String or a ByteString
 * and are switched lazily by the getters. The serialized size and the initialization check are
 * cached after first use.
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

public final class PbServiceMsgNew$PayInfo extends GeneratedMessageLite
        implements PbServiceMsgNew$PayInfoOrBuilder
{
    /**
     * Field numbers match the tags in the parsing switch, where tag = number << 3 | wire type:
     * amount (4, 64-bit) gives 33 and remark (5, length-delimited) gives 42.
     */
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    public static final int PAY_ORDER_ID_FIELD_NUMBER = 3;
    public static final int REMARK_FIELD_NUMBER = 5;
    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * getParserForType.
     */
    public static Parser PARSER = new PbServiceMsgNew$PayInfo$1();
    /**
     * Empty message returned as the type's default; it is built once in the static block below.
     */
    private static final PbServiceMsgNew$PayInfo defaultInstance;
    private static final long serialVersionUID = 0L;
    double amount_;
    /**
     * Presence bits are 0x1 channel, 0x2 orderId, 0x4 payOrderId, 0x8 amount and 0x10 remark. When
     * a bit is clear, the getter returns the initFields default and the field is left out of both
     * the size and the output.
     */
    int bitField0_;
    int channel_;
    /**
     * -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the byte length cached by getSerializedSize.
     */
    private int memoizedSerializedSize;
    /**
     * Each text field holds either a String or a ByteString, and the getters cache whichever form
     * they produce back into the field.
     */
    Object orderId_;
    Object payOrderId_;
    Object remark_;

    static
    {
        (defaultInstance = new PbServiceMsgNew$PayInfo(true)).initFields();
    }

    PbServiceMsgNew$PayInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first, so any field missing from the input keeps zero or empty text.
        initFields();
        boolean done = false;
        try
        {
            while (!done)
            {
                // Tag is (field number << 3) | wire type; 0 marks the end of input.
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // Field 1 is a varint. A repeated tag overwrites the earlier value, so the
                    // last occurrence wins.
                    case 8:
                        this.bitField0_ |= 1;
                        this.channel_ = input.readUInt32();
                        break;
                    // Text is kept as raw bytes here; UTF-8 decoding waits until getOrderId is
                    // called.
                    case 18:
                        this.bitField0_ |= 2;
                        this.orderId_ = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.payOrderId_ = input.readBytes();
                        break;
                    // Wire type 1 is eight little-endian bytes, read as the double.
                    case 33:
                        this.bitField0_ |= 8;
                        this.amount_ = input.readDouble();
                        break;
                    case 42:
                        this.bitField0_ |= 0x10;
                        this.remark_ = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped. A false return, as for an end-group tag,
                        // stops the loop as if the input had ended.
                        if (!parseUnknownField(input, extensionRegistry, tag))
                            done = true;
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so a caller can inspect what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rewrapped, so callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both the success path and the failure path.
            makeExtensionsImmutable();
        }
    }

    /**
     * Constructor used by the builder. Field values are not set here, and both caches start empty.
     */
    PbServiceMsgNew$PayInfo(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Leaves the fields unset; only the static block calls it, and initFields follows straight
     * after.
     */
    private PbServiceMsgNew$PayInfo(boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static PbServiceMsgNew$PayInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    private void initFields()
    {
        this.channel_ = 0;
        this.orderId_ = "";
        this.payOrderId_ = "";
        this.amount_ = 0.0D;
        this.remark_ = "";
    }

    public static PbServiceMsgNew$PayInfo$Builder newBuilder()
    {
        return PbServiceMsgNew$PayInfo$Builder.create();
    }

    /**
     * Starts a new builder and merges the prototype's fields into it.
     */
    public static PbServiceMsgNew$PayInfo$Builder newBuilder(PbServiceMsgNew$PayInfo prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then one message of that length, so several messages can
     * share one stream.
     */
    public static PbServiceMsgNew$PayInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseDelimitedFrom(input);
    }

    public static PbServiceMsgNew$PayInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$PayInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$PayInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public double getAmount()
    {
        return this.amount_;
    }

    public int getChannel()
    {
        return this.channel_;
    }

    public PbServiceMsgNew$PayInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * Decodes the bytes to text on the first call. The String is cached only when the bytes are
     * valid UTF-8, so malformed input is decoded again on every call and the raw bytes stay intact
     * for re-serialization.
     */
    public String getOrderId()
    {
        Object value = this.orderId_;
        if ((value instanceof String))
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            this.orderId_ = text;
        return text;
    }

    /**
     * Encodes the String form to UTF-8 and caches the ByteString, so repeated serialization reuses
     * the same bytes.
     */
    public ByteString getOrderIdBytes()
    {
        Object value = this.orderId_;
        if ((value instanceof String))
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.orderId_ = bytes;
            return bytes;
        }
        return (ByteString)value;
    }

    public Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Uses the same lazy decoding and UTF-8 check as getOrderId.
     */
    public String getPayOrderId()
    {
        Object value = this.payOrderId_;
        if ((value instanceof String))
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            this.payOrderId_ = text;
        return text;
    }

    /**
     * Uses the same caching as getOrderIdBytes.
     */
    public ByteString getPayOrderIdBytes()
    {
        Object value = this.payOrderId_;
        if ((value instanceof String))
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.payOrderId_ = bytes;
            return bytes;
        }
        return (ByteString)value;
    }

    /**
     * Uses the same lazy decoding as getOrderId; invalid UTF-8 stays stored as bytes.
     */
    public String getRemark()
    {
        Object value = this.remark_;
        if ((value instanceof String))
            return (String)value;
        ByteString bytes = (ByteString)value;
        String text = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            this.remark_ = text;
        return text;
    }

    public ByteString getRemarkBytes()
    {
        Object value = this.remark_;
        if ((value instanceof String))
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.remark_ = bytes;
            return bytes;
        }
        return (ByteString)value;
    }

    /**
     * Sums the tag plus payload of each present field and caches the total. Example: channel 150
     * takes 1 tag byte + 2 varint bytes = 3, orderId "A1" takes 1 + 1 length byte + 2 = 4, and
     * amount takes 1 + 8 = 9, for a total of 16.
     */
    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((0x1 & this.bitField0_) == 1)
            size = 0x0 + CodedOutputStream.computeUInt32Size(1, this.channel_);
        if ((0x2 & this.bitField0_) == 2)
            size += CodedOutputStream.computeBytesSize(2, getOrderIdBytes());
        if ((0x4 & this.bitField0_) == 4)
            size += CodedOutputStream.computeBytesSize(3, getPayOrderIdBytes());
        if ((0x8 & this.bitField0_) == 8)
            size += CodedOutputStream.computeDoubleSize(4, this.amount_);
        // The mask 0x10 equals 16, so this line tests the remark bit.
        if ((0x10 & this.bitField0_) == 16)
            size += CodedOutputStream.computeBytesSize(5, getRemarkBytes());
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasAmount()
    {
        return (0x8 & this.bitField0_) == 8;
    }

    public boolean hasChannel()
    {
        return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasOrderId()
    {
        return (0x2 & this.bitField0_) == 2;
    }

    public boolean hasPayOrderId()
    {
        return (0x4 & this.bitField0_) == 4;
    }

    public boolean hasRemark()
    {
        return (0x10 & this.bitField0_) == 16;
    }

    /**
     * There are no required fields, so the check always succeeds; the result is still cached in
     * memoizedIsInitialized.
     */
    public final boolean isInitialized()
    {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1)
            return initialized == 1;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public PbServiceMsgNew$PayInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a builder that holds this message's fields.
     */
    public PbServiceMsgNew$PayInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Java serialization is handed to the base class's replacement object.
     */
    protected Object writeReplace()
            throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Fills the size cache before writing, so later getSerializedSize calls return at once.
        getSerializedSize();
        // Fields are written in ascending field-number order, and only those whose presence bit is
        // set.
        if ((0x1 & this.bitField0_) == 1)
            output.writeUInt32(1, this.channel_);
        if ((0x2 & this.bitField0_) == 2)
            output.writeBytes(2, getOrderIdBytes());
        if ((0x4 & this.bitField0_) == 4)
            output.writeBytes(3, getPayOrderIdBytes());
        if ((0x8 & this.bitField0_) == 8)
            output.writeDouble(4, this.amount_);
        if ((0x10 & this.bitField0_) == 16)
            output.writeBytes(5, getRemarkBytes());
    }
}
