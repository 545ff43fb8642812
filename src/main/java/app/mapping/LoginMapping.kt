package app.mapping

import app.auth.model.LoginResponse
import app.datetime.format.DateFormats
import app.user.entity.UserEntity
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.model.user.User

/**
 * The answer of login, registration, verification and SMS-code check as the domain's LoginResult.
 * The user type comes as the code the registration request sends ("0" private, "1" corporate);
 * any other value is UNKNOWN. The birthday comes as an ISO date, and an empty one (what the
 * requests send for no birthday) is null. A reply without a status gets -1, which no auth status
 * has, so the use cases report it as an incorrect status.
 */
fun LoginResponse.toLoginResult(): LoginResult =
    LoginResult(
        lastName = lastName,
        showConfirmEmail = showConfirmEmail,
        chargePercent = chargePercent,
        cookie = cookie,
        level = level,
        accessToken = accessToken,
        userId = userId,
        firstName = firstName,
        crmId = crmId,
        mobilePhone = mobilePhone,
        userType = when (userType) {
            "0" -> User.UserType.PRIVAT
            "1" -> User.UserType.CORPORATE
            else -> User.UserType.UNKNOWN
        },
        authType = authType,
        email = email,
        cardNumber = cardNumber,
        status = status ?: -1,
        blockEmail = blockEmail,
        blockPhone = blockPhone,
        hasCard = hasCard,
        birthday = birthday?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DateFormats.isoDateFormatter) },
        refreshToken = refreshToken
    )

/**
 * The user cached in the database as the domain's User.
 */
fun UserEntity.toUser(): User =
    User(
        crmId = crmId,
        firstName = firstName,
        lastName = lastName,
        chargePercent = chargePercent,
        level = level,
        userType = userType,
        authType = authType,
        userId = userId,
        mobilePhone = mobilePhone,
        cardNumber = cardNumber,
        birthday = birthday,
        email = email
    )
