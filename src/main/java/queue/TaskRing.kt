package queue

/**
 * First-in first-out queue on a ring buffer whose size is a power of two; it doubles when full.
 */
class TaskRing {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: Any) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }

    fun removeFirstOrNull(): Any? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element
    }

    // Only called when full (tail caught up with head): unrolls the ring from head into a twice larger array
    private fun grow() {
        val size = elements.size
        val newElements = arrayOfNulls<Any>(size shl 1)
        elements.copyInto(newElements, 0, head)
        elements.copyInto(newElements, size - head, 0, head)
        elements = newElements
        head = 0
        tail = size
    }
}
