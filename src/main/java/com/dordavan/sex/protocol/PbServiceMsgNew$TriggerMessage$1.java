package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$TriggerMessage}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$TriggerMessage$1 extends AbstractParser<PbServiceMsgNew$TriggerMessage> {
  public PbServiceMsgNew$TriggerMessage parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$TriggerMessage(input, extensionRegistry);
  }
}
