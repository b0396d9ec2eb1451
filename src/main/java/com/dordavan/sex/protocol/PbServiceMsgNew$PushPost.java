/*
 * Immutable protobuf-lite message carrying up to three optional embedded messages: a Post in field
 * 1, a main Reply in field 2 and a Reply in field 3. Presence is kept as bits in bitField0_ (0x1
 * post, 0x2 main reply, 0x4 reply). The has-methods, getSerializedSize and writeTo all read these
 * bits, so a field that holds only its default is neither counted nor written. The parsing
 * constructor sets the bits as fields arrive, and after parsing the getters of absent fields
 * return the Post or Reply default instance rather than null.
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

public final class PbServiceMsgNew$PushPost extends GeneratedMessageLite implements PbServiceMsgNew$PushPostOrBuilder {

    private static final long serialVersionUID = 0;
    private static final PbServiceMsgNew$PushPost defaultInstance;
    public static Parser<PbServiceMsgNew$PushPost> PARSER = new PbServiceMsgNew$PushPost$1();
    public static final int POST_INFO_FIELD_NUMBER = 1;
    /**
     * The reply field is number 3 and the main reply is number 2. The constants are therefore not
     * in field order, but the bit masks follow the field numbers.
     */
    public static final int REPLY_INFO_FIELD_NUMBER = 3;
    public static final int REPLY_MAIN_INFO_FIELD_NUMBER = 2;
    int bitField0_;
    /**
     * A value of -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    PbServiceMsgNew$Post postInfo_;
    PbServiceMsgNew$Reply replyInfo_;
    PbServiceMsgNew$Reply replyMainInfo_;

    static {
        // Built with the no-init constructor and then given default nested messages, so the
        // default instance's getters do not return null.
        PbServiceMsgNew$PushPost pushPost = new PbServiceMsgNew$PushPost(true);
        defaultInstance = pushPost;
        pushPost.initFields();
    }

    /**
     * Starts from default nested messages, then reads tags until tag 0 or until parseUnknownField
     * returns false. A failure is rethrown with this partly built message attached.
     */
    PbServiceMsgNew$PushPost(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (true) {
                if (done) {
                    // Returning inside the try block still runs the finally block.
                    return;
                }

                final int tag = input.readTag();
                if(tag == 0){
                    done = true;
                }
                else if (tag == 10) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a Post was already read,
                    // the new one is merged into the earlier one through a builder instead of
                    // replacing it, as protobuf does for a singular message field that appears
                    // more than once.
                    PbServiceMsgNew$Post$Builder builder = null;
                    if ((0x1 & this.bitField0_) == 1) {
                        builder = this.postInfo_.toBuilder();
                    }
                    this.postInfo_ = ((PbServiceMsgNew$Post) input.readMessage(
                            PbServiceMsgNew$Post.PARSER, extensionRegistry));
                    if (builder != null) {
                        builder.mergeFrom(this.postInfo_);
                        // buildPartial skips required-field checks, so the merged result is kept
                        // even when it is incomplete.
                        this.postInfo_ = builder.buildPartial();
                    }
                    // The bit is set only after a successful read, so a failed read leaves the
                    // field marked absent.
                    this.bitField0_ = (0x1 | this.bitField0_);
                }
                else if (tag == 18) {
                    // Tag 18 is field 2 (2 << 3 | 2), the main reply, merged the same way as the
                    // Post.
                    PbServiceMsgNew$Reply$Builder builder = null;
                    if ((0x2 & this.bitField0_) == 2) {
                        builder = this.replyMainInfo_.toBuilder();
                    }
                    this.replyMainInfo_ = ((PbServiceMsgNew$Reply) input.readMessage(
                            PbServiceMsgNew$Reply.PARSER, extensionRegistry));
                    if (builder != null) {
                        builder.mergeFrom(this.replyMainInfo_);
                        this.replyMainInfo_ = builder.buildPartial();
                    }
                    this.bitField0_ |= 0x2;
                }
                else if (tag == 26) {
                    // Tag 26 is field 3 (3 << 3 | 2), the reply, merged the same way.
                    PbServiceMsgNew$Reply$Builder builder = null;
                    if ((0x4 & this.bitField0_) == 4) {
                        builder = this.replyInfo_.toBuilder();
                    }
                    this.replyInfo_ = ((PbServiceMsgNew$Reply) input.readMessage(
                            PbServiceMsgNew$Reply.PARSER, extensionRegistry));
                    if (builder != null) {
                        builder.mergeFrom(this.replyInfo_);
                        this.replyInfo_ = builder.buildPartial();
                    }
                    this.bitField0_ |= 0x4;
                }
                else if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                    // A false result from parseUnknownField ends parsing, just as tag 0 does.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs both after a normal end and after a failure.
            this.makeExtensionsImmutable();
        }
    }

    PbServiceMsgNew$PushPost(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field unset. The static block is the only caller, and it fills the fields right
     * afterwards.
     */
    private PbServiceMsgNew$PushPost(boolean noInit) {
    }

    public static PbServiceMsgNew$PushPost getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
        // Default nested messages keep the getters non-null for absent fields. Presence is told by
        // the has-methods, not by null checks.
        this.postInfo_ = PbServiceMsgNew$Post.getDefaultInstance();
        this.replyMainInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
        this.replyInfo_ = PbServiceMsgNew$Reply.getDefaultInstance();
    }

    public static PbServiceMsgNew$PushPost$Builder newBuilder() {
        return PbServiceMsgNew$PushPost$Builder.create();
    }

    public static PbServiceMsgNew$PushPost$Builder newBuilder(PbServiceMsgNew$PushPost info) {
        // Copies a message by merging it into a fresh empty builder.
        return newBuilder().mergeFrom(info);
    }

    public static PbServiceMsgNew$PushPost parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, so several messages can share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbServiceMsgNew$PushPost parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }


    public static PbServiceMsgNew$PushPost parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$PushPost parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbServiceMsgNew$PushPost parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$PushPost parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PushPost parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$PushPost parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$PushPost parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$PushPost parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public PbServiceMsgNew$PushPost getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<PbServiceMsgNew$PushPost> getParserForType() {
        return PARSER;
    }

    public PbServiceMsgNew$Post getPostInfo() {
        return postInfo_;
    }

    @Override
    public PbServiceMsgNew$Reply getReplyInfo() {
        return replyInfo_;
    }

    @Override
    public PbServiceMsgNew$Reply getReplyMainInfo() {
        return replyMainInfo_;
    }

    /**
     * Cached because the message does not change. Each present field adds its tag byte, a length
     * varint and the nested size. For example, a message with only a 20-byte Post gives 1 + 1 + 20
     * = 22.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((0x1 & this.bitField0_) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.postInfo_);
        }
        if ((0x2 & this.bitField0_) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.replyMainInfo_);
        }
        if ((0x4 & this.bitField0_) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.replyInfo_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasPostInfo() {
        return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasReplyInfo() {
        return (0x4 & this.bitField0_) == 4;
    }

    public boolean hasReplyMainInfo() {
        return (0x2 & this.bitField0_) == 2;
    }

    /**
     * No fields are checked, so the first call caches 1 and all later calls return true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;

        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Java serialization writes the superclass's replacement object instead of these fields.
     */
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream out)
            throws IOException {
        // Fills the memoized sizes first, since each nested message is written with its length in
        // front.
        getSerializedSize();
        // Fields are written in field-number order 1, 2, 3, so the main reply is written before
        // the reply.
        if ((0x1 & this.bitField0_) == 1) {
            out.writeMessage(1, this.postInfo_);
        }
        if ((0x2 & this.bitField0_) == 2) {
            out.writeMessage(2, this.replyMainInfo_);
        }
        if ((0x4 & this.bitField0_) == 4) {
            out.writeMessage(3, this.replyInfo_);
        }
    }

    public PbServiceMsgNew$PushPost$Builder newBuilderForType() {
        return newBuilder();
    }

    public PbServiceMsgNew$PushPost$Builder toBuilder() {
        return newBuilder(this);
    }
}
