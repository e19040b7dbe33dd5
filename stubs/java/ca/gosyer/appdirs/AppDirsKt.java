package ca.gosyer.appdirs;

import java.util.function.Function;

/**
 * Stand-in for the appdirs library's factory function: configures, then builds an AppDirs.
 */
public final class AppDirsKt {
    private AppDirsKt() {}

    public static AppDirs AppDirs(Function<AppDirsConfig, ?> configure) {
        var config = new AppDirsConfig();
        configure.apply(config);
        return config.build();
    }
}
