/*
 * Hides the touched view on any touch event and returns false, so the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class HideOnTouchListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		v.setVisibility(View.GONE);
		
		return false;
	}

}
