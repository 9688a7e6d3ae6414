package com.evvoria.talkgame;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.evvoria.talkgame.vivo";
   public static final String APP_ID = "YOUR_VIVO_APP_ID";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "vivo";
   public static final int VERSION_CODE = 2600;
   public static final String VERSION_NAME = "2.6.0";
}
