/*
 * Turns a protobuf CodedInputStream into one ProfileList by passing the stream and extension
 * registry to the message's parsing constructor; AbstractParser builds its other parse methods on
 * top of this one.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$ProfileList}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$ProfileList$1 extends AbstractParser<PbServiceMsgNew$ProfileList> {
  public PbServiceMsgNew$ProfileList parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$ProfileList(input, extensionRegistry);
  }
}
