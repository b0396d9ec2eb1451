/*
 * Implements the parsePartialFrom step of protobuf's AbstractParser for UserMsg by handing all
 * field reading to UserMsg's stream constructor.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$UserMsg}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$UserMsg$1 extends AbstractParser<PbServiceMsgNew$UserMsg> {
  public PbServiceMsgNew$UserMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // A malformed stream surfaces from the constructor as InvalidProtocolBufferException, and no
    // initialization check runs at this step.
    return new PbServiceMsgNew$UserMsg(input, extensionRegistry);
  }
}
