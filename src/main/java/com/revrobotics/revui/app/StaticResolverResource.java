package com.revrobotics.revui.app;

import io.quarkus.runtime.StartupEvent;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.FileSystemAccess;
import io.vertx.ext.web.handler.StaticHandler;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.util.Optional;

@ApplicationScoped
public class StaticResolverResource {

    /**
     * Observing StartupEvent makes this run once when the application starts, with the Router
     * injected as a method parameter.
     */
    void installRoute(@Observes StartupEvent startupEvent, Router router) {
        String blocklySubPath = "";
        String ascopeSubPath = "";
        Optional<String> appDir = Optional.ofNullable(System.getProperty("app.dir"));

        FileSystemAccess fileSystemAccess;

        if(appDir.isEmpty()) {
            // Without app.dir, serve the assets relative to the working directory.
            blocklySubPath = "frontend-build/static";
            ascopeSubPath = "advantage-scope-lite/static";
            fileSystemAccess = FileSystemAccess.RELATIVE;
        } else {
            // With app.dir, the main frontend is its static directory and AdvantageScope Lite
            // keeps its own folder, as in the layout without app.dir.
            blocklySubPath = System.getProperty("app.dir") + "/static";
            ascopeSubPath = System.getProperty("app.dir") + "/advantage-scope-lite/static";
            // ROOT access lets the handler serve from the absolute directories built from app.dir,
            // whereas RELATIVE is limited to paths under the working directory.
            fileSystemAccess = FileSystemAccess.ROOT;
        }

        router
            .route()
            .path("/static/*")
            .handler(
                StaticHandler
                    .create(fileSystemAccess, blocklySubPath)
                    .setCachingEnabled(false)
            )
        ;

        router.route()
            .path("/ascope/*")
            .handler(
                StaticHandler
                    .create(fileSystemAccess, ascopeSubPath)
                    .setCachingEnabled(false)
            )
        ;
    }
}
