/*
 * Holds one optional REST client multipart setting, a maximum chunk size, read from a
 * ConfigMappingContext and compared by value.
 */
package io.quarkus.restclient.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalInt;
import java.util.Set;

public class RestClientsConfig$RestClientMultipartConfig$$CMImpl implements RestClientsConfig.RestClientMultipartConfig {
    private OptionalInt maxChunkSize;
    private static final Map<java.lang.String, java.lang.String> PROPERTIES = new HashMap<>(2);
    private static final Set<java.lang.String> SECRETS = Collections.emptySet();
    static {
        // max-chunk-size has no default text, so OptionalInt records whether a value was
        // configured at all.
        PROPERTIES.put("max-chunk-size",null);

    }
    public RestClientsConfig$RestClientMultipartConfig$$CMImpl() {
    }
    public RestClientsConfig$RestClientMultipartConfig$$CMImpl(final ConfigMappingContext mc) {
        // A conversion failure is handed to mc.problem instead of being thrown here, which leaves
        // maxChunkSize null rather than an empty OptionalInt.
        try {
            maxChunkSize = ConfigMappingContext.ObjectCreator.<OptionalInt>value(mc, true, "maxChunkSize",OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public OptionalInt maxChunkSize() {
        return maxChunkSize;
    }

    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Map<java.lang.String, java.lang.String> getProperties(){
        return PROPERTIES;
    }
    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Set<java.lang.String> getSecrets(){
        return SECRETS;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal, and then equality rests on maxChunkSize
        // alone, which matches hashCode.
        if (o == null || getClass() != o.getClass()) return false;
        final RestClientsConfig$RestClientMultipartConfig$$CMImpl impl = (RestClientsConfig$RestClientMultipartConfig$$CMImpl) o;
        return Objects.equals(maxChunkSize(), impl.maxChunkSize());
    }
    @Override
    public int hashCode() {
        return Objects.hash(maxChunkSize);
    }
}
