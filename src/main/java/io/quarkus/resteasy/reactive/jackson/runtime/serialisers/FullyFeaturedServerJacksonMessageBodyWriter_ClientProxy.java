/*
 * Subclasses the writer so it can be injected where a writer is expected, and forwards each
 * overridden call to the current application-scoped instance. The constructor resolves the bean by
 * identifier and takes the first context registered for its scope. Each forwarding method checks
 * whether bean is null. bean is unassigned only while the superclass constructor runs, because
 * Java dispatches overridden calls before this constructor's assignments. Calls made during that
 * window run the inherited code on the proxy itself.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

public class FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy extends FullyFeaturedServerJacksonMessageBodyWriter implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy(String identifier) {
        // Fails if no ArC container is running, so a proxy can only be built once the container is
        // up.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        // Uses the first context registered for the bean's scope; the scope is application-scoped
        // here.
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Resolved on every call rather than cached. The application context creates the instance
     * through the bean's create on first use and returns that same instance afterwards.
     */
    private FullyFeaturedServerJacksonMessageBodyWriter arc$delegate() {
        return (FullyFeaturedServerJacksonMessageBodyWriter)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public long getSize(Object obj, Class clazz, Type type, Annotation[] annotations, MediaType mediaType) {
        // Same forwarding pattern as every method below: inherited code while bean is unassigned,
        // the delegate otherwise.
        return this.bean == null ? super.getSize(obj, clazz, type, annotations, mediaType) : this.arc$delegate().getSize(obj, clazz, type, annotations, mediaType);
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    /**
     * Both the server-side writeResponse and the standard writeTo are forwarded, so either write
     * path reaches the real instance.
     */
    public void writeResponse(Object obj, Type type, ServerRequestContext requestContext) throws WebApplicationException, IOException {
        if (this.bean == null) {
            super.writeResponse(obj, type, requestContext);
        } else {
            this.arc$delegate().writeResponse(obj, type, requestContext);
        }

    }

    public void writeTo(Object obj, Class class1, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap headers, OutputStream outputStream) throws IOException, WebApplicationException {
        if (this.bean == null) {
            super.writeTo(obj, class1, type, annotations, mediaType, headers, outputStream);
        } else {
            this.arc$delegate().writeTo(obj, class1, type, annotations, mediaType, headers, outputStream);
        }

    }
}
