/*
 * Read access to the five payment fields, as text or raw bytes, and to their presence flags,
 * implemented by the payment message.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$PayInfoOrBuilder extends MessageLiteOrBuilder
{
    public abstract double getAmount();

    public abstract int getChannel();

    public abstract String getOrderId();

    public abstract ByteString getOrderIdBytes();

    public abstract String getPayOrderId();

    public abstract ByteString getPayOrderIdBytes();

    public abstract String getRemark();

    public abstract ByteString getRemarkBytes();

    /**
     * In the implementing message, a false result means the matching getter returns its default of
     * zero or empty text.
     */
    public abstract boolean hasAmount();

    public abstract boolean hasChannel();

    public abstract boolean hasOrderId();

    public abstract boolean hasPayOrderId();

    public abstract boolean hasRemark();
}
