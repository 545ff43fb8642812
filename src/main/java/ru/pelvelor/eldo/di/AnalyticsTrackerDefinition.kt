package ru.pelvelor.eldo.di

import app.analytics.firebase.AnalyticsTracker
import app.analytics.firebase.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The tracker that FirebaseEventTracker (AnalyticsApi) hands its events to: Firebase Analytics of
 * the application context.
 */
val AnalyticsTrackerDefinition: Definition<AnalyticsTracker> = {
    FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(androidContext()))
}
