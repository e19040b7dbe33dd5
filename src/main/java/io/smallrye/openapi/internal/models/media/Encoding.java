/*
 * Implements the MicroProfile OpenAPI Encoding model over inherited name-keyed property storage.
 * The scalar accessors pass fixed names such as "contentType" or "style" to the base class. The
 * headers map goes through the base map helpers. The shared Properties metadata records a type and
 * a minimum version of V3_0 for the five names and gives Object to any other name.
 */
package io.smallrye.openapi.internal.models.media;

import io.smallrye.openapi.model.BaseExtensibleModel;
import io.smallrye.openapi.model.DataType;
import io.smallrye.openapi.model.OpenApiVersion;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.microprofile.openapi.models.headers.Header;

public class Encoding extends BaseExtensibleModel<org.eclipse.microprofile.openapi.models.media.Encoding>
        implements org.eclipse.microprofile.openapi.models.media.Encoding {

    /**
     * Created once and shared by every Encoding, since it holds no per-instance state.
     */
    public static final PropertyMetadata PROPERTIES = new Properties();

    @Override
    public PropertyMetadata getPropertyMetadata() {
        return PROPERTIES;
    }

    @Override
    public String getContentType() {
        return getProperty("contentType", String.class);
    }

    @Override
    public void setContentType(String newValue) {
        setProperty("contentType", newValue);
    }

    @Override
    public Map<String, Header> getHeaders() {
        // Registered as a map of Header values in Properties, so each entry is typed as a Header.
        return getMapProperty("headers");
    }

    @Override
    public void setHeaders(Map<String, Header> newValue) {
        setMapProperty("headers", newValue);
    }

    @Override
    public Encoding addHeader(String newKey, Header newValue) {
        // Both checks throw NullPointerException before storage, so addHeader("X-Rate", null)
        // leaves the headers unchanged.
        Objects.requireNonNull(newKey, "Key must not be null");
        Objects.requireNonNull(newValue, "Value must not be null");
        putMapPropertyEntry("headers", newKey, newValue);
        return this;
    }

    @Override
    public void removeHeader(String key) {
        removeMapPropertyEntry("headers", key);
    }

    @Override
    public Style getStyle() {
        // Style is the nested type inherited from the implemented MicroProfile Encoding interface,
        // and it is registered under "style" with that same type.
        return getProperty("style", Style.class);
    }

    @Override
    public void setStyle(Style newValue) {
        setProperty("style", newValue);
    }

    @Override
    public Boolean getExplode() {
        // Boxed Boolean, so setExplode(null) can be stored just like true or false.
        return getProperty("explode", Boolean.class);
    }

    @Override
    public void setExplode(Boolean newValue) {
        setProperty("explode", newValue);
    }

    @Override
    public Boolean getAllowReserved() {
        return getProperty("allowReserved", Boolean.class);
    }

    @Override
    public void setAllowReserved(Boolean newValue) {
        setProperty("allowReserved", newValue);
    }

    public static class Properties implements PropertyMetadata {

        private final Map<String, DataType> types;
        private final Map<String, OpenApiVersion> minVersions;

        public Properties() {
            // Five names are registered, each with minimum version V3_0; the initial capacity of 5
            // matches that count.
            types = new HashMap<>(5);
            minVersions = new HashMap<>(5);

            types.put("contentType", DataType.type(String.class));
            minVersions.put("contentType", OpenApiVersion.V3_0);

            types.put("headers", DataType.mapOf(DataType.type(Header.class)));
            minVersions.put("headers", OpenApiVersion.V3_0);

            types.put("style", DataType.type(Style.class));
            minVersions.put("style", OpenApiVersion.V3_0);

            types.put("explode", DataType.type(Boolean.class));
            minVersions.put("explode", OpenApiVersion.V3_0);

            types.put("allowReserved", DataType.type(Boolean.class));
            minVersions.put("allowReserved", OpenApiVersion.V3_0);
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
            // Every registered name maps to V3_0, so this returns V3_0 for any name.
            return minVersions.getOrDefault(name, OpenApiVersion.V3_0);
        }
    }
}
