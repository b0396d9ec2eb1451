package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the push-post message's Post and its two Reply messages, each with a has-method
 * telling whether it was set.
 */
public interface PbServiceMsgNew$PushPostOrBuilder extends MessageLiteOrBuilder {

    PbServiceMsgNew$Post getPostInfo();

    PbServiceMsgNew$Reply getReplyInfo();

    PbServiceMsgNew$Reply getReplyMainInfo();

    boolean hasPostInfo();

    boolean hasReplyInfo();

    boolean hasReplyMainInfo();
}
