/*
 * A Parcelable holding a sequence id, a command, payload bytes, an account, extra text, a result
 * code, a destination, skey, a version and imei. Its accessors only store and return values and do
 * no checks. The Parcel constructor and writeToParcel must keep the same field order and types,
 * because a parcel carries no field names. The layout also differs from FromMessage's, so parcels
 * of the two classes cannot be read by each other's constructors.
 */
package com.dordavan.sex.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import unnamed.SendToMessageCreator;

/**
 * client to service
 */
public class SendToMessage implements Parcelable {

    /**
     * Exposed as the sequence number through setSeq and getSeq.
     */
    private long requestId = -1L;
    private String command;
    /**
     * Starts empty so that writeToParcel can always take its length unless setBody replaces it.
     */
    private byte[] payload = new byte[0];
    private String account;
    private String extraInfo;
    private int resultCode;
    private String destination;
    private String skey;
    private int version;
    private String imei;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setBody(byte[] body) {
        this.payload = body;
    }

    public final String getAccount() {
        return account;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final byte[] getBody() {
        return payload;
    }


    public final void setSeq(long requestId) {
        this.requestId = requestId;
    }

    public final void setCmd(String command) {
        this.command = command;
    }

    /**
     * The other fields keep their initial values: an empty payload, null strings and zero ints.
     * The null strings are written to the parcel as nulls.
     */
    public SendToMessage(long requestId, String command) {
        this.requestId = requestId;
        this.command = command;
    }

    public final String getCmd() {
        return command;
    }

    public final long getSeq() {
        return requestId;
    }


    /**
     * Read order mirrors writeToParcel: id, command, payload length and bytes, account, extra
     * info, result code, destination, skey, version, imei. Unlike FromMessage, the payload comes
     * before the result code.
     */
    public SendToMessage(Parcel parcel) {
        try {
            this.requestId = parcel.readLong();
            this.command = parcel.readString();
            // The payload uses the same length-then-bytes layout as FromMessage. A length that
            // does not match the stored array makes readByteArray throw, and that exception is
            // logged and rethrown below.
            int length = parcel.readInt();
            payload = new byte[length];
            parcel.readByteArray(payload);
            this.account = parcel.readString();
            this.extraInfo = parcel.readString();
            this.resultCode = parcel.readInt();
            this.destination = parcel.readString();
            this.skey = parcel.readString();
            this.version = parcel.readInt();
            this.imei = parcel.readString();
        } catch (RuntimeException re) {
            // Logged under a fixed tag and rethrown, so a partly read object never reaches the
            // caller.
            Log.e("ToServiceMsg", "readFromParcel RuntimeException", re);
            throw re;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        try {
            // Each value here needs a read at the same position in the Parcel constructor; adding
            // or moving one without the other shifts every later read.
            out.writeLong(requestId);
            out.writeString(command);
            // After setBody(null) this line throws NullPointerException, which is logged and
            // rethrown.
            out.writeInt(payload.length);
            out.writeByteArray(payload);
            out.writeString(account);
            out.writeString(extraInfo);
            out.writeInt(resultCode);
            out.writeString(destination);
            out.writeString(skey);
            // The version goes out as an int between skey and imei, matching the read side.
            out.writeInt(version);
            out.writeString(imei);
        } catch (RuntimeException re) {
            Log.e("ToServiceMsg", "writeToParcel RuntimeException", re);
            throw re;
        }

    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final String getDestination() {
        return destination;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final String getSkey() {
        return skey;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final String getImei() {
        return imei;
    }

    /**
     * Parcelable requires a public static field with exactly this name to rebuild instances from a
     * parcel.
     */
    public static final Creator CREATOR = new SendToMessageCreator();
}
