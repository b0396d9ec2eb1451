/*
 * Turns protobuf wire input into an InteractionUser by passing the stream and extension registry
 * straight to the message's constructor, which does all the reading; as a partial parse, nothing
 * here checks which fields are present.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$InteractionUser}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$InteractionUser$1 extends AbstractParser<PbServiceMsgNew$InteractionUser> {
  public PbServiceMsgNew$InteractionUser parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$InteractionUser(input, extensionRegistry);
  }
}
