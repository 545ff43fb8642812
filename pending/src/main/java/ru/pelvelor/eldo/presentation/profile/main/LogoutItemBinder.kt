package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.LogoutClickListener
import v0.i.a.f.a

class LogoutItemBinder(private val callback: (Any) -> Unit) : (a) -> Unit {
    override fun invoke(holder: a) {
        // Only a click listener is attached; no item data is shown in this row.
        holder.itemView.setOnClickListener(LogoutClickListener(callback))
        holder.x { }
    }
}
