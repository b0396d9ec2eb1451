/*
 * Turns a protobuf byte stream into one Conf by passing the stream and extension registry to the
 * message's parsing constructor, which fills in whatever fields it reads.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$Conf}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$Conf$1 extends AbstractParser<PbServiceMsgNew$Conf> {
  public PbServiceMsgNew$Conf parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$Conf(input, extensionRegistry);
  }
}
