package app.profile.bonuses.adapter;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;

// Compares the second entry's loyalty level priority against the first one's.
public final class BonusComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T b, T a) {
        // Both arguments are cast to UserBonuses.LevelInfo, so any other element type throws
        // ClassCastException.
        return g1.c.c0.a.E(((UserBonuses.LevelInfo) a).loyLevel.priority, ((UserBonuses.LevelInfo) b).loyLevel.priority);
    }

}
