/*
 * Backs ConfReq.PARSER: parsePartialFrom runs the message's parsing constructor on the stream, and
 * the AbstractParser base builds the parseFrom and parseDelimitedFrom variants on top of it.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ConfReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ConfReq$1 extends AbstractParser<PbServiceMsgNew$ConfReq> {
  public PbServiceMsgNew$ConfReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$ConfReq(input, extensionRegistry);
  }
}
