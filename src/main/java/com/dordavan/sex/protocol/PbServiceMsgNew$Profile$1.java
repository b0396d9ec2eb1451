/*
 * Reads a Profile from a CodedInputStream through the message's parsing constructor, using the
 * given extension registry; AbstractParser builds its other parse methods on this one, and errors
 * propagate as InvalidProtocolBufferException.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$Profile}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$Profile$1 extends AbstractParser<PbServiceMsgNew$Profile> {
  public PbServiceMsgNew$Profile parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$Profile(input, extensionRegistry);
  }
}
