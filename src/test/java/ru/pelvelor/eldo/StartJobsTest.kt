package ru.pelvelor.eldo

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment
import ru.pelvelor.eldo.service.logging.LogStashService
import java.nio.file.Files

/** S3 and S4: a product link opens its card; the log service the main screen starts uploads the app's log. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class StartJobsTest {

    @get:Rule
    val app = EldoAppRule()

    @Test
    fun `a product link opens the card of the product with that code`() {
        app.main()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/cat/detail/71001001/"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val card = app.await {
            (main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)
                ?.childFragmentManager?.primaryNavigationFragment as? ProductCardFragment
        }
        assertEquals(1001L, card.requireArguments().getLong("productId"))
    }

    @Test
    fun `the log service uploads the app's log file to the log host`() {
        val log = app.backend.logFile()
        val before = if (Files.exists(log)) Files.size(log) else 0L
        val main = app.main()
        val started = app.await { shadowOf(main.application).nextStartedService?.takeIf { it.component?.className == LogStashService::class.java.name } }
        Robolectric.buildService(LogStashService::class.java, started.setAction("LOGGER_SERVICE_ACTION_SEND")).create().startCommand(0, 1)
        app.await { log.takeIf { Files.exists(it) && Files.size(it) > before } }
    }
}
