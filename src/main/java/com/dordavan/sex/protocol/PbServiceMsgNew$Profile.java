/*
 * Holds one user profile as an immutable protocol-buffer lite message with fifteen optional
 * fields: text fields such as account, nickname, icon and location, and numeric ones such as user
 * type, sex, age, two times, a tag and a post count. The static parseFrom and parseDelimitedFrom
 * helpers hand input to PARSER. The constructor taking a CodedInputStream reads tags in a loop,
 * stores each value and sets one presence bit in bitField0_. The has methods test those bits, and
 * writeTo and getSerializedSize emit or measure only fields whose bit is set. Text fields switch
 * lazily between String and ByteString form.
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

public final class PbServiceMsgNew$Profile extends GeneratedMessageLite
    implements PbServiceMsgNew$ProfileOrBuilder
{

    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to; each
     * overload casts its result back to this type.
     */
    public static Parser PARSER = new PbServiceMsgNew$Profile$1();
    /**
     * Built with the no-init constructor, so its fields are still null until the static block
     * below runs initFields; it is declared after PARSER, and static initializers run in that
     * order.
     */
    private static final PbServiceMsgNew$Profile defaultInstance = new PbServiceMsgNew$Profile(true);

    static
    {
        // Gives the default instance the empty-string and zero values it hands out through
        // getDefaultInstance.
        defaultInstance.initFields();
    }

    /**
     * Presence bits, one per field: field number n uses bit n-1, so pwd (field 9) is 0x100 = 256
     * and postCount (field 15) is 0x4000 = 16384. A field whose bit is clear is neither written
     * nor counted in the size.
     */
    int bitField0_;

    // Reads fields until the end of input or a tag that cannot be handled.
    PbServiceMsgNew$Profile(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // Defaults must be in place before the loop, so fields absent from the input keep "" or 0
        // rather than null.
        initFields();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag packs field number and wire type as (number << 3) | type, and readTag
                // returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag)
                {
                    // Zero means the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field 1 with length-delimited wire type. The raw bytes
                    // are kept and decoded to text only when a getter asks.
                    case 10:
                        bitField0_ |= 0x00000001;
                        account_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x00000002;
                        nickName_ = input.readBytes();
                        break;
                    // 24 = (3 << 3) | 0: field 3 as a varint.
                    case 24:
                        bitField0_ |= 0x00000004;
                        userType_ = input.readInt32();
                        break;
                    // Unsigned 32-bit values land in a signed int, so 4294967295 on the wire reads
                    // back from getExpireTime as -1; the same holds for freezeTime_.
                    case 32:
                        bitField0_ |= 0x00000008;
                        expireTime_ = input.readUInt32();
                        break;
                    case 40:
                        bitField0_ |= 0x00000010;
                        sex_ = input.readInt32();
                        break;
                    case 48:
                        bitField0_ |= 0x00000020;
                        age_ = input.readInt32();
                        break;
                    case 58:
                        bitField0_ |= 0x00000040;
                        icon_ = input.readBytes();
                        break;
                    case 66:
                        bitField0_ |= 0x00000080;
                        skey_ = input.readBytes();
                        break;
                    case 74:
                        bitField0_ |= 0x00000100;
                        pwd_ = input.readBytes();
                        break;
                    case 82:
                        bitField0_ |= 0x00000200;
                        province_ = input.readBytes();
                        break;
                    case 90:
                        bitField0_ |= 0x00000400;
                        city_ = input.readBytes();
                        break;
                    case 98:
                        bitField0_ |= 0x00000800;
                        district_ = input.readBytes();
                        break;
                    case 104:
                        bitField0_ |= 0x00001000;
                        // Unsigned 64-bit values go into a signed long, so values above
                        // Long.MAX_VALUE read back as negative; postCount_ is read the same way.
                        tag_ = input.readUInt64();
                        break;
                    case 112:
                        bitField0_ |= 0x00002000;
                        freezeTime_ = input.readUInt32();
                        break;
                    case 120:
                        bitField0_ |= 0x00004000;
                        postCount_ = input.readUInt64();
                        break;
                    default:
                        // Tags for field numbers this class does not know go to the superclass. A
                        // false return ends parsing at that tag.
                        if (!parseUnknownField(input, extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message, so a caller catching the exception can see the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as the protocol-buffer exception type, also
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs whether parsing finished or threw.
            makeExtensionsImmutable();
        }
    }

    /**
     * Used when a builder builds a message. Field values and bits are assigned outside this
     * constructor, since it only passes the builder to the superclass.
     */
    PbServiceMsgNew$Profile(GeneratedMessageLite.Builder builder)
    {
        super(builder);
    }

    /**
     * Leaves every field unset; only the default instance uses it, and the static block fills it
     * afterwards.
     */
    private PbServiceMsgNew$Profile(boolean noInit)
    {
    }

    public static PbServiceMsgNew$Profile getDefaultInstance()
    {
        return defaultInstance;
    }

    public final PbServiceMsgNew$Profile getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Reads a length prefix first, so several messages can follow one another on one stream.
     */
    public static PbServiceMsgNew$Profile parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseDelimitedFrom(input);
    }

    public static PbServiceMsgNew$Profile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$Profile parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$Profile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbServiceMsgNew$Profile parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$Profile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$Profile parseFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(input);
    }

    public static PbServiceMsgNew$Profile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbServiceMsgNew$Profile parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(data);
    }

    public static PbServiceMsgNew$Profile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (PbServiceMsgNew$Profile) PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbServiceMsgNew$Profile$Builder newBuilder()
    {
        return PbServiceMsgNew$Profile$Builder.create();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, giving a builder preloaded
     * with the prototype's values.
     */
    public static PbServiceMsgNew$Profile$Builder newBuilder(PbServiceMsgNew$Profile prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: bytes after parsing, and text after a successful
     * getAccount call.
     */
    Object account_;
    public final boolean hasAccount()
    {
        // Masks bit 0; the other has methods compare against their own mask value, such as 1024
        // for city.
        return (bitField0_ & 0x00000001) == 1;
    }
    /**
     * Returns the cached String when present; otherwise decodes the stored bytes as UTF-8 on each
     * call.
     */
    public final String getAccount()
    {
        Object ref = account_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
            // stored as bytes, so serialization writes them back unchanged instead of the lossy
            // decoded text.
            if (bs.isValidUtf8())
            {
                account_ = s;
            }
            return s;
        }
    }
    public final ByteString getAccountBytes()
    {
        Object ref = account_;
        if (ref instanceof String)
        {
            // Encodes the String once and replaces the field with the bytes, so later calls and
            // writeTo reuse them without encoding again.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            account_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int NICK_NAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString scheme as account_, and so are icon_, skey_, pwd_, province_,
     * city_ and district_.
     */
    Object nickName_;
    public final boolean hasNickName()
    {
        return (bitField0_ & 0x00000002) == 2;
    }
    public final String getNickName()
    {
        Object ref = nickName_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                nickName_ = s;
            }
            return s;
        }
    }
    public final ByteString getNickNameBytes()
    {
        Object ref = nickName_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            nickName_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int USER_TYPE_FIELD_NUMBER = 3;
    /**
     * Read and written as signed int32; a negative value such as -1 takes ten varint bytes on the
     * wire plus its tag byte.
     */
    int userType_;
    public final boolean hasUserType()
    {
        return (bitField0_ & 0x00000004) == 4;
    }
    public final int getUserType()
    {
        return userType_;
    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 4;
    int expireTime_;
    public final boolean hasExpireTime()
    {
        return (bitField0_ & 0x00000008) == 8;
    }
    /**
     * Returns 0 when the field is absent, the same as a present zero; only hasExpireTime tells the
     * two apart.
     */
    public final int getExpireTime()
    {
        return expireTime_;
    }

    public static final int SEX_FIELD_NUMBER = 5;
    int sex_;
    public final boolean hasSex()
    {
        return (bitField0_ & 0x00000010) == 16;
    }
    public final int getSex()
    {
        return sex_;
    }

    public static final int AGE_FIELD_NUMBER = 6;
    int age_;
    public final boolean hasAge()
    {
        return (bitField0_ & 0x00000020) == 32;
    }
    public final int getAge()
    {
        return age_;
    }

    public static final int ICON_FIELD_NUMBER = 7;
    Object icon_;
    public final boolean hasIcon()
    {
        return (bitField0_ & 0x00000040) == 64;
    }
    public final String getIcon()
    {
        Object ref = icon_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                icon_ = s;
            }
            return s;
        }
    }
    public final ByteString getIconBytes()
    {
        Object ref = icon_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            icon_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int SKEY_FIELD_NUMBER = 8;
    Object skey_;
    public final boolean hasSkey()
    {
        return (bitField0_ & 0x00000080) == 128;
    }
    public final String getSkey()
    {
        Object ref = skey_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                skey_ = s;
            }
            return s;
        }
    }
    public final ByteString getSkeyBytes()
    {
        Object ref = skey_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            skey_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int PWD_FIELD_NUMBER = 9;
    Object pwd_;
    public final boolean hasPwd()
    {
        return (bitField0_ & 0x00000100) == 256;
    }
    public final String getPwd()
    {
        Object ref = pwd_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                pwd_ = s;
            }
            return s;
        }
    }
    public final ByteString getPwdBytes()
    {
        Object ref = pwd_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            pwd_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int PROVINCE_FIELD_NUMBER = 10;
    Object province_;
    public final boolean hasProvince()
    {
        return (bitField0_ & 0x00000200) == 512;
    }
    public final String getProvince()
    {
        Object ref = province_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                province_ = s;
            }
            return s;
        }
    }
    public final ByteString getProvinceBytes()
    {
        Object ref = province_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            province_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int CITY_FIELD_NUMBER = 11;
    Object city_;
    public final boolean hasCity()
    {
        return (bitField0_ & 0x00000400) == 1024;
    }
    public final String getCity()
    {
        Object ref = city_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                city_ = s;
            }
            return s;
        }
    }
    public final ByteString getCityBytes()
    {
        Object ref = city_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            city_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int DISTRICT_FIELD_NUMBER = 12;
    Object district_;
    public final boolean hasDistrict()
    {
        return (bitField0_ & 0x00000800) == 2048;
    }
    public final String getDistrict()
    {
        Object ref = district_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                district_ = s;
            }
            return s;
        }
    }
    public final ByteString getDistrictBytes()
    {
        Object ref = district_;
        if (ref instanceof String)
        {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            district_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    public static final int TAG_FIELD_NUMBER = 13;
    /**
     * Unsigned 64-bit on the wire and signed in Java; getTag returns the raw bits without any
     * range check.
     */
    long tag_;
    public final boolean hasTag()
    {
        return (bitField0_ & 0x00001000) == 4096;
    }
    public final long getTag()
    {
        return tag_;
    }

    public static final int FREEZE_TIME_FIELD_NUMBER = 14;
    int freezeTime_;
    public final boolean hasFreezeTime()
    {
        return (bitField0_ & 0x00002000) == 8192;
    }
    public final int getFreezeTime()
    {
        return freezeTime_;
    }

    public static final int POST_COUNT_FIELD_NUMBER = 15;
    long postCount_;
    public final boolean hasPostCount()
    {
        return (bitField0_ & 0x00004000) == 16384;
    }
    public final long getPostCount()
    {
        return postCount_;
    }

    /**
     * Text fields start as "" and numeric ones as 0 or 0L, so getters on a message without the
     * field never return null.
     */
    private void initFields()
    {
        account_ = "";
        nickName_ = "";
        userType_ = 0;
        expireTime_ = 0;
        sex_ = 0;
        age_ = 0;
        icon_ = "";
        skey_ = "";
        pwd_ = "";
        province_ = "";
        city_ = "";
        district_ = "";
        tag_ = 0L;
        freezeTime_ = 0;
        postCount_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // Once cached, the stored answer is returned without any further check.
        if (isInitialized != -1) return isInitialized == 1;

        // No field of this message is checked, so the first call caches 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes set fields in ascending field-number order, each with its tag and value, matching the
     * sizes summed in getSerializedSize.
     */
    public final void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Called for its side effects: it fills the size cache and, through the get...Bytes calls,
        // turns each present text field into cached ByteString form before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Writes the bytes, not the decoded text, so input that was not valid UTF-8 is written
            // back unchanged.
            output.writeBytes(1, getAccountBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNickNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // int32 sign-extends negatives, so a user type of -5 costs 11 bytes here while a
            // uint32 field costs at most 6.
            output.writeInt32(3, userType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, expireTime_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, sex_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, age_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getIconBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getSkeyBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getPwdBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getCityBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getDistrictBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeUInt64(13, tag_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeUInt32(14, freezeTime_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeUInt64(15, postCount_);
        }
    }

    /**
     * Cached total byte count; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        // The message's field values are not assigned anywhere after construction, so a computed
        // size stays valid and is reused.
        if (size != -1) return size;

        size = 0;
        // Each present field adds its tag size plus its payload; for example an account of "abc"
        // adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getAccountBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNickNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // For userType_ = 1 this adds 2 bytes: one for tag 24 and one for the varint.
            size += CodedOutputStream
                    .computeInt32Size(3, userType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt32Size(4, expireTime_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, sex_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(6, age_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getIconBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getSkeyBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getPwdBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBytesSize(11, getCityBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getDistrictBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeUInt64Size(13, tag_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeUInt32Size(14, freezeTime_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeUInt64Size(15, postCount_);
        }
        // Stored only after every field has been summed, so the cache never holds a partial total.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected final Object writeReplace()
            throws java.io.ObjectStreamException
    {
        // Hands Java serialization whatever replacement object the superclass provides instead of
        // this object's own fields.
        return super.writeReplace();
    }

    /**
     * Returns a fresh empty builder; the current message's values are not copied.
     */
    public final PbServiceMsgNew$Profile$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder preloaded with this message's values via newBuilder(this); changing it
     * leaves this message untouched.
     */
    public final PbServiceMsgNew$Profile$Builder toBuilder() { return newBuilder(this); }
}
