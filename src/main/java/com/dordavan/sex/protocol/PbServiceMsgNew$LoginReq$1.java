/*
 * Turns protobuf wire input into a LoginReq through the message's constructor, which does the
 * reading; as a partial parse, nothing here checks that the required pwd field was present.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$LoginReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$LoginReq$1 extends AbstractParser<PbServiceMsgNew$LoginReq> {
  public PbServiceMsgNew$LoginReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$LoginReq(input, extensionRegistry);
  }
}
