/*
 * Describes the application-scoped DownloadStartupInitializer bean to the ArC container by
 * reporting its identifier, types, scope and class. The constructor resolves the bean type and
 * keeps a supplier for the DownloadManager dependency. create uses that supplier to build a real
 * instance. get never builds an instance; it hands out one lazily made client proxy, which looks
 * up the contextual instance when called. Equality and hashing rest only on the fixed identifier,
 * so any InjectableBean reporting the same identifier counts as equal.
 */
package com.revrobotics.revui.app.download;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DownloadStartupInitializer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Volatile so a proxy written by one thread is visible to others. Two threads racing in
     * proxy() may each build one and the last write wins, but both look up the same bean
     * identifier.
     */
    private volatile DownloadStartupInitializer_ClientProxy proxy;
    /**
     * Yields the InjectableReferenceProvider for the DownloadManager dependency; it is fetched
     * anew on every create call.
     */
    private final Supplier injectProviderSupplier;

    private DownloadStartupInitializer_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        DownloadStartupInitializer_ClientProxy v = proxy;
        if (v == null) {
            v = new DownloadStartupInitializer_ClientProxy("-g-Py2Xj1oeAlUgAyRLOyudVlNs");
            proxy = v;
        }
        return v;
    }

    public DownloadStartupInitializer_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the class by name through the context class loader without initialising it
            // (second argument false).
            Class beanType = Class.forName("com.revrobotics.revui.app.download.DownloadStartupInitializer", false, cl);
            // The bean is exposed under exactly two types: the class itself and Object.
            types = Set.of(beanType, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable e) {
            // Rethrows any failure, including a checked ClassNotFoundException, unwrapped, even
            // though the constructor declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public DownloadStartupInitializer create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The child context hangs the dependency's creational state under the context passed
            // in, so objects made for the DownloadManager are tracked with this bean.
            CreationalContext childContext = CreationalContextImpl.child(provider, creationalContext);
            DownloadStartupInitializer result = new DownloadStartupInitializer(
                    ((DownloadManager) provider.get(childContext)));
            return result;
        } catch (Exception e) {
            // Unchecked exceptions propagate as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // Implementing Supplier lets the bean stand wherever a supplier of a bean is expected,
        // returning itself.
        return (Object) this;
    }

    // applicationScoped
    @Override
    public DownloadStartupInitializer get(CreationalContext creationalContext) {
        // Ignores the creational context; the real instance is obtained by the proxy only when a
        // method is called on it.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "-g-Py2Xj1oeAlUgAyRLOyudVlNs";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DownloadStartupInitializer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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

        // Compares identifiers only, so another InjectableBean object with the same identifier is
        // equal to this one.
        return "-g-Py2Xj1oeAlUgAyRLOyudVlNs".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with the identifier-based equals, since equal beans
        // always share it.
        return 1750341794;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
