/*
 * Decodes a ReportADReq from a CodedInputStream for the parse methods inherited from
 * AbstractParser, which delegate to parsePartialFrom; no required-field check happens here, and
 * malformed input surfaces as InvalidProtocolBufferException thrown by the message constructor.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ReportADReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ReportADReq$1 extends AbstractParser<PbServiceMsgNew$ReportADReq> {
  public PbServiceMsgNew$ReportADReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$ReportADReq(input, extensionRegistry);
  }
}
