/*
 * Doubly linked list of immutable key/value entries in insertion order, with head, tail and size
 * kept in step by remove and by appending subclasses. findEntry scans from head by key equality,
 * and remove unlinks the node it finds. Each iterator call, including those inside equals,
 * hashCode and toString, registers the new iterator in a weak listener map. remove notifies every
 * listener before unlinking, so iterators can move their bounds off the removed node.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class NodeList<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Removal callback; remove calls it while the node's prev and next links are still intact.
     */
    public abstract static class NodeListener<K, V> {
        public abstract void onNodeRemoved(final Node<K, V> node);
    }

    /**
     * Entry whose key and value are final; setValue always throws, so entries change only by
     * removal.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        @Override public final V getValue() {
            return value;
        }

        public Node<K, V> prev;
        public Node<K, V> next;
        public final V value;
        public final K key;

        public Node(final K key, final V value) {
            this.key = key;
            this.value = value;
        }

        @Override public final boolean equals(final Object obj) {
            if (obj == this) return true;
            // Only other Node instances can be equal, not other Map.Entry implementations.
            if (!(obj instanceof Node))
                return false;
            Node<?, ?> node = (Node<?, ?>)obj;
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override public final int hashCode() {
            // XOR of the key and value hashes, the formula Map.Entry specifies for a non-null key
            // and value.
            return key.hashCode() ^ value.hashCode();
        }

        @Override public final String toString() {
            return key + "=" + value;
        }

        @Override public final K getKey() {
            return key;
        }

        @Override public final V setValue(final V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }

    public Node<K, V> findEntry(final K key) {
        Node<K, V> node = head;
        // Stops at the first node whose key equals the argument, or yields null past the tail.
        while ((node != null) && (!node.key.equals(key)))
            node = node.next;
        return node;
    }

    public V remove(final K key) {
        Node<K, V> node = findEntry(key);
        if (node == null) return null;
        --size;
        // Live iterators are told first so they can step past the removed node.
        if (!listeners.isEmpty())
            for (NodeListener<K, V> listener : listeners.keySet())
                listener.onNodeRemoved(node);
        // A null prev means the node was head and a null next means it was tail, so the matching
        // end pointer moves to the neighbour.
        final Node<K, V> prev = node.prev;
        if (prev != null)
            prev.next = node.next;
        else head = node.next;
        final Node<K, V> next = node.next;
        if (next != null)
            next.prev  = prev;
        else tail = prev;
        // Cleared only after listeners and neighbours have read these links.
        node.next = node.prev = null;
        return node.getValue();
    }

    @Override public final boolean equals(final Object other) {
        if (other == this)
            return true;
        if (!(other instanceof NodeList))
            return false;
        NodeList<?, ?> that = (NodeList<?, ?>)other;
        if (this.size != that.size)
            return false;
        Iterator<Map.Entry<K, V>> i1 = iterator();
        Iterator<?> i2 = that.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            Map.Entry<K, V> e1 = i1.next();
            Object e2 = i2.next();
            if (!(e1 == null ? e2 == null : e1.equals(e2)))
                return false;
        }
        return !(i1.hasNext() || i2.hasNext());
    }

    @Override public final int hashCode() {
        // Summing makes the hash independent of entry order, while equals also compares order.
        int result = 0;
        for (Map.Entry<K, V> entry : this)
            result += entry.hashCode();
        return result;
    }

    @Override public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        // Registered as a removal listener; only the map key matters.
        listeners.put(iterator, false);
        return iterator;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            sb.append(i.next().toString());
            if (i.hasNext()) sb.append(", ");
        }
        return sb.append("]").toString();
    }

    // Weakly held, so iterators that are no longer used drop out on their own.
    public final WeakHashMap<NodeListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public Node<K, V> head = null;
    public Node<K, V> tail = null;
    public int size = 0;

    final public class ListeningIterator extends NodeListener<K, V> implements Iterator {
        public Node<K, V> current;

        public boolean started = true;

        @Override public final void onNodeRemoved(Node<K, V> node) {
            // Steps back to prev when its current node is removed; with no prev it restarts at
            // head. Example: list A,B with current A; removing A sets current to null and started
            // to true, so next returns B.
            if (node == current)
                started = (current = current.prev) == null;
        }

        @Override public final boolean hasNext() {
            return started ? (head != null) : current != null && current.next != null;
        }

        @Override public final Object next() {
            if (started) {
                started = false;
                current = head;
            } else
                current = current != null ? current.next : null;
            return current;
        }
    }

    final public static class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(final Node<K, V> next, final Node<K, V> last) {
            super(next, last);
        }

        @Override public final Node<K, V> prevNode(final Node<K, V> node) {
            return node.prev;
        }

        @Override public final Node<K, V> nextNode(final Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks prev links; prevNode is reversed too, so a removed end bound moves back toward the
     * start.
     */
    final public static class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        public DescendingIterator(final Node<K, V> next, final Node<K, V> last) {
            super(next, last);
        }

        @Override public final Node<K, V> prevNode(final Node<K, V> node) {
            return node.next;
        }

        @Override public final Node<K, V> nextNode(final Node<K, V> node) {
            return node.prev;
        }
    }

    public static abstract class LinkedIterator<K, V> extends NodeListener<K, V> implements Iterator {
        @Override public final Object next() {
            final Node<K, V> ret = next;
            // Returning last, or having no last, ends the walk by setting next to null.
            next = (ret != last) && (last != null) ? nextNode(ret) : null;
            return ret;
        }

        // Moves the bounds off a removed node so iteration stays valid.
        @Override public final void onNodeRemoved(Node<K, V> node) {
            // Both bounds on the removed node means it was the only node left to visit, so the
            // walk ends.
            if ((last == node) && (node == next))
                next = last = null;
            // Example, ascending over A,B,C with next A: removing C moves last to B, and the walk
            // returns A then B.
            if (last == node)
                last = prevNode(last);
            // Reads the removed node's own links, still intact because remove notifies first; e.g.
            // with next B and last C, removing B moves next to C.
            if (next == node)
                next = (next == last) || (last == null) ? null : nextNode(next);
        }

        public abstract Node<K, V> prevNode(final Node<K, V> node);

        public abstract Node<K, V> nextNode(final Node<K, V> node);

        public LinkedIterator(final Node<K, V> next, final Node<K, V> last) {
            this.next = next;
            this.last = last;
        }

        @Override public final boolean hasNext() {
            return next != null;
        }

        public Node<K, V> next;

        public Node<K, V> last;
    }
}
