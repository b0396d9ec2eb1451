/*
 * Reads a ToServiceMsg from a coded stream by running the message's parsing constructor; the
 * result may lack the required head, since parsePartialFrom skips the initialization check.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ToServiceMsg}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ToServiceMsg$1 extends AbstractParser<PbServiceMsgNew$ToServiceMsg> {
  public PbServiceMsgNew$ToServiceMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$ToServiceMsg(input, extensionRegistry);
  }
}
