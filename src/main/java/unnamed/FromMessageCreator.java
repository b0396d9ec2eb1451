/*
 * Parcelable creator that rebuilds FromMessage objects through FromMessage's parcel constructor
 * and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordavan.sex.remote.FromMessage;

public final class FromMessageCreator implements Parcelable.Creator {

	@Override
	public final FromMessage createFromParcel(Parcel source) {
		return new FromMessage(source);
	}

	@Override
	public final FromMessage[] newArray(int size) {
		return new FromMessage[size];
	}
}
