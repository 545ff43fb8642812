package app.navigation.core;

import androidx.annotation.Nullable;

import d1.t.m;
import d1.t.r;

/**
 * Навигационная цель.
 */
public interface NavigationDestination extends m {

    /**
     * Получить идентификатор цели.
     *
     * @return идентификатор цели
     */
    int getDestinationId();

    /**
     * Флаг перехода singleTop.
     */
    boolean isSingleTop();

    /**
     * Опции навигационного перехода.
     *
     * @return настройки перехода на цель
     */
    @Nullable
    r getNavOptions();
}
