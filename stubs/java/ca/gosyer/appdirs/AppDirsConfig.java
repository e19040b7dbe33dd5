package ca.gosyer.appdirs;

/**
 * Stand-in for the appdirs library's configuration block: the app's name and author.
 */
public final class AppDirsConfig {
    private String appName;
    private String appAuthor;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }

    AppDirs build() {
        return new AppDirs(appName, appAuthor);
    }
}
