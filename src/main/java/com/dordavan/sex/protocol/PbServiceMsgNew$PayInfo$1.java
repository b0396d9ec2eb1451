/*
 * Gives AbstractParser the single method its parse variants build on. An
 * InvalidProtocolBufferException raised while reading a PayInfo reaches the caller unchanged, and
 * this method adds no initialization check of its own.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$PayInfo}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$PayInfo$1 extends AbstractParser<PbServiceMsgNew$PayInfo> {
  public PbServiceMsgNew$PayInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$PayInfo(input, extensionRegistry);
  }
}
