package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$UnreadMsg}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$UnreadMsg$1 extends AbstractParser<PbServiceMsgNew$UnreadMsg> {
  public PbServiceMsgNew$UnreadMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$UnreadMsg(input, extensionRegistry);
  }
}
