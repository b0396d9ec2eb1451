/*
 * Reads a PraisePostReq from a CodedInputStream by handing the stream and registry to the
 * message's parsing constructor; AbstractParser builds its remaining parse methods on this one,
 * and decode failures propagate as InvalidProtocolBufferException.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$PraisePostReq}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$PraisePostReq$1 extends AbstractParser<PbServiceMsgNew$PraisePostReq> {
  public PbServiceMsgNew$PraisePostReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$PraisePostReq(input, extensionRegistry);
  }
}
