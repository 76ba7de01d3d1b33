package app.attributes

import java.util.concurrent.ConcurrentHashMap

class AttributeStore {
	
	val entries   = ConcurrentHashMap<AttributeKey, Any>()
	// Returns the stored value for key, or stores and returns the one made by block
	fun <T: Any>computeIfAbsent(key: AttributeKey, block: () -> T): T {
		@Suppress("UNCHECKED_CAST")
		val old = entries[key] as T?
		if (old != null) return old
		val new = block()
		// putIfAbsent keeps the first value stored by a racing caller, so block may run twice but
		// one value wins.
		val oldAgain = entries.putIfAbsent(key, new)
		@Suppress("UNCHECKED_CAST")
		return (oldAgain ?: new) as T
	}
	
	fun getRequired(key: AttributeKey) = get(key) ?: error("No instance for key $key")
	val map: MutableMap<AttributeKey, Any> get() = entries
	fun get(key: AttributeKey): Any? = map[key]
	fun put(key: AttributeKey, value: Any) {
		map[key] = value
	}
	
}
