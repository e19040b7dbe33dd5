/*
 * Holds the single boolean enabled of the events group, read through the ConfigMappingContext at
 * construction. If reading fails, the error goes to the context and enabled keeps the Java default
 * of false.
 */
package io.quarkus.security.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SecurityConfig$SecurityEventsConfig$$CMImpl implements SecurityConfig.SecurityEventsConfig {
    private boolean enabled;
    public SecurityConfig$SecurityEventsConfig$$CMImpl() {
    }

    public SecurityConfig$SecurityEventsConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            enabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "enabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public boolean enabled() {
        return this.enabled;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(2);
    static {
        // This key is relative to the group; the parent mapping lists the same default under
        // events.enabled.
        PROPERTIES.put("enabled", "true");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    private static final Set<String> SECRETS = Collections.emptySet();

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecurityConfig$SecurityEventsConfig$$CMImpl other = (SecurityConfig$SecurityEventsConfig$$CMImpl) obj;
        // Compares the primitive values directly; hashCode boxes the same value, so equal objects
        // get equal hashes.
        return this.enabled() == other.enabled();
    }

    public int hashCode() {
        return Objects.hash(enabled);
    }
}
