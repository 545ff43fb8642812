package ru.pelvelor.eldo.presentation.splash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.splash.loading.SplashLoadingObserver
import app.splash.loading.state.SplashStartContract
import app.splash.loading.state.SplashStartContract.SplashStartState.StartCheckResult

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.splash.fragment.viewmodel.SplashViewModel

class SplashFragment : BaseFragment<SplashStartContract.SplashStartState, SplashStartContract>() {

    /**
     * An empty Bundle is passed, so no fragment arguments reach the view model.
     */
    override val viewModel: SplashStartContract by viewModel<SplashViewModel> {
        parametersOf(Bundle())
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
        val progressBar = CircularProgressDrawable(requireContext()).apply {
            setArrowEnabled(true)

            strokeWidth = 2.5f

            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.elWhite))

            setStartEndTrim(0f, 0f)

            start()

            setStyle(CircularProgressDrawable.DEFAULT)
        }

        loadingImage.setImageDrawable(progressBar)

        // Bound to viewLifecycleOwner, the view's lifecycle rather than the fragment's.
        viewModel.observeNotificationEnabled()
            .observe(viewLifecycleOwner, SplashLoadingObserver(this))

        // Runs on every view creation, so the start check repeats if the view is recreated, and
        // the current permission state is used each time.
        handleEvent(StartCheckResult(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()))
    }

    override fun onScreenVisible() {
        //do nothing
    }

}
