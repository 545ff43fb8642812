package app.mapping

/** True when the collection is there and holds at least one element. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** A missing flag counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
