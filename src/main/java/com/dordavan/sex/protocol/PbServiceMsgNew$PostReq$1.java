/*
 * Reads a PostReq from a CodedInputStream through the message's parsing constructor;
 * AbstractParser builds its other parse methods on this one, and decode failures propagate as
 * InvalidProtocolBufferException.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$PostReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$PostReq$1 extends AbstractParser<PbServiceMsgNew$PostReq> {
  public PbServiceMsgNew$PostReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$PostReq(input, extensionRegistry);
  }
}
