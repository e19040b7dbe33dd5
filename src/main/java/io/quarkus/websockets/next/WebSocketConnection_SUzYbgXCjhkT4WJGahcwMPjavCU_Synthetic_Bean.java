/*
 * Describes a session-scoped WebSocketConnection bean to the container and builds its instances
 * from a provider function stored in ArcRecorder.syntheticBeanProviders. The container calls
 * create, which goes through createSynthetic, to make a real instance. get(CreationalContext)
 * hands out one shared client proxy that looks up the session's instance on each call. The
 * provider must be registered before create runs, or a CreationException explains the init-phase
 * ordering.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Bean types, resolved once in the constructor: WebSocketConnection and Object.
     */
    private final Set types;

    /**
     * Built lazily; volatile so a proxy written by one thread is seen fully built by others.
     */
    private volatile WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy proxy;

    /**
     * Reads the field into a local so the check and the return see one value; two racing threads
     * may each build a proxy, and whichever write lands last stays, each resolving the bean by the
     * same identifier.
     */
    private WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy proxy() {
        WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy(
                    this.getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Parameters handed to the provider through the creational context; set to an empty map in the
     * constructor.
     */
    private final Map params;

    public WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> clazz0;
            // initialize=false loads the class through the context class loader without running
            // its static initializers.
            clazz0 = Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, cl);
            this.types = Set.of(clazz0, Object.class);
            this.params = Map.of();
        } catch (Throwable e) {
            // Rethrows any failure as is, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Applies the provider function the recorder registered for this bean.
     */
    public Object createSynthetic(SyntheticCreationalContext creationalContext) {
        // An absent entry means the provider for this key has not been registered yet.
        Object result = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459");
        if (result == null) {
            throw new CreationException("Synthetic bean instance for " + getBeanClass().getName()
                    + " not initialized yet: io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459"
                    + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The stored provider is cast to Function and applied to the context, which carries the
        // params and extras maps.
        return ((Function) result).apply(creationalContext);
    }

    /**
     * Wraps the caller's context with empty params and extras, then calls createSynthetic. A
     * provider exception becomes a CreationException naming this bean. A null result is rejected
     * because a session-scoped bean needs a real instance behind its proxy. The outer catch lets
     * runtime exceptions through unchanged and wraps only checked ones.
     */
    public WebSocketConnection create(CreationalContext creationalContext) {
        try {
            Map extrasMap = Map.of();
            SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(creationalContext, params, extrasMap);
            WebSocketConnection instance;
            try {
                instance = (WebSocketConnection) createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            if (instance == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: " + this);
            }
            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException re) {
                throw re;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The Supplier view returns this bean descriptor, not a WebSocketConnection instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy rather than an instance; the real connection is looked up on each
     * proxied call.
     */
    public WebSocketConnection get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "SUzYbgXCjhkT4WJGahcwMPjavCU";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return SessionScoped.class;
    }

    public Class getBeanClass() {
        return WebSocketConnection.class;
    }

    public Class getImplementationClass() {
        return WebSocketConnection.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any two beans with the same identifier are equal, whatever their class.
     */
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
        return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // A constant is consistent with equals here, since the identifier never changes.
        return -555417413;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the type parameter E is unchecked, so any Throwable is thrown unchanged; the
     * return type lets callers write throw sneakyThrow(e).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

}
