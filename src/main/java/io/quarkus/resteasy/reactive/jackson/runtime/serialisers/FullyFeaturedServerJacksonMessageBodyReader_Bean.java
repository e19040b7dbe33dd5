/*
 * Registers FullyFeaturedServerJacksonMessageBodyReader as an application-scoped bean built from
 * two dependencies. One is an Instance<ObjectMapper>, whose provider the constructor creates. The
 * other is a Providers reference, whose supplier the caller passes in. create resolves both, in
 * that order, each under a child of the given creational context, then calls the reader's
 * two-argument constructor. get returns a lazily built client proxy instead of the reader, so the
 * application context holds the actual reader.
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
import jakarta.ws.rs.ext.Providers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class FullyFeaturedServerJacksonMessageBodyReader_Bean implements InjectableBean<FullyFeaturedServerJacksonMessageBodyReader>, Supplier {

    private final Set<Type> types;

    private volatile FullyFeaturedServerJacksonMessageBodyReader_ClientProxy proxy;
    /**
     * Same lazy build as the writer bean, with one read of the volatile field. If first calls run
     * concurrently they may produce two proxies, and the last one stored is kept for later calls.
     */
    private FullyFeaturedServerJacksonMessageBodyReader_ClientProxy proxy() {
      FullyFeaturedServerJacksonMessageBodyReader_ClientProxy v = proxy;
      if (v == null) {
        v = new FullyFeaturedServerJacksonMessageBodyReader_ClientProxy("WDpeBxED5Z16J50xZJ_B4i5WINI");
        proxy = v;
      }
      return v;
    }

    private final Supplier<InjectableReferenceProvider<?>> __deploymentTypeSupplier_1;

    private final Supplier<InjectableReferenceProvider<?>> __deploymentTypeSupplier_2;

    /**
     * providersSupplier is kept as given and not called here. It is asked for its provider only
     * inside create, so what it supplies must be ready by the first creation, not at construction.
     */
    public FullyFeaturedServerJacksonMessageBodyReader_Bean(Supplier<InjectableReferenceProvider<?>> providersSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Lists the types this bean can be injected as, loaded by name without initialisation.
            // Generic interfaces take Object as their argument, and Set.of fails on duplicates or
            // nulls.
            types = Set.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.AbstractServerJacksonMessageBodyReader",false, classLoader), Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader",false, classLoader), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader",false, classLoader), new Type[]{Object.class}, null), Object.class, Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader",false, classLoader), new ParameterizedTypeImpl(Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyReader",false, classLoader), new Type[]{Object.class}, null));
            // Instance<ObjectMapper> injection point
            __deploymentTypeSupplier_1 = new FixedValueSupplier<>(new InstanceProvider<>(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance",false, classLoader), new Type[]{Class.forName("com.fasterxml.jackson.databind.ObjectMapper",false, classLoader)}, null), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 0, false));
            __deploymentTypeSupplier_2 = providersSupplier;
        } catch (Throwable e) {
            // Any failure while loading, including a checked ClassNotFoundException, leaves
            // unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader create(CreationalContext<FullyFeaturedServerJacksonMessageBodyReader> creationalContext) {
        try {
            Object targetInstance;
            
            // The Instance is resolved first and Providers second, each with a child of the
            // creational context passed in.
            InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) __deploymentTypeSupplier_1.get();
            Object instance = instanceProvider.get(CreationalContextImpl.child(instanceProvider, creationalContext));
            InjectableReferenceProvider providersProvider = (InjectableReferenceProvider) __deploymentTypeSupplier_2.get();
            Object providers = providersProvider.get(CreationalContextImpl.child(providersProvider, creationalContext));
            // The raw casts are unchecked by the compiler. A provider returning another type fails
            // here with ClassCastException, which passes through unchanged as a runtime exception.
            targetInstance = new 
            io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader((Instance) instance, (Providers) providers);
            
          return (io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader) targetInstance;
        } catch (Exception e) {
            // Checked exceptions from either provider or from the constructor are wrapped in
            // CreationException, while runtime ones keep their type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
      // Returns the bean itself, which lets it serve as a Supplier in the same way
      // providersSupplier serves this bean.
      return this;
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader get(CreationalContext<FullyFeaturedServerJacksonMessageBodyReader> creationalContext) {
        // Callers always get the proxy, and the reader itself is obtained from the application
        // context when the proxy needs it.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "WDpeBxED5Z16J50xZJ_B4i5WINI";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The proxy reads this scope to choose its context.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return FullyFeaturedServerJacksonMessageBodyReader.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed for the class and not derived from the identifier.
        return 1389681894;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if(other == null){
            return false;        
        }else if(!(other instanceof InjectableBean)){
            return false;        
        }else {
            // Equality goes by identifier alone, so a different InjectableBean object that reports
            // this identifier counts as equal.
            return "WDpeBxED5Z16J50xZJ_B4i5WINI".equals(((InjectableBean<?>) other)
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
