/*
 * Implements the CORS settings interface as a value holder filled from a SmallRye
 * ConfigMappingContext. The context constructor reads each property once into a field, and the
 * getters just return those fields. Static tables pair each property name with its default and
 * give an empty set of secret names. Equality and hashing both cover all eight fields.
 */
package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class CORSConfig$$CMImpl
        implements CORSConfig {
    /**
     * Raw Optional fields. Each holds the Optional built for the matching typed getter in the
     * interface, such as Optional<Boolean> or Optional<List<String>>.
     */
    private Optional accessControlAllowCredentials;
    private Optional accessControlMaxAge;
    private boolean enabled;
    private Optional exposedHeaders;
    private Optional headers;
    private Optional methods;
    private Optional origins;
    private boolean returnExactOrigins;
    /**
     * Keys are the kebab-case property names. A null value means no default. Each list property
     * appears twice, once plain and once with the [*] suffix for indexed entries.
     */
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;
    static {
        Map<String, String> properties = new HashMap<>(17);
        properties.put("access-control-allow-credentials", null);
        properties.put("access-control-max-age", null);
        properties.put("enabled", "false");
        properties.put("exposed-headers", null);
        properties.put("exposed-headers[*]", null);
        properties.put("headers", null);
        properties.put("headers[*]", null);
        properties.put("methods", null);
        properties.put("methods[*]", null);
        properties.put("origins", null);
        properties.put("origins[*]", null);
        properties.put("return-exact-origins", "true");
        PROPERTIES = properties;
        SECRETS = Collections.emptySet();
    }
    
    /**
     * Leaves the Optional fields null and both booleans false. Only the context constructor below
     * sets them from configuration.
     */
    public CORSConfig$$CMImpl() {
    
    }
    
    /**
     * Each field is read in its own try block, so a failure is passed to mc.problem and the
     * remaining fields still load. A failed field keeps its Java default of null or false.
     */
    public CORSConfig$$CMImpl(ConfigMappingContext mc) {
        try {
            this.accessControlAllowCredentials = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "accessControlAllowCredentials", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            this.accessControlMaxAge = (Optional)ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "accessControlMaxAge", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            // Unset, this resolves through the "false" default in PROPERTIES. In the same way,
            // returnExactOrigins falls back to "true".
            this.enabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "enabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            // Each element of the list goes through TrimmedStringConverter, and the results are
            // collected into a List wrapped in an Optional. The same call pattern fills headers,
            // methods and origins.
            this.exposedHeaders = (Optional)ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "exposedHeaders", String.class, TrimmedStringConverter.class, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            this.headers = (Optional)ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "headers", String.class, TrimmedStringConverter.class, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            this.methods = (Optional)ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "methods", String.class, TrimmedStringConverter.class, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            this.origins = (Optional)ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "origins", String.class, TrimmedStringConverter.class, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
        try {
            this.returnExactOrigins = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "returnExactOrigins");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    
    }
    
    @Override
    public Optional accessControlAllowCredentials() {
        return this.accessControlAllowCredentials;
    }
    
    @Override
    public Optional accessControlMaxAge() {
        return this.accessControlMaxAge;
    }
    
    @Override
    public boolean enabled() {
        return this.enabled;
    }
    
    @Override
    public Optional exposedHeaders() {
        return this.exposedHeaders;
    }
    
    @Override
    public Optional headers() {
        return this.headers;
    }
    
    @Override
    public Optional methods() {
        return this.methods;
    }
    
    @Override
    public Optional origins() {
        return this.origins;
    }
    
    @Override
    public boolean returnExactOrigins() {
        return this.returnExactOrigins;
    }
    
    /**
     * Returns the shared static map itself rather than building a new one on each call.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }
    
    public static Set<String> getSecrets() {
        return SECRETS;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        CORSConfig$$CMImpl impl = (CORSConfig$$CMImpl) o;
        // Optionals are compared with Objects.equals, so two empty Optionals count as equal.
        // Booleans are compared with ==. The class check means a different implementation of the
        // interface never equals this one.
        return Objects.equals(this.accessControlAllowCredentials(), impl.accessControlAllowCredentials()) && Objects.equals(this.accessControlMaxAge(), impl.accessControlMaxAge()) && this.enabled() == impl.enabled() && Objects.equals(this.exposedHeaders(), impl.exposedHeaders()) && Objects.equals(this.headers(), impl.headers()) && Objects.equals(this.methods(), impl.methods()) && Objects.equals(this.origins(), impl.origins()) && this.returnExactOrigins() == impl.returnExactOrigins();
    }
    
    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal instances give equal hash codes. The
        // booleans are autoboxed for Objects.hash.
        return Objects.hash(this.accessControlAllowCredentials, this.accessControlMaxAge, this.enabled, this.exposedHeaders, this.headers, this.methods, this.origins, this.returnExactOrigins);
    }
}
