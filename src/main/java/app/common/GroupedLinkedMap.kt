package app.common

/**
 * Values grouped by key, with the groups in order of use: get takes a value of the key's group and
 * makes the group the most recently used; put adds a value to its group; removeLast takes a value
 * from the least recently used group that has one. Empty groups are dropped.
 */
class GroupedLinkedMap {
    private val groups = LinkedHashMap<Any, ArrayList<Any>>(16, 0.75f, true)

    fun get(key: Any): Any? {
        val group = groups[key] ?: return null
        val value = group.removeAt(group.size - 1)
        if (group.isEmpty()) {
            groups.remove(key)
        }
        return value
    }

    fun put(key: Any, value: Any) {
        groups.getOrPut(key) { ArrayList() }.add(value)
    }

    fun removeLast(): Any? {
        val iterator = groups.entries.iterator()
        if (!iterator.hasNext()) {
            return null
        }
        val entry = iterator.next()
        val value = entry.value.removeAt(entry.value.size - 1)
        if (entry.value.isEmpty()) {
            iterator.remove()
        }
        return value
    }

    override fun toString(): String {
        val text = StringBuilder("GroupedLinkedMap( ")
        for ((key, values) in groups) {
            text.append('{').append(key).append(':').append(values.size).append("}, ")
        }
        return text.append(" )").toString()
    }
}
