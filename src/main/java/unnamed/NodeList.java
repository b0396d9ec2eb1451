package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The doubly linked list that NodeIterator walks: its head node and the lock that guards it.
 */
final class NodeList
{
	/**
	 * Unlinks x; the caller holds lock. The item is cleared, which NodeIterator takes as
	 * "removed". A removed head points to itself so that an iterator standing on it restarts from
	 * the new head; an inner node keeps its links so an iterator can walk on past it.
	 */
	void unlink(Node x)
	{
		Node p = x.prev;
		Node n = x.next;
		x.item = null;
		if (p == null)
		{
			first = n;
			if (n != null)
			{
				n.prev = null;
			}
			// The self-link marks a removed head. A null next would read as the end of the list.
			x.next = x;
		}
		else
		{
			p.next = n;
			if (n != null)
			{
				n.prev = p;
			}
		}
	}

	Node first;
	/**
	 * Guards first and every node's links.
	 */
	final ReentrantLock lock = new ReentrantLock();
}
