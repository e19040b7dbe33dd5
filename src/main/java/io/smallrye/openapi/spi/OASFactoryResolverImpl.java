/*
 * Maps each MicroProfile OpenAPI model interface to a supplier that constructs an implementation
 * of it, and createObject looks up the requested interface and calls that supplier to return a new
 * object. The lookup table lives in a nested holder class, so its static initializer runs once, on
 * the first createObject call, and no later call writes to it. A class with no entry falls through
 * to a default supplier that throws instead of returning null.
 */
package io.smallrye.openapi.spi;

import io.smallrye.openapi.api.models.OperationImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import org.eclipse.microprofile.openapi.models.Components;
import org.eclipse.microprofile.openapi.models.Constructible;
import org.eclipse.microprofile.openapi.models.ExternalDocumentation;
import org.eclipse.microprofile.openapi.models.OpenAPI;
import org.eclipse.microprofile.openapi.models.Operation;
import org.eclipse.microprofile.openapi.models.PathItem;
import org.eclipse.microprofile.openapi.models.Paths;
import org.eclipse.microprofile.openapi.models.callbacks.Callback;
import org.eclipse.microprofile.openapi.models.examples.Example;
import org.eclipse.microprofile.openapi.models.headers.Header;
import org.eclipse.microprofile.openapi.models.info.Contact;
import org.eclipse.microprofile.openapi.models.info.Info;
import org.eclipse.microprofile.openapi.models.info.License;
import org.eclipse.microprofile.openapi.models.links.Link;
import org.eclipse.microprofile.openapi.models.media.Content;
import org.eclipse.microprofile.openapi.models.media.Discriminator;
import org.eclipse.microprofile.openapi.models.media.Encoding;
import org.eclipse.microprofile.openapi.models.media.MediaType;
import org.eclipse.microprofile.openapi.models.media.Schema;
import org.eclipse.microprofile.openapi.models.media.XML;
import org.eclipse.microprofile.openapi.models.parameters.Parameter;
import org.eclipse.microprofile.openapi.models.parameters.RequestBody;
import org.eclipse.microprofile.openapi.models.responses.APIResponse;
import org.eclipse.microprofile.openapi.models.responses.APIResponses;
import org.eclipse.microprofile.openapi.models.security.OAuthFlow;
import org.eclipse.microprofile.openapi.models.security.OAuthFlows;
import org.eclipse.microprofile.openapi.models.security.SecurityRequirement;
import org.eclipse.microprofile.openapi.models.security.SecurityScheme;
import org.eclipse.microprofile.openapi.models.servers.Server;
import org.eclipse.microprofile.openapi.models.servers.ServerVariable;
import org.eclipse.microprofile.openapi.models.tags.Tag;
import org.eclipse.microprofile.openapi.spi.OASFactoryResolver;

/**
 * This resolver provides instances for the {@link org.eclipse.microprofile.openapi.spi.OASFactoryResolver} service
 */
public class OASFactoryResolverImpl extends OASFactoryResolver {

    /**
     * Holder class: the JVM runs its static block at the first read of REGISTRY, and class
     * initialization is thread-safe, so concurrent first callers all see the fully built map.
     */
    private static class OASFactoryResolverRegistry {

        /**
         * Keys are exact interface Class objects compared by equals, so passing an implementation
         * class or a subinterface to createObject does not match its parent's entry and ends in
         * unknownType.
         */
        private static final Map<Class<? extends Constructible>, Supplier<? extends Constructible>> REGISTRY;

        static {
            // Thirty entries follow. A HashMap asked for capacity 30 rounds up to a 32-slot table
            // with a threshold of 24 at the default 0.75 load factor, so the puts below grow it
            // once, to 64 slots.
            Map<Class<? extends Constructible>, Supplier<? extends Constructible>> registry = new HashMap<>(30);
            registry.put(APIResponse.class, io.smallrye.openapi.internal.models.responses.APIResponse::new);
            registry.put(APIResponses.class, io.smallrye.openapi.internal.models.responses.APIResponses::new);
            registry.put(Callback.class, io.smallrye.openapi.internal.models.callbacks.Callback::new);
            registry.put(Components.class, io.smallrye.openapi.internal.models.Components::new);
            registry.put(Contact.class, io.smallrye.openapi.internal.models.info.Contact::new);
            registry.put(Content.class, io.smallrye.openapi.internal.models.media.Content::new);
            registry.put(Discriminator.class, io.smallrye.openapi.internal.models.media.Discriminator::new);
            registry.put(Encoding.class, io.smallrye.openapi.internal.models.media.Encoding::new);
            registry.put(Example.class, io.smallrye.openapi.internal.models.examples.Example::new);
            registry.put(ExternalDocumentation.class, io.smallrye.openapi.internal.models.ExternalDocumentation::new);
            registry.put(Header.class, io.smallrye.openapi.internal.models.headers.Header::new);
            registry.put(Info.class, io.smallrye.openapi.internal.models.info.Info::new);
            registry.put(License.class, io.smallrye.openapi.internal.models.info.License::new);
            registry.put(Link.class, io.smallrye.openapi.internal.models.links.Link::new);
            registry.put(MediaType.class, io.smallrye.openapi.internal.models.media.MediaType::new);
            registry.put(OAuthFlow.class, io.smallrye.openapi.internal.models.security.OAuthFlow::new);
            registry.put(OAuthFlows.class, io.smallrye.openapi.internal.models.security.OAuthFlows::new);
            registry.put(OpenAPI.class, io.smallrye.openapi.internal.models.OpenAPI::new);
            // Operation is the only entry whose constructor comes from
            // io.smallrye.openapi.api.models rather than the internal.models packages used by
            // every other entry.
            registry.put(Operation.class, OperationImpl::new);
            registry.put(Parameter.class, io.smallrye.openapi.internal.models.parameters.Parameter::new);
            registry.put(PathItem.class, io.smallrye.openapi.internal.models.PathItem::new);
            registry.put(Paths.class, io.smallrye.openapi.internal.models.Paths::new);
            registry.put(RequestBody.class, io.smallrye.openapi.internal.models.parameters.RequestBody::new);
            registry.put(Schema.class, io.smallrye.openapi.internal.models.media.Schema::new);
            registry.put(SecurityRequirement.class, io.smallrye.openapi.internal.models.security.SecurityRequirement::new);
            registry.put(SecurityScheme.class, io.smallrye.openapi.internal.models.security.SecurityScheme::new);
            registry.put(Server.class, io.smallrye.openapi.internal.models.servers.Server::new);
            registry.put(ServerVariable.class, io.smallrye.openapi.internal.models.servers.ServerVariable::new);
            registry.put(Tag.class, io.smallrye.openapi.internal.models.tags.Tag::new);
            registry.put(XML.class, io.smallrye.openapi.internal.models.media.XML::new);
            // Published only after every put has run, so REGISTRY is never seen half-filled.
            REGISTRY = registry;
        }

    }

    /*
     * @see org.eclipse.microprofile.openapi.spi.OASFactoryResolver#createObject(java.lang.Class)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Constructible> T createObject(Class<T> clazz) {
        // Without this check, HashMap would accept the null key and return the default supplier,
        // whose unknownType call would then fail with a bare NullPointerException on
        // clazz.getName().
        Objects.requireNonNull(clazz, "clazz");

        // A registered class gets a constructor reference, so each call returns a distinct new
        // object. An unregistered one gets the lambda, which throws from unknownType when get()
        // runs. The unchecked cast relies on each key being paired with a constructor whose type
        // implements that key.
        return (T) OASFactoryResolverRegistry.REGISTRY.getOrDefault(clazz, () -> unknownType(clazz)).get();
    }

    <T extends Constructible> T unknownType(Class<T> clazz) {
        // Declared to return T only so it fits as the lambda's result. It always throws the
        // exception built from the class name and never returns.
        throw SpiMessages.msg.classNotConstructible(clazz.getName());
    }
}
