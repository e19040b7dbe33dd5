/*
 * Writes a text banner to the log when the application starts. It observes the startup event,
 * reads the banner.txt resource through the context class loader, and logs the text at INFO level.
 * If the resource is missing, nothing is logged. Any failure while reading is logged as SEVERE and
 * swallowed, so a broken banner never stops startup.
 */
package com.revrobotics.revui.app;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

@ApplicationScoped
public class BannerLogConfigurator {

    private static final Logger LOG = Logger.getLogger(BannerLogConfigurator.class.getName());

    @SuppressWarnings("unused")
    void logBannerOnStartup(@Observes StartupEvent ev) {
        // try-with-resources closes the stream even if reading fails. A null stream, meaning the
        // resource was not found, is allowed and skipped.
        try (InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream("banner.txt")) {
            if (is != null) {

                // Reads the whole resource into memory in one call and decodes it as UTF-8,
                // whatever the platform default charset is.
                var bannerArt = new String(is.readAllBytes(), StandardCharsets.UTF_8);
                // The leading newline starts the art on its own line instead of after the log
                // record's prefix.
                LOG.info("\n" + bannerArt);
            }
        } catch (Exception e) {
            LOG.severe("Could not write the custom ASCII banner to the logging destination: " + e);
        }
    }
}
