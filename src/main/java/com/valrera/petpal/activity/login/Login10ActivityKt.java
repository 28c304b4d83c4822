package com.valrera.petpal.activity.login;

/**
 * 错误码常量
 */
public final class Login10ActivityKt{private static final int INVALID_INVITATION_CODE=10007;}
