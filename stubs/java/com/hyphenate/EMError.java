// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// EMError: the SDK's error-code constants (values as documented for the Android SDK, doc.easemob.com "常见错误码").
// Only the codes up to the message range are listed; the stand-in SDK reports 1, 101, 201, 205, 500 (and 510).
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int DATABASE_ERROR = 3;
    public static final int EXCEED_SERVICE_LIMIT = 4;
    public static final int SERVICE_ARREARAGES = 5;
    public static final int PUSH_REPORT_ACTION_FAILED = 6;
    public static final int PARTIAL_SUCCESS = 7;
    public static final int APP_ACTIVE_NUMBER_REACH_LIMITATION = 8;
    public static final int INVALID_APP_KEY = 100;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int INVALID_URL = 103;
    public static final int INVALID_TOKEN = 104;
    public static final int USER_NAME_TOO_LONG = 105;
    public static final int CHANNEL_SYNC_NOT_OPEN = 106;
    public static final int INVALID_CONVERSATION = 107;
    public static final int TOKEN_EXPIRED = 108;
    public static final int TOKEN_WILL_EXPIRE = 109;
    public static final int INVALID_PARAM = 110;
    public static final int OPERATION_UNSUPPORTED = 111;
    public static final int QUERY_PARAM_REACHES_LIMIT = 112;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_ILLEGAL_ARGUMENT = 205;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int USER_REG_FAILED = 208;
    public static final int MESSAGE_INVALID = 500;

    private EMError() {
    }
}
