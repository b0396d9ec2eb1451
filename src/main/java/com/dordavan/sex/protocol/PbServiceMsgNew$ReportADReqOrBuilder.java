package com.dordavan.sex.protocol;

/**
 * Read-only view of the ReportADReq fields. A get method returns the field default when the
 * matching has method is false; the has method tells an absent field from a present zero.
 */
public interface PbServiceMsgNew$ReportADReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    // optional uint64 ad_id = 1;
    /**
     * <code>optional uint64 ad_id = 1;</code>
     */
    boolean hasAdId();
    /**
     * <code>optional uint64 ad_id = 1;</code>
     */
    long getAdId();

    // optional uint32 rpt_type = 2;
    /**
     * <code>optional uint32 rpt_type = 2;</code>
     */
    boolean hasRptType();
    /**
     * <code>optional uint32 rpt_type = 2;</code>
     */
    int getRptType();

    // optional string chid = 3;
    /**
     * <code>optional string chid = 3;</code>
     */
    boolean hasChid();
    /**
     * <code>optional string chid = 3;</code>
     */
    java.lang.String getChid();
    /**
     * <code>optional string chid = 3;</code>
     */
    com.google.protobuf.ByteString
    getChidBytes();
}
