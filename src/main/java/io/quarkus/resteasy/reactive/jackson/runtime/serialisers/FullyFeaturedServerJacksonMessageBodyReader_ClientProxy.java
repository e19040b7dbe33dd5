/*
 * Subclass of FullyFeaturedServerJacksonMessageBodyReader that callers hold in place of the
 * application-scoped reader. The constructor resolves the bean by identifier and takes the first
 * context registered for its scope, and every overridden method asks that context for the current
 * reader and forwards to it. One overload of isReadable is forwarded through reflection against
 * AbstractJsonMessageBodyReader instead of by a direct call. While the superclass constructor
 * runs, bean is still null, and calls then use the inherited code on the proxy itself.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

public class FullyFeaturedServerJacksonMessageBodyReader_ClientProxy extends FullyFeaturedServerJacksonMessageBodyReader implements ClientProxy {

    private final InjectableBean<FullyFeaturedServerJacksonMessageBodyReader> bean;
    private final InjectableContext context;

    /**
     * Fails if no container is running. bean.getScope() must name a scope with at least one
     * registered context, or get(0) throws.
     */
    public FullyFeaturedServerJacksonMessageBodyReader_ClientProxy(java.lang.String beanIdentifier) {
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(beanIdentifier);
      this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The proxy caches no instance. Each call asks the context for the one it holds for this bean.
     */
    private FullyFeaturedServerJacksonMessageBodyReader arc$delegate() {
        FullyFeaturedServerJacksonMessageBodyReader instance = ClientProxies.getApplicationScopedDelegate(context, bean);
        return instance;
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the instance behind the proxy, resolved the same way as for forwarded calls.
        return arc$delegate();
    }
    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public com.fasterxml.jackson.databind.ObjectReader getEffectiveReader(){
        // bean is null only before this class's constructor assigns it, that is, during the
        // superclass constructor. The inherited method then runs on the proxy.
        if(bean == null) {
            return super.getEffectiveReader();
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.getEffectiveReader();
    }

    @Override
    public boolean isReadable(final jakarta.ws.rs.core.MediaType arg0, final java.lang.Class arg1){
        if(bean == null) {
            return super.isReadable(arg0,arg1);
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        // Invokes isReadable(MediaType, Class) as declared on AbstractJsonMessageBodyReader, by
        // reflection on the delegate. Reflections.invokeMethod returns Object, so the result is
        // cast and unboxed to boolean.
        return (boolean) Reflections.invokeMethod(AbstractJsonMessageBodyReader.class, "isReadable", new java.lang.Class<?>[] { jakarta.ws.rs.core.MediaType.class, java.lang.Class.class }, delegate, new java.lang.Object [] { arg0, arg1 });
    }

    /**
     * The two four-argument isReadable overloads differ only in their third parameter, annotations
     * or resource info, and both forward directly.
     */
    @Override
    public boolean isReadable(final java.lang.Class arg0, final java.lang.reflect.Type arg1, final java.lang.annotation.Annotation[] arg2, final jakarta.ws.rs.core.MediaType arg3){
        if(bean == null) {
            return super.isReadable(arg0,arg1,arg2,arg3);
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.isReadable(arg0,arg1,arg2,arg3);
    }

    @Override
    public boolean isReadable(final java.lang.Class arg0, final java.lang.reflect.Type arg1, final ResteasyReactiveResourceInfo arg2, final jakarta.ws.rs.core.MediaType arg3){
        if(bean == null) {
            return super.isReadable(arg0,arg1,arg2,arg3);
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.isReadable(arg0,arg1,arg2,arg3);
    }

    @Override
    public java.lang.Object readFrom(final java.lang.Class arg0, final java.lang.reflect.Type arg1, final java.lang.annotation.Annotation[] arg2, final jakarta.ws.rs.core.MediaType arg3, final jakarta.ws.rs.core.MultivaluedMap arg4, final java.io.InputStream arg5)throws java.io.IOException,jakarta.ws.rs.WebApplicationException{
        if(bean == null) {
            // Falls back to the inherited readFrom during construction and returns its result in
            // place of the delegate's.
            return super.readFrom(arg0,arg1,arg2,arg3,arg4,arg5);
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.readFrom(arg0,arg1,arg2,arg3,arg4,arg5);
    }

    @Override
    public java.lang.Object readFrom(final java.lang.Class arg0, final java.lang.reflect.Type arg1, final jakarta.ws.rs.core.MediaType arg2, final ServerRequestContext arg3)throws jakarta.ws.rs.WebApplicationException,java.io.IOException{
        if(bean == null) {
            // The ServerRequestContext overload falls back and forwards exactly like the
            // InputStream overload above.
            return super.readFrom(arg0,arg1,arg2,arg3);
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.readFrom(arg0,arg1,arg2,arg3);
    }

    @Override
    public java.lang.String toString(){
        // toString also goes to the delegate, so the proxy prints as the reader it stands for.
        if(bean == null) {
            return super.toString();
        }

        FullyFeaturedServerJacksonMessageBodyReader delegate = arc$delegate();
        return delegate.toString();
    }
}
