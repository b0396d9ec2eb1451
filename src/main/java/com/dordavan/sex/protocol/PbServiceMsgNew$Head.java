/*
 * Holds one message header of eight optional fields (seq, cmd, account, skey, ret, retMsg,
 * version, imei) and converts it to and from the protobuf wire format. The stream constructor
 * reads fields by tag and sets one presence bit in bitField0_ per field it sees. The has methods
 * test those bits, and writeTo and getSerializedSize emit only fields whose bit is set. String
 * fields are stored as either a String or a ByteString and swapped lazily by their getters, so
 * even a read can replace the stored object. The shared default instance has every field at zero
 * or empty and no bits set.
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

public final class PbServiceMsgNew$Head extends GeneratedMessageLite implements PbServiceMsgNew$HeadOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 3;
    public static final int CMD_FIELD_NUMBER = 2;
    public static final int IMEI_FIELD_NUMBER = 8;
    /**
     * A public, non-final static field: every parseFrom and parseDelimitedFrom overload and
     * getParserForType go through it, so assigning another parser changes all of them.
     */
    public static Parser<PbServiceMsgNew$Head> PARSER = new PbServiceMsgNew$Head$1();
    public static final int RET_FIELD_NUMBER = 5;
    public static final int RET_MSG_FIELD_NUMBER = 6;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int SKEY_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 7;
    /**
     * Built with the constructor that skips field setup; the static block below fills its fields,
     * and bitField0_ stays 0 so every has method on it returns false.
     */
    private static final PbServiceMsgNew$Head defaultInstance = new PbServiceMsgNew$Head(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits in field-number order: 1 seq, 2 cmd, 4 account, 8 skey, 16 ret, 32 retMsg, 64
     * version, 128 imei. For example, a header holding only cmd and ret has the value 2 | 16 = 18.
     */
    int bitField0_;
    /**
     * Each Object-typed field holds either a decoded String or the raw ByteString read from the
     * wire, never anything else once initFields has run.
     */
    Object account_;
    Object cmd_;
    Object imei_;
    /**
     * -1 means not yet checked and 1 means checked and initialized; isInitialized fills it on
     * first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores its result here and returns it on later
     * calls.
     */
    private int memoizedSerializedSize;
    int ret_;
    Object retMsg_;
    long seq_;
    Object skey_;
    int version_;

static {
    // Without this the string fields of the default instance would stay null, and its string
    // getters would fail when they cast and decode them.
    defaultInstance.initFields();
}

PbServiceMsgNew$Head(GeneratedMessageLite.Builder builder) {
    super(builder);
    // Both caches start at -1 so size and initialization are computed on first use.
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
}

/**
 * Leaves every field at its Java default (null for the string fields) until initFields runs.
 */
private PbServiceMsgNew$Head(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
}

public static PbServiceMsgNew$Head getDefaultInstance() {
    return defaultInstance;
}

/**
 * Sets the values that getters return for absent fields; the presence bits are not touched here.
 */
private void initFields() {
    this.seq_ = 0;
    this.cmd_ = "";
    this.account_ = "";
    this.skey_ = "";
    this.ret_ = 0;
    this.retMsg_ = "";
    this.version_ = 0;
    this.imei_ = "";
}

public static PbServiceMsgNew$Head$Builder newBuilder() {
    return PbServiceMsgNew$Head$Builder.create();
}

public static PbServiceMsgNew$Head$Builder newBuilder(PbServiceMsgNew$Head prototype) {
    // Starts from an empty builder and merges every field of prototype into it.
    return newBuilder().mergeFrom(prototype);
}

public static PbServiceMsgNew$Head parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another on one stream.
    return PARSER.parseDelimitedFrom(input);
}

public static PbServiceMsgNew$Head parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
}

public static PbServiceMsgNew$Head parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static PbServiceMsgNew$Head parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static PbServiceMsgNew$Head parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
}

public static PbServiceMsgNew$Head parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
}

public static PbServiceMsgNew$Head parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
}

public static PbServiceMsgNew$Head parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
}

public static PbServiceMsgNew$Head parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static PbServiceMsgNew$Head parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

PbServiceMsgNew$Head(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    // Runs before the loop so fields missing from the input read back as 0 or "" instead of null.
    initFields();
    boolean done = false;
    try {
        try {
            while (!done) {
                // Each tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint, 18 is
                // field 2 length-delimited (2 << 3 | 2) and 40 is field 5 as a varint; 0 means the
                // input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If a field appears twice, the later value overwrites the earlier one and
                        // the bit simply stays set.
                        this.bitField0_ |= 1;
                        this.seq_ = input.readUInt64();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        // String fields are kept as raw bytes here; decoding waits until a getter
                        // runs, so bytes that are not valid UTF-8 do not make parsing fail.
                        this.cmd_ = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.account_ = input.readBytes();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.skey_ = input.readBytes();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.ret_ = input.readInt32();
                        break;
                    case 50:
                        this.bitField0_ |= 32;
                        this.retMsg_ = input.readBytes();
                        break;
                    case 56:
                        this.bitField0_ |= 64;
                        this.version_ = input.readUInt32();
                        break;
                    case 66:
                        this.bitField0_ |= 128;
                        this.imei_ = input.readBytes();
                        break;
                    // Tags not listed above are skipped by parseUnknownField. A false
                    // result, such as an end-group tag, stops parsing without an error.
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                            break;
                        } else {
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller catching the exception can still see
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is rewrapped so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        }
    } finally {
        // Sits in finally, so it runs after both a full parse and a failed one.
        makeExtensionsImmutable();
    }
}

@Override // com.google.protobuf.GeneratedMessageLite
public final Parser<PbServiceMsgNew$Head> getParserForType() {
    return PARSER;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasSeq() {
    return (this.bitField0_ & 1) == 1;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final long getSeq() {
    return this.seq_;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasCmd() {
    return (this.bitField0_ & 2) == 2;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final String getCmd() {
    // On first call after parsing, ref is a ByteString. If it is valid UTF-8 the decoded String
    // replaces it, and later calls return that String directly. If it is not, the bytes stay
    // stored and every call decodes again (with replacement characters), so writeTo still sends
    // the original bytes.
    Object ref = this.cmd_;
    if (ref instanceof String) {
        return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
        this.cmd_ = s;
    }
    return s;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final ByteString getCmdBytes() {
    Object ref = this.cmd_;
    if (!(ref instanceof String)) {
        return (ByteString) ref;
    }
    // Encodes the String once and keeps the ByteString in its place, so later writes and size
    // checks reuse the bytes without encoding again.
    ByteString b = ByteString.copyFromUtf8((String) ref);
    this.cmd_ = b;
    return b;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasAccount() {
    return (this.bitField0_ & 4) == 4;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final String getAccount() {
    // Same lazy String/ByteString swap as getCmd, applied to account_.
    Object ref = this.account_;
    if (ref instanceof String) {
        return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
        this.account_ = s;
    }
    return s;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final ByteString getAccountBytes() {
    Object ref = this.account_;
    if (!(ref instanceof String)) {
        return (ByteString) ref;
    }
    ByteString b = ByteString.copyFromUtf8((String) ref);
    this.account_ = b;
    return b;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasSkey() {
    return (this.bitField0_ & 8) == 8;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final String getSkey() {
    Object ref = this.skey_;
    if (ref instanceof String) {
        return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
        this.skey_ = s;
    }
    return s;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final ByteString getSkeyBytes() {
    Object ref = this.skey_;
    if (!(ref instanceof String)) {
        return (ByteString) ref;
    }
    ByteString b = ByteString.copyFromUtf8((String) ref);
    this.skey_ = b;
    return b;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasRet() {
    // ret reads 0 when absent, so only this bit separates an unset ret from an explicit 0.
    return (this.bitField0_ & 16) == 16;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final int getRet() {
    return this.ret_;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasRetMsg() {
    return (this.bitField0_ & 32) == 32;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final String getRetMsg() {
    Object ref = this.retMsg_;
    if (ref instanceof String) {
        return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
        this.retMsg_ = s;
    }
    return s;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final ByteString getRetMsgBytes() {
    Object ref = this.retMsg_;
    if (!(ref instanceof String)) {
        return (ByteString) ref;
    }
    ByteString b = ByteString.copyFromUtf8((String) ref);
    this.retMsg_ = b;
    return b;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasVersion() {
    return (this.bitField0_ & 64) == 64;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final int getVersion() {
    return this.version_;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final boolean hasImei() {
    return (this.bitField0_ & 128) == 128;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final String getImei() {
    Object ref = this.imei_;
    if (ref instanceof String) {
        return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
        this.imei_ = s;
    }
    return s;
}

@Override // com.dordavan.sex.protocol.PbServiceMsgNew$HeadOrBuilder
public final ByteString getImeiBytes() {
    Object ref = this.imei_;
    if (!(ref instanceof String)) {
        return (ByteString) ref;
    }
    ByteString b = ByteString.copyFromUtf8((String) ref);
    this.imei_ = b;
    return b;
}

@Override
public final boolean isInitialized() {
    // No field here is required, so the first call records 1 and every call returns true.
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
        return true;
    }
    if (b == 0) {
        return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
}

@Override // com.google.protobuf.MessageLite
public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value itself is not used in this method.
    getSerializedSize();
    // Fields are written in field-number order and only when their bit is set, so a field set to
    // its default value is still written if its bit is on.
    if ((this.bitField0_ & 1) == 1) {
        output.writeUInt64(1, this.seq_);
    }
    if ((this.bitField0_ & 2) == 2) {
        output.writeBytes(2, getCmdBytes());
    }
    if ((this.bitField0_ & 4) == 4) {
        output.writeBytes(3, getAccountBytes());
    }
    if ((this.bitField0_ & 8) == 8) {
        output.writeBytes(4, getSkeyBytes());
    }
    if ((this.bitField0_ & 16) == 16) {
        // Written as a plain int32 varint, so a negative ret takes 10 bytes on the wire.
        output.writeInt32(5, this.ret_);
    }
    if ((this.bitField0_ & 32) == 32) {
        output.writeBytes(6, getRetMsgBytes());
    }
    if ((this.bitField0_ & 64) == 64) {
        output.writeUInt32(7, this.version_);
    }
    if ((this.bitField0_ & 128) == 128) {
        output.writeBytes(8, getImeiBytes());
    }
}

@Override // com.google.protobuf.MessageLite
public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
        return size;
    }
    int size2 = 0;
    if ((this.bitField0_ & 1) == 1) {
        // Each term is tag size plus value size; for example, seq = 1 costs 1 + 1 = 2 bytes, and
        // cmd = "ab" adds 1 (tag) + 1 (length) + 2 = 4, for 6 in total.
        size2 = 0 + CodedOutputStream.computeUInt64Size(1, this.seq_);
    }
    if ((this.bitField0_ & 2) == 2) {
        // Calling getCmdBytes here may swap cmd_ from String to ByteString, which the following
        // writeTo then reuses.
        size2 += CodedOutputStream.computeBytesSize(2, getCmdBytes());
    }
    if ((this.bitField0_ & 4) == 4) {
        size2 += CodedOutputStream.computeBytesSize(3, getAccountBytes());
    }
    if ((this.bitField0_ & 8) == 8) {
        size2 += CodedOutputStream.computeBytesSize(4, getSkeyBytes());
    }
    if ((this.bitField0_ & 16) == 16) {
        size2 += CodedOutputStream.computeInt32Size(5, this.ret_);
    }
    if ((this.bitField0_ & 32) == 32) {
        size2 += CodedOutputStream.computeBytesSize(6, getRetMsgBytes());
    }
    if ((this.bitField0_ & 64) == 64) {
        size2 += CodedOutputStream.computeUInt32Size(7, this.version_);
    }
    if ((this.bitField0_ & 128) == 128) {
        size2 += CodedOutputStream.computeBytesSize(8, getImeiBytes());
    }
    // Nothing shown here changes fields after construction, so the cached size stays matched to
    // what writeTo emits.
    this.memoizedSerializedSize = size2;
    return size2;
}

@Override // com.google.protobuf.GeneratedMessageLite
protected final Object writeReplace() throws ObjectStreamException {
    // Java serialization writes the object returned by the superclass in place of this instance.
    return super.writeReplace();
}

@Override // com.google.protobuf.MessageLite
public final PbServiceMsgNew$Head$Builder newBuilderForType() {
    // Returns an empty builder, not one copied from this message.
    return newBuilder();
}

@Override // com.google.protobuf.MessageLite
public final PbServiceMsgNew$Head$Builder toBuilder() {
    // Returns a builder already holding this message's fields through newBuilder(prototype).
    return newBuilder(this);
}

@Override // com.google.protobuf.MessageLite
public final PbServiceMsgNew$Head getDefaultInstanceForType() {
    // Returns the same shared instance as getDefaultInstance, whatever this message holds.
    return defaultInstance;
}
}
