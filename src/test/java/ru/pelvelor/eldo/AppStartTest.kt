package ru.pelvelor.eldo

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.region.activity.RegionActivity
import ru.pelvelor.eldo.presentation.splash.activity.SplashActivity
import ru.pelvelor.eldo.stub.Backend

/** S1: the app starts from its launcher; with no region saved the splash opens the region choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EldoApp::class)
class AppStartTest {

    private lateinit var backend: Backend

    @Before
    fun pointAtBackend() {
        backend = Backend.start(0, 0)
        val remoteConfig = KoinContextHandler.get().get<FirebaseRemoteConfig>()
        val defaults = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        defaults["stand_url"] = backend.baseUrl()
        defaults["log_stash_port"] = backend.logPort().toString()
        remoteConfig.setDefaultsAsync(defaults as Map<String, Any>)
    }

    @After
    fun stop() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        backend.stop()
    }

    @Test
    fun `a first start opens the region choice`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(RegionActivity::class.java.name, next?.component?.className)
    }
}
