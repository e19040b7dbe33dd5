/*
 * Holds the single Defaults group of the DefaultAuthConfig mapping and builds it from a SmallRye
 * ConfigMappingContext. The context constructor first switches the context to kebab-case names
 * with bean-style getters off. It then asks an ObjectCreator rooted at the empty path for the
 * group, whose supplier builds DefaultAuthConfig$Defaults$$CMImpl from that same context. A
 * RuntimeException during that build is handed to the context instead of escaping, which leaves
 * the field null. A static table of key patterns with defaults and an empty secret set are filled
 * once at class load and read through static getters.
 */
package io.quarkus.vertx.http.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DefaultAuthConfig$$CMImpl implements DefaultAuthConfig {
    @Override
    public Defaults defaults() {
        // Returns the field unchanged, so it is null for an instance made by the no-arg
        // constructor or when building the group failed.
        return this.defaults;
    }
    /**
     * Keys are relative to this mapping's root; a null value marks a key that is known but has no
     * default, as with auth.realm.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Always the empty set built in the static block, so none of the keys in the table is listed
     * as secret.
     */
    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass or any other
        // DefaultAuthConfig implementation is never equal to this one, even with an equal defaults
        // group.
        if (o == null || getClass() != o.getClass()) return false;
        DefaultAuthConfig$$CMImpl cm = (DefaultAuthConfig$$CMImpl) o;
        // Objects.equals treats two null groups as equal, so two instances from the no-arg
        // constructor compare equal.
        return Objects.equals(defaults(), cm.defaults());
    }

    @Override
    public int hashCode() {
        // Reads the field directly while equals goes through defaults(); the two agree because the
        // accessor returns the field as is. Objects.hash over one value gives 31 plus that value's
        // hash code, so a null group hashes to 31.
        return Objects.hash(defaults);
    }

    /**
     * Set only by the context constructor; it stays null if the group could not be built.
     */
    private DefaultAuthConfig.Defaults defaults;
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;
    public DefaultAuthConfig$$CMImpl() {
    }

    /**
     * Order matters here: the naming and getter settings are applied to the shared context before
     * the group is created, so the nested implementation, which receives this same context, is
     * built while those settings are in force.
     */
    public DefaultAuthConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // Kebab-case naming matches the hyphenated keys in the table below, such as
        // form.cookie-same-site.
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            // The empty path places the group at this mapping's own prefix, which is why the table
            // keys begin directly with auth and cors; the result is cast to the Defaults
            // interface.
            this.defaults = (DefaultAuthConfig.Defaults) mappingContext.new ObjectCreator<>("", false)
                    .group(() -> new DefaultAuthConfig$Defaults$$CMImpl(mappingContext)).get();
        } catch (RuntimeException e) {
            // The exception goes to the context's problem method instead of propagating, so the
            // constructor returns normally with defaults still null.
            mappingContext.problem(e);
        }
    }

    static {
        // The table holds 120 entries; HashMap rounds the requested 161 up to 256 buckets with a
        // resize threshold of 192, so filling it never triggers a rehash.
        final Map<String, String> properties = new HashMap<>(161);
        PROPERTIES = properties;
        // Every auth key appears twice, once directly under auth and once under an extra '*'
        // segment, with the same default in both; basic.priority, for example, is "2000" in each
        // form.
        properties.put("auth.*.basic.priority", "2000");
        properties.put("auth.*.certificate-role-attribute", "CN");
        properties.put("auth.*.certificate-role-properties", null);
        properties.put("auth.*.form.cookie-domain", null);
        properties.put("auth.*.form.cookie-max-age", null);
        properties.put("auth.*.form.cookie-name", "quarkus-credential");
        properties.put("auth.*.form.cookie-path", "/");
        properties.put("auth.*.form.cookie-same-site", "strict");
        properties.put("auth.*.form.error-page", "/error.html");
        // An expression default that takes the value of
        // quarkus.http.auth.form.login-page-query-params when that property is set, and otherwise
        // the fallback written after the colon.
        properties.put("auth.*.form.error-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        // The list key and its '[*]' element form are both listed, the element form without a
        // default.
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
        // The cors keys follow the same doubled layout, with enabled defaulting to "false" and
        // return-exact-origins to "true" in both forms.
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
        // Collections.emptySet() is immutable, so the set handed out by getSecrets() cannot be
        // added to.
        SECRETS = Collections.emptySet();
    }
}
