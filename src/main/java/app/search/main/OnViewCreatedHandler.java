package app.search.main;

import ru.pelvelor.eldo.presentation.calberix.search.main.MainSearchFragment;

/**
 * The search screen whose toolbar the back click belongs to.
 */
public final class OnViewCreatedHandler {

    public final MainSearchFragment fragment;

    public OnViewCreatedHandler(MainSearchFragment fragment) {
        this.fragment = fragment;
    }
}
