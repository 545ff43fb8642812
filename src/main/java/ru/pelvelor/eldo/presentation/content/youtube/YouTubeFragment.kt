/*
 * Shows a full-screen YouTube player for the video named in the navigation arguments, with black
 * status and navigation bars and no action bar. On a fresh start the video loads from second zero
 * in onViewCreated. After recreation, onActivityCreated loads it from the second that
 * onSaveInstanceState stored from the tracker. The player view follows the fragment lifecycle as
 * an observer until onDestroyView removes and releases it.
 */
package ru.pelvelor.eldo.presentation.content.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.core.main.mapping.setupNavigationBarWithColor
import app.core.main.mapping.updateStatusBarColor
import app.base.presentation.MviViewModel2
import app.youtube.ui.YouTubeFragmentArgs
import app.presentation.error.ErrorHandlingViewModel
import app.presentation.error.YouTubeViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import kotlinx.android.synthetic.main.fragment_you_tube.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R

class YouTubeFragment : ru.pelvelor.eldo.presentation.base.BaseFragment<YouTubeViewModel.YouTubeEvent, YouTubeViewModel>() {

    /**
     * The view model is resolved as ErrorHandlingViewModel, held as YouTubeViewModel, and given
     * the raw fragment arguments as its parameter.
     */
    private val youTubeViewModel: YouTubeViewModel by viewModel<ErrorHandlingViewModel> { parametersOf(arguments) }

    override val viewModel: YouTubeViewModel get() = youTubeViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_you_tube, container, false)

    /**
     * Registered on the player in onReady, after which its currentSecond is what
     * onSaveInstanceState stores.
     */
    private val tracker = YouTubePlayerTracker()

    override fun applyStatusBarColor() {
        requireActivity().setupNavigationBarWithColor(
            ContextCompat.getColor(requireContext(), R.color.black)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(null)
        val color = ContextCompat.getColor(activity, R.color.black)
        activity.window.updateStatusBarColor(color)

        // Only a fresh start loads here; after recreation onActivityCreated loads instead, so the
        // listener is not added twice.
        if (savedInstanceState == null) {
            loadVideo(0f)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // For example, a video saved at 42.5 seconds is loaded again starting at 42.5.
        savedInstanceState?.getFloat(CURRENT_SECOND_KEY)?.also(::loadVideo)
        super.onActivityCreated(savedInstanceState)
    }

    private fun loadVideo(currentSecond: Float) {
        // Observing the lifecycle lets the player view react to the fragment's lifecycle changes.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Passing the lifecycle lets the helper choose between starting playback and
                    // only cueing the video.
                    youTubePlayer.loadOrCueVideo(
                        lifecycle,
                        args.url,
                        currentSecond
                    )
                    youTubePlayer.addListener(tracker)
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat(CURRENT_SECOND_KEY, tracker.currentSecond)
    }

    override fun onDestroyView() {
        // The observer is removed and the player released before super, while the view still
        // exists.
        lifecycle.removeObserver(youTubePlayerView)
        youTubePlayerView.release()
        super.onDestroyView()
    }

    private companion object {

        const val CURRENT_SECOND_KEY = "CURRENT_SECOND"
    }

    /**
     * Read lazily, so the arguments are first needed only when the player reports it is ready.
     */
    private val args by lazy { YouTubeFragmentArgs.fromBundle(requireArguments()) }
}
