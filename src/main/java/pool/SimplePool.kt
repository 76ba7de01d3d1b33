/*
 * Keeps a fixed-capacity last-in, first-out stack of reusable objects in an array. release and
 * push write at index size and then increase it, and acquire takes the top slot and clears it, so
 * the slots from 0 to size-1 are always the filled ones.
 */
package pool

import pooled.PooledObject

class SimplePool : Pool {

    @JvmField
    val items: Array<*>
    @JvmField
    var size: Int = 0

    /**
     * With no argument the pool holds up to 256 objects.
     */
    constructor() : this(256)

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastItemIndex = size - 1
            val instance = items[lastItemIndex]
            //noinspection unchecked
            (items as Array<Any?>)[lastItemIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // This is a linear identity scan, so each release costs time proportional to size.
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            (items as Array<Any?>)[size] = instance
            size++
            return true
        }
        // When the pool is full the instance is not kept and the caller gets false.
        return false
    }

    // Stores the element without the duplicate check done by release().
    fun push(element: PooledObject) {
        val arr = items
        // When the pool is full the element is dropped without any signal to the caller.
        if (size < arr.size) {
            (items as Array<Any?>)[size] = element
            size++
        }
    }

    private fun isInPool(instance: Any): Boolean {
        val arr = items
        val length = size
        for (i in 0 until length) {
            // Comparison is by identity (===), so two equal but distinct objects can both be
            // stored.
            if (arr[i] === instance) {
                return true
            }
        }
        return false
    }
}
