package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Weakly consistent iterator: the next item is captured under the list lock, so next() can return
 * an item removed since then.
 */
abstract class NodeIterator implements Iterator {
	/** the list this Iterator belongs to */
	NodeList list;
	/** Node holding nextValue */
	private Node nextNode;
	/** next item to hand out */
	private Object nextValue;
	/** the last node returned by next() */
	private Node lastReturned;

	/** iterator for the Nodes of list l */
	NodeIterator(NodeList l) {
		list = l;
		// 获取锁
		final ReentrantLock lock = l.lock;
		lock.lock();
		try {
			//初始化获取到第一个Node的引用及值
			nextNode = firstNode();
			nextValue = (nextNode == null) ? null : nextNode.item;
		} finally {
			//释放锁
			lock.unlock();
		}
	}

	abstract Node firstNode();

	abstract Node successor(Node n);

	/**
	 * move to next valid node and keep its item for next(), or null if no
	 * such
	 */
	private void advance() {
		//获取锁
		final  ReentrantLock lock = list.lock;
		lock.lock();
		try {
			//获取上次遍历的元素对应的节点的引用
			Node p = nextNode;
			//将前节点引用指向要遍历的下一个节点对应的引用
			Node n = successor(p);
			// Nodes whose item is null count as removed and are skipped.
			while (true) {
				//如果下一个节点对应引用为null或者存在值
				//跳出循环
				if (n == null || n.item != null)
					break;
				//如果上一个节点引用等于下一个节点，说明节点已经从链表中移除，那么
				//从头节点重新开始
				//否则继续遍历
				if (n == p) {
					// A node that links to itself has been unlinked, so the walk starts again from
					// the head.
					n = firstNode();
					break;
				}
				p = n;
				n = successor(p);
			}
			//赋值
			nextNode = n;
			nextValue = (nextNode == null) ? null : nextNode.item;
		} finally {
			//释放锁
			lock.unlock();
		}
	}

	@Override
	public boolean hasNext() {
		return nextNode != null;
	}

	@Override
	public Object next() {
		if (nextNode == null)
			 throw new NoSuchElementException();
		// The item is captured before advance() moves on, so a concurrent removal cannot change
		// what is returned.
		lastReturned = nextNode;
		Object x = nextValue;
		advance();
		return x;
	}

	@Override
	public void remove() {
		Node p = lastReturned;
		if (p == null)
			throw new IllegalStateException();
		lastReturned = null;
		final ReentrantLock lock = list.lock;
		lock.lock();
		try {
			// An item that is already null means another thread removed the node, so it is not
			// unlinked twice.
			if (p.item != null)
				list.unlink(p);
		} finally {
			lock.unlock();
		}
	}
}
