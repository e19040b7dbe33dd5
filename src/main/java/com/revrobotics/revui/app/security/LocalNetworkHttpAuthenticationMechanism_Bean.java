/*
 * Describes the application-scoped authentication mechanism to the dependency-injection container:
 * the types it can be injected as, its scope and identifier, how to build a real instance with its
 * session registry injected, and what to hand to callers. Callers of get receive a lazily created
 * client proxy, not the instance. The proxy asks the application context for the real object, and
 * the context calls create when none exists yet. Equality rests on the identifier string that the
 * proxy also uses to find this bean.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class LocalNetworkHttpAuthenticationMechanism_Bean implements InjectableBean<LocalNetworkHttpAuthenticationMechanism>, Supplier<Object> {

    private static final String LOCAL_NETWORK_HTTP_AUTHENTICATION_MECHANISM_FQCN = "com.revrobotics.revui.app.security.LocalNetworkHttpAuthenticationMechanism";

    private static final String LOCAL_NETWORK_HTTP_AUTHENTICATION_MECHANISM_PROVIDED_TYPE = "io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism";

    /**
     * This field is volatile so that a proxy written by one thread is seen fully built by others.
     * Two threads that both read null each build a proxy and the last write wins. Both proxies
     * still resolve to the same contextual instance.
     */
    private volatile LocalNetworkHttpAuthenticationMechanism_ClientProxy proxy;

    private final Set types;

    private final Supplier sessionRegistrySupplier;

    private LocalNetworkHttpAuthenticationMechanism_ClientProxy proxy() {
        LocalNetworkHttpAuthenticationMechanism_ClientProxy v = proxy;
        if (v == null) {
            // The proxy constructor looks up this bean in the running container by the same
            // identifier that getIdentifier returns, so the two strings must stay equal.
            v = new LocalNetworkHttpAuthenticationMechanism_ClientProxy("FUqKj0_9OgQsE19VpQCvQmApezc");
            proxy = v;
        }
        return v;
    }

    public LocalNetworkHttpAuthenticationMechanism_Bean(Supplier sessionRegistrySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> localNetworkHttpAuthenticationMechanismClazz = null;
            // Passing false loads the class without running its static initializers. A lookup
            // failure such as ClassNotFoundException is rethrown unchanged by rethrow.
            localNetworkHttpAuthenticationMechanismClazz = Class.forName(LOCAL_NETWORK_HTTP_AUTHENTICATION_MECHANISM_FQCN, false, cl);
            Class<?> localNetworkHttpAuthenticationMechanismProvidedTypeClazz = null;
            localNetworkHttpAuthenticationMechanismProvidedTypeClazz = Class.forName(LOCAL_NETWORK_HTTP_AUTHENTICATION_MECHANISM_PROVIDED_TYPE, false, cl);
            Set types = null;
            // The three types are the class, the interface and Object. Injection points asking for
            // any of them can resolve to this bean. Set.of builds an immutable set and would
            // reject duplicates, but these three are distinct.
            types = Set.of(localNetworkHttpAuthenticationMechanismClazz, localNetworkHttpAuthenticationMechanismProvidedTypeClazz, Object.class);
            this.types = types;
            this.sessionRegistrySupplier = sessionRegistrySupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a bare instance and then sets its field directly. The registry reference is obtained
     * with a child creational context, so anything the registry lookup creates is tied to this
     * instance's creational context.
     */
    public LocalNetworkHttpAuthenticationMechanism create(CreationalContext<LocalNetworkHttpAuthenticationMechanism> creationalContext) {
        try {
            LocalNetworkHttpAuthenticationMechanism localNetworkHttpAuthenticationMechanism = new LocalNetworkHttpAuthenticationMechanism();
            try {
                Object sessionRegistryProvider = sessionRegistrySupplier.get();
                localNetworkHttpAuthenticationMechanism.sessionRegistry = ((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.revui.app.security.TokenSessionRegistry com.revrobotics.revui.app.security.LocalNetworkHttpAuthenticationMechanism.sessionRegistry", e);
            }
            return localNetworkHttpAuthenticationMechanism;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are. Checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Supplier view of this bean. It lets another bean's supplier return this bean as its
     * provider, the same way sessionRegistrySupplier is read in create.
     */
    public Object get() {
        return this;
    }

    /**
     * The creational context is ignored. Every caller gets the shared proxy, and the real instance
     * is resolved on each call.
     */
    public LocalNetworkHttpAuthenticationMechanism get(CreationalContext<LocalNetworkHttpAuthenticationMechanism> creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "FUqKj0_9OgQsE19VpQCvQmApezc";
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getTypes
     */
    public Set getTypes() {
        return types;
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getScope
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getBeanClass
     */
    public Class getBeanClass() {
        return LocalNetworkHttpAuthenticationMechanism.class;
    }

    /**
      * @see io.quarkus.arc.InjectableBean#isSuppressed
      */
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Any injectable bean reporting the same identifier counts as equal, whatever its class.
        return "FUqKj0_9OgQsE19VpQCvQmApezc".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Returns a fixed value that doesn't depend on any field.
        return -820003869;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased at runtime, so t is thrown as it is, checked or not. The declared
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
