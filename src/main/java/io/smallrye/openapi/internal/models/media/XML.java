/*
 * Implements the MicroProfile OpenAPI XML model over inherited name-keyed property storage. Three
 * string properties (name, namespace, prefix) and two boolean flags (attribute, wrapped) are each
 * read and written under a fixed name. The shared Properties metadata gives the base class their
 * types and a minimum version of V3_0, and falls back to Object and V3_0 for any other name.
 */
package io.smallrye.openapi.internal.models.media;

import io.smallrye.openapi.model.BaseExtensibleModel;
import io.smallrye.openapi.model.DataType;
import io.smallrye.openapi.model.OpenApiVersion;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;

public class XML extends BaseExtensibleModel<org.eclipse.microprofile.openapi.models.media.XML>
        implements org.eclipse.microprofile.openapi.models.media.XML {

    /**
     * Created once and shared by every XML instance, since it holds no per-instance state.
     */
    public static final PropertyMetadata PROPERTIES = new Properties();

    @Override
    public PropertyMetadata getPropertyMetadata() {
        return PROPERTIES;
    }

    @Override
    public String getName() {
        // Read as String, matching the type that Properties registers for "name".
        return getProperty("name", String.class);
    }

    @Override
    public void setName(String newValue) {
        setProperty("name", newValue);
    }

    @Override
    public String getNamespace() {
        return getProperty("namespace", String.class);
    }

    @Override
    public void setNamespace(String newValue) {
        setProperty("namespace", newValue);
    }

    @Override
    public String getPrefix() {
        return getProperty("prefix", String.class);
    }

    @Override
    public void setPrefix(String newValue) {
        setProperty("prefix", newValue);
    }

    @Override
    public Boolean getAttribute() {
        // Boxed Boolean, so the flag can hold null as well as true or false; "wrapped" below works
        // the same way.
        return getProperty("attribute", Boolean.class);
    }

    @Override
    public void setAttribute(Boolean newValue) {
        setProperty("attribute", newValue);
    }

    @Override
    public Boolean getWrapped() {
        return getProperty("wrapped", Boolean.class);
    }

    @Override
    public void setWrapped(Boolean newValue) {
        setProperty("wrapped", newValue);
    }

    public static class Properties implements PropertyMetadata {

        private final Map<String, DataType> types;
        private final Map<String, OpenApiVersion> minVersions;

        public Properties() {
            // Five names are registered, each with minimum version V3_0; the initial capacity of 5
            // matches that count.
            types = new HashMap<>(5);
            minVersions = new HashMap<>(5);

            // "name" is registered for typing alongside its accessors.
            types.put("name", DataType.type(String.class));
            minVersions.put("name", OpenApiVersion.V3_0);

            types.put("namespace", DataType.type(String.class));
            minVersions.put("namespace", OpenApiVersion.V3_0);

            types.put("prefix", DataType.type(String.class));
            minVersions.put("prefix", OpenApiVersion.V3_0);

            types.put("attribute", DataType.type(Boolean.class));
            minVersions.put("attribute", OpenApiVersion.V3_0);

            types.put("wrapped", DataType.type(Boolean.class));
            minVersions.put("wrapped", OpenApiVersion.V3_0);
        }

        @Override
        public DataType getPropertyType(String name) {

            // Unlisted names fall back to Object, so the base class gets a type rather than null
            // for any key.
            if (types.containsKey(name)) {
                return types.get(name);
            }
            return DataType.type(Object.class);
        }

        @Override
        public OpenApiVersion getMinVersion(String name) {
            // Every registered name maps to V3_0, so this returns V3_0 for any name, listed or
            // not.
            return minVersions.getOrDefault(name, OpenApiVersion.V3_0);
        }
    }
}
