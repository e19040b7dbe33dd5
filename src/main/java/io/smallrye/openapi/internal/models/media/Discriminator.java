/*
 * Implements the MicroProfile OpenAPI Discriminator model with two properties, a property-name
 * string and a string-to-string mapping, both kept in inherited name-keyed storage. Mapping access
 * goes through the base map helpers. The shared Properties metadata supplies the types and minimum
 * versions for the two names.
 */
package io.smallrye.openapi.internal.models.media;

import io.smallrye.openapi.model.BaseModel;
import io.smallrye.openapi.model.DataType;
import io.smallrye.openapi.model.OpenApiVersion;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Discriminator extends BaseModel<org.eclipse.microprofile.openapi.models.media.Discriminator>
        implements org.eclipse.microprofile.openapi.models.media.Discriminator {

    /**
     * Created once and shared by every Discriminator, since it holds no per-instance state.
     */
    public static final PropertyMetadata PROPERTIES = new Properties();

    @Override
    public PropertyMetadata getPropertyMetadata() {
        return PROPERTIES;
    }

    @Override
    public String getPropertyName() {
        return getProperty("propertyName", String.class);
    }

    @Override
    public void setPropertyName(String newValue) {
        setProperty("propertyName", newValue);
    }

    @Override
    public Map<String, String> getMapping() {
        // Registered in Properties as a map of String values.
        return getMapProperty("mapping");
    }

    @Override
    public void setMapping(Map<String, String> newValue) {
        setMapProperty("mapping", newValue);
    }

    @Override
    public Discriminator addMapping(String newKey, String newValue) {
        // Both checks throw NullPointerException before the mapping is touched; for example
        // addMapping("dog", null) fails on the value check and stores nothing.
        Objects.requireNonNull(newKey, "Key must not be null");
        Objects.requireNonNull(newValue, "Value must not be null");
        putMapPropertyEntry("mapping", newKey, newValue);
        // Returns this instance so several addMapping calls can be chained.
        return this;
    }

    @Override
    public void removeMapping(String key) {
        removeMapPropertyEntry("mapping", key);
    }

    public static class Properties implements PropertyMetadata {
        private final Map<String, DataType> types;
        private final Map<String, OpenApiVersion> minVersions;

        public Properties() {
            types = new HashMap<>(2);
            minVersions = new HashMap<>(2);

            types.put("propertyName", DataType.type(String.class));
            minVersions.put("propertyName", OpenApiVersion.V3_0);

            types.put("mapping", DataType.mapOf(DataType.type(String.class)));
            minVersions.put("mapping", OpenApiVersion.V3_0);
        }

        @Override
        public DataType getPropertyType(String name) {
            // There is no Object fallback here, unlike the other metadata classes: HashMap.get
            // returns null for any name other than the two listed.
            return types.get(name);
        }

        @Override
        public OpenApiVersion getMinVersion(String name) {
            return minVersions.getOrDefault(name, OpenApiVersion.V3_0);
        }
    }
}
