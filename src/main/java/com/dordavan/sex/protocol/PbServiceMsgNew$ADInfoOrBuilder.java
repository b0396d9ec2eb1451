/*
 * Defines the read-only view of the ad record: nine getters, a has-method per field to tell an
 * absent field from its default, and a ByteString variant for each text field. The message class
 * implements it, and any builder that implements it can be read through the same calls.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface PbServiceMsgNew$ADInfoOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getAdContent();

  public abstract ByteString getAdContentBytes();

  public abstract long getAdId();

  public abstract String getAdPic();

  public abstract ByteString getAdPicBytes();

  public abstract int getAdRate();

  public abstract String getAdTitle();

  public abstract ByteString getAdTitleBytes();

  public abstract int getAdType();

  public abstract String getAdUrl();

  public abstract ByteString getAdUrlBytes();

  public abstract long getDownCount();

  public abstract String getUrlName();

  public abstract ByteString getUrlNameBytes();

  /**
   * Returns false when field 4 was absent, even though getAdContent then still returns an empty
   * String.
   */
  public abstract boolean hasAdContent();

  public abstract boolean hasAdId();

  public abstract boolean hasAdPic();

  public abstract boolean hasAdRate();

  public abstract boolean hasAdTitle();

  public abstract boolean hasAdType();

  public abstract boolean hasAdUrl();

  public abstract boolean hasDownCount();

  public abstract boolean hasUrlName();
}
