/*
 * Adds a key-to-node HashMap beside the linked list so findEntry is a map lookup rather than a
 * scan; put appends only keys not yet present and registers each new node in that map.
 */
package app.collections2;

import java.util.HashMap;

public final class HashedList<K, V> extends NodeList<K, V> {
    @Override public final Node<K, V> findEntry(final K key) {
        return cache.get(key);
    }

    @Override public final V remove(final K key) {
        V value = super.remove(key);
        // Dropped only after super.remove, because super.remove finds the node through this map.
        cache.remove(key);
        return value;
    }

    // Appends the pair only when the key is absent; otherwise returns the value already stored.
    public final V put(final K key, final V value) {
        Node<K, V> node = findEntry(key);
        if (node != null)
            return node.getValue();
        Node<K, V> newNode = new Node<>(key, value);
        ++size;
        if (tail != null) {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        } else head = tail = newNode;
        cache.put(key, newNode);
        return null;
    }

    public final HashMap<K, Node<K, V>> cache = new HashMap<>();
}
