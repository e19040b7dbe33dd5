/*
 * Holds the values of a store of another type, read from a configuration context. The context
 * constructor pulls each of the seven properties into its own field, the accessors return those
 * fields unchanged, and equals and hashCode work over that same set of fields. The static
 * PROPERTIES map and SECRETS set are filled once when the class loads. All instances share them,
 * and callers reach them through the two static getters.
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

public class OtherKeyStoreConfig$$CMImpl implements OtherKeyStoreConfig {
    private Optional alias;
    private Optional aliasPassword;
    private Map params;
    private Optional password;
    private Optional path;
    private Optional provider;
    private String type;

    /**
     * Seven entries in a map sized 10 fit below the resize threshold of its 16-slot table at the
     * default load factor of 0.75, which is 12. Each key is a kebab-case property name and every
     * value is null; the * in params.* marks the map-valued entry.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(10);
    /**
     * No property of this type is listed here, so the set is the empty immutable set.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        PROPERTIES.put("alias", null);
        PROPERTIES.put("alias-password", null);
        PROPERTIES.put("params.*", null);
        PROPERTIES.put("password", null);
        PROPERTIES.put("path", null);
        PROPERTIES.put("provider", null);
        PROPERTIES.put("type", null);
    }

    /**
     * Leaves every field null, so each accessor, type() and params() included, returns null until
     * a context has filled the fields.
     */
    public OtherKeyStoreConfig$$CMImpl() {
    }

    /**
     * Each property is read in its own try block, so a failure is handed to mc.problem and the
     * remaining properties are still read; the failed field stays null. The names passed are the
     * accessor names, such as aliasPassword, not the kebab-case keys in PROPERTIES.
     */
    public OtherKeyStoreConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            alias = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "alias");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            aliasPassword = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "aliasPassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // params is read as a map of String keys to String values rather than wrapped in an
            // Optional.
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
            // path is the only value converted to a non-String type, java.nio.file.Path.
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
            // type is the only property read without an Optional wrapper.
            type = (String) ConfigMappingContext.ObjectCreator.stringValue(mc, true, "type");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public Optional alias() {
        return alias;
    }

    public Optional aliasPassword() {
        return aliasPassword;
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
     * Returns the shared static map itself, not a copy, so a change made by one caller is seen by
     * every later caller.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * The exact-class check means a subclass instance never equals this one; values are compared
     * through the accessors with null-tolerant Objects.equals.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            OtherKeyStoreConfig$$CMImpl other = (OtherKeyStoreConfig$$CMImpl) o;
            return Objects.equals(this.alias(), other.alias()) && Objects.equals(this.aliasPassword(), other.aliasPassword()) && Objects.equals(this.params(), other.params()) && Objects.equals(this.password(), other.password()) && Objects.equals(this.path(), other.path()) && Objects.equals(this.provider(), other.provider()) && Objects.equals(this.type(), other.type());
        } else {
            return false;
        }
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances give equal hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.alias, this.aliasPassword, this.params, this.password, this.path, this.provider, this.type});
    }
}
