/*
 * Registers BasicServerJacksonMessageBodyWriter as an application-scoped bean that depends on an
 * Instance<ObjectMapper>. The constructor resolves the bean's types and builds the provider for
 * that injection point once. create asks that provider for an Instance under a child creational
 * context and passes it to the writer's constructor. Callers never receive the writer itself. get
 * returns a client proxy, built lazily and kept in a volatile field, which forwards each call to
 * the instance held by the application context.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class BasicServerJacksonMessageBodyWriter_Bean implements InjectableBean<BasicServerJacksonMessageBodyWriter>, Supplier {

    private final Set<Type> types;

    private volatile BasicServerJacksonMessageBodyWriter_ClientProxy proxy;
    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * value. If two threads arrive first together, each may build a proxy and the later write
     * wins. Both proxies look up the same bean by identifier.
     */
    private BasicServerJacksonMessageBodyWriter_ClientProxy proxy() {
      BasicServerJacksonMessageBodyWriter_ClientProxy v = proxy;
      if (v == null) {
        v = new BasicServerJacksonMessageBodyWriter_ClientProxy("eVrN6GxVHfKS57wQZHuxFwe8v3Y");
        proxy = v;
      }
      return v;
    }

    private final Supplier<InjectableReferenceProvider<?>> __deploymentTypeSupplier_1;

    public BasicServerJacksonMessageBodyWriter_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Every type is loaded by name through the thread context class loader without being
            // initialised. The two generic interfaces are recorded with Object as their type
            // argument. Set.of rejects duplicates and nulls, so each entry must be distinct.
            types = Set.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",false, classLoader), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter",false, classLoader), new Type[]{Object.class}, null), Object.class, Class.forName("org.jboss.resteasy.reactive.common.types.AllWriteableMarker",false, classLoader), new ParameterizedTypeImpl(Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter",false, classLoader), new Type[]{Object.class}, null), Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter$AllWriteableMessageBodyWriter",false, classLoader));
            // Instance<ObjectMapper> injection point
            __deploymentTypeSupplier_1 = new FixedValueSupplier<>(new InstanceProvider<>(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance",false, classLoader), new Type[]{Class.forName("com.fasterxml.jackson.databind.ObjectMapper",false, classLoader)}, null), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 0, false));
        } catch (Throwable e) {
            // A missing class or any other failure propagates as thrown, unchecked to the
            // compiler.
            throw rethrow(e);
        }
    }

    @Override
    public BasicServerJacksonMessageBodyWriter create(CreationalContext<BasicServerJacksonMessageBodyWriter> creationalContext) {
        try {
            Object targetInstance;
            
            // FixedValueSupplier hands back, on every call, the same provider built in the
            // constructor.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) __deploymentTypeSupplier_1.get();
            // The Instance is obtained under a child of the writer's creational context, which
            // links it to this writer's creation.
            targetInstance = new 
            io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter((Instance) provider.get(CreationalContextImpl.child(provider, creationalContext)));
            
          return (io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter) targetInstance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
      return this;
    }

    @Override
    public BasicServerJacksonMessageBodyWriter get(CreationalContext<BasicServerJacksonMessageBodyWriter> creationalContext) {
        // Returns the client proxy, never the writer instance. The proxy resolves the real
        // instance on each method call.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "eVrN6GxVHfKS57wQZHuxFwe8v3Y";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The proxy picks its context from this value, so it decides where the writer instance
        // lives.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return BasicServerJacksonMessageBodyWriter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        return -1233874583;
    }

    @Override
    public boolean equals(final Object other) {
        // Two beans count as equal when they report the same identifier, whatever their class.
        if (this == other) {
            return true;
        } else if(other == null){
            return false;        
        }else if(!(other instanceof InjectableBean)){
            return false;        
        }else {
            return "eVrN6GxVHfKS57wQZHuxFwe8v3Y".equals(((InjectableBean<?>) other)
            .getIdentifier());
        }
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Throws the given throwable unwrapped, so checked exceptions from class loading escape the
      // constructor without a throws clause.
      throw (T) t;
    }

}
