/*
 * Runnable that asks the fragment's nearby service for nearby profiles, passing the fragment
 * itself.
 */
package unnamed;

import com.dordavan.sex.fragment.NearbyFragment;

public final class NearbyRefreshTask implements Runnable {
	private NearbyFragment fragment;
	
	public NearbyRefreshTask(final NearbyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.nearbyService.requestNearProfiles(fragment);
	}
}
