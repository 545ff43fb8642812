package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import androidx.annotation.StringRes
import ru.pelvelor.eldo.domain.model.user.UserBonuses

/**
 * Rows of the bonuses screen; objects carry no data, data classes compare by content. Abstract
 * rather than sealed: the full history's balance head (BonusesBalanceItem, Java) extends it too.
 */
abstract class BonusesItem {

    object Header : BonusesItem()

    data class Balance(
        val bonuses: UserBonuses,
        val cardNumber: String
    ) : BonusesItem()

    /**
     * isEmptyHistory is false when omitted.
     */
    data class HistoryTitle(
        val isEmptyHistory: Boolean = false
    ) : BonusesItem()

    data class HistoryItem(
        val operation: UserBonuses.Operation
    ) : BonusesItem()

    object Loading : BonusesItem()

    object Empty : BonusesItem()

    object ShowAll : BonusesItem()

    sealed class Loyalty : BonusesItem() {
        data class LoyaltyProgress(val userBonuses: UserBonuses) : Loyalty()
        data class LoyaltyLevel(val levelInfo: UserBonuses.LevelInfo) : Loyalty()
        object LoyaltyUnavailable : Loyalty()
        object RemoveBonusCard : Loyalty()
    }

    object Footer : BonusesItem()

    data class AdditionalItem(
        val type: Type,
        @StringRes val textResId: Int
    ) : BonusesItem() {

        enum class Type {
            ADVANTAGES, RULES
        }
    }
}
