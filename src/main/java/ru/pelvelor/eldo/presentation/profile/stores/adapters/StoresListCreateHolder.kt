package ru.pelvelor.eldo.presentation.profile.stores.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Функция, создающая View элемента списка.
 *
 * Второй параметр — идентификатор layout-ресурса элемента.
 */
object StoresListCreateHolder : (ViewGroup, Int) -> View {

    /**
     * viewType doubles as the layout id; the row is not attached here because RecyclerView
     * attaches it itself.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
