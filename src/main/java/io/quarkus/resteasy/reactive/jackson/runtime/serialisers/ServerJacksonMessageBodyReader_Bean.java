/*
 * Registers ServerJacksonMessageBodyReader with the ArC container as an application-scoped bean.
 * The constructor resolves its six bean types by class name and prepares one provider supplier for
 * Instance<ObjectMapper>. create resolves that Instance under a child creational context and
 * passes it to a new reader. get(CreationalContext) hands out one lazily built client proxy rather
 * than the instance. The proxy looks this bean up again by the identifier string. That string must
 * therefore match across getIdentifier, equals and the proxy construction.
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

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ServerJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {

    /**
     * Bean types, built once in the constructor and returned unchanged by getTypes. Besides the
     * reader class, the set includes its abstract parent and the generic MessageBodyReader<Object>
     * and ServerMessageBodyReader<Object>.
     */
    private final Set types;
    /**
     * Cached proxy. volatile makes a proxy written by one thread visible, fully built, to others.
     */
    private volatile ServerJacksonMessageBodyReader_ClientProxy proxy;
    /**
     * Yields the provider for Instance<ObjectMapper>, the reader's only constructor argument.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * A single read into a local keeps the check and the return consistent. Racing threads may
     * each build a proxy, but both resolve the same bean by identifier.
     */
    private ServerJacksonMessageBodyReader_ClientProxy proxy() {
        ServerJacksonMessageBodyReader_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // Must equal getIdentifier, since the proxy constructor calls container.bean with this
            // string.
            proxy = new ServerJacksonMessageBodyReader_ClientProxy("eEH1m8_gjWPFGAKhO4A_dNi681o");
            this.proxy = proxy;
        }

        return proxy;
    }

    public ServerJacksonMessageBodyReader_Bean() {
        try {
            // Classes are loaded with initialize set to false through the context class loader, so
            // loading them runs no static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedClass1 = null;
            Type[] unusedTypeArgs1 = null;
            Class abstractReaderClass = Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.AbstractServerJacksonMessageBodyReader", false, classLoader);
            Class unusedClass2 = null;
            Type[] unusedTypeArgs2 = null;
            Class readerClass = Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", false, classLoader);
            ParameterizedTypeImpl unusedParameterizedType1 = null;
            ParameterizedTypeImpl unusedParameterizedType2 = null;
            Class unusedObjectClass1 = Object.class;

            Type[] messageBodyReaderArgs = {Object.class};
            Class messageBodyReaderClass = Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, classLoader);
            // MessageBodyReader is registered as MessageBodyReader<Object> so that injection
            // points using that generic type match.
            ParameterizedTypeImpl messageBodyReaderType = new ParameterizedTypeImpl(messageBodyReaderClass, messageBodyReaderArgs, (Type)null);
            Class unusedClass3 = null;
            Class objectClass = Object.class;
            Class unusedClass4 = null;
            Class abstractJsonReaderClass = Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader", false, classLoader);
            ParameterizedTypeImpl unusedParameterizedType3 = null;
            ParameterizedTypeImpl unusedParameterizedType4 = null;
            Class unusedObjectClass2 = Object.class;

            Type[] serverMessageBodyReaderArgs = {Object.class};
            Class serverMessageBodyReaderClass = Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyReader", false, classLoader);
            ParameterizedTypeImpl serverMessageBodyReaderType = new ParameterizedTypeImpl(serverMessageBodyReaderClass, serverMessageBodyReaderArgs, (Type)null);
            // Set.of throws on null or duplicate entries. A failed Class.forName throws
            // ClassNotFoundException, which goes to the catch block instead.
            this.types = Set.of(abstractReaderClass, readerClass, messageBodyReaderType, objectClass, abstractJsonReaderClass, serverMessageBodyReaderType);
            ParameterizedTypeImpl unusedParameterizedType5 = null;
            Type[] unusedTypeArgs3 = null;
            Class objectMapperClass = Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, Thread.currentThread().getContextClassLoader());
            Type[] instanceArgs = {objectMapperClass};
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass, instanceArgs, (Type)null);
            // The InstanceProvider targets Instance<ObjectMapper> with default qualifiers, and
            // FixedValueSupplier returns that same provider on every call.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 0, false));
        } catch (Throwable thrown) {
            // rethrow hands back the original throwable unchanged, even a checked one. The throw
            // keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The child creational context ties the Instance's dependent objects to the creational context
     * passed in.
     */
    public ServerJacksonMessageBodyReader create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl origin = CreationalContextImpl.child(provider, creationalContext);

            return new ServerJacksonMessageBodyReader((Instance) provider.get(origin));
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged, and checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * As a Supplier the bean returns itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy and ignores the context. The real reader comes from create, invoked
     * by the application context.
     */
    public ServerJacksonMessageBodyReader get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "eEH1m8_gjWPFGAKhO4A_dNi681o";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ServerJacksonMessageBodyReader.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting the same one is
     * equal.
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
            return "eEH1m8_gjWPFGAKhO4A_dNi681o".equals(other.getIdentifier());
        }
    }

    /**
     * A fixed constant, independent of any field.
     */
    public int hashCode() {
        return -2133215034;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
