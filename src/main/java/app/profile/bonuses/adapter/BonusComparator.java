package app.profile.bonuses.adapter;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

// Compares the second entry's loyalty level priority against the first one's.
public final class BonusComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T b, T a) {
        // Both arguments are cast to UserBonuses.LevelInfo, so any other element type throws
        // ClassCastException.
        return Integer.compare(((UserBonuses.LevelInfo) a).getLoyLevel().getPriority(), ((UserBonuses.LevelInfo) b).getLoyLevel().getPriority());
    }

}
