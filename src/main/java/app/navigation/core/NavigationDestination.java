package app.navigation.core;

import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * Навигационная цель.
 */
public interface NavigationDestination extends NavDirections {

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
    NavOptions getNavOptions();
}
