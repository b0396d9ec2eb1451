/*
 * Calls SearchingActivity.startSearch for the held activity, so the call can be posted or delayed
 * as a Runnable.
 */
package unnamed;

import com.dordavan.sex.activity.SearchingActivity;

public final class SearchingRunnable implements Runnable {

	private SearchingActivity activity;

	public SearchingRunnable(SearchingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SearchingActivity.startSearch(activity);
	}
}
