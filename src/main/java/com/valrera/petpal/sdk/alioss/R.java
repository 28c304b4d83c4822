package com.valrera.petpal.sdk.alioss;

public final class R {

    private R() {
    }


    public static final class id {

        public static int btnSelectImage = 2131362038;

        public static int btnUpload = 2131362043;

        public static int imageView = 2131362577;

        public static int tvUrl = 2131364022;

        private id() {
        }

    }


    public static final class layout {

        public static int activity_oss_image_upload = 2131558443;

        private layout() {
        }

    }


    public static final class string {

        public static int app_name = 2131951677;

        public static int customTagPrefix = 2131951718;

        private string() {
        }

    }

}
