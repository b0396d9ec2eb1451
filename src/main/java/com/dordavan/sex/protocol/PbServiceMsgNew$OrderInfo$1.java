/*
 * Turns protobuf wire input into an OrderInfo by handing the stream and extension registry to the
 * message's constructor, which does the reading; as a partial parse, no field presence is checked
 * here.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$OrderInfo}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$OrderInfo$1 extends AbstractParser<PbServiceMsgNew$OrderInfo> {
  public PbServiceMsgNew$OrderInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$OrderInfo(input, extensionRegistry);
  }
}
