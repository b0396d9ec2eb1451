/*
 * Declares read access to the eight header fields implemented by the header message: a has method
 * per field reports presence, and each string field offers both a String view and its raw
 * ByteString form.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PbServiceMsgNew$HeadOrBuilder extends MessageLiteOrBuilder {
    String getAccount();

    ByteString getAccountBytes();

    String getCmd();

    ByteString getCmdBytes();

    String getImei();

    ByteString getImeiBytes();

    int getRet();

    String getRetMsg();

    ByteString getRetMsgBytes();

    long getSeq();

    String getSkey();

    ByteString getSkeyBytes();

    int getVersion();

    boolean hasAccount();

    boolean hasCmd();

    boolean hasImei();

    boolean hasRet();

    boolean hasRetMsg();

    boolean hasSeq();

    boolean hasSkey();

    boolean hasVersion();
}
