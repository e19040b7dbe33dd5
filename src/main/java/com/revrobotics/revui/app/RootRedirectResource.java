package com.revrobotics.revui.app;

import jakarta.inject.Singleton;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.net.URI;
import java.nio.file.Files;

import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;

/**
 * Sends the root of the server to the web UI's index page, which lives in the static folder that
 * StaticResolverResource serves.
 */
@Path("/")
@Singleton
public class RootRedirectResource {

    private static final String INDEX_PATH = "/static/index.html";

    /**
     * Redirects to the index page, keeping the query string (the UI reads its backend's port from
     * {@code ?port}).
     */
    @GET
    public Response redirectToFrontend() {
        String query = CurrentRequestManager.get().serverRequest().query();
        // An empty or missing query gives the bare path with no trailing "?". For example,
        // "port=8123" becomes "/static/index.html?port=8123".
        String target = query == null || query.isEmpty() ? INDEX_PATH : INDEX_PATH + "?" + query;
        // temporaryRedirect answers 307, so the browser keeps the request method and does not
        // cache the target.
        return Response.temporaryRedirect(URI.create(target)).build();
    }

    @GET
    @Path(INDEX_PATH)
    @Produces("text/html")
    public Response serveIndexHtml() {
        // Without app.dir the path is relative to the working directory.
        String appDir = System.getProperty("app.dir");
        // The same folders StaticResolverResource serves under /static.
        java.nio.file.Path index = appDir == null
                ? java.nio.file.Path.of("frontend-build/static/index.html")
                : java.nio.file.Path.of(appDir, "static", "index.html");
        // A missing index answers 404 instead of failing while the file is sent.
        if (!Files.isRegularFile(index)) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        return Response.ok(index.toFile(), "text/html").build();
    }
}
