package com.revrobotics.revui.server;

/**
 * Build configuration constants.
 */
public final class BuildConfig {
    private BuildConfig() { }

    /**
     * The current version of the application.
     */
    public static final String APP_VERSION = "\"1.5.0\"";

    /**
     * The timestamp of this build.
     */
    public static final long BUILD_TIME = 1795638169640L;

}
