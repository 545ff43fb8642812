/*
 * Fills a bonus summary view from a UserBonuses. It first sets the bonus count text and icon, then
 * a description of what the next level needs. The caller supplies the plurals resource for the
 * count. The view must contain bonusStatus, bonusIcon and bonusDescription, and bonuses must be
 * non-null because its getters are called directly.
 */
package app.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import app.compare.format.MoneyFormatter;

public final class UserBonusesBinder {
    public static final void bindBonuses(final View view, final UserBonuses bonuses, final int pluralsId) {
        Long amountActSum = bonuses.getAmountActSum();
        // A null amount counts as zero. For example, 150 gives getQuantityString(pluralsId, 150,
        // 150), which picks the plural form and fills in the number. 0 or null uses
        // feed_hello_bonus_amount_zero and the ic_light_dasabled icon instead.
        final int bonusesAmount = amountActSum != null ? (int)(long)amountActSum : 0;
        TextView bonusStatus = (TextView)view.findViewById(R.id.bonusStatus);
        String heroBonusesText = bonusesAmount > 0 ? view.getContext().getResources().getQuantityString(pluralsId, bonusesAmount, bonusesAmount) : view.getContext().getString(R.string.feed_hello_bonus_amount_zero);
        bonusStatus.setText(heroBonusesText);
        ((ImageView)view.findViewById(R.id.bonusIcon)).setImageResource(bonusesAmount > 0 ? R.drawable.ic_light : R.drawable.ic_light_dasabled);
        // The sum and day texts are both built here, even when the chosen description uses
        // neither.
        String sumNeedSpendText = view.getContext().getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(bonuses.getSumNeedSpend())));
        String daysText = view.getContext().getResources().getQuantityString(R.plurals.days, bonuses.getDaysNextLevel(), bonuses.getDaysNextLevel());
        TextView bonusDescription = (TextView)view.findViewById(R.id.bonusDescription);
        UserBonuses.NextLevelGo nextLevelGo = bonuses.getNextLevelGo();
        UserBonuses.NextLevelGo.NextLevelGoType type = nextLevelGo != null ? nextLevelGo.getType() : null;
        String description;
        // The branch follows the enum's declaration order. Ordinal 0 shows feed_hello_bonus_save
        // with the sum while getSumNeedSpend is above 0, and otherwise feed_hello_bonus_saved with
        // the day count. Ordinal 1 shows feed_hello_bonus_long with the sum. A null type or any
        // other ordinal shows empty_string. Reordering the enum constants changes which text
        // appears.
        if (type == null) {
            description = view.getContext().getString(R.string.empty_string);
        } else if (type.ordinal() == 0) {
            description = bonuses.getSumNeedSpend() > 0L ? view.getContext().getString(R.string.feed_hello_bonus_save, sumNeedSpendText) : view.getContext().getString(R.string.feed_hello_bonus_saved, daysText);
        } else if (type.ordinal() == 1) {
            description = view.getContext().getString(R.string.feed_hello_bonus_long, sumNeedSpendText);
        } else {
            description = view.getContext().getString(R.string.empty_string);
        }
        bonusDescription.setText(description);
    }
}
