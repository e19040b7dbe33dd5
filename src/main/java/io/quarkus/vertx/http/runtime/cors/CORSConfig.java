package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.WithConverter;
import io.smallrye.config.WithDefault;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

/**
 * Configuration for cross-origin request handling. Each list entry goes through
 * TrimmedStringConverter, and a list left unset comes back as an empty Optional. Only enabled and
 * returnExactOrigins have defaults.
 */
public interface CORSConfig {

    /**
     * Enables CORS.
     *
     * @asciidoclet
     */
    @WithDefault("false")
    boolean enabled();

    /**
     * A comma-separated list of `Origin` URLs.
     *
     * Example: `https://example.com:8080`.
     *
     * @asciidoclet
     */
    Optional<List<@WithConverter(TrimmedStringConverter.class) String>> origins();

    /**
     * A comma-separated list of supported HTTP Methods.
     *
     * Example: `GET,PUT,POST`.
     *
     * @asciidoclet
     */
    Optional<List<@WithConverter(TrimmedStringConverter.class) String>> methods();

    /**
     * For preflight requests, a comma-separated list of non-simple header fields.
     *
     * Example: `X-Custom`.
     *
     * @asciidoclet
     */
    Optional<List<@WithConverter(TrimmedStringConverter.class) String>> headers();

    /**
     * A comma-separated list of response headers exposed to clients.
     *
     * Example: `X-Baz`.
     *
     * @asciidoclet
     */
    Optional<List<@WithConverter(TrimmedStringConverter.class) String>> exposedHeaders();

    /**
     * The time allowed between preflight requests and subsequent pre-flight ones.
     *
     * Example: `2H`.
     *
     * @asciidoclet
     */
    Optional<Duration> accessControlMaxAge();

    /**
     * Set this to `true` to include the `Access-Control-Allow-Credentials` response header.
     *
     * @asciidoclet
     */
    Optional<Boolean> accessControlAllowCredentials();

    /**
     * Whether the response should return the exact `Origin`.
     *
     * @asciidoclet
     */
    @WithDefault("true")
    boolean returnExactOrigins();

}
