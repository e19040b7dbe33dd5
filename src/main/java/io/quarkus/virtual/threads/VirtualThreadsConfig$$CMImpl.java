/*
 * Holds the virtual-threads settings read through SmallRye Config. The mapping-context constructor
 * fixes kebab-case naming and plain accessor names, then reads four properties in turn. Errors are
 * reported to the context rather than thrown, so one bad value does not stop the others being
 * read. Static maps expose per-property default strings and an empty secret set. Equality and
 * hashing cover the four values.
 */
package io.quarkus.virtual.threads;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class VirtualThreadsConfig$$CMImpl implements VirtualThreadsConfig {

    private boolean enabled;
    private Optional namePrefix;
    private Optional shutdownCheckInterval;
    private Duration shutdownTimeout;

    /**
     * Default value strings keyed by kebab-case property name; filled once in the static block and
     * shared by all instances.
     */
    private static final Map<String, String> PROPERTIES;
    /**
     * No property of this mapping is marked secret.
     */
    private static final Set<String> SECRETS;

    static {
        PROPERTIES = new HashMap<>(6);
        PROPERTIES.put("enabled", "true");
        PROPERTIES.put("name-prefix", "quarkus-virtual-thread-");
        PROPERTIES.put("shutdown-check-interval", "5s");
        PROPERTIES.put("shutdown-timeout", "1M");
        SECRETS = Collections.emptySet();
    }

    /**
     * The no-argument constructor leaves every field at its Java default: false for enabled, null
     * for the rest.
     */
    public VirtualThreadsConfig$$CMImpl() {
    }

    public VirtualThreadsConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // Naming and getter style are applied before any read, so a member name such as
        // "namePrefix" is looked up as "name-prefix".
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);

        // enabled
        try {
            // Each read has its own try block: a RuntimeException is recorded with problem(e), and
            // the field keeps its Java default while the remaining properties are still read.
            this.enabled = ConfigMappingContext.ObjectCreator.boolValue(mappingContext, true, "enabled");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }

        // namePrefix
        try {
            this.namePrefix = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mappingContext, true,
                    "namePrefix");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }

        // shutdownCheckInterval
        try {
            // The Duration is wrapped in an Optional, so an absent value yields an empty Optional
            // rather than a failure.
            this.shutdownCheckInterval = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mappingContext, true,
                    "shutdownCheckInterval", java.time.Duration.class, null);
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }

        // shutdownTimeout
        try {
            // Unlike the previous read, this is not Optional; a missing or unconvertible value is
            // reported as a problem and leaves the field null.
            this.shutdownTimeout = ConfigMappingContext.ObjectCreator.value(mappingContext, true,
                    "shutdownTimeout", java.time.Duration.class, null);
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
    }

    @Override
    public boolean enabled() {
        return this.enabled;
    }

    @Override
    public Optional namePrefix() {
        return this.namePrefix;
    }

    @Override
    public Optional shutdownCheckInterval() {
        return this.shutdownCheckInterval;
    }

    @Override
    public Duration shutdownTimeout() {
        return this.shutdownTimeout;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than instanceof, so only this exact class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final VirtualThreadsConfig$$CMImpl impl = (VirtualThreadsConfig$$CMImpl) o;
        return enabled() == impl.enabled() &&
                Objects.equals(namePrefix(), impl.namePrefix()) &&
                Objects.equals(shutdownCheckInterval(), impl.shutdownCheckInterval()) &&
                Objects.equals(shutdownTimeout(), impl.shutdownTimeout());
    }

    @Override
    public int hashCode() {
        // Hashes the same four values equals() compares, keeping the two consistent.
        return Objects.hash(this.enabled, this.namePrefix, this.shutdownCheckInterval, this.shutdownTimeout);
    }
}
