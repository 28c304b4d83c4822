/*
 * Holds string constants used as event keys, each value being the lower snake-case form of its
 * constant name. They cover startup and login steps, main tab switching, the mine page and an SMS
 * request. The private constructor leaves INSTANCE as the only instance, and the class has no
 * state or behavior beyond these constants.
 */
package com.valrera.petpal.os.fast;

public final class ZchatAutoSignalEvent {
    public static final ZchatAutoSignalEvent INSTANCE = new ZchatAutoSignalEvent();

    /**
     * Keys for the startup flow, from its start through the login page and main activity to its
     * finish.
     */
    public static final String STARTUP_FLOW_START = "startup_flow_start";
    public static final String STARTUP_ACTIVITY_CREATED = "startup_activity_created";
    public static final String LOGIN_PAGE_READY = "login_page_ready";
    public static final String LOGIN_SUBMIT = "login_submit";
    public static final String MAIN_NAVIGATION_INITIALIZED = "main_navigation_initialized";
    public static final String STARTUP_MAIN_ACTIVITY_START = "startup_main_activity_start";
    public static final String STARTUP_FLOW_FINISH = "startup_flow_finish";

    /**
     * Keys for main tab switching and for mine page visibility and routing.
     */
    public static final String MAIN_TAB_SWITCH_REQUEST = "main_tab_switch_request";
    public static final String MAIN_TAB_SWITCHED = "main_tab_switched";
    public static final String MAIN_TAB_MINE_VISIBLE = "main_tab_mine_visible";
    public static final String MINE_ROUTE_TO_SETTING = "mine_route_to_setting";
    public static final String MINE_ROUTE_TO_LOGIN = "mine_route_to_login";
    public static final String MINE_PAGE_VISIBLE = "mine_page_visible";
    public static final String MINE_PAGE_FRAGMENT_READY = "mine_page_fragment_ready";
    public static final String MINE_PAGE_FRAGMENT_RESUMED = "mine_page_fragment_resumed";
    public static final String MINE_ACCOUNT_SETTINGS_CLICK = "mine_account_settings_click";

    public static final String SMS_REQUEST = "sms_request";

    private ZchatAutoSignalEvent() {
    }
}
