/*
 * Gives AbstractParser the single method its parse variants build on. An
 * InvalidProtocolBufferException raised while reading a Post reaches the caller unchanged, and
 * this method adds no initialization check of its own.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$Post}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$Post$1 extends AbstractParser<PbServiceMsgNew$Post> {
  public PbServiceMsgNew$Post parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$Post(input, extensionRegistry);
  }
}
