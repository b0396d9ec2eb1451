/*
 * Turns a protobuf byte stream into one AudioMsgBody by passing the stream and extension registry
 * to the message's parsing constructor; the message exposes an instance as its static PARSER.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$AudioMsgBody}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$AudioMsgBody$1 extends AbstractParser<PbServiceMsgNew$AudioMsgBody> {
  public PbServiceMsgNew$AudioMsgBody parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$AudioMsgBody(input, extensionRegistry);
  }
}
