package ru.pelvelor.eldo

import android.app.Activity
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.rules.ExternalResource
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.stub.Backend

/**
 * For tests that run a job from the app's start (@RunWith(EldoTestRunner::class), @Config(application = EldoApp::class)): starts the
 * backend stand-in and points the app's remote config at it; stops Koin and Firebase afterwards,
 * as a new application is made for the next test.
 */
class EldoAppRule : ExternalResource() {

    lateinit var backend: Backend

    private lateinit var defaultsSet: com.google.android.gms.tasks.Task<*>

    override fun before() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        backend = Backend.start(0, 0)
        val defaults = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        defaults["stand_url"] = backend.baseUrl()
        defaults["log_stash_port"] = backend.logPort().toString()
        val config = KoinContextHandler.get().get<FirebaseRemoteConfig>()
        // The app sets the xml defaults as its config is made, on another thread, and may do so after us: our values
        // go in as the activated config, which is read before the defaults.
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache").apply { isAccessible = true }.get(config) as ConfigCacheClient
        val set = activated.put(ConfigContainer.newBuilder().replaceConfigsWith(defaults.mapValues { it.value.toString() }).build())
        await { config.takeIf { set.isComplete && it.getString("stand_url") == backend.baseUrl() } }
        defaultsSet = set
    }

    /** The activities the rule started: destroyed after the test, so that work still running posts to no screen of it. */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <A : Activity> start(type: Class<A>, intent: android.content.Intent? = null): A =
        org.robolectric.Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    override fun after() {
        started.asReversed().forEach { it.close() }
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        backend.stop()
    }

    /** Runs the main looper until it has no work due; fails if it never gets there (a loop of posts never rests). */
    fun rests() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20_000) { if (looper.isIdle) return else looper.runOneTask() }
        check(looper.isIdle) { "the main thread never rests" }
    }

    /**
     * Runs the main looper until [condition] holds (background work runs meanwhile), at most 60 s (a loaded machine is slow).
     * While it waits, the app's clock passes as the real one does, so that work posted with a delay comes due.
     */
    fun <T : Any> await(condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        var last = System.currentTimeMillis()
        while (true) {
            rests()
            condition()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(now - last))
            last = now
        }
    }

    /** Saves the backend's first region and city, then starts the app: the main screen. */
    fun main(): ru.pelvelor.eldo.presentation.main.MainActivity {
        await { defaultsSet.takeIf { it.isComplete } }
        val location = KoinContextHandler.get().get<app.network.api.LocationApi>()
        kotlinx.coroutines.runBlocking {
            val region = location.retrieveRegions().first { it.cities.isNotEmpty() }
            location.setRegionAndCity(region, region.cities.first())
        }
        val splash = start(ru.pelvelor.eldo.presentation.splash.activity.SplashActivity::class.java)
        return next(splash, ru.pelvelor.eldo.presentation.main.MainActivity::class.java)
    }

    /** The activity that [from] started next, of the given type, built and shown. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = await { shadowOf(from).nextStartedActivity }
        check(intent.component?.className == type.name) { "${intent.component} started, not ${type.name}" }
        return start(type, intent)
    }

    /** Saves the backend's first region and city, starts the launcher and returns the main screen it leads to. */
    fun startMain(): ru.pelvelor.eldo.presentation.main.MainActivity {
        val locations = KoinContextHandler.get().get<app.network.api.LocationApi>()
        kotlinx.coroutines.runBlocking {
            val region = locations.retrieveRegions().first()
            locations.setRegionAndCity(region, region.cities.first())
        }
        val splash = start(ru.pelvelor.eldo.presentation.splash.activity.SplashActivity::class.java)
        return next(splash, ru.pelvelor.eldo.presentation.main.MainActivity::class.java)
    }
}
