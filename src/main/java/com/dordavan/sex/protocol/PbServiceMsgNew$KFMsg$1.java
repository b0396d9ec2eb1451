/*
 * Turns protobuf wire input into a KFMsg by passing the stream and extension registry to the
 * message's constructor, which does the reading; being a partial parse, it checks no field
 * presence.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$KFMsg}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$KFMsg$1 extends AbstractParser<PbServiceMsgNew$KFMsg> {
  public PbServiceMsgNew$KFMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$KFMsg(input, extensionRegistry);
  }
}
