package ru.pelvelor.eldo

import android.app.Activity
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.rules.ExternalResource
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.stub.Backend

/**
 * For tests that run a job from the app's start (@Config(application = EldoApp::class)): starts the
 * backend stand-in and points the app's remote config at it; stops Koin and Firebase afterwards,
 * as a new application is made for the next test.
 */
class EldoAppRule : ExternalResource() {

    lateinit var backend: Backend

    override fun before() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        backend = Backend.start(0, 0)
        val defaults = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        defaults["stand_url"] = backend.baseUrl()
        defaults["log_stash_port"] = backend.logPort().toString()
        KoinContextHandler.get().get<FirebaseRemoteConfig>().setDefaultsAsync(defaults as Map<String, Any>)
    }

    override fun after() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // ThreeTen's time-zone initializer may be set once per process; the zones it loaded stay
        for (name in listOf("INITIALIZED", "INITIALIZER")) {
            val field = org.threeten.bp.zone.ZoneRulesInitializer::class.java.getDeclaredField(name).apply { isAccessible = true }
            when (val value = field.get(null)) {
                is java.util.concurrent.atomic.AtomicBoolean -> value.set(false)
                is java.util.concurrent.atomic.AtomicReference<*> -> value.set(null)
            }
        }
        backend.stop()
    }

    /** Runs the main looper until [condition] holds (background work runs meanwhile), at most 30 s. */
    fun <T : Any> await(condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The activity that [from] started next, of the given type, built and shown. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = await { shadowOf(from).nextStartedActivity }
        check(intent.component?.className == type.name) { "${intent.component} started, not ${type.name}" }
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
    }
}
