/*
 * Long-click handler that calls the owner's getItemCount and returns true, so the long click is
 * consumed.
 */
package unnamed;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {
	private HttpUtil owner;
	private final Clearable listener;
	private final int position;

	LongClickListener(final HttpUtil owner, final Clearable listener,
			final int position) {
		this.owner = owner;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final boolean onLongClick(View v) {
		owner.getItemCount();
		return true;
	}
}
