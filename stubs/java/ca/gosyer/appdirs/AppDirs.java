package ca.gosyer.appdirs;

/**
 * Stand-in for the appdirs library's AppDirs (not served): hands on to net.harawata appdirs.
 * Only the members the program calls.
 */
public final class AppDirs {
    private final String appName;
    private final String appAuthor;

    AppDirs(String appName, String appAuthor) {
        this.appName = appName;
        this.appAuthor = appAuthor;
    }

    /**
     * The per-user data directory of this app, roaming or not.
     */
    public String getUserDataDir(boolean roaming) {
        return net.harawata.appdirs.AppDirsFactory.getInstance().getUserDataDir(appName, null, appAuthor, roaming);
    }
}
