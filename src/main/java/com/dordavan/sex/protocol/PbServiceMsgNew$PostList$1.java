/*
 * Reads a PostList from a CodedInputStream by passing the stream and extension registry to the
 * message's parsing constructor; AbstractParser derives its other parse methods from this one, and
 * decode errors surface as InvalidProtocolBufferException.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$PostList}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$PostList$1 extends AbstractParser<PbServiceMsgNew$PostList> {
  public PbServiceMsgNew$PostList parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$PostList(input, extensionRegistry);
  }
}
