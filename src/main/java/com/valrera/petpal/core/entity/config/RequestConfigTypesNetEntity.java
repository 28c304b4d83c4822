/*
 * String keys, one for each third-party configuration type, held as compile-time constants. The
 * private constructor and the single INSTANCE built in the static block keep other code from
 * creating instances, though reading the constants needs no instance.
 */
package com.valrera.petpal.core.entity.config;

/**
 * 第三方平台配置的子界面名字
 */
public final class RequestConfigTypesNetEntity {
    public static final String CodeRegex = "CODE_REGEX_CONFIG";
    public static final String GaoDe = "GAO_DE_CONFIG";
    public final static RequestConfigTypesNetEntity INSTANCE;
    public static final String IMCode = "HUAN_XIN_CONFIG";
    public static final String PhoneLoginCode = "ONE_CLICK_LOGIN_OAUTH_CODE";
    public static final String ThirdLoginCode = "THIRD_PARTY_AUTH_CONFIG";
    public static final String U_MENGCode = "U_MENG_CONFIG";

    static {
        INSTANCE = new RequestConfigTypesNetEntity();
    }

    private RequestConfigTypesNetEntity() {
    }
}
