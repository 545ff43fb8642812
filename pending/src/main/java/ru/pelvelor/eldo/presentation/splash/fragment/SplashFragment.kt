package ru.pelvelor.eldo.presentation.splash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.shop.core.presentation.base.ViewModelContract
import app.splash.loading.SplashLoadingObserver
import app.splash.loading.state.SplashStartContract
import app.splash.loading.state.SplashStartContract.SplashStartState.StartCheckResult

import d1.z.b.d

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.splash.fragment.viewmodel.SplashViewModel

class SplashFragment : BaseFragment() {

    /**
     * An empty Bundle is passed, so no fragment arguments reach the view model.
     */
    val viewModel: SplashStartContract by viewModel<SplashViewModel> {
        parametersOf(Bundle())
    }

    override fun provideContract(): ViewModelContract {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loadingImage = requireView().findViewById<ImageView>(R.id.loadingImage)

        // The drawable is configured and started before it is set on the image.
        val progressBar = d(requireContext()).apply {
            b(true)

            f(2.5f)

            c(ContextCompat.getColor(requireContext(), R.color.elWhite))

            e(0f, 0f)

            start()

            g(1)
        }

        loadingImage.setImageDrawable(progressBar)

        // Bound to viewLifecycleOwner, the view's lifecycle rather than the fragment's.
        viewModel.observeNotificationEnabled()
            .f(viewLifecycleOwner, SplashLoadingObserver(this))

        // Runs on every view creation, so the start check repeats if the view is recreated, and
        // the current permission state is used each time.
        handleEvent(StartCheckResult(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()))
    }

    override fun onScreenVisible() {
        //do nothing
    }

}
