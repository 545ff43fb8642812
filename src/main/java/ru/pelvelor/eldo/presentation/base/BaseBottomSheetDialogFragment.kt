package ru.pelvelor.eldo.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import app.base.presentation.MviViewModel2
import app.base.presentation.ViewStateHolder
import app.compare.softinput.SoftInputMode
import app.mapping.PerformanceTrace
import app.mapping.mapToScreenInfo
import app.mapping.putScreenInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.analytics.ScreenInfo

/**
 * Базовый класс для BottomSheet DialogFragment с MVI функциональностью
 *
 * Предоставляет стандартную архитектуру для bottom sheet диалогов:
 * - Автоматическое связывание с ViewModel через MVI паттерн
 * - Обработка навигации через маршруты и навигатор
 * - Интеграция с системой аналитики
 * - Управление жизненным циклом и состоянием
 * - Автоматическую настройку SoftInputMode
 * - Trace-аналитику через PerformanceTrace
 *
 * @param TEvent тип событий, которые может обрабатывать ViewModel
 * @param TViewModel тип ViewModel, реализующий MviViewModel2
 */
internal abstract class BaseBottomSheetDialogFragment<TEvent, TViewModel : MviViewModel2<TEvent>> :
    BottomSheetDialogFragment(),
    ViewStateHolder<TEvent, TViewModel> {

    /** ViewModel экрана */
    abstract val viewModel: TViewModel

    /**
     * Информация об экране для аналитики
     *
     * Инициализируется автоматически через mapToScreenInfo и
     * используется для консистентного трекинга событий экрана.
     */
    private lateinit var screenInfo: ScreenInfo

    /**
     * Стратегия управления режимом клавиатуры
     *
     * В базовой реализации использует DefaultMode.
     */
    private val lifecycleBinder: SoftInputMode = SoftInputMode.DefaultMode.INSTANCE

    /**
     * Обработчик команд навигации
     *
     * Ленивая инициализация через Koin с квалификатором Fragment
     * для работы с маршрутизацией внутри фрагментов.
     * Обрабатывает все навигационные события экрана.
     */
    private val presenter: CommandHandler<Route> by inject<CommandHandler<Route>>(TypeQualifier(Fragment::class)) {
        // The handler receives this fragment and a new empty Bundle, not the fragment's arguments.
        parametersOf(
            this,
            Bundle(),
        )
    }

    /**
     * Performance metric для трейсинга производительности экрана
     */
    private val performanceTracker: PerformanceTrace by inject<PerformanceTrace> {
        // javaClass is the runtime subclass, so each trace is named after the concrete screen
        // rather than this base class.
        parametersOf(javaClass.simpleName)
    }

    /**
     * Создаёт диалог с настроенным BottomSheetDialog.
     *
     * Автоматически настраивает BottomSheetBehavior при показе диалога,
     * обеспечивая единообразное поведение шторок во всём приложении.
     *
     * @param savedInstanceState сохранённое состояние
     * @return настроенный диалог
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The behavior is configured on show, once the sheet container is part of the dialog's
            // layout.
            setOnShowListener { dialogInterface ->
                val bottomSheet = dialogInterface as BottomSheetDialog
                val bottomSheetInternal = bottomSheet.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )

                // If the material sheet container is not found, no behavior is set and
                // onDialogReady is never called.
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)

                    // Стандартная настройка поведения шторки
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging down from expanded goes straight to hidden
                    // instead of stopping at the peek height.
                    behavior.skipCollapsed = true
                    behavior.isHideable = true

                    // Позволяем дочерним классам кастомизировать после базовой настройки
                    onDialogReady(bottomSheet, behavior)
                }
            }
        }
    }

    /**
     * Хук для кастомизации диалога после базовой настройки.
     *
     * @param dialog созданный диалог
     * @param behavior настроенное поведение шторки
     */
    protected open fun onDialogReady(
        dialog: BottomSheetDialog,
        behavior: BottomSheetBehavior<*>,
    ) {
        // Базовая реализация пустая
    }

    /**
     * Настройка диалога после создания Activity.
     *
     * Запускает трейс и подключает наблюдение за навигационными событиями.
     *
     * @param savedInstanceState сохранённое состояние
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The trace starts before super and is stopped in onPause, so it spans from activity
        // creation to the first pause.
        performanceTracker.start()
        super.onActivityCreated(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so routes arrive only while it is at
        // least started. Each route is handled together with this screen's info.
        viewModel.routes.observe(this) { route ->
            presenter.handle(route, screenInfo)
        }
    }

    /**
     * Восстановление режима клавиатуры при возобновлении фрагмента
     * и вызов дополнительных действий через onAfterResume.
     */
    override fun onResume() {
        super.onResume()
        // The keyboard mode is restored after super and before the subclass hook, so onAfterResume
        // already sees the restored mode.
        lifecycleBinder.restoreSoftInputMode(activity)
        // Позволяет дочерним фрагментам выполнить дополнительные действия
        // при возобновлении, например, обновить связанные данные
        onAfterResume()
    }

    /**
     * Hook для дополнительных действий после возобновления.
     *
     * Переопределяется в дочерних экранах для специфичных действий.
     */
    protected open fun onAfterResume() {
        // Базовая реализация пустая
    }

    override fun onPause() {
        performanceTracker.stop()
        super.onPause()
    }

    /**
     * Настройка view после создания.
     *
     * Применяет SoftInputMode. Базовая реализация не настраивает навигационную панель.
     *
     * @param view корневой view фрагмента
     * @param savedInstanceState сохранённое состояние
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleBinder.applySoftInputMode(activity)
    }

    /**
     * Обработчик пользовательских событий.
     *
     * Передаёт событие в ViewModel.
     *
     * @param event событие для обработки
     * @return результат обработки события
     */
    protected open fun handleEvent(event: TEvent) = viewModel.handleEvent(event)

    /**
     * Предоставляет обработчик навигационных команд.
     */
    override fun getViewState(): CommandHandler<Route> {
        return presenter
    }

    /**
     * screenInfo is only ever set here. A fragment that never receives arguments leaves it
     * uninitialized, and the route observer then throws when it reads screenInfo.
     */
    override fun setArguments(args: Bundle?) {
        screenInfo = mapToScreenInfo(
            fragment = this,
            bundle = args,
        )
        // A null argument bundle is replaced with a new one, so the derived screen info always
        // ends up stored in the fragment's arguments.
        val bundle = args ?: Bundle()
        bundle.putScreenInfo(
            screenInfo = screenInfo,
        )
        super.setArguments(bundle)
    }
}
