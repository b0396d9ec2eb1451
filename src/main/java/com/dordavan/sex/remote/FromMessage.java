/*
 * A Parcelable holding a request id, a command, a result code, an account, a byte payload and a
 * message string. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: id, command, result code, account, payload length and bytes, then the message. The
 * two must therefore change together, because a parcel stores values by position, not by name.
 */
package com.dordavan.sex.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import unnamed.FromMessageCreator;

public class FromMessage implements Parcelable {

    /**
     * -1 is only an initial value; both constructors overwrite it.
     */
    private long requestId = -1L;
    private String command;
    /**
     * Starts empty because writeToParcel reads payload.length. After setBody(null), writing
     * throws NullPointerException.
     */
    private byte[] payload = new byte[0];
    private String account;
    private String retMsg;
    private int resultCode;

    public final int getRet() {
        return this.resultCode;
    }

    public final void setRet(int resultCode) {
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

    public final void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public final String getRetMsg() {
        return retMsg;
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
            this.account = parcel.readString();
            // The length is written separately, before the bytes, so the array can be sized before
            // it is filled. A negative length throws NegativeArraySizeException, and a length that
            // does not match the stored array makes readByteArray throw; both are logged and
            // rethrown.
            int length = parcel.readInt();
            payload = new byte[length];
            parcel.readByteArray(payload);
            this.retMsg = parcel.readString();
        } catch (RuntimeException re) {
            // Logged and then rethrown, so the caller still sees the failure.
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
            // Any field added here needs a read at the same position in the Parcel constructor, or
            // every later read is shifted.
            out.writeLong(requestId);
            out.writeString(command);
            out.writeInt(resultCode);
            out.writeString(account);
            out.writeInt(payload.length);
            out.writeByteArray(payload);
            out.writeString(retMsg);
        } catch (RuntimeException re) {
            Log.e("FromServiceMsg", "writeToParcel RuntimeException", re);
            throw re;
        }

    }

    /**
     * Parcelable requires a public static field with exactly this name.
     */
    public static final Creator CREATOR = new FromMessageCreator();

}
