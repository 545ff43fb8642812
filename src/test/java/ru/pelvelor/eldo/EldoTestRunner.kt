package ru.pelvelor.eldo

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs the tests that start the app (EldoApp): ThreeTen's time-zone initializer, which
 * AndroidThreeTen.init sets, may be set once per process, so each new application finds it unset
 * (the zones loaded before stay).
 */
class EldoTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val initializer = sandbox.robolectricClassLoader.loadClass("org.threeten.bp.zone.ZoneRulesInitializer")
        for (name in listOf("INITIALIZED", "INITIALIZER")) {
            when (val value = initializer.getDeclaredField(name).apply { isAccessible = true }.get(null)) {
                is AtomicBoolean -> value.set(false)
                is AtomicReference<*> -> value.set(null)
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
