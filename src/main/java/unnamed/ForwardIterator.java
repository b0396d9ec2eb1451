/*
 * Forward traversal for NodeIterator: it starts at the list's first node and follows the next
 * links.
 */
package unnamed;

/**
 * forward Iterator
 */
final class ForwardIterator extends NodeIterator {
	private ForwardIterator(NodeList l) {
		super(l);
	}
	ForwardIterator(NodeList l,byte unused) {
		this(l);
	}
	//获取第一个节点的引用值
	final Node firstNode() { return list.first; }
	//获取指定节点的后继节点的引用值
	final Node successor(Node p) { return p.next; }
}
