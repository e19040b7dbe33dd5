package com.revrobotics.revui.app.security;

import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpHeaders;
import io.vertx.core.http.HttpServerRequest;

/**
 * Finds the session token of a request: a bearer Authorization header first, else the
 * REVUI-Auth cookie.
 */
public final class TokenExtractor {
    static final String COOKIE_NAME = "REVUI-Auth";
    private static final String BEARER_PREFIX = "Bearer ";

    private TokenExtractor() {
    }

    public static String extract(HttpServerRequest request) {
        // Without the cookie, null is passed and only the header counts.
        Cookie cookie = request.getCookie(COOKIE_NAME);
        return resolve(request.getHeader(HttpHeaders.AUTHORIZATION), cookie == null ? null : cookie.getValue());
    }

    /**
     * Returns the bearer token of the header if there is one, else the cookie's token, else null.
     */
    public static String resolve(String header, String cookie) {
        // The prefix is matched ignoring case, so "bearer abc" works, and the token is trimmed.
        // For example, "Bearer  abc " gives "abc".
        if (header != null && header.regionMatches(true, 0, BEARER_PREFIX, 0, BEARER_PREFIX.length())) {
            String token = header.substring(BEARER_PREFIX.length()).trim();
            // A header that is only "Bearer " falls through to the cookie instead of returning an
            // empty token.
            if (!token.isEmpty()) {
                return token;
            }
        }
        // A blank cookie counts as no token.
        return cookie == null || cookie.isBlank() ? null : cookie;
    }
}
