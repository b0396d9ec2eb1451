/*
 * Plugs the generated ADInfo parsing constructor into protobuf's AbstractParser, which supplies
 * the stream, byte and size-limited parse entry points around this one method.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ADInfo}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ADInfo$1 extends AbstractParser<PbServiceMsgNew$ADInfo> {
  public PbServiceMsgNew$ADInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // "Partial" means no initialization check is made on the message returned here.
    return new PbServiceMsgNew$ADInfo(input, extensionRegistry);
  }
}
