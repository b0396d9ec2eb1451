/*
 * Read access to the optional post id: whether it was set, and its value.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PbServiceMsgNew$PraisePostReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 post_id = 1;
    boolean hasPostId();
    long getPostId();
  }
