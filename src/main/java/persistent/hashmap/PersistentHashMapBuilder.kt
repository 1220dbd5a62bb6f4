/*
 * Provides a mutable map over a persistent hash trie that edits a working root and turns it back
 * into an immutable map on build. The builder passes itself into each trie operation, and the size
 * and replacedValue fields read back afterwards are the values left there by the call. build
 * returns the original map when the root is untouched. Otherwise it makes a new map and a new
 * ownership token.
 */
package persistent.hashmap

import persistent.internal.ChangeCounter
import persistent.internal.OwnershipToken

class PersistentHashMapBuilder<K, V>(private var map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>() {
    /**
     * The token is replaced on each build that creates a new map.
     */
    internal var mutabilityToken = OwnershipToken()
    internal var root: TrieNode<K, V> = map.node
    /**
     * Every size change also increments modCount, including the reset to 0 in clear.
     */
    override var size: Int = map.size
        set(value) {
            field = value
            modCount++
        }
    internal var modCount = 0

    /**
     * Reset to null before each put or remove; the method returns whatever holds here after the
     * trie call.
     */
    internal var replacedValue: V? = null
    override fun remove(key: K): V? {
        replacedValue = null
        // A null root from the trie means the map became empty, so the shared EMPTY node is used.
        root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
        return replacedValue
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size

        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>

        // Success is detected only by a size change made during the trie call.
        return oldSize != size
    }

    fun build(): PersistentHashMap<K, V> {
        val newMap: PersistentHashMap<K, V>
        // An identical root means no edit took effect, so the existing map instance is returned as
        // is.
        if (root !== map.node) {
            // A fresh token separates the built map's nodes from the nodes this builder's later
            // edits are tied to.
            mutabilityToken = OwnershipToken()
            newMap = PersistentHashMap(root, size)
        } else {
            newMap = map
        }
        map = newMap
        return newMap
    }

    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        size = 0
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    override fun get(key: K): V? {
        return root.get(key.hashCode(), 0, key)
    }

    override fun put(key: K, value: V): V? {
        replacedValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    override fun putAll(from: Map<out K, V>) {
        // The trie-merge path is used only for PersistentHashMap or another builder, which is
        // built first; any other map goes through super.putAll entry by entry.
        val buffer = from as? PersistentHashMap<K, V>
            ?: (from as? PersistentHashMapBuilder<K, V>)?.build()

        buffer?.let {
            val counter = ChangeCounter(0)
            val oldSize = size
            root = root.putAll(it.node as TrieNode<K, V>, 0, counter, this)
            // entries present in both maps are counted only once
            val newSize = it.size + oldSize - counter.count
            // For example, oldSize 3, incoming size 4 and 2 shared keys give 4 + 3 - 2 = 5; size
            // is written only when it differs, so modCount is untouched otherwise.
            if (oldSize != newSize) {
                size = newSize
            }
        } ?: super.putAll(from)
    }
}
