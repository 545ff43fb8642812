package app.network.api;

import app.user.account.RetrieveOrdersQuery;
import app.user.account.RetrieveOrdersResult;
import app.user.account.UserBonusAccount;
import app.user.account.UserBonusesDetails;
import app.user.account.UserBonusesHistory;
import app.user.account.UserChannels;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase;

/**
 * The profile reads declare UnauthorizedException, so Java callers must catch or rethrow it.
 */
public interface ProfileApi {
    Object getProfile(Continuation<? super UserBonusesHistory> continuation) throws UnauthorizedException;

    Object getProfileAddress(Continuation<? super UserBonusesDetails> continuation) throws UnauthorizedException;

    Object getProfilePreferences(Continuation<? super UserBonusesDetails> continuation) throws UnauthorizedException;

    Object getProfileSettings(Continuation<? super UserBonusAccount> continuation) throws UnauthorizedException;

    Object getProfileSubscriptions(Continuation<? super UserChannels> continuation) throws UnauthorizedException;

    /**
     * getBonusBalance and getUserBonuses both resolve to UserBonuses.
     */
    Object getBonusBalance(Continuation<? super UserBonuses> continuation) throws UnauthorizedException;

    Object getUserBonuses(Continuation<? super UserBonuses> continuation) throws UnauthorizedException;

    Object setUserChannels(SetUserChannelsUseCase.SetChannelsQuery params, Continuation<? super Unit> continuation) throws UnauthorizedException;

    /**
     * saveProfile and updateProfile declare no UnauthorizedException. Both take a
     * RetrieveOrdersQuery and resolve to RetrieveOrdersResult.
     */
    Object saveProfile(RetrieveOrdersQuery params, Continuation<? super RetrieveOrdersResult> continuation);

    Object updateProfile(RetrieveOrdersQuery params, Continuation<? super RetrieveOrdersResult> continuation);
}
