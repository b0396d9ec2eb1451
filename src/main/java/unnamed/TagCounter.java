/*
 * Per-tag counters kept in one static map. The constructor replaces that map, so an instance must
 * exist before the static increment, remove or clear is used; synchronizing on a null map throws
 * NullPointerException. clear empties the shared map for every caller.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TagCounter implements Clearable {
	public static ConcurrentHashMap<String, AtomicInteger> counters;

	public TagCounter() {
		counters = new ConcurrentHashMap<String, AtomicInteger>();
	}

	/**
	 * The check and put run under the map's lock, so two threads adding the same new tag don't
	 * both store 1. The first call for a tag stores 1, and later calls add 1 to it.
	 */
	public static void increment(final String tag) {
		synchronized (counters) {
			if (counters.containsKey(tag)) {
				counters.get(tag).addAndGet(1);
			} else {
				counters.put(tag, new AtomicInteger(1));
			}
		}
	}

	public static void remove(final String tag) {
		synchronized (counters) {
			if (counters.containsKey(tag)) {
				counters.remove(tag);
			}
		}
	}

	@Override
	public final void clear() {
		synchronized (counters) {
			counters.clear();
		}
	}
}
