/*
 * Registers VertxBlockingSecurityExecutor as an application-scoped bean with the Arc container.
 * Callers get a shared client proxy rather than the instance itself. The constructor resolves the
 * bean types once. create builds a real instance and fills its vertx field from the supplied
 * provider. get(CreationalContext) returns the same lazily built proxy on every call, and equals
 * compares beans only by their identifier string.
 */
package io.quarkus.vertx.core.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class VertxBlockingSecurityExecutor_Bean implements InjectableBean<VertxBlockingSecurityExecutor>, Supplier {

    /**
     * Types under which the bean can be resolved: the security executor SPI type, the class itself
     * and Object. Set.of makes the set immutable.
     */
    private final Set types;
    /**
     * Volatile, so a proxy built by one thread is fully visible to the others.
     */
    private volatile VertxBlockingSecurityExecutor_ClientProxy proxy;

    private final Supplier injectProviderSupplier;

    private VertxBlockingSecurityExecutor_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the returned value agree even
        // if another thread writes the field in between.
        VertxBlockingSecurityExecutor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VertxBlockingSecurityExecutor_ClientProxy("g-LcUBvo1ikJzatWYJ9z_QV_nW8");
            this.proxy = proxy;
        }
        return proxy;
    }

    public VertxBlockingSecurityExecutor_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false for initialize loads the class through the context loader without
            // running its static initializers.
            Class securityExecutorType = Class.forName("io.quarkus.security.spi.runtime.BlockingSecurityExecutor", false, contextClassLoader);
            Class executorType = Class.forName("io.quarkus.vertx.core.runtime.security.VertxBlockingSecurityExecutor", false, contextClassLoader);
            this.types = Set.of(securityExecutorType, executorType, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable thrown) {
            // A missing class surfaces as the original ClassNotFoundException, not wrapped,
            // because rethrow hides the checked type from the compiler.
            throw rethrow(thrown);
        }
    }

    public VertxBlockingSecurityExecutor create(CreationalContext creationalContext) {
        try {
            VertxBlockingSecurityExecutor instance = new VertxBlockingSecurityExecutor();
            try {
                Object provider = this.injectProviderSupplier.get();
                // The Vertx reference is obtained in a child of the caller's creational context,
                // so it is tracked under this instance.
                instance.vertx = (Vertx) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            } catch (RuntimeException e) {
                // Any runtime failure from the provider is wrapped in a message that names the
                // injected field, and the cause is kept.
                throw new RuntimeException("Error injecting io.vertx.core.Vertx io.quarkus.vertx.core.runtime.security.VertxBlockingSecurityExecutor.vertx", e);
            }

            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public VertxBlockingSecurityExecutor get(CreationalContext creationalContext) {
        // Returns the proxy, not a new instance. The proxy resolves the real instance through the
        // application context each time it is called.
        return this.proxy();
    }

    public String getIdentifier() {
        return "g-LcUBvo1ikJzatWYJ9z_QV_nW8";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxBlockingSecurityExecutor.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, even if its class
            // differs.
            return "g-LcUBvo1ikJzatWYJ9z_QV_nW8".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return -1154459746;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
