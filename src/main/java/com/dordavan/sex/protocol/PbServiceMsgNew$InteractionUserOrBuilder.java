/*
 * Accessor contract implemented by PbServiceMsgNew$InteractionUser: each string field can be read
 * as decoded text or as raw ByteString, and the has methods report presence because the getters
 * return defaults for absent fields.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$InteractionUserOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getAccount();

  public abstract ByteString getAccountBytes();

  public abstract String getActionMsg();

  public abstract ByteString getActionMsgBytes();

  public abstract PbServiceMsgNew$Profile getProfile();

  public abstract boolean hasAccount();

  public abstract boolean hasActionMsg();

  public abstract boolean hasProfile();
}
