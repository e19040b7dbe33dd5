package com.revrobotics.executable;

import java.nio.file.Files;
import java.nio.file.Path;

/** Helper class for finding bundled resources that aren't Java resources */
public class BundledResourceFinder {
    public static final String BUNDLED_RHC2_IPK_NAME = "rhc2.ipk";

    /**
     * @return the path to the bundled rhc2.ipk, null if none could be found
     */
    public static Path getBundledRhc2Ipk() {
        // An explicit, non-blank environment path takes priority; if it names a missing file the
        // result is null and app.dir is not consulted.
        var revuiBundledIpk = System.getenv("revui.bundled-rhc2-ipk");
        if (revuiBundledIpk != null && !revuiBundledIpk.isBlank()) {
            var path = Path.of(revuiBundledIpk);

            if (Files.exists(path)) {
                return path;
            } else {
                return null;
            }
        }

        // Without app.dir there is no install directory to look in, so no bundled package can be
        // found.
        var appDir = System.getProperty("app.dir");
        if (appDir == null) {
            return null;
        }

        var path = Path.of(appDir).resolve(BUNDLED_RHC2_IPK_NAME);
        if (Files.exists(path)) {
            return path;
        } else {
            return null;
        }
    }
}
