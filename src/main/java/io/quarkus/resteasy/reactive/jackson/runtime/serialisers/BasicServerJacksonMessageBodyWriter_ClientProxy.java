/*
 * Subclass of BasicServerJacksonMessageBodyWriter that stands in for the application-scoped writer
 * bean. Its constructor finds the bean by identifier in the running container and takes the first
 * context registered for the bean's scope. Each overridden method then fetches the current
 * instance from that context and forwards the call with its arguments unchanged.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveResourceInfo;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

public class BasicServerJacksonMessageBodyWriter_ClientProxy extends BasicServerJacksonMessageBodyWriter implements ClientProxy {

    private final InjectableBean<BasicServerJacksonMessageBodyWriter> bean;
    private final InjectableContext context;

    /**
     * Requires a running container, since Arc.requireContainer fails otherwise. The bean and
     * context are resolved once here, so only the instance lookup remains for each call.
     */
    public BasicServerJacksonMessageBodyWriter_ClientProxy(java.lang.String beanIdentifier) {
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(beanIdentifier);
      this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the stored context on every call instead of caching an instance, so the proxy always
     * reaches whatever instance the context currently holds.
     */
    private BasicServerJacksonMessageBodyWriter arc$delegate() {
        BasicServerJacksonMessageBodyWriter instance = ClientProxies.getApplicationScopedDelegate(context, bean);
        return instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public long getSize(final java.lang.Object arg0, final java.lang.Class arg1, final java.lang.reflect.Type arg2, final java.lang.annotation.Annotation[] arg3, final jakarta.ws.rs.core.MediaType arg4){
        // bean can be null only while the superclass constructor is still running, because this
        // constructor fails at bean.getScope() if the lookup yields null. Calls made during that
        // window use the inherited method on the proxy itself.
        if(bean == null) {
            return super.getSize(arg0,arg1,arg2,arg3,arg4);
        }

        BasicServerJacksonMessageBodyWriter delegate = arc$delegate();
        return delegate.getSize(arg0,arg1,arg2,arg3,arg4);
    }

    @Override
    public java.lang.String toString(){
        // Same construction-time fallback as getSize. Here the proxy's own inherited toString
        // answers.
        if(bean == null) {
            return super.toString();
        }

        BasicServerJacksonMessageBodyWriter delegate = arc$delegate();
        return delegate.toString();
    }

    @Override
    public void writeResponse(final java.lang.Object arg0, final java.lang.reflect.Type arg1, final ServerRequestContext arg2)throws jakarta.ws.rs.WebApplicationException,java.io.IOException{
        if(bean == null) {
            super.writeResponse(arg0,arg1,arg2);
            // The return keeps the call from also reaching the delegate after the inherited method
            // has run.
            return;
        }

        BasicServerJacksonMessageBodyWriter delegate = arc$delegate();
        delegate.writeResponse(arg0,arg1,arg2);
    }

    @Override
    public void writeTo(final java.lang.Object arg0, final java.lang.Class arg1, final java.lang.reflect.Type arg2, final java.lang.annotation.Annotation[] arg3, final jakarta.ws.rs.core.MediaType arg4, final jakarta.ws.rs.core.MultivaluedMap arg5, final java.io.OutputStream arg6)throws java.io.IOException,jakarta.ws.rs.WebApplicationException{
        if(bean == null) {
            super.writeTo(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
            return;
        }

        BasicServerJacksonMessageBodyWriter delegate = arc$delegate();
        // All seven arguments, including the headers map and the output stream, go to the delegate
        // as they are.
        delegate.writeTo(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
}
