/*
 * Parcelable creator that rebuilds SendToMessage objects through SendToMessage's parcel
 * constructor and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordavan.sex.remote.SendToMessage;

public final class SendToMessageCreator implements Parcelable.Creator {

	@Override
	public final SendToMessage createFromParcel(Parcel source) {
		return new SendToMessage(source);
	}

	@Override
	public final SendToMessage[] newArray(int size) {
		return new SendToMessage[size];
	}
}
