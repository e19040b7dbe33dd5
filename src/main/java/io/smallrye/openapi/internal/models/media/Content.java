/*
 * Implements the MicroProfile OpenAPI Content model by storing each media type directly as one of
 * the object's own properties, keyed by the media-type name, rather than under one nested map.
 * Adding, removing and bulk replacement all go through setProperty. The Properties metadata types
 * every unlisted name as a MediaType, which is how the base class handles these arbitrary keys.
 */
package io.smallrye.openapi.internal.models.media;

import io.smallrye.openapi.model.BaseModel;
import io.smallrye.openapi.model.DataType;
import io.smallrye.openapi.model.OpenApiVersion;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Content extends BaseModel<org.eclipse.microprofile.openapi.models.media.Content>
        implements org.eclipse.microprofile.openapi.models.media.Content {

    /**
     * Created once and shared by every Content, since it holds no per-instance state.
     */
    public static final PropertyMetadata PROPERTIES = new Properties();

    @Override
    public PropertyMetadata getPropertyMetadata() {
        return PROPERTIES;
    }

    @Override
    public Map<String, org.eclipse.microprofile.openapi.models.media.MediaType> getMediaTypes() {
        // Reads the media types back by asking the base storage for properties of the MediaType
        // class instead of a single named map entry.
        return getProperties(org.eclipse.microprofile.openapi.models.media.MediaType.class);
    }

    @Override
    public void setMediaTypes(Map<String, org.eclipse.microprofile.openapi.models.media.MediaType> newValue) {
        // In this special case, `mediaTypes` indicates we're storing "unwrapped" values in this object
        // Enumerate and remove all current values
        getMediaTypes().keySet().forEach(this::removeMediaType);
        // Old keys are removed first, so a null argument leaves the content empty, and a key in
        // both maps ends with the new value; for example old {a, b} and new {b', c} give {b', c}.
        if (newValue != null) {
            newValue.forEach(this::addMediaType);
        }
    }

    @Override
    public Content addMediaType(String newKey, org.eclipse.microprofile.openapi.models.media.MediaType newValue) {
        Objects.requireNonNull(newKey, "Key must not be null");
        Objects.requireNonNull(newValue, "Value must not be null");
        // The media-type name is itself the property name, so "text/plain" becomes a top-level key
        // of this object.
        setProperty(newKey, newValue);
        return this;
    }

    @Override
    public void removeMediaType(String key) {
        // Clears the entry by writing null under the key, the same call path used for adding.
        setProperty(key, null);
    }

    public static class Properties implements PropertyMetadata {
        private final Map<String, DataType> types;
        private final Map<String, OpenApiVersion> minVersions;

        public Properties() {
            types = new HashMap<>(1);
            minVersions = new HashMap<>(1);

            // Special property not a part of actual OpenAPI model.
            // Intended to indicate that "additionalProperties" of this object are
            // "wrapped" by the mapping, i.e. generated into the "properties" of the
            // serialized object. Thus, the unwrapping.
            types.put("io.smallrye.openapi.internal.model.unwrapped",
                    DataType.type(org.eclipse.microprofile.openapi.models.media.MediaType.class));
            // The version table lists only "mediaTypes", so real media-type keys get V3_0 from the
            // default in getMinVersion.
            minVersions.put("mediaTypes", OpenApiVersion.V3_0);
        }

        @Override
        public DataType getPropertyType(String name) {
            if (types.containsKey(name)) {
                return types.get(name);
            }
            // Any name not in the table, which includes every real media-type key, is typed as
            // MediaType through the special unwrapped entry.
            return types.get("io.smallrye.openapi.internal.model.unwrapped");
        }

        @Override
        public OpenApiVersion getMinVersion(String name) {
            return minVersions.getOrDefault(name, OpenApiVersion.V3_0);
        }
    }
}
