package app.presentation.error;

import app.base.presentation.MviViewModel2;

/**
 * View model contract over MviViewModel2 whose event type is the empty abstract YouTubeEvent.
 */
public interface YouTubeViewModel extends MviViewModel2<YouTubeViewModel.YouTubeEvent> {

    public static abstract class YouTubeEvent {
    }
}
