package com.dordavan.sex.protocol;

/**
 * Read-only view of the ReportReq fields. String fields have both a decoded form and a byte form.
 * When a has method returns false, the matching getter returns the default: an empty string or 0.
 */
public interface PbServiceMsgNew$ReportReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    // optional string account = 1;
    /**
     * <code>optional string account = 1;</code>
     */
    boolean hasAccount();
    /**
     * <code>optional string account = 1;</code>
     */
    java.lang.String getAccount();
    /**
     * <code>optional string account = 1;</code>
     */
    com.google.protobuf.ByteString
    getAccountBytes();

    // optional uint64 report_type = 2;
    /**
     * <code>optional uint64 report_type = 2;</code>
     */
    boolean hasReportType();
    /**
     * <code>optional uint64 report_type = 2;</code>
     */
    long getReportType();

    // optional string pic_url = 3;
    /**
     * <code>optional string pic_url = 3;</code>
     */
    boolean hasPicUrl();
    /**
     * <code>optional string pic_url = 3;</code>
     */
    java.lang.String getPicUrl();
    /**
     * <code>optional string pic_url = 3;</code>
     */
    com.google.protobuf.ByteString
    getPicUrlBytes();

    // optional string desc = 4;
    /**
     * <code>optional string desc = 4;</code>
     */
    boolean hasDesc();
    /**
     * <code>optional string desc = 4;</code>
     */
    java.lang.String getDesc();
    /**
     * <code>optional string desc = 4;</code>
     */
    com.google.protobuf.ByteString
    getDescBytes();
}
