/*
 * Read access to a profile message's fields. Each string field has a has-method, a String getter
 * and a ByteString getter for its encoded form. Each numeric field has a has-method and an int or
 * long getter. The has-methods report whether a field was set.
 */
package com.dordavan.sex.protocol;

public interface PbServiceMsgNew$ProfileOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasAccount();
  String getAccount();
  /**
   * Raw bytes of the account text as carried on the wire, without decoding to a String.
   */
  com.google.protobuf.ByteString
      getAccountBytes();

  boolean hasPwd();
  String getPwd();
  com.google.protobuf.ByteString
      getPwdBytes();

  boolean hasUserType();
  int getUserType();

  boolean hasSex();
  int getSex();

  boolean hasNickName();
  String getNickName();
  com.google.protobuf.ByteString
      getNickNameBytes();

  boolean hasAge();
  int getAge();

  boolean hasIcon();
  String getIcon();
  com.google.protobuf.ByteString
      getIconBytes();

  boolean hasProvince();
  String getProvince();
  com.google.protobuf.ByteString
      getProvinceBytes();

  boolean hasCity();
  String getCity();
  com.google.protobuf.ByteString
      getCityBytes();

  boolean hasDistrict();
  String getDistrict();
  com.google.protobuf.ByteString
      getDistrictBytes();

  boolean hasSkey();
  String getSkey();
  com.google.protobuf.ByteString
      getSkeyBytes();

  boolean hasExpireTime();
  int getExpireTime();

  boolean hasFreezeTime();
  int getFreezeTime();

  boolean hasPostCount();
  /**
   * Post count and tag are 64-bit, unlike the other numeric fields, which are int.
   */
  long getPostCount();

  boolean hasTag();
  long getTag();
}
