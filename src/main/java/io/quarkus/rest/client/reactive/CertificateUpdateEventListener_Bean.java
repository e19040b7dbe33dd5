/*
 * Describes one bean to the ArC container: it reports the bean's types and identifier, and builds
 * a new CertificateUpdateEventListener on each create call. get(CreationalContext) builds through
 * create and, when the context holds dependent instances, links the new instance to its parent
 * context. get() hands out this bean object itself, so a Supplier of it can act as the provider,
 * as the certificate update observer does.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class CertificateUpdateEventListener_Bean implements InjectableBean, Supplier {

    /**
     * Fixed at construction: the listener class, loaded by name, and Object.
     */
    private final Set types;

    public CertificateUpdateEventListener_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // The false flag loads the class through the thread's context class loader without
            // running its static initializers.
            Class beanClass = Class.forName("io.quarkus.rest.client.reactive.CertificateUpdateEventListener", false,
                    contextClassLoader);
            Object unused1 = null;
            this.types = Set.of(beanClass, Object.class);
        } catch (Throwable thrown) {
            // Any failure, including the checked ClassNotFoundException, aborts the constructor,
            // so no bean object exists with a null types set.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CertificateUpdateEventListener create(CreationalContext context) {
        // Runtime exceptions pass through as they are; checked ones come back wrapped in a
        // CreationException.
        try {
            return new CertificateUpdateEventListener();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CertificateUpdateEventListener get(CreationalContext context) {
        CertificateUpdateEventListener listener = this.create(context);
        // The cast requires a CreationalContextImpl; with no dependent instances the listener is
        // returned without a parent link.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return listener;
        }
        CreationalContextImpl.addDependencyToParent(this, listener, context);
        return listener;
    }

    @Override
    public String getIdentifier() {
        return "GsMmtcPfApNAplUtf68MPVZSiH8";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return CertificateUpdateEventListener.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            // Equality rests only on the identifier string, and hashCode below is a fixed
            // constant, so all instances of this class are equal and hash alike.
            return "GsMmtcPfApNAplUtf68MPVZSiH8".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        return -1454059929;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
