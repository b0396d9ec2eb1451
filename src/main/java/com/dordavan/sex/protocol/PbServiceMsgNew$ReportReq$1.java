/*
 * Supplies stream decoding for ReportReq: parsePartialFrom passes the stream and extension
 * registry straight to the message's parsing constructor, and any InvalidProtocolBufferException
 * from it propagates unchanged to the caller.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ReportReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ReportReq$1 extends AbstractParser<PbServiceMsgNew$ReportReq> {
  public PbServiceMsgNew$ReportReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$ReportReq(input, extensionRegistry);
  }
}
