/*
 * Subclasses the reader and forwards each overridden call to the current application-scoped
 * instance, which it fetches from the container on every call. The constructor looks up the bean
 * by identifier and keeps the first context for its scope. bean is still unassigned while the
 * superclass constructor runs. Any overridden method called during that time sees null and runs
 * the inherited code on the proxy instead of a delegate. The read paths covered here are
 * getEffectiveReader, three isReadable overloads and the standard and server-side readFrom.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectReader;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

public class ServerJacksonMessageBodyReader_ClientProxy extends ServerJacksonMessageBodyReader implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ServerJacksonMessageBodyReader_ClientProxy(String identifier) {
        // Throws if no ArC container is running.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        // Takes the first context registered for the bean's scope; the scope is application-scoped
        // here.
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Not cached: the application context creates the reader through the bean's create on first
     * request and returns that instance afterwards.
     */
    private ServerJacksonMessageBodyReader arc$delegate() {
        return (ServerJacksonMessageBodyReader)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public ObjectReader getEffectiveReader() {
        // Forwarding it lets callers get the delegate's ObjectReader rather than one built from
        // the proxy's own unused state.
        return (ObjectReader)(this.bean == null ? super.getEffectiveReader() : this.arc$delegate().getEffectiveReader());
    }

    // The protected method is reached on the delegate through reflection.
    public boolean isReadable(MediaType mediaType, Class clazz) {
        // The reflective call returns a boxed Boolean, which is cast and unboxed into the
        // primitive result.
        return this.bean == null ? super.isReadable(mediaType, clazz) : (Boolean)Reflections.invokeMethod(AbstractJsonMessageBodyReader.class, "isReadable", new Class[]{MediaType.class, Class.class}, this.arc$delegate(), new Object[]{mediaType, clazz});
    }

    public boolean isReadable(Class class1, Type type, Annotation[] annotations, MediaType mediaType) {
        // The standard JAX-RS check is forwarded like the others, so the delegate decides
        // readability.
        return this.bean == null ? super.isReadable(class1, type, annotations, mediaType) : this.arc$delegate().isReadable(class1, type, annotations, mediaType);
    }

    public boolean isReadable(Class class1, Type type, ResteasyReactiveResourceInfo info, MediaType mediaType) {
        // This overload takes resource info in place of annotations and is forwarded the same way.
        return this.bean == null ? super.isReadable(class1, type, info, mediaType) : this.arc$delegate().isReadable(class1, type, info, mediaType);
    }

    public Object readFrom(Class class1, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap headers, InputStream entityStream) throws IOException, WebApplicationException {
        return this.bean == null ? super.readFrom(class1, type, annotations, mediaType, headers, entityStream) : this.arc$delegate().readFrom(class1, type, annotations, mediaType, headers, entityStream);
    }

    public Object readFrom(Class class1, Type type, MediaType mediaType, ServerRequestContext requestContext) throws WebApplicationException, IOException {
        // The server-side readFrom takes the request context in place of headers and a stream. It
        // goes to the delegate like the standard overload above.
        return this.bean == null ? super.readFrom(class1, type, mediaType, requestContext) : this.arc$delegate().readFrom(class1, type, mediaType, requestContext);
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

}
