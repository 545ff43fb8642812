package ru.pelvelor.eldo.presentation.compare

import app.main.viewmodel.MainScreenViewModel
import app.navigation.core.EventHandler2

/** The main screen's handler of its events, which the empty compare screen sends its tab switch to. */
typealias EventHandler = EventHandler2<MainScreenViewModel.Event>
