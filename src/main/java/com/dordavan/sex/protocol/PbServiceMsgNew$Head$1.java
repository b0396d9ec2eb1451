/*
 * Acts as the parser for Head: each parsePartialFrom call reads one message by handing the coded
 * input stream and extension registry straight to Head's parsing constructor, and returns what it
 * builds.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PbServiceMsgNew$Head}: reads one message through its parsing constructor.
 */
final class PbServiceMsgNew$Head$1 extends AbstractParser<PbServiceMsgNew$Head> {
  public PbServiceMsgNew$Head parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PbServiceMsgNew$Head(input, extensionRegistry);
  }
}
