/*
 * Opens the sliding menu on click. The fragment's activity must be a BaseSlidingActivity, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.fragment.MsgTabFragment;

public final class MenuToggleListener implements View.OnClickListener {
    private MsgTabFragment fragment;

    public MenuToggleListener(final MsgTabFragment fragment) {
    	this.fragment = fragment;
    }
    
	@Override
	public final void onClick(View v) {
		((BaseSlidingActivity)fragment.getActivity()).showMenu();
	}
}
