/*
 * Implements the MicroProfile OpenAPI Link model as a thin layer over inherited name-keyed
 * property storage. Each getter and setter passes a fixed property name such as "operationRef" to
 * the base class, and the parameters map goes through the base map helpers. One shared Properties
 * instance tells the base class which data type each name holds and the lowest OpenAPI version it
 * belongs to. Names it does not list are treated as Object from V3_0.
 */
package io.smallrye.openapi.internal.models.links;

import io.smallrye.openapi.model.BaseExtensibleModel;
import io.smallrye.openapi.model.DataType;
import io.smallrye.openapi.model.OpenApiVersion;
import io.smallrye.openapi.model.PropertyMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.microprofile.openapi.OASFilter;
import org.eclipse.microprofile.openapi.models.servers.Server;

public class Link extends BaseExtensibleModel<org.eclipse.microprofile.openapi.models.links.Link>
        implements org.eclipse.microprofile.openapi.models.links.Link {

    /**
     * Created once and shared by every Link because the metadata holds no per-instance state; both
     * of its maps are filled in the constructor and only read afterwards.
     */
    public static final PropertyMetadata PROPERTIES = new Properties();

    @Override
    public PropertyMetadata getPropertyMetadata() {
        return PROPERTIES;
    }

    @Override
    protected org.eclipse.microprofile.openapi.models.links.Link filter(OASFilter filter) {
        // Passes this link to the filter's link callback and returns that callback's result, so
        // the filter decides which object stands in for this link.
        return filter.filterLink(this);
    }

    @Override
    public String getOperationRef() {
        return getProperty("operationRef", String.class);
    }

    @Override
    public void setOperationRef(String newValue) {
        setProperty("operationRef", newValue);
    }

    @Override
    public String getOperationId() {
        return getProperty("operationId", String.class);
    }

    @Override
    public void setOperationId(String newValue) {
        setProperty("operationId", newValue);
    }

    @Override
    public Map<String, Object> getParameters() {
        // Values are registered as Object in Properties, so parameters of any value type are
        // accepted.
        return getMapProperty("parameters");
    }

    @Override
    public void setParameters(Map<String, Object> newValue) {
        setMapProperty("parameters", newValue);
    }

    @Override
    public Link addParameter(String newKey, Object newValue) {
        // Both checks throw NullPointerException before anything is stored, so a rejected call
        // leaves the parameters unchanged; for example addParameter("id", null) fails on the
        // second check.
        Objects.requireNonNull(newKey, "Key must not be null");
        Objects.requireNonNull(newValue, "Value must not be null");
        putMapPropertyEntry("parameters", newKey, newValue);

        // Returns this instance so calls can be chained, as in link.addParameter("a",
        // x).addParameter("b", y).
        return this;
    }

    @Override
    public void removeParameter(String key) {
        removeMapPropertyEntry("parameters", key);
    }

    @Override
    public Object getRequestBody() {
        // The request body is read back as plain Object, matching the Object type registered for
        // "requestBody".
        return getProperty("requestBody", Object.class);
    }

    @Override
    public void setRequestBody(Object newValue) {
        setProperty("requestBody", newValue);
    }

    @Override
    public Server getServer() {
        return getProperty("server", Server.class);
    }

    @Override
    public void setServer(Server newValue) {
        setProperty("server", newValue);
    }

    public static class Properties implements PropertyMetadata {

        private final Map<String, DataType> types;
        private final Map<String, OpenApiVersion> minVersions;

        public Properties() {
            types = new HashMap<>(7);
            minVersions = new HashMap<>(7);

            // Seven names are registered, each with minimum version V3_0; the initial capacity of
            // 7 matches that count.
            types.put("ref", DataType.type(String.class));
            minVersions.put("ref", OpenApiVersion.V3_0);

            types.put("operationRef", DataType.type(String.class));
            minVersions.put("operationRef", OpenApiVersion.V3_0);

            types.put("operationId", DataType.type(String.class));
            minVersions.put("operationId", OpenApiVersion.V3_0);

            types.put("parameters", DataType.mapOf(DataType.type(Object.class)));
            minVersions.put("parameters", OpenApiVersion.V3_0);

            types.put("requestBody", DataType.type(Object.class));
            minVersions.put("requestBody", OpenApiVersion.V3_0);

            types.put("description", DataType.type(String.class));
            minVersions.put("description", OpenApiVersion.V3_0);

            types.put("server", DataType.type(Server.class));
            minVersions.put("server", OpenApiVersion.V3_0);

        }

        @Override
        public DataType getPropertyType(String name) {

            // Names outside the table fall back to Object, so the base class gets a type rather
            // than null for any key.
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
