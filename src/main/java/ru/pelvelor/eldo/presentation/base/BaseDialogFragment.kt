package ru.pelvelor.eldo.presentation.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import app.base.presentation.MviViewModel2
import app.base.presentation.ViewStateHolder
import app.compare.softinput.SoftInputMode
import app.mapping.PerformanceTrace
import app.mapping.applyToolbarTopPadding
import app.mapping.mapToScreenInfo
import app.mapping.putScreenInfo
import app.mapping.setupNavigationBarWithColor
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.extension.showSnackBar

/**
 * Базовый класс для DialogFragment с MVI функциональностью
 *
 * Предоставляет стандартную архитектуру для диалоговых окон:
 * - Автоматическое связывание с ViewModel через MVI паттерн
 * - Обработка ошибок и отображение сообщений об ошибках
 * - Обработка навигации через маршруты и навигатор
 * - Интеграция с системой аналитики
 * - Управление жизненным циклом и состоянием
 *
 * @param TEvent тип событий, которые может обрабатывать ViewModel
 * @param TViewModel тип ViewModel, реализующий MviViewModel2
 */
internal abstract class BaseDialogFragment<TEvent, TViewModel : MviViewModel2<TEvent>> :
    DialogFragment(),
    ViewStateHolder<TEvent, TViewModel> {

    /** ViewModel экрана */
    abstract val viewModel: TViewModel

    /**
     * Информация об экране для аналитики
     *
     * Инициализируется через mapToScreenInfo и
     * используется для консистентного трекинга событий.
     */
    private lateinit var screenInfo: ScreenInfo

    /**
     * Стратегия управления режимом клавиатуры
     *
     * Базовая реализация использует DefaultMode.
     * Дочерние классы могут переопределить для нужд специфических экранов.
     */
    open val lifecycleBinder: SoftInputMode = SoftInputMode.DefaultMode.INSTANCE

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
            Bundle()
        )
    }

    /**
     * Performance metric для трейсинга производительности экрана
     */
    private val performanceTracker: PerformanceTrace by inject<PerformanceTrace> {
        // javaClass is the runtime subclass, so each trace is named after the concrete dialog.
        parametersOf(javaClass.simpleName)
    }

    /**
     * Настройка диалога после создания Activity.
     *
     * Запускает трейс и подключает наблюдение за навигационными событиями и ошибками.
     *
     * @param savedInstanceState сохранённое состояние
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The trace starts before super and is stopped in onPause, so it spans from activity
        // creation to the first pause.
        performanceTracker.start()
        super.onActivityCreated(savedInstanceState)
        // The fragment is the lifecycle owner, so routes and errors arrive only while it is at
        // least started.
        viewModel.routes.observe(this) { route ->
            presenter.handle(route, screenInfo)
        }
        // Errors are shown on the dialog's root view; if that view is already gone, nothing is
        // shown. A NetworkException gets the network message, and any other error gets the generic
        // error title.
        viewModel.errors.observe(this) { ex ->
            if (ex is NetworkException) {
                view?.showSnackBar(
                    getString(R.string.common_network_error),
                ) {
                    // The close action has an empty handler and adds no behaviour of its own
                    // beyond the tap.
                    it.setAction(getString(R.string.action_close)) {}
                }
            } else {
                view?.showSnackBar(
                    getString(R.string.common_error_title),
                ) {
                    it.setAction(getString(R.string.action_close)) {}
                }
            }
        }
    }

    /**
     * Базовая настройка Toolbar для диалога.
     *
     * По умолчанию выполняет ту же самую обработку, что и у full screen'a
     */
    open fun setupToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar is optional: a dialog without R.id.toolbar gets no padding. The padding is
        // computed from the activity's window, not the dialog's.
        if (toolbar != null) toolbar.applyToolbarTopPadding(window = requireActivity().window)
    }

    override fun onPause() {
        performanceTracker.stop()
        super.onPause()
    }

    /**
     * Hook для дополнительных действий после возобновления.
     *
     * Базовая реализация пустая. Переопределяется в дочерних диалогах
     * для специфичных действий при возобновлении.
     */
    open fun onAfterResume() {
        // Базовая реализация пустая
    }

    /**
     * Обработчик пользовательских событий.
     *
     * Передаёт событие во ViewModel и возвращает результат обработки.
     *
     * @param event событие для обработки
     * @return результат обработки события
     */
    open fun handleEvent(event: TEvent) = viewModel.handleEvent(event)

    /**
     * Настраивает цвет нижней навигации.
     *
     * Вызывается в onViewCreated: получает цвет из ресурсов
     * и применяет его к навигационной панели.
     */
    open fun setupStatusBar() {
        // Despite its name, this method colors the navigation bar elWhite. requireActivity and
        // requireContext throw if the fragment is detached.
        val activity = requireActivity()
        val elWhiteColor = ContextCompat.getColor(
            requireContext(),
            R.color.elWhite,
        )
        activity.setupNavigationBarWithColor(
            elWhiteColor,
        )
    }

    /**
     * Восстанавливает режим клавиатуры при возобновлении фрагмента
     * и вызывает дополнительные действия через onAfterResume.
     */
    override fun onResume() {
        super.onResume()
        // The keyboard mode is restored after super and before onAfterResume, so subclass hooks
        // already see the restored mode.
        lifecycleBinder.restoreSoftInputMode(activity)
        // Позволяет дочерним диалогам выполнить дополнительные действия
        // при возобновлении, например, обновить связанные данные
        onAfterResume()
    }

    /**
     * Предоставляет обработчик навигационных команд.
     */
    override fun getViewState(): CommandHandler<Route> {
        return presenter
    }

    /**
     * Настройка view после создания.
     *
     * Что делает:
     * - Применяет SoftInputMode
     * - Настраивает цвет навигационной панели
     * - Настраивает Toolbar
     *
     * @param view корневой view диалога
     * @param savedInstanceState сохранённое состояние
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps run in this order: keyboard mode, navigation bar color, then toolbar.
        // Subclasses overriding setupStatusBar or setupToolbar replace those steps in place.
        lifecycleBinder.applySoftInputMode(activity)
        setupStatusBar()
        setupToolbar()
    }

    /**
     * screenInfo is only ever set here. A dialog that never receives arguments leaves it
     * uninitialized, and the route observer then throws when it reads screenInfo.
     */
    override fun setArguments(args: Bundle?) {
        screenInfo = mapToScreenInfo(
            fragment = this,
            bundle = args,
        )
        // A null argument bundle is replaced with a new one, so the derived screen info is always
        // stored in the arguments.
        val bundle = args ?: Bundle()
        bundle.putScreenInfo(
            screenInfo = screenInfo,
        )
        super.setArguments(bundle)
    }
}
