/*
 * Provides SessionInfo decoding: parsePartialFrom delegates to the message's parsing constructor
 * with the given stream and extension registry, returning a possibly incomplete message or
 * throwing InvalidProtocolBufferException on malformed input.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$SessionInfo}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$SessionInfo$1 extends AbstractParser<PbServiceMsgNew$SessionInfo> {
  public PbServiceMsgNew$SessionInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$SessionInfo(input, extensionRegistry);
  }
}
