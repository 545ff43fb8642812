package app.client.core.mapping

/**
 * Moves [item] to [position] in this list (the items between shift by one); a list without it is
 * left as it is.
 */
fun <T> MutableList<T>.moveItemToPosition(item: T, position: Int) {
    if (remove(item)) add(position, item)
}
