/*
 * Row holder pairing an inflated search row view with its profile.
 */
package unnamed;

import android.view.View;

import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

public final class ProfileViewHolder {
	public View view;
	public PbServiceMsgNew$Profile profile;
}
