package ru.pelvelor.eldo.mapping

import android.content.Context

/** Opens the PDF document at [url] (app.mapping's showPdf). */
fun Context.showPdf(url: String) = app.mapping.showPdf(this, url)

/** Opens the dialer with [phoneNumber] filled in (app.mapping's dialPhoneNumber). */
fun Context.dialPhoneNumber(phoneNumber: String?) = app.mapping.dialPhoneNumber(this, phoneNumber)
