package com.valrera.petpal.weixin;

public final class R {
    private R() {
    }

    public static final class id {
        public static int progress_indicator;
        public static int tv_loading_text;

        private id() {
        }

        static {
            progress_indicator = 2131363453;
            tv_loading_text = 2131364277;
        }
    }

    public static final class layout {
        public static int activity_wx_entry;
        public static int dialog_wx_loading;

        private layout() {
        }

        static {
            activity_wx_entry = 2131558450;
            dialog_wx_loading = 2131558530;
        }
    }
}
