/*
 * Registers LoginWebSocket with the container as a singleton bean. It exposes the endpoint's
 * types, scope and identifier, and builds instances with three dependencies injected: the
 * heartbeat override service, the session registry and Vert.x. get hands out the instance from the
 * active singleton context with no proxy. That gives one LoginWebSocket object, so its connection
 * maps and last-seen times are shared by every connection. create injects all three fields before
 * returning, so the startup observer that schedules the liveness sweep already has vertx set.
 */
package com.revrobotics.revui.app.security;

import com.revrobotics.revui.app.HeartbeatOverrideService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class LoginWebSocket_Bean implements InjectableBean<LoginWebSocket>, Supplier<Object> {

    private static final String LOGIN_WEB_SOCKET_FQCN = "com.revrobotics.revui.app.security.LoginWebSocket";

    private final Set types;

    /**
     * Each supplier yields a provider rather than the dependency itself. The dependency is fetched
     * only when create runs.
     */
    private final Supplier heartbeatOverrideSupplier;

    private final Supplier sessionRegistrySupplier;

    private final Supplier vertxSupplier;

    public LoginWebSocket_Bean(Supplier heartbeatOverrideSupplier, Supplier sessionRegistrySupplier, Supplier vertxSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> loginWebSocketClazz = null;
            // Passing false loads the class without running its static initializers. A failure
            // escapes unchanged through rethrow.
            loginWebSocketClazz = Class.forName(LOGIN_WEB_SOCKET_FQCN, false, cl);
            Set types = null;
            // Only the class and Object are listed as types.
            types = Set.of(loginWebSocketClazz, Object.class);
            this.types = types;
            this.heartbeatOverrideSupplier = heartbeatOverrideSupplier;
            this.sessionRegistrySupplier = sessionRegistrySupplier;
            this.vertxSupplier = vertxSupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Fields are injected in a fixed order: heartbeatOverride, then sessionRegistry, then vertx.
     * If one fails, the later ones are never looked up and the half-built instance is dropped with
     * the thrown exception.
     */
    public LoginWebSocket create(CreationalContext<LoginWebSocket> creationalContext) {
        try {
            LoginWebSocket loginWebSocket = new LoginWebSocket();
            try {
                Object heartbeatOverrideProvider = heartbeatOverrideSupplier.get();
                // Each reference is tied to a child of this bean's creational context, so anything
                // the lookup creates shares the endpoint's creational context.
                loginWebSocket.heartbeatOverride = ((InjectableReferenceProvider<HeartbeatOverrideService>) heartbeatOverrideProvider).get(CreationalContextImpl.child((InjectableReferenceProvider<HeartbeatOverrideService>) heartbeatOverrideProvider, creationalContext));
            } catch (RuntimeException e) {
                // Wrapping the failure names the field being injected, so the cause shows which
                // dependency failed.
                throw new RuntimeException("Error injecting com.revrobotics.revui.app.HeartbeatOverrideService com.revrobotics.revui.app.security.LoginWebSocket.heartbeatOverride", e);
            }
            try {
                Object sessionRegistryProvider = sessionRegistrySupplier.get();
                loginWebSocket.sessionRegistry = ((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.revui.app.security.TokenSessionRegistry com.revrobotics.revui.app.security.LoginWebSocket.sessionRegistry", e);
            }
            try {
                Object vertxProvider = vertxSupplier.get();
                // Vert.x is injected like the other two dependencies, through its own provider.
                loginWebSocket.vertx = ((InjectableReferenceProvider<io.vertx.core.Vertx>) vertxProvider).get(CreationalContextImpl.child((InjectableReferenceProvider<io.vertx.core.Vertx>) vertxProvider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.vertx.core.Vertx com.revrobotics.revui.app.security.LoginWebSocket.vertx", e);
            }
            return loginWebSocket;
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
     * Supplier view of this bean, used wherever another bean's supplier must return a provider.
     */
    public Object get() {
        return this;
    }

    public LoginWebSocket get(CreationalContext<LoginWebSocket> creationalContext) {
        // The passed context is ignored. The singleton context calls create only if it has no
        // instance yet, and otherwise returns the one it holds.
        return (LoginWebSocket) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "2iZvHP0l3V1sUwwC4F16CS37uwI";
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
        return Singleton.class;
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getBeanClass
     */
    public Class getBeanClass() {
        return LoginWebSocket.class;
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
        return "2iZvHP0l3V1sUwwC4F16CS37uwI".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Returns a fixed value that doesn't depend on any field.
        return -844940078;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased at runtime, so t is thrown unchanged, checked or not. The declared
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
