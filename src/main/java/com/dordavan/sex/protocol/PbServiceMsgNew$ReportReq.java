/*
 * Holds a protobuf-lite message with four optional fields: the strings account, pic_url and desc,
 * and an unsigned 64-bit report_type. bitField0_ records which fields are present. The stream
 * constructor fills the fields from wire tags and sets a presence bit for each. getSerializedSize
 * and writeTo then emit only fields whose bit is set. Each string field is kept as either a String
 * or a ByteString and converted lazily by its paired getters, which replace the cached form. A
 * default instance with nothing present is created once in the static initializer and returned by
 * getDefaultInstance.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code ReportReq}
 */
public  final class PbServiceMsgNew$ReportReq extends GeneratedMessageLite
        implements PbServiceMsgNew$ReportReqOrBuilder {
    /**
     * Tags are built as number << 3 | wire type: account is 10, report_type 16, pic_url 26 and
     * desc 34. The three strings are length-delimited (type 2); report_type is a varint (type 0).
     */
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    public static final int REPORT_TYPE_FIELD_NUMBER = 2;
    public static final int PIC_URL_FIELD_NUMBER = 3;
    public static final int DESC_FIELD_NUMBER = 4;

    // Use PbServiceMsgNew$ReportReq.newBuilder() to construct.
    PbServiceMsgNew$ReportReq(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Only the static initializer calls this constructor; it leaves the fields unset, so
     * initFields is called straight after.
     */
    private PbServiceMsgNew$ReportReq(boolean noInit) {}

    /**
     * Has bitField0_ 0, so every has method returns false and the getters return "", 0, "" and "".
     */
    private static final PbServiceMsgNew$ReportReq defaultInstance;
    public static PbServiceMsgNew$ReportReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final PbServiceMsgNew$ReportReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Fills a new message directly from a coded stream.
     */
    PbServiceMsgNew$ReportReq(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be set before the loop. Without this, an absent string field would stay
        // null, and getAccount would throw a NullPointerException.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // A tag of 0 signals end of input. If a field repeats, the later value replaces
                // the earlier one.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed below are passed to parseUnknownField; a false return,
                        // such as on an end-group tag, ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The bit records that the field was on the wire even if it was empty, so
                        // hasAccount is true for an explicitly sent "".
                        bitField0_ |= 0x00000001;
                        account_ = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // The unsigned 64-bit value is stored in a signed long, so values of 2^63
                        // or more come back negative from getReportType.
                        reportType_ = input.readUInt64();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // pic_url and desc, like account, are stored as raw bytes and decoded only
                        // on first String access.
                        picUrl_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        desc_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message goes along with the exception, and other I/O errors are
            // rewrapped in the same exception type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * All static parse methods below delegate to this instance.
     */
    public static Parser PARSER = new PbServiceMsgNew$ReportReq$1();

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 is account, 0x2 report_type, 0x4 pic_url and 0x8 desc.
     */
    int bitField0_;

    // optional string account = 1;
    Object account_;
    @Override
    public final boolean hasAccount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public final String getAccount() {
        Object ref = account_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Here account_ holds wire bytes. Invalid UTF-8 is decoded with replacement characters and
        // the bytes are kept, so the field re-encodes exactly as received.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Cache the decoded string only when the bytes were valid UTF-8
        if (bs.isValidUtf8()) {
            account_ = s;
        }
        return s;
    }
    @Override
    public final ByteString getAccountBytes() {
        Object ref = account_;
        if (ref instanceof String) {
            // Replaces the cached String with its UTF-8 bytes. getAccount will then decode again,
            // and getSerializedSize and writeTo both go through this path.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            account_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // optional uint64 report_type = 2;
    long reportType_;
    @Override
    public final boolean hasReportType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public final long getReportType() {
        return reportType_;
    }

    // optional string pic_url = 3;
    Object picUrl_;
    @Override
    public final boolean hasPicUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public final String getPicUrl() {
        Object ref = picUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // As with account, a decoded value replaces the bytes only when they were valid UTF-8;
        // otherwise each call decodes them again.
        if (bs.isValidUtf8()) {
            picUrl_ = s;
        }
        return s;
    }
    @Override
    public final ByteString getPicUrlBytes() {
        Object ref = picUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            picUrl_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    // optional string desc = 4;
    Object desc_;
    @Override
    public final boolean hasDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public final String getDesc() {
        Object ref = desc_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The same lazy decode applies: the first call on valid bytes stores the String, so later
        // calls return it directly.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            desc_ = s;
        }
        return s;
    }
    @Override
    public final ByteString getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            desc_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets the proto defaults. Both the parsing constructor and the static initializer rely on it
     * so that string fields are never null.
     */
    private void initFields() {
        account_ = "";
        reportType_ = 0L;
        picUrl_ = "";
        desc_ = "";
    }

    /**
     * -1 means unknown, 1 means initialized and 0 means not. No required fields exist, so the
     * result is always true once checked.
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
        // Runs first so the size is memoized and each string field is already held as bytes before
        // the writes below.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getAccountBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt64(2, reportType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getPicUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getDescBytes());
        }
    }

    /**
     * The size is computed once and reused, so it is only correct if the fields stay as they were
     * on the first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: account "ab" takes 1 tag, 1 length and 2 data bytes (4). report_type 300 takes
        // 1 tag and 2 varint bytes (3). A present but empty desc still costs 2. With pic_url
        // absent, the total is 9.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getAccountBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(2, reportType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getPicUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getDescBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to the superclass's replacement object.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected final java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload only forwards its input and casts the result.
     */
    public static PbServiceMsgNew$ReportReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(data);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * These variants first read a varint length prefix, then parse exactly that many bytes.
     */
    public static PbServiceMsgNew$ReportReq parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseDelimitedFrom(input);
    }
    public static PbServiceMsgNew$ReportReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(input);
    }
    public static PbServiceMsgNew$ReportReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (PbServiceMsgNew$ReportReq) PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$ReportReq$Builder newBuilder() { return PbServiceMsgNew$ReportReq$Builder.create(); }
    @Override
    public final PbServiceMsgNew$ReportReq$Builder newBuilderForType() { return newBuilder(); }
    /**
     * mergeFrom copies the prototype's present fields into a new builder; toBuilder calls this
     * with the current message.
     */
    public static PbServiceMsgNew$ReportReq$Builder newBuilder(PbServiceMsgNew$ReportReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final PbServiceMsgNew$ReportReq$Builder toBuilder() { return newBuilder(this); }

    static {
        // Runs once when the class loads, so the default instance exists before any caller can
        // request it.
        defaultInstance = new PbServiceMsgNew$ReportReq(true);
        defaultInstance.initFields();
    }
}
