/*
 * Starts the download work when the application starts. On the startup event it starts a virtual
 * thread that first rebuilds the download database and then fetches the latest non-FTC files. Sync
 * must run first because the download pass chooses files from the rows that sync writes. Any
 * exception from either step is logged, so it does not reach startup.
 */
package com.revrobotics.revui.app.download;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import java.util.logging.Level;
import java.util.logging.Logger;

@ApplicationScoped
public class DownloadStartupInitializer {
    private static final Logger logger =
            Logger.getLogger(DownloadStartupInitializer.class.getName());

    private DownloadManager manager;

    @Inject
    public DownloadStartupInitializer(DownloadManager manager) {
        this.manager = manager;
    }

    void onStart(@Observes StartupEvent event) {
        // The work runs on its own named virtual thread, so startup does not wait for network
        // access.
        Thread.ofVirtual().name("download-startup").start(() -> {
            try {
                manager.syncDatabaseFiles();
                manager.downloadLatestNonFtcSoftware();
            } catch (Exception e) {
                logger.log(Level.WARNING, "Startup download pass failed", e);
            }
        });
    }

    /**
     * The no-argument constructor leaves the manager null; only the injecting constructor sets it.
     */
    public DownloadStartupInitializer() {
    }
}
