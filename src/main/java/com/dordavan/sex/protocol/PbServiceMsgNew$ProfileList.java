/*
 * Immutable protobuf-lite message holding one repeated field of Profile messages as field 1. The
 * parsing constructor is reached through PARSER. It collects each embedded profile into its own
 * ArrayList and wraps that list read-only once the stream ends, so the accessors hand out an
 * unmodifiable list after parsing. The serialized size is computed once and cached, and writeTo
 * fills that cache before writing each profile with its length in front.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PbServiceMsgNew$ProfileList extends GeneratedMessageLite
    implements PbServiceMsgNew$ProfileListOrBuilder {
  /**
   * Wire-format constructor that reads tags until tag 0 marks the end of input. Any failure is
   * rethrown with this partly filled message attached, so callers can still see what was read.
   */
  PbServiceMsgNew$ProfileList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {

    // Starts from the shared empty list, so a message with no profiles still gives a non-null list
    // of size zero.
    profile_ = java.util.Collections.emptyList();
    // Bit 0 records whether a mutable list has been allocated. It keeps later profiles appending
    // to the same list and tells the finally block whether wrapping is needed.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped; a false return means an end-group tag,
            // which also ends this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), which is one length-delimited
          // Profile. Each occurrence appends, so duplicate entries are kept in wire order.
          case 10: {
            // The ArrayList is allocated only on the first profile, because the initial empty list
            // cannot be added to.
            if (((mutable_bitField0_ & 0x00000001) != 0x00000001)) {
              profile_ = new java.util.ArrayList<PbServiceMsgNew$Profile>();
              mutable_bitField0_ |= 0x00000001;
            }
            profile_.add((PbServiceMsgNew$Profile) input.readMessage(PbServiceMsgNew$Profile.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are turned into the protobuf exception type, so callers handle a single
      // exception.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partly parsed message exposes a read-only
      // list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        profile_ = java.util.Collections.unmodifiableList(profile_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * Shared parser that every static parseFrom and parseDelimitedFrom overload below delegates to.
   */
  public static com.google.protobuf.Parser<PbServiceMsgNew$ProfileList> PARSER =
      new PbServiceMsgNew$ProfileList$1();

  @Override
  public com.google.protobuf.Parser<PbServiceMsgNew$ProfileList> getParserForType() {
    return PARSER;
  }

  public static final int PROFILE_FIELD_NUMBER = 1;
  java.util.List<PbServiceMsgNew$Profile> profile_;
  public java.util.List<PbServiceMsgNew$Profile> getProfileList() {
    return profile_;
  }
  /**
   * Returns the same list, typed as the read-only view interface.
   */
  public java.util.List<? extends PbServiceMsgNew$ProfileOrBuilder> 
      getProfileOrBuilderList() {
    return profile_;
  }
  public int getProfileCount() {
    return profile_.size();
  }
  /**
   * The index must be in 0..getProfileCount()-1, otherwise the list's get throws
   * IndexOutOfBoundsException.
   */
  public PbServiceMsgNew$Profile getProfile(int index) {
    return profile_.get(index);
  }
  public PbServiceMsgNew$ProfileOrBuilder getProfileOrBuilder(
      int index) {
    return profile_.get(index);
  }

  private void initFields() {
    profile_ = java.util.Collections.emptyList();
  }
  /**
   * A value of -1 means not yet checked and 1 means initialized. No fields are checked, so the
   * first call caches 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the memoized sizes before writing, since each embedded profile is written with its
    // byte length in front.
    getSerializedSize();
    for (int i = 0; i < profile_.size(); i++) {
      output.writeMessage(1, profile_.get(i));
    }
  }

  /**
   * A value of -1 means not yet computed. The parsed list is unmodifiable, so the cached sum stays
   * valid.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < profile_.size(); i++) {
      // Each entry costs its tag, a length varint and the profile's own bytes. For example, two
      // profiles of 5 bytes each take 1 + 1 + 5 twice, which is 14 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, profile_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  /**
   * Java serialization writes the superclass's replacement object instead of these fields.
   */
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static PbServiceMsgNew$ProfileList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another on the same
   * stream.
   */
  public static PbServiceMsgNew$ProfileList parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbServiceMsgNew$ProfileList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbServiceMsgNew$ProfileList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbServiceMsgNew$ProfileList$Builder newBuilder() { return PbServiceMsgNew$ProfileList$Builder.create(); }
  public PbServiceMsgNew$ProfileList$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies an existing message by merging it into a fresh empty builder.
   */
  public static PbServiceMsgNew$ProfileList$Builder newBuilder(PbServiceMsgNew$ProfileList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbServiceMsgNew$ProfileList$Builder toBuilder() { return newBuilder(this); }

  PbServiceMsgNew$ProfileList(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Skips field setup. The default instance is the only caller, and the static block then fills
   * its fields.
   */
  private PbServiceMsgNew$ProfileList(boolean noInit) {}

  /**
   * Shared empty message with an empty profile list, returned by both default-instance getters.
   */
  private static final PbServiceMsgNew$ProfileList defaultInstance;
  public static PbServiceMsgNew$ProfileList getDefaultInstance() {
    return defaultInstance;
  }

  public PbServiceMsgNew$ProfileList getDefaultInstanceForType() {
    return defaultInstance;
  }

  static {
    defaultInstance = new PbServiceMsgNew$ProfileList(true);
    defaultInstance.initFields();
  }
}
