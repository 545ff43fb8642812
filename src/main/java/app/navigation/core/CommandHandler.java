package app.navigation.core;

import androidx.annotation.Nullable;

import ru.pelvelor.eldo.domain.analytics.ScreenInfo;

/**
 * Handler for navigation commands.
 */
public interface CommandHandler<TCommand> {

    /**
     * Handle navigation command.
     *
     * @param command    command for handle.
     * @param screenInfo source screen data.
     * @return true if the command was handled.
     */
    boolean handle(TCommand command, @Nullable ScreenInfo screenInfo);
}
