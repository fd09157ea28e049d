package com.dorleria.rolly;

public final class R {
    public static final class color {
        public static final int white = 0x7f010000;
    }
    public static final class mipmap {
        public static final int icon = 0x7f020000;
    }
    public static final class string {
        public static final int activity_name = 0x7f030000;
        public static final int app_name = 0x7f030001;
        public static final int launcher_name = 0x7f030002;
    }
    public static final class style {
        public static final int AppLaunchTheme = 0x7f040000;
        public static final int AppTheme = 0x7f040001;
    }
    public static final class xml {
        public static final int config = 0x7f050000;
    }
}
