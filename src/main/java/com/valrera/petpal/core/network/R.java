package com.valrera.petpal.core.network;

public final class R {
    private R() {
    }

    public static final class string {
        public static int network_error_client = 2131951941;
        public static int network_error_connection = 2131951942;
        public static int network_error_server = 2131951943;
        public static int network_error_timeout = 2131951944;
        public static int network_error_unknown = 2131951945;
        private string() {
        }
    }
}
