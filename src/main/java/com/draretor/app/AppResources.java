/*
 * Holds named static int constants grouped into six nested holder classes, so callers refer to a
 * value as AppResources.color.white and similar. The private constructors on the outer class and
 * on every nested class keep any of them from being instantiated, so the constants are reached
 * only through the class names.
 */
package com.draretor.app;

public final class AppResources {
    private AppResources() {
    }

    public static final class color {
        /**
         * These fields are public static but not final, so any code can reassign one at runtime,
         * and every later reader then sees the new value.
         */
        public static int black = 2130968578;
        public static int purple_200 = 2130968594;
        public static int purple_500 = 2130968595;
        public static int purple_700 = 2130968596;
        public static int teal_200 = 2130968597;
        public static int teal_700 = 2130968598;
        public static int white = 2130968601;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131099677;
        public static int ic_launcher_foreground = 2131099678;
        public static int logo = 2131099679;
        public static int splash_logo = 2131099693;
        public static int splash_screen = 2131099694;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_round = 2131361793;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131427329;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Draretor = 2131492874;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131623936;
        public static int data_extraction_rules = 2131623937;
        public static int file_paths = 2131623938;
        public static int network_security_config = 2131623939;

        private xml() {
        }
    }
}
