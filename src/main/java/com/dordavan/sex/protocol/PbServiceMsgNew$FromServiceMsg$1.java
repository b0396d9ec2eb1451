/*
 * Backs FromServiceMsg.PARSER: parsePartialFrom runs the parsing constructor and may return a
 * message without a head. The parseFrom variants that AbstractParser builds on top of it reject
 * such a message.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$FromServiceMsg}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$FromServiceMsg$1 extends AbstractParser<PbServiceMsgNew$FromServiceMsg> {
  public PbServiceMsgNew$FromServiceMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$FromServiceMsg(input, extensionRegistry);
  }
}
