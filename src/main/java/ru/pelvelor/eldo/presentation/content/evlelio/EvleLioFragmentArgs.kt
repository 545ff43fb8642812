package ru.pelvelor.eldo.presentation.content.evlelio

/** The blog publication screen's arguments: the publication ("blog"), as BlogFragmentArgs holds them. */
typealias EvleLioFragmentArgs = app.blog.ui.BlogFragmentArgs
