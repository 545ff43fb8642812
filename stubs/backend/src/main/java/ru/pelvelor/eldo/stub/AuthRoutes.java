// The stand-in for the app's backend: login by phone and SMS code or by e-mail and password,
// registration, verification and token refresh (v1/user/auth/..., v1/user/registration).
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static ru.pelvelor.eldo.stub.Json.bool;
import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.need;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.str;

final class AuthRoutes {

    // The app's AuthStatus codes
    static final int FAILED = 0;
    static final int SUCCESS = 1;
    static final int VERIFICATION_REQUIRED = 2;
    static final int ANOTHER_WAY = 3;
    static final int REGISTRATION_REQUIRED = 4;
    static final int SMS_SENT = 10;
    static final int INVALID_CODE = 11;
    static final int SMS_TIMEOUT = 12;

    static final int MAX_CODES_PER_SESSION = 3;
    static final int MAX_WRONG_CODES = 5;

    private AuthRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/user/auth/login", AuthRoutes::login);
        routes.put("v1/user/auth/get-sms-code", AuthRoutes::getSmsCode);
        routes.put("v1/user/auth/resend-sms-code", AuthRoutes::resendSmsCode);
        routes.put("v1/user/auth/check-sms-code", AuthRoutes::checkSmsCode);
        routes.put("v1/user/auth/verification", AuthRoutes::verification);
        routes.put("v1/user/registration", AuthRoutes::registration);
        routes.put("v1/user/auth/token/refresh", AuthRoutes::refresh);
    }

    /** Without a password the login is by phone: an SMS code is sent and status 10 comes with the session cookie. */
    private static JsonElement login(Backend.Call c) {
        String login = need(c.body, "userLogin");
        String password = str(c.body, "userPassword");
        State s = c.state;
        if (password == null) {
            if (State.digits(login).length() < 10) return status(FAILED, null);
            String cookie = "sms-" + UUID.randomUUID();
            State.Session session = new State.Session();
            session.phone = State.digits(login);
            session.code = sendCode(s, session.phone);
            s.sessions.put(cookie, session);
            return status(SMS_SENT, cookie);
        }
        JsonObject user = s.userByLogin(login);
        // The app reads a wrong e-mail or password from HTTP 401 (LoginOperation)
        if (user == null || !password.equals(str(user, "password"))) throw new ApiError(401, "Wrong e-mail or password");
        if (!Boolean.TRUE.equals(bool(user, "verified"))) {
            String cookie = "ver-" + UUID.randomUUID();
            State.Session session = new State.Session();
            session.phone = State.digits(str(user, "phone"));
            session.confirmed = true;
            s.sessions.put(cookie, session);
            return loginResponse(s, user, VERIFICATION_REQUIRED, cookie, "EMAIL", false);
        }
        return loginResponse(s, user, SUCCESS, null, "EMAIL", true);
    }

    private static JsonElement getSmsCode(Backend.Call c) {
        State.Session session = session(c);
        if (session == null) throw new ApiError(404, "Session not found");
        return obj("code", session.code);
    }

    private static JsonElement resendSmsCode(Backend.Call c) {
        State.Session session = session(c);
        if (session == null) return obj("status", FAILED);
        if (session.codesSent >= MAX_CODES_PER_SESSION) return obj("status", SMS_TIMEOUT);
        session.codesSent++;
        session.wrongCodes = 0;
        session.code = sendCode(c.state, session.phone);
        return obj("status", SMS_SENT);
    }

    private static JsonElement checkSmsCode(Backend.Call c) {
        State s = c.state;
        State.Session session = session(c);
        String phone = str(c.body, "phone");
        if (session == null || (phone != null && !State.digits(phone).equals(session.phone))) return status(FAILED, null);
        if (!session.code.equals(str(c.body, "code"))) {
            session.wrongCodes++;
            if (session.wrongCodes >= MAX_WRONG_CODES) {
                s.sessions.remove(str(c.body, "cookie"));
                return status(FAILED, null);
            }
            return status(INVALID_CODE, str(c.body, "cookie"));
        }
        session.confirmed = true;
        JsonObject user = s.userByPhone(session.phone);
        if (user == null) return status(REGISTRATION_REQUIRED, str(c.body, "cookie"));
        if (Boolean.TRUE.equals(bool(user, "phoneLoginBlocked"))) return status(ANOTHER_WAY, null);
        if (!Boolean.TRUE.equals(bool(user, "verified"))) {
            return loginResponse(s, user, VERIFICATION_REQUIRED, str(c.body, "cookie"), "PHONE", false);
        }
        s.sessions.remove(str(c.body, "cookie"));
        return loginResponse(s, user, SUCCESS, null, "PHONE", true);
    }

    /** Completes the profile of a user who needed verification (status 2) and signs them in. */
    private static JsonElement verification(Backend.Call c) {
        State s = c.state;
        State.Session session = session(c);
        if (session == null || !session.confirmed) return status(FAILED, null);
        JsonObject user = s.userByPhone(session.phone);
        if (user == null) return status(REGISTRATION_REQUIRED, str(c.body, "cookie"));
        user.addProperty("firstName", need(c.body, "name"));
        user.addProperty("lastName", need(c.body, "lastName"));
        // A new e-mail waits for its confirmation, which the app's last step asks for
        if (!need(c.body, "email").equals(str(user, "email"))) user.addProperty("emailToConfirm", true);
        user.addProperty("email", need(c.body, "email"));
        user.addProperty("birthday", need(c.body, "birthday"));
        // The form confirms and gets the card: one without a card is given a new one, as a registration with a card
        if (str(user, "cardNumber") == null) {
            user.addProperty("cardNumber", String.format("27%011d", lng(user, "userId")));
            user.addProperty("level", "LVL1");
        }
        user.addProperty("verified", true);
        s.sessions.remove(str(c.body, "cookie"));
        return loginResponse(s, user, SUCCESS, null, "PHONE", true);
    }

    /** Registers the phone confirmed by SMS in the session of the cookie. */
    private static JsonElement registration(Backend.Call c) {
        State s = c.state;
        State.Session session = session(c);
        String phone = need(c.body, "phone");
        if (session == null || !session.confirmed || !State.digits(phone).equals(session.phone)) return status(FAILED, null);
        String email = need(c.body, "email");
        if (s.userByPhone(phone) != null || s.userByLogin(email) != null) return status(FAILED, null);
        String password = need(c.body, "password");
        if (!password.equals(str(c.body, "passwordConfirm"))) {
            throw new ApiError(400, "Passwords differ", java.util.List.<String[]>of(new String[]{"passwordConfirm", "Пароли не совпадают"}));
        }
        boolean withCard = Boolean.TRUE.equals(bool(c.body, "hasBonusCard")) && str(c.body, "cardNumber") != null;
        long userId = s.nextUserId++;
        JsonObject user = obj("userId", userId, "phone", "7" + session.phone, "email", email, "password", password,
                "firstName", need(c.body, "name"), "lastName", need(c.body, "lastName"), "birthday", need(c.body, "birthday"),
                "crmId", "CRM" + userId, "cardNumber", withCard ? str(c.body, "cardNumber") : null,
                "level", withCard ? "LVL1" : null, "verified", true, "organization", str(c.body, "organization"),
                "channels", obj("callOk", false, "emailOk", true, "smsOk", true), "emailToConfirm", true);
        s.users.add(user);
        s.sessions.remove(str(c.body, "cookie"));
        return loginResponse(s, user, SUCCESS, null, "PHONE", true);
    }

    /** A known refresh token is traded for a new pair; the old refresh token (and expired access tokens of the user) stop working. */
    private static JsonElement refresh(Backend.Call c) {
        State s = c.state;
        String refreshToken = need(c.body, "refreshToken");
        Long userId = s.refreshTokens.remove(refreshToken);
        if (userId == null) throw new ApiError(401, "Refresh token is unknown");
        s.accessTokens.values().removeIf(t -> t.userId == userId && t.expiresAtMillis <= System.currentTimeMillis());
        String[] tokens = s.issueTokens(userId);
        return obj("accessToken", tokens[0], "refreshToken", tokens[1]);
    }

    private static State.Session session(Backend.Call c) {
        String cookie = str(c.body, "cookie");
        return cookie == null ? null : c.state.sessions.get(cookie);
    }

    /**
     * Nothing is sent to the phone, unlike the real SMS login. The code is only returned and
     * recorded in lastSmsCodes under the phone. It is printed to standard output when the system
     * property eldo.stub.verbose is true.
     */
    private static String sendCode(State s, String phone) {
        String code = s.newCode();
        s.lastSmsCodes.put(phone, code);
        if (Boolean.getBoolean("eldo.stub.verbose")) System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    private static JsonObject status(int status, String cookie) {
        JsonObject o = obj("status", status, "cookie", cookie);
        return o;
    }

    private static JsonObject loginResponse(State s, JsonObject user, int status, String cookie, String authType, boolean withTokens) {
        String[] tokens = withTokens ? s.issueTokens(lng(user, "userId")) : new String[]{null, null};
        String card = str(user, "cardNumber");
        return obj("status", status, "cookie", cookie, "accessToken", tokens[0], "refreshToken", tokens[1],
                "userId", lng(user, "userId"), "firstName", str(user, "firstName"), "lastName", str(user, "lastName"),
                "email", str(user, "email"), "mobilePhone", str(user, "phone"), "birthday", str(user, "birthday"),
                "crmId", str(user, "crmId"), "cardNumber", card, "hasCard", card != null, "level", str(user, "level"),
                "chargePercent", card != null ? 5 : 0, "userType", "PRIVAT", "authType", authType,
                "showConfirmEmail", Boolean.TRUE.equals(bool(user, "emailToConfirm")), "blockEmail", false, "blockPhone", Boolean.TRUE.equals(bool(user, "phoneLoginBlocked")));
    }
}
