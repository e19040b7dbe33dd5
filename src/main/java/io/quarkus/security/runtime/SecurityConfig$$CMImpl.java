/*
 * Holds the mapped security configuration, which here is one nested events group built from a
 * ConfigMappingContext. The constructor sets kebab-case names and turns off bean-style getters
 * before it creates the group under the name events. A failure is reported to the context and
 * leaves events null. PROPERTIES lists the default values by full key, and SECRETS is empty.
 */
package io.quarkus.security.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SecurityConfig$$CMImpl implements SecurityConfig {
    private SecurityEventsConfig events;

    public SecurityConfig$$CMImpl() {
    }

    public SecurityConfig$$CMImpl(final ConfigMappingContext mc) {
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            events = (SecurityEventsConfig) mc.new ObjectCreator<>("events", true)
                    .group(() -> new SecurityConfig$SecurityEventsConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            // The error is recorded rather than thrown, so construction still finishes; events
            // stays null in that case.
            mc.problem(e);
        }
    }

    public SecurityEventsConfig events() {
        return this.events;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(2);

    static {
        // The key is the group name plus the nested property: events and enabled give
        // events.enabled, with a default of true.
        PROPERTIES.put("events.enabled", "true");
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
        // Because it compares getClass, a subclass instance is never equal to an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecurityConfig$$CMImpl other = (SecurityConfig$$CMImpl) obj;
        return Objects.equals(this.events(), other.events());
    }

    public int hashCode() {
        return Objects.hash(events);
    }
}
