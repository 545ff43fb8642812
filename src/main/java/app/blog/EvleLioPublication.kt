package app.blog

/** A loaded blog publication (the use case's result): title, video link, image and body. */
typealias EvleLioPublication = BlogPublication
