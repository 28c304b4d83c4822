package unnamed;

import com.hyphenate.EMError;

import kotlin.Pair;

/**
 * Maps an IM SDK (Easemob, com.hyphenate) error code to a (developer message, user message) pair,
 * the same shape as ShortVidErrorCodeApi.getErrorMessageByErrorCode: first = errorDevMessage,
 * second = errorUserMessage. The developer message names the SDK's EMError constant; the tree holds
 * no user-facing text for IM codes, so the second part is null and callers fall back to the SDK's
 * error text (as HxMessageSendCallback documents). Codes without a constant give null.
 *
 * Used by ChatCallbackAdapter (and meant for the other Hyphenate callback adapters that look a code
 * up: EmCallbackContinuation, ChatCallbackResumer, HxMessageSendCallback).
 */
public final class ErrorMessageMapper {
    private ErrorMessageMapper() {
    }

    public static Pair<String, String> mapErrorCode(int code) {
        String name = constantName(code);
        if (name == null) {
            return null;
        }
        return new Pair<>("EMError." + name + " (" + code + ")", null);
    }

    /** The EMError constant for the code, or null when the SDK stand-in defines none. */
    public static String constantName(int code) {
        switch (code) {
            case EMError.EM_NO_ERROR: return "EM_NO_ERROR";
            case EMError.GENERAL_ERROR: return "GENERAL_ERROR";
            case EMError.NETWORK_ERROR: return "NETWORK_ERROR";
            case EMError.DATABASE_ERROR: return "DATABASE_ERROR";
            case EMError.EXCEED_SERVICE_LIMIT: return "EXCEED_SERVICE_LIMIT";
            case EMError.SERVICE_ARREARAGES: return "SERVICE_ARREARAGES";
            case EMError.PUSH_REPORT_ACTION_FAILED: return "PUSH_REPORT_ACTION_FAILED";
            case EMError.PARTIAL_SUCCESS: return "PARTIAL_SUCCESS";
            case EMError.APP_ACTIVE_NUMBER_REACH_LIMITATION: return "APP_ACTIVE_NUMBER_REACH_LIMITATION";
            case EMError.INVALID_APP_KEY: return "INVALID_APP_KEY";
            case EMError.INVALID_USER_NAME: return "INVALID_USER_NAME";
            case EMError.INVALID_PASSWORD: return "INVALID_PASSWORD";
            case EMError.INVALID_URL: return "INVALID_URL";
            case EMError.INVALID_TOKEN: return "INVALID_TOKEN";
            case EMError.USER_NAME_TOO_LONG: return "USER_NAME_TOO_LONG";
            case EMError.CHANNEL_SYNC_NOT_OPEN: return "CHANNEL_SYNC_NOT_OPEN";
            case EMError.INVALID_CONVERSATION: return "INVALID_CONVERSATION";
            case EMError.TOKEN_EXPIRED: return "TOKEN_EXPIRED";
            case EMError.TOKEN_WILL_EXPIRE: return "TOKEN_WILL_EXPIRE";
            case EMError.INVALID_PARAM: return "INVALID_PARAM";
            case EMError.OPERATION_UNSUPPORTED: return "OPERATION_UNSUPPORTED";
            case EMError.QUERY_PARAM_REACHES_LIMIT: return "QUERY_PARAM_REACHES_LIMIT";
            case EMError.USER_ALREADY_LOGIN: return "USER_ALREADY_LOGIN";
            case EMError.USER_NOT_LOGIN: return "USER_NOT_LOGIN";
            case EMError.USER_AUTHENTICATION_FAILED: return "USER_AUTHENTICATION_FAILED";
            case EMError.USER_ALREADY_EXIST: return "USER_ALREADY_EXIST";
            case EMError.USER_NOT_FOUND: return "USER_NOT_FOUND";
            case EMError.USER_ILLEGAL_ARGUMENT: return "USER_ILLEGAL_ARGUMENT";
            case EMError.USER_LOGIN_ANOTHER_DEVICE: return "USER_LOGIN_ANOTHER_DEVICE";
            case EMError.USER_REMOVED: return "USER_REMOVED";
            case EMError.USER_REG_FAILED: return "USER_REG_FAILED";
            case EMError.MESSAGE_INVALID: return "MESSAGE_INVALID";
            default: return null;
        }
    }
}
