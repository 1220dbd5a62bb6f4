/*
 * Walks a hash trie depth-first with one cursor per level, yielding the elements that subclasses
 * read from the current level's cursor. In a node's buffer, the first dataSize slots hold key and
 * value pairs and the rest hold child nodes. At the deepest level, the whole buffer is entries.
 * After each next, advance moves to the next level that has an unread entry, descending into
 * children and climbing back up as they run out. It sets hasMore to false once level 0 is
 * exhausted.
 */
package persistent.hashmap

internal abstract class TrieNodeBaseIterator<K, V, out T>(
    node: TrieNode<K, V>,
    private val iterators: Array<TrieNodeIterator<K, V, T>>,
) : Iterator<T> {
    /**
     * Becomes false only in advance, once no level above has anything left.
     */
    private var hasMore: Boolean = true
    /**
     * The trie level whose cursor yields the next element.
     */
    private var index: Int = 0

    init {
        val currentIterator = iterators[0]
        currentIterator.buffer = node.buffer
        // Two slots per entry, so a dataMap with 3 bits set gives dataSize 6.
        currentIterator.dataSize = Integer.bitCount(node.dataMap) * 2
        currentIterator.index = 0
        index = 0
        // Positions on the first entry, or sets hasMore to false for an empty root.
        advance()
    }

    private fun advance() {
        var level = index
        val currentIterator = iterators[level]
        // The current level still has entries, so no move is needed.
        if (currentIterator.index < currentIterator.dataSize) {
            return
        } else {
            while (level > -1) {
                // Searches from this level's cursor downward for a level with an unread entry.
                var i = findNextLeaf(level)
                if (i == -1) {
                    val levelIterator = iterators[level]
                    // try the next child node at the same level
                    if (levelIterator.index < levelIterator.buffer.size) {
                        levelIterator.index++
                        i = findNextLeaf(level)
                    }
                }
                // found next leaf
                if (i != -1) {
                    index = i
                    return
                }
                // go up one level in the tree
                if (level > 0) {
                    // Moves the parent cursor past the child node that has just been exhausted.
                    iterators[level - 1].index++
                }
                // Clears the finished level so no stale buffer stays attached to it.
                iterators[level].buffer = TrieNode.EMPTY.buffer
                iterators[level].dataSize = 0
                iterators[level].index = 0
                level--
            }
            // Only reached after level 0 is exhausted.
            hasMore = false
        }
    }

    private fun findNextLeaf(index: Int): Int {
        val iterator = iterators[index]
        // Entries remain on this level, so it is the answer.
        return if (iterator.index < iterator.dataSize) {
            index
        } else if (iterator.index < iterator.buffer.size) {
            // Past the data region, each slot holds a child node, which gets a cursor on the next
            // level.
            val nextNode = iterator.buffer[iterator.index] as TrieNode<K, V>
            // From level 6 this writes level 7, so eight cursors are needed for a trie of full
            // depth.
            val nextIterator: TrieNodeIterator<K, V, T> = iterators[index + 1]
            // at the last level the whole buffer holds entries
            if (index == 6) {
                nextIterator.buffer = nextNode.buffer
                nextIterator.dataSize = nextNode.buffer.size
            } else {
                nextIterator.buffer = nextNode.buffer
                nextIterator.dataSize = Integer.bitCount(nextNode.dataMap) * 2
            }
            nextIterator.index = 0
            // Recurses into the child; a -1 result means the child has no entries and no children
            // left.
            findNextLeaf(index + 1)
        } else {
            -1
        }
    }

    final override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // The element is taken first, then advance finds the next position before the element is
        // returned.
        return iterators[index].next().also { advance() }
    }
}
