package unnamed;

//私有的链式节点
final class Node {
	/** The item */
	Object item;
	/**
	 * Links for a doubly linked list; a null item marks a removed node.
	 */
	Node next;
	Node prev;
	Node(Object x) {
		item = x;
	}
}
