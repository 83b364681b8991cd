/*
 * Stores a coroutine context as a left-leaning chain. Each node holds one element and a parent
 * that is either another node or a single element, with the newest element at the head. Lookups
 * walk the chain in a loop from the head, and fold visits elements from the innermost parent
 * outward. minusKey rebuilds only the nodes above the removed element. Equality compares element
 * counts and then checks that each element of one chain is found in the other, so element order
 * does not matter.
 */
package core.context.tree

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Combined context containing `element` and [parent] elements.
 */
class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val parent: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * The head is checked first, so for a chain C→B→A a key held by both C and A returns C.
     * Looping instead of recursing keeps long chains off the call stack.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.parent
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * The parent is folded first, so a chain C→B→A applies the operation to A, then B, then C.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(parent.fold(initial, operation), element)


    /**
     * Removing this node's own element returns the parent unchanged. An unchanged parent keeps
     * this instance. A parent reduced to EmptyCoroutineContext leaves the bare element instead of a
     * one-element combination.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return parent }
        val newLeft = parent.minusKey(key)
        return when {
            newLeft === parent -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
    /**
     * The recursion sums every element's hash, so the result does not depend on order and agrees
     * with equals.
     */
    override fun hashCode(): Int = parent.hashCode() + element.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        return other.size() == size() &&
            other.containsAll(this)
    }

    // Checks that every element of [context] is found in this context
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next = cur.parent
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return this[next.key] == next
            }
        }
    }

    /**
     * Counting starts at 2, for the head element and a non-combined innermost parent. Example:
     * C→B→A starts at 2, makes one hop to the B node and returns 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.parent as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Since fold runs oldest first, C→B→A prints as "[A, B, C]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
