/*
 * Holds the auth and cors maps of the Defaults group, each keyed by String, and fills them from
 * the ConfigMappingContext passed in by DefaultAuthConfig$$CMImpl. Each map is built by an
 * ObjectCreator under its own path segment. Its suppliers make a fresh AuthRuntimeConfig$$CMImpl
 * or CORSConfig$$CMImpl from the same context. The two builds sit in separate try blocks, so a
 * failure in one is recorded with the context and the other is still attempted. The static default
 * table repeats the enclosing mapping's 120 entries.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.vertx.http.runtime.cors.CORSConfig;
import io.quarkus.vertx.http.runtime.cors.CORSConfig$$CMImpl;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DefaultAuthConfig$Defaults$$CMImpl implements DefaultAuthConfig.Defaults {
    @Override
    public Map auth() {
        // Returns the raw map as built, or null if the no-arg constructor was used or the build
        // failed; its values are the AuthRuntimeConfig objects made by the constructor's
        // suppliers, so a caller must cast them.
        return this.auth;
    }
    @Override
    public Map cors() {
        // Same contract as auth(), with CORSConfig values.
        return this.cors;
    }
    /**
     * Key patterns here start at this group's own path, for example cors.enabled, with null
     * marking a key that has no default.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Empty, so this group lists no secret keys.
     */
    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: another Defaults implementation holding equal maps still compares
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;
        DefaultAuthConfig$Defaults$$CMImpl cm = (DefaultAuthConfig$Defaults$$CMImpl) o;
        // Map equality goes entry by entry, so the outcome rests on the equals of the nested
        // config objects; a map that failed to build is null and equals only another null.
        return Objects.equals(auth(), cm.auth())
            && Objects.equals(cors(), cm.cors());
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1 and takes 31 times the running result plus each hash, so with
        // both maps null the result is 31 * 31 = 961.
        return Objects.hash(auth, cors);
    }

    /**
     * Raw type holding AuthRuntimeConfig values keyed by String; it stays null until the
     * constructor builds it.
     */
    private Map auth;
    private Map cors;
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;
    /**
     * Leaves both maps null; such instances are equal to each other and hash to 961.
     */
    public DefaultAuthConfig$Defaults$$CMImpl() {
    }

    /**
     * Unlike the enclosing constructor, this one changes no naming settings; it builds with
     * whatever the passed context already holds.
     */
    public DefaultAuthConfig$Defaults$$CMImpl(final ConfigMappingContext mappingContext) {
        try {
            // The creator works under the auth path with String keys; both map and lazyGroup
            // receive a supplier that makes an AuthRuntimeConfig$$CMImpl from this context, and
            // lazyGroup is also given the AuthRuntimeConfig interface.
            this.auth = (Map) mappingContext.new ObjectCreator<>("auth", true)
                    .map(String.class, null, "", null, () -> new AuthRuntimeConfig$$CMImpl(mappingContext))
                    .lazyGroup(AuthRuntimeConfig.class, () -> new AuthRuntimeConfig$$CMImpl(mappingContext)).get();
        } catch (RuntimeException e) {
            // Caught on its own so that a bad auth entry, once recorded, does not stop the cors
            // map below from being built; auth then stays null.
            mappingContext.problem(e);
        }
        try {
            // Mirrors the auth build under the cors path, with a CORSConfig$$CMImpl made for each
            // value.
            this.cors = (Map) mappingContext.new ObjectCreator<>("cors", true)
                    .map(String.class, null, "", null, () -> new CORSConfig$$CMImpl(mappingContext))
                    .lazyGroup(CORSConfig.class, () -> new CORSConfig$$CMImpl(mappingContext)).get();
        } catch (RuntimeException e) {
            // Records the failure and leaves cors null; the constructor still returns normally.
            mappingContext.problem(e);
        }
    }

    static {
        // Same sizing as the enclosing table: 120 entries stay under the threshold of 192 that
        // HashMap derives from 161 rounded up to 256.
        final Map<String, String> properties = new HashMap<>(161);
        PROPERTIES = properties;
        // Each auth key is listed both under an extra '*' segment and directly under auth, with
        // equal defaults; form.priority, for instance, is "1000" in both.
        properties.put("auth.*.basic.priority", "2000");
        properties.put("auth.*.certificate-role-attribute", "CN");
        properties.put("auth.*.certificate-role-properties", null);
        properties.put("auth.*.form.cookie-domain", null);
        properties.put("auth.*.form.cookie-max-age", null);
        properties.put("auth.*.form.cookie-name", "quarkus-credential");
        properties.put("auth.*.form.cookie-path", "/");
        properties.put("auth.*.form.cookie-same-site", "strict");
        properties.put("auth.*.form.error-page", "/error.html");
        // An expression default: it resolves to quarkus.http.auth.form.login-page-query-params
        // when that is set, otherwise to the fallback after the colon.
        properties.put("auth.*.form.error-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        properties.put("auth.*.form.error-page-query-params[*]", null);
        properties.put("auth.*.form.http-only-cookie", "false");
        properties.put("auth.*.form.landing-page", "/index.html");
        properties.put("auth.*.form.landing-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        properties.put("auth.*.form.landing-page-query-params[*]", null);
        properties.put("auth.*.form.location-cookie", "quarkus-redirect-location");
        properties.put("auth.*.form.login-page", "/login.html");
        properties.put("auth.*.form.login-page-query-params", null);
        properties.put("auth.*.form.login-page-query-params[*]", null);
        properties.put("auth.*.form.new-cookie-interval", "1M");
        properties.put("auth.*.form.password-parameter", "j_password");
        properties.put("auth.*.form.post-location", "/j_security_check");
        properties.put("auth.*.form.priority", "1000");
        properties.put("auth.*.form.timeout", "30M");
        properties.put("auth.*.form.username-parameter", "j_username");
        properties.put("auth.*.inclusive", "false");
        properties.put("auth.*.inclusive-mode", "strict");
        properties.put("auth.*.mtls.priority", null);
        // Permission and policy keys carry a second '*' segment for the permission or policy name,
        // so one pattern covers every named permission.
        properties.put("auth.*.permission.*.applies-to", "ALL");
        properties.put("auth.*.permission.*.auth-mechanism", null);
        properties.put("auth.*.permission.*.auth-mechanism[*]", null);
        properties.put("auth.*.permission.*.enabled", null);
        properties.put("auth.*.permission.*.methods", null);
        properties.put("auth.*.permission.*.methods[*]", null);
        properties.put("auth.*.permission.*.paths", null);
        properties.put("auth.*.permission.*.paths[*]", null);
        properties.put("auth.*.permission.*.policy", null);
        properties.put("auth.*.permission.*.shared", "false");
        properties.put("auth.*.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("auth.*.policy.*.permissions.*", null);
        properties.put("auth.*.policy.*.permissions.*[*]", null);
        properties.put("auth.*.policy.*.roles-allowed", "**");
        properties.put("auth.*.policy.*.roles-allowed[*]", null);
        properties.put("auth.*.policy.*.roles.*", null);
        properties.put("auth.*.policy.*.roles.*[*]", null);
        properties.put("auth.*.realm", null);
        properties.put("auth.*.roles-mapping.*", null);
        properties.put("auth.*.roles-mapping.*[*]", null);
        properties.put("auth.basic.priority", "2000");
        properties.put("auth.certificate-role-attribute", "CN");
        properties.put("auth.certificate-role-properties", null);
        properties.put("auth.form.cookie-domain", null);
        properties.put("auth.form.cookie-max-age", null);
        properties.put("auth.form.cookie-name", "quarkus-credential");
        properties.put("auth.form.cookie-path", "/");
        properties.put("auth.form.cookie-same-site", "strict");
        properties.put("auth.form.error-page", "/error.html");
        properties.put("auth.form.error-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        properties.put("auth.form.error-page-query-params[*]", null);
        properties.put("auth.form.http-only-cookie", "false");
        properties.put("auth.form.landing-page", "/index.html");
        properties.put("auth.form.landing-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        properties.put("auth.form.landing-page-query-params[*]", null);
        properties.put("auth.form.location-cookie", "quarkus-redirect-location");
        properties.put("auth.form.login-page", "/login.html");
        properties.put("auth.form.login-page-query-params", null);
        properties.put("auth.form.login-page-query-params[*]", null);
        properties.put("auth.form.new-cookie-interval", "1M");
        properties.put("auth.form.password-parameter", "j_password");
        properties.put("auth.form.post-location", "/j_security_check");
        properties.put("auth.form.priority", "1000");
        properties.put("auth.form.timeout", "30M");
        properties.put("auth.form.username-parameter", "j_username");
        properties.put("auth.inclusive", "false");
        properties.put("auth.inclusive-mode", "strict");
        properties.put("auth.mtls.priority", null);
        properties.put("auth.permission.*.applies-to", "ALL");
        properties.put("auth.permission.*.auth-mechanism", null);
        properties.put("auth.permission.*.auth-mechanism[*]", null);
        properties.put("auth.permission.*.enabled", null);
        properties.put("auth.permission.*.methods", null);
        properties.put("auth.permission.*.methods[*]", null);
        properties.put("auth.permission.*.paths", null);
        properties.put("auth.permission.*.paths[*]", null);
        properties.put("auth.permission.*.policy", null);
        properties.put("auth.permission.*.shared", "false");
        properties.put("auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("auth.policy.*.permissions.*", null);
        properties.put("auth.policy.*.permissions.*[*]", null);
        properties.put("auth.policy.*.roles-allowed", "**");
        properties.put("auth.policy.*.roles-allowed[*]", null);
        properties.put("auth.policy.*.roles.*", null);
        properties.put("auth.policy.*.roles.*[*]", null);
        properties.put("auth.realm", null);
        properties.put("auth.roles-mapping.*", null);
        properties.put("auth.roles-mapping.*[*]", null);
        // Cors keys are doubled the same way, with and without a '*' segment, each pair having
        // identical defaults.
        properties.put("cors.*.access-control-allow-credentials", null);
        properties.put("cors.*.access-control-max-age", null);
        properties.put("cors.*.enabled", "false");
        properties.put("cors.*.exposed-headers", null);
        properties.put("cors.*.exposed-headers[*]", null);
        properties.put("cors.*.headers", null);
        properties.put("cors.*.headers[*]", null);
        properties.put("cors.*.methods", null);
        properties.put("cors.*.methods[*]", null);
        properties.put("cors.*.origins", null);
        properties.put("cors.*.origins[*]", null);
        properties.put("cors.*.return-exact-origins", "true");
        properties.put("cors.access-control-allow-credentials", null);
        properties.put("cors.access-control-max-age", null);
        properties.put("cors.enabled", "false");
        properties.put("cors.exposed-headers", null);
        properties.put("cors.exposed-headers[*]", null);
        properties.put("cors.headers", null);
        properties.put("cors.headers[*]", null);
        properties.put("cors.methods", null);
        properties.put("cors.methods[*]", null);
        properties.put("cors.origins", null);
        properties.put("cors.origins[*]", null);
        properties.put("cors.return-exact-origins", "true");
        // An immutable empty set, the same instance on every call to getSecrets().
        SECRETS = Collections.emptySet();
    }
}
