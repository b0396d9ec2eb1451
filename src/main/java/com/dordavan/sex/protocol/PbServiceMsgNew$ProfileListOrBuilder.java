/*
 * Read access to the repeated profile field: the whole list, its size, and one entry by index.
 */
package com.dordavan.sex.protocol;

public interface PbServiceMsgNew$ProfileListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<PbServiceMsgNew$Profile> 
      getProfileList();
  PbServiceMsgNew$Profile getProfile(int index);
  int getProfileCount();
}
