/*
 * Holds the six values of a trust store of another type. The context constructor reads each value
 * into a field, the accessors return it, and equals and hashCode cover the same six fields. It
 * matches the key-store counterpart except that it has no alias password. The static PROPERTIES
 * map and the empty SECRETS set are filled once at class load and shared by every instance.
 */
package io.quarkus.tls.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class OtherTrustStoreConfig$$CMImpl implements OtherTrustStoreConfig {
    private Optional alias;
    private Map params;
    private Optional password;
    private Optional path;
    private Optional provider;
    private String type;

    /**
     * Six entries in a map sized 9 stay under the resize threshold of 12 for its 16-slot table;
     * every value is null.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(9);
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        PROPERTIES.put("alias", null);
        PROPERTIES.put("params.*", null);
        PROPERTIES.put("password", null);
        PROPERTIES.put("path", null);
        PROPERTIES.put("provider", null);
        PROPERTIES.put("type", null);
    }

    /**
     * Leaves every field null, including type and params.
     */
    public OtherTrustStoreConfig$$CMImpl() {
    }

    /**
     * Each read sits in its own try block, so a failing property is reported through mc.problem
     * without stopping the others; the failed field stays null.
     */
    public OtherTrustStoreConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            alias = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "alias");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            params = (Map) ConfigMappingContext.ObjectCreator.values(mc, true, "params", String.class, null, false, String.class, null, null, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            password = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "password");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Only path is converted to a non-String type, java.nio.file.Path.
            path = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "path", Path.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            provider = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "provider");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            type = (String) ConfigMappingContext.ObjectCreator.stringValue(mc, true, "type");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public Optional alias() {
        return alias;
    }

    public Map params() {
        return params;
    }

    public Optional password() {
        return password;
    }

    public Optional path() {
        return path;
    }

    public Optional provider() {
        return provider;
    }

    public String type() {
        return type;
    }

    /**
     * Returns the shared static map itself, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Instances of different classes never compare equal, subclasses included; the six values are
     * compared with Objects.equals through the accessors.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            OtherTrustStoreConfig$$CMImpl other = (OtherTrustStoreConfig$$CMImpl) o;
            return Objects.equals(this.alias(), other.alias()) && Objects.equals(this.params(), other.params()) && Objects.equals(this.password(), other.password()) && Objects.equals(this.path(), other.path()) && Objects.equals(this.provider(), other.provider()) && Objects.equals(this.type(), other.type());
        } else {
            return false;
        }
    }

    /**
     * Uses the fields directly, the same six that equals compares, so equal instances hash alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.alias, this.params, this.password, this.path, this.provider, this.type});
    }
}
