package com.dordavan.sex.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import unnamed.FromMessageCreator;

/**
 * Reply passed across processes. Parcel stores no field names, so the read order in the Parcel
 * constructor must exactly match writeToParcel.
 */
public class FromMessage implements Parcelable {

    private long requestId = -1L;
    private String command;
    /**
     * Starts empty because writeToParcel reads payload.length. After setBody(null), writing
     * throws NullPointerException.
     */
    private byte[] payload = new byte[0];
    private String sourceName;
    private String extraInfo;
    private int resultCode;

    public final int getRet() {
        return this.resultCode;
    }

    public final void setRet(int resultCode) {
        this.resultCode = resultCode;
    }

    public final void setAccount(String sourceName) {
        this.sourceName = sourceName;
    }

    public final void setBody(byte[] pkg) {
        this.payload = pkg;
    }

    public final String getAccount() {
        return sourceName;
    }

    public final void setRetMsg(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final String getRetMsg() {
        return extraInfo;
    }

    public final byte[] getBody() {
        return payload;
    }

    public FromMessage(long requestId, String command) {
        this.requestId = requestId;
        this.command = command;
    }


    public FromMessage(Parcel parcel) {
        try {
            this.requestId = parcel.readLong();
            this.command = parcel.readString();
            this.resultCode = parcel.readInt();
            this.sourceName = parcel.readString();
            // The length is read first to size the array. readByteArray throws if the length
            // stored with the bytes differs from it.
            int length = parcel.readInt();
            payload = new byte[length];
            parcel.readByteArray(payload);
            this.extraInfo = parcel.readString();
        } catch (RuntimeException re) {
            // Logged and rethrown, so the unmarshalling failure still reaches the caller.
            Log.e("FromServiceMsg", "readFromParcel RuntimeException", re);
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
            out.writeLong(requestId);
            out.writeString(command);
            out.writeInt(resultCode);
            out.writeString(sourceName);
            out.writeInt(payload.length);
            out.writeByteArray(payload);
            out.writeString(extraInfo);
        } catch (RuntimeException re) {
            Log.e("FromServiceMsg", "writeToParcel RuntimeException", re);
            throw re;
        }

    }

    public static final Creator CREATOR = new FromMessageCreator();

}
