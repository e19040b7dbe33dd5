/*
 * Registers FullyFeaturedServerJacksonMessageBodyWriter with the ArC container as an
 * application-scoped bean. The constructor resolves the bean's type set by class name and prepares
 * two provider suppliers: one for Instance<ObjectMapper> and one handed in by the caller. create
 * uses both providers to build a new writer. get(CreationalContext) never returns that instance;
 * it returns one lazily built client proxy. The proxy finds this bean again through the identifier
 * string, so getIdentifier, equals and the proxy construction must all use the same string.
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

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class FullyFeaturedServerJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    /**
     * The types under which the bean can be resolved. The set is built once in the constructor
     * with six entries and getTypes returns the same object each time.
     */
    private final Set types;
    /**
     * Cached client proxy. It is volatile so that a proxy written by one thread is seen fully
     * built by other threads.
     */
    private volatile FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy proxy;
    /**
     * Yields the provider for Instance<ObjectMapper>, the first constructor argument of the
     * writer.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Supplied by the caller. Its provider yields the Providers reference, the second constructor
     * argument of the writer.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Reads the field once into a local so the null check and the return see the same value. Two
     * racing threads may each build a proxy and the last write wins. Both proxies look up the same
     * bean by identifier.
     */
    private FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy proxy() {
        FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy constructor resolves this bean through container.bean(identifier), so this
            // string must equal getIdentifier.
            proxy = new FullyFeaturedServerJacksonMessageBodyWriter_ClientProxy("_xcX7uOREhEmP_sqA6ZnkKwROAU");
            this.proxy = proxy;

        }
        return proxy;
    }

    public FullyFeaturedServerJacksonMessageBodyWriter_Bean(Supplier injectProviderSupplier2) {
        try {
            // All types are loaded through the thread's context class loader with initialize set
            // to false, so none of these classes is initialized here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedClass1 = null;
            Type[] unusedTypeArgs1 = null;

            Class writerClass = Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter", false, classLoader);
            ParameterizedTypeImpl unusedParameterizedType1 = null;
            ParameterizedTypeImpl unusedParameterizedType2 = null;
            Class unusedObjectClass1 = Object.class;

            Type[] messageBodyWriterArgs = {Object.class};
            Class messageBodyWriterClass = Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, classLoader);
            // Registers MessageBodyWriter<Object> as a parameterized type so that injection points
            // asking for that generic type match this bean.
            ParameterizedTypeImpl messageBodyWriterType = new ParameterizedTypeImpl(messageBodyWriterClass, messageBodyWriterArgs, (Type)null);
            Class unusedClass2 = null;
            Class objectClass = Object.class;
            Class unusedClass3 = null;
            Class allWriteableMarkerClass = Class.forName("org.jboss.resteasy.reactive.common.types.AllWriteableMarker", false, classLoader);
            ParameterizedTypeImpl unusedParameterizedType3 = null;
            ParameterizedTypeImpl unusedParameterizedType4 = null;
            Class unusedObjectClass2 = Object.class;

            Type[] serverMessageBodyWriterArgs = {Object.class};
            Class serverMessageBodyWriterClass = Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter", false, classLoader);
            ParameterizedTypeImpl serverMessageBodyWriterType = new ParameterizedTypeImpl(serverMessageBodyWriterClass, serverMessageBodyWriterArgs, (Type)null);
            Class allWriteableMessageBodyWriterClass = Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter$AllWriteableMessageBodyWriter", false, classLoader);
            // Set.of throws on a null or duplicate element. A failed Class.forName above throws
            // ClassNotFoundException, which goes to the catch block instead.
            this.types = Set.of(writerClass, messageBodyWriterType, objectClass, allWriteableMarkerClass, serverMessageBodyWriterType, allWriteableMessageBodyWriterClass);
            ParameterizedTypeImpl unusedParameterizedType5 = null;
            Type[] unusedTypeArgs2 = null;
            Class objectMapperClass = Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, Thread.currentThread().getContextClassLoader());
            Type[] instanceArgs = {objectMapperClass};
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass, instanceArgs, (Type)null);
            // FixedValueSupplier returns the same InstanceProvider on every get. That provider is
            // built for Instance<ObjectMapper> with the default qualifiers.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 0, false));
            this.injectProviderSupplier2 = injectProviderSupplier2;

        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, even a checked one such as
            // ClassNotFoundException. The throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Dependencies are resolved in constructor-argument order: the Instance first, then Providers.
     * Each provider receives a child of the given creational context, which ties what it creates
     * to this bean's creational context.
     */
    public FullyFeaturedServerJacksonMessageBodyWriter create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl child1 = CreationalContextImpl.child(provider1, creationalContext);
            Instance instance = (Instance)provider1.get(child1);
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl child2 = CreationalContextImpl.child(provider2, creationalContext);
            Providers providers = (Providers)provider2.get(child2);

            return new FullyFeaturedServerJacksonMessageBodyWriter(instance, providers);

        } catch (Exception e) {
            // Runtime exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * As a Supplier the bean yields itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the context and returns the shared proxy. The real writer is made by create when the
     * application context first needs it.
     */
    public FullyFeaturedServerJacksonMessageBodyWriter get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "_xcX7uOREhEmP_sqA6ZnkKwROAU";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return FullyFeaturedServerJacksonMessageBodyWriter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean other = (InjectableBean)obj;
            return "_xcX7uOREhEmP_sqA6ZnkKwROAU".equals(other.getIdentifier());
        }
    }

    /**
     * Returns a fixed constant that does not depend on any field.
     */
    public int hashCode() {
        return -1585555272;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
