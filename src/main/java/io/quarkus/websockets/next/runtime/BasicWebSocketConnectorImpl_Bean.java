/*
 * Registers BasicWebSocketConnectorImpl with the ArC container as a bean visible under the
 * BasicWebSocketConnector interface and Object. The constructor resolves the bean types and keeps
 * one provider supplier per constructor argument. create asks each supplier for a reference, in
 * the constructor's argument order and under a child creational context, and passes the five
 * results to the BasicWebSocketConnectorImpl constructor. Every get(CreationalContext) call builds
 * a fresh instance. Equality with other beans rests only on the fixed identifier string.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.websockets.next.runtime.config.WebSocketsClientRuntimeConfig;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class BasicWebSocketConnectorImpl_Bean
        implements InjectableBean<BasicWebSocketConnectorImpl>,
        Supplier<InjectableBean<BasicWebSocketConnectorImpl>> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> vertxSupplier;

    private final Supplier<InjectableReferenceProvider<?>> codecsSupplier;

    private final Supplier<InjectableReferenceProvider<?>> connectionManagerSupplier;

    private final Supplier<InjectableReferenceProvider<?>> configSupplier;

    private final Supplier<InjectableReferenceProvider<?>> tlsRegistrySupplier;

    public BasicWebSocketConnectorImpl_Bean(Supplier<InjectableReferenceProvider<?>> vertxSupplier,
            Supplier<InjectableReferenceProvider<?>> codecsSupplier,
            Supplier<InjectableReferenceProvider<?>> connectionManagerSupplier,
            Supplier<InjectableReferenceProvider<?>> declaringProviderSupplier,
            Supplier<InjectableReferenceProvider<?>> tlsRegistrySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> declaringClass = null;
            declaringClass = Class.forName("io.quarkus.websockets.next.BasicWebSocketConnector", false, classLoader);
            Class<?> returnType = null;
            // The implementation class itself is not listed, so only the interface and Object
            // match this bean by type.
            this.types = Set.of(declaringClass, Object.class);

            this.vertxSupplier = vertxSupplier;
            this.codecsSupplier = codecsSupplier;
            this.connectionManagerSupplier = connectionManagerSupplier;
            Set<Annotation> qualifiers0 = Set.of();
            // The constructor is found by its exact parameter list, so a change to
            // BasicWebSocketConnectorImpl's constructor signature must be mirrored here and in the
            // argument order used by create.
            Constructor<?> ctor = Reflections.findConstructor(BasicWebSocketConnectorImpl.class,
                    Vertx.class, Codecs.class, ClientConnectionManager.class, WebSocketsClientRuntimeConfig.class,
                    TlsConfigurationRegistry.class);
            Class<?> paramType = null;
            paramType = Class.forName("io.quarkus.websockets.next.runtime.config.WebSocketsClientRuntimeConfig", false,
                    classLoader);
            // The config argument is not taken from its supplier directly: the provider from
            // declaringProviderSupplier is wrapped with the injection point it serves. Here that
            // is constructor parameter index 3 (Vertx 0, Codecs 1, ClientConnectionManager 2,
            // config 3, TLS registry 4) with default qualifiers. FixedValueSupplier hands back
            // this same wrapper on every get.
            this.configSupplier = new FixedValueSupplier<>(
                    new CurrentInjectionPointProvider(this, declaringProviderSupplier, paramType,
                            Qualifiers.IP_DEFAULT_QUALIFIERS, qualifiers0, ctor, 3, false));
            this.tlsRegistrySupplier = tlsRegistrySupplier;
        } catch (Throwable e) {
            // Catching Throwable covers the checked ClassNotFoundException from Class.forName, and
            // sneakyThrow rethrows it unchanged although the constructor declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Each child context made from creationalContext0 ties the dependent objects created for that
     * argument to this bean's context. A provider that returns the wrong type fails at its cast
     * with ClassCastException, which passes through the handler unchanged.
     */
    @Override
    public BasicWebSocketConnectorImpl create(CreationalContext<BasicWebSocketConnectorImpl> creationalContext0) {
        try {
            InjectableReferenceProvider p0 = vertxSupplier.get();
            CreationalContext p0cc = CreationalContextImpl.child((InjectableReferenceProvider) p0,
                    (CreationalContext<BasicWebSocketConnectorImpl>) creationalContext0);
            Object p0tmp0 = p0.get(p0cc);
            Vertx p0tmp1 = (Vertx) p0tmp0;
            InjectableReferenceProvider p1 = codecsSupplier.get();
            CreationalContext p1cc = CreationalContextImpl.child((InjectableReferenceProvider) p1,
                    (CreationalContext<BasicWebSocketConnectorImpl>) creationalContext0);
            Object p1tmp0 = p1.get(p1cc);
            Codecs p1tmp1 = (Codecs) p1tmp0;
            InjectableReferenceProvider p2 = connectionManagerSupplier.get();
            CreationalContext p2cc = CreationalContextImpl.child((InjectableReferenceProvider) p2,
                    (CreationalContext<BasicWebSocketConnectorImpl>) creationalContext0);
            Object p2tmp0 = p2.get(p2cc);
            ClientConnectionManager p2tmp1 = (ClientConnectionManager) p2tmp0;
            InjectableReferenceProvider p3 = configSupplier.get();
            CreationalContext p3cc = CreationalContextImpl.child((InjectableReferenceProvider) p3,
                    (CreationalContext<BasicWebSocketConnectorImpl>) creationalContext0);
            Object p3tmp0 = p3.get(p3cc);
            WebSocketsClientRuntimeConfig p3tmp1 = (WebSocketsClientRuntimeConfig) p3tmp0;
            InjectableReferenceProvider p4 = tlsRegistrySupplier.get();
            CreationalContext p4cc = CreationalContextImpl.child((InjectableReferenceProvider) p4,
                    (CreationalContext<BasicWebSocketConnectorImpl>) creationalContext0);
            Object p4tmp0 = p4.get(p4cc);
            TlsConfigurationRegistry p4tmp1 = (TlsConfigurationRegistry) p4tmp0;
            BasicWebSocketConnectorImpl basicWebSocketConnectorImpl0 = new BasicWebSocketConnectorImpl(p0tmp1, p1tmp1, p2tmp1,
                    p3tmp1, p4tmp1);
            return basicWebSocketConnectorImpl0;
        } catch (Exception e) {
            // Runtime exceptions propagate as they are; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public InjectableBean<BasicWebSocketConnectorImpl> get() {
        return this;
    }

    /**
     * No scope lookup happens: each call runs create, so two calls give two instances. The passed
     * context must be a CreationalContextImpl, or the cast throws ClassCastException. When it
     * holds dependent instances, the new object is recorded on the parent context.
     */
    @Override
    public BasicWebSocketConnectorImpl get(CreationalContext<BasicWebSocketConnectorImpl> creationalContext) {
        BasicWebSocketConnectorImpl basicWebSocketConnectorImpl = this.create(creationalContext);
        if (((CreationalContextImpl<BasicWebSocketConnectorImpl>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, basicWebSocketConnectorImpl, creationalContext);
        }
        return (BasicWebSocketConnectorImpl) basicWebSocketConnectorImpl;
    }

    @Override
    public String getIdentifier() {
        // Any InjectableBean reporting this same string counts as equal to this one, so it must
        // stay in step with the literal compared in equals.
        return "vY2g5OX72RaTYAm7gLXFSvuIq80";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<?> getBeanClass() {
        return BasicWebSocketConnectorImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The concrete class is not checked: an instance of any other InjectableBean class is
        // equal if its getIdentifier returns the same string.
        if (!(obj instanceof InjectableBean))
            return false;
        return "vY2g5OX72RaTYAm7gLXFSvuIq80".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance of this class hashes alike, in line with equals
        // depending only on the constant identifier.
        return -2094767575;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown as is; the return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) t;
    }
}
