/*
 * Read-only accessors for an order record shared by message and builder: both strings in decoded
 * and raw form, both numbers, and presence checks.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$OrderInfoOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getAccount();

  public abstract ByteString getAccountBytes();

  public abstract String getOrderId();

  public abstract ByteString getOrderIdBytes();

  /**
   * Day count and price are unsigned on the wire but returned as signed long values.
   */
  public abstract long getPayDays();

  public abstract long getPrice();

  public abstract boolean hasAccount();

  public abstract boolean hasOrderId();

  public abstract boolean hasPayDays();

  public abstract boolean hasPrice();
}
