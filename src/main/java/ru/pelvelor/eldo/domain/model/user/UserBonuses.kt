package ru.pelvelor.eldo.domain.model.user

import org.threeten.bp.LocalDate

data class UserBonuses(
    val sumNeedSpend: Long,
    val sumCommon: Long, //Основной параметр Сумма накопленных бонусов
    val sumSpend: Long, // Сумма потраченных бонусов
    val daysNextLevel: Int, // Дней до следующего уровня, если формируется
    val nextLevelGo: NextLevelGo?, // Баннер с информацией по следующему уровню
    val cardNumber: String, // Номер карты
    val amountActSum: Long?, // Состояние счета (бонусов доступно).
    val amountEndBonuses: AmountEndBonuses?, //стоимость бонусов, которые сгорят
    val amountNotActSum: Long?, // Количество неактивных бонусов, которые станут активными позже
    val historyShort: List<Operation>?, //краткая история операций
    val levelsInfo: List<LevelInfo> //информация об уровнях
) {

    /**
     * Levels are compared by priority, not by declaration order. UNKNOWN at -1 sits below LVL1 at
     * 0.
     */
    enum class LoyLevel(val priority: Int) {
        UNKNOWN(-1),
        LVL1(0),
        LVL2(1),
        CBHK(2)
    }

    data class NextLevelGo(
        val type: NextLevelGoType,
        val nextLevel: String,
        val nameNextLevel: String
    ) {
        enum class NextLevelGoType {
            SAVE,
            LONG,
            UNKNOWN
        }
    }

    data class LevelInfo(
        val loyLevel: LoyLevel,
        val nameLevel: String,
        val dateEndLvl: LocalDate?, // Дата окончания действия
        val dateStartLvl: LocalDate?, // Дата начала действия
        val current: Boolean, // Признак того, что этот уровень уже активен
        val options: List<Option>, //условие
    )

    data class Option(
        val description: String,
        val value: String
    )

    /**
     * Unlike the nullable dates in LevelInfo, both the amount and its end date are always present
     * here.
     */
    data class AmountEndBonuses(
        val endSum: Long,
        val dateEndSum: LocalDate
    )

    data class Operation(
        val dateOper: LocalDate,
        val sumOper: Long,
        val operationType: OperationType
    ) {
        enum class OperationType(val description: String) {
            ADDED("Начисление"),
            REMOVED("Списание"),
            UNKNOWN("")
        }
    }
}
