/*
 * Holds a protobuf-lite message with three optional fields: an unsigned 64-bit ad_id, an unsigned
 * 32-bit rpt_type and a string chid. Each field has a presence bit in bitField0_. The stream
 * constructor decodes wire data. writeTo encodes it, calling getSerializedSize first so the size
 * is memoized and chid is already held as bytes. chid is stored as either a String or a ByteString
 * and switches form on demand. A shared default instance with no fields present is built once in
 * the static initializer.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code ReportADReq}
 */
public  final class PbServiceMsgNew$ReportADReq extends GeneratedMessageLite
        implements PbServiceMsgNew$ReportADReqOrBuilder {
    /**
     * A wire tag is the field number shifted left by 3, OR'd with the wire type, so ad_id gives
     * tag 8, rpt_type gives 16 and the length-delimited chid (type 2) gives 26.
     */
    public static final int AD_ID_FIELD_NUMBER = 1;
    public static final int RPT_TYPE_FIELD_NUMBER = 2;
    public static final int CHID_FIELD_NUMBER = 3;

    // Use PbServiceMsgNew$ReportADReq.newBuilder() to construct.
    PbServiceMsgNew$ReportADReq(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Only the static initializer uses this constructor; it sets no fields, so initFields must be
     * called right after it.
     */
    private PbServiceMsgNew$ReportADReq(boolean noInit) {}

    /**
     * Its bitField0_ is 0, so every has method returns false and the getters return 0, 0 and "".
     */
    private static final PbServiceMsgNew$ReportADReq defaultInstance;
    public static PbServiceMsgNew$ReportADReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final PbServiceMsgNew$ReportADReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    PbServiceMsgNew$ReportADReq(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults first so that fields missing from the input read as 0, 0 and "" rather
        // than null.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. A field that appears
                // twice is overwritten, so the last value wins.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField consumes fields with unrecognised tags; a false
                        // result, such as on an end-group tag, stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set even when the value equals the default, so an ad_id sent
                        // explicitly as 0 still makes hasAdId true and is written back out.
                        bitField0_ |= 0x00000001;
                        adId_ = input.readUInt64();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // The uint32 comes back as a Java int, so wire values above 2147483647
                        // read as negative. adId_ holds its uint64 in a signed long in the same
                        // way.
                        rptType_ = input.readUInt32();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // The bytes are kept undecoded until getChid is first called.
                        chid_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, and plain I/O errors are
            // wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parseFrom and parseDelimitedFrom method below forwards to this instance and
     * casts its result.
     */
    public static Parser PARSER = new PbServiceMsgNew$ReportADReq$1();

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 is ad_id, 0x2 is rpt_type, 0x4 is chid. writeTo and getSerializedSize
     * handle only fields whose bit is set.
     */
    int bitField0_;

    // optional uint64 ad_id = 1;
    long adId_;
    @Override
    public final boolean hasAdId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public final long getAdId() {
        return adId_;
    }

    // optional uint32 rpt_type = 2;
    int rptType_;
    @Override
    public final boolean hasRptType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public final int getRptType() {
        return rptType_;
    }

    // optional string chid = 3;
    Object chid_;
    @Override
    public final boolean hasChid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public final String getChid() {
        Object ref = chid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Reaching here means chid_ still holds wire bytes. When they are invalid UTF-8,
        // toStringUtf8 substitutes replacement characters. Keeping the raw bytes in that case
        // means writeTo re-sends the original bytes, at the cost of decoding again on each call.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Cache the decoded string only when the bytes were valid UTF-8
        if (bs.isValidUtf8()) {
            chid_ = s;
        }
        return s;
    }
    @Override
    public final ByteString getChidBytes() {
        Object ref = chid_;
        if (ref instanceof String) {
            // Switches the cached form to bytes, so a later getChid decodes again. Serialization
            // goes through this method.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            chid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        adId_ = 0L;
        rptType_ = 0;
        chid_ = "";
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields, the
     * check always succeeds and stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it caches the size and, through getChidBytes, converts chid
        // to a ByteString that the writes below reuse.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, adId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, rptType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getChidBytes());
        }
    }

    /**
     * -1 means not yet computed. Once computed, the value is never recomputed, so the fields must
     * not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: ad_id 150 takes 1 tag byte and 2 varint bytes (3). rpt_type 1 takes 2. chid
        // "abc" takes 1 tag, 1 length and 3 data bytes (5). Total: 10.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(1, adId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, rptType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getChidBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected final java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization uses the replacement object supplied by the superclass.
        return super.writeReplace();
    }

    public static PbServiceMsgNew$ReportADReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each overload only forwards and casts; malformed input surfaces as
        // InvalidProtocolBufferException.
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can follow one another in a single
     * stream.
     */
    public static PbServiceMsgNew$ReportADReq parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseDelimitedFrom(input);
    }
    public static PbServiceMsgNew$ReportADReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$ReportADReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportADReq) PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$ReportADReq$Builder newBuilder() { return PbServiceMsgNew$ReportADReq$Builder.create(); }
    @Override
    public final PbServiceMsgNew$ReportADReq$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder via mergeFrom; toBuilder passes
     * the current message.
     */
    public static PbServiceMsgNew$ReportADReq$Builder newBuilder(PbServiceMsgNew$ReportADReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final PbServiceMsgNew$ReportADReq$Builder toBuilder() { return newBuilder(this); }

    static {
        // Runs once at class load, so getDefaultInstance never returns null.
        defaultInstance = new PbServiceMsgNew$ReportADReq(true);
        defaultInstance.initFields();
    }
}
