/*
 * Delivers CertificateUpdatedEvent notifications to
 * CertificateUpdateEventListener.onCertificateUpdate. The constructor keeps a supplier of the
 * declaring bean and loads the observed event type. notify asks that bean for a fresh instance
 * under a new creational context, calls the handler with the event, and then destroys the instance
 * once the handler returns.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.tls.CertificateUpdatedEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class CertificateUpdateEventListener_Observer_onCertificateUpdate_N5OE5j87YiR7SAH8kwheZYWYqBE
        implements InjectableObserverMethod<Object> {

    private final Type observedType;
    /**
     * Read on every notify, not at construction, so the bean is looked up only when an event
     * arrives.
     */
    private final Supplier declaringProviderSupplier;

    public CertificateUpdateEventListener_Observer_onCertificateUpdate_N5OE5j87YiR7SAH8kwheZYWYqBE(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            Object unused = null;
            // Loaded without static initialization, through the thread's context class loader.
            this.observedType = Class.forName("io.quarkus.tls.CertificateUpdatedEvent", false, Thread.currentThread()
                    .getContextClassLoader());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class getBeanClass() {
        return CertificateUpdateEventListener.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Same identifier string as CertificateUpdateEventListener_Bean reports, which ties this
        // observer to that bean.
        return "GsMmtcPfApNAplUtf68MPVZSiH8";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.rest.client.reactive.CertificateUpdateEventListener#onCertificateUpdate(io.quarkus.tls.CertificateUpdatedEvent)]";
    }

    @Override
    public void notify(EventContext context) {
        Contextual contextual = (Contextual) this.declaringProviderSupplier.get();
        // A new context for each event, so destroy below receives only this event's instance and
        // context.
        CreationalContextImpl creationalContext = new CreationalContextImpl(contextual);
        Object listener = ((InjectableReferenceProvider) contextual).get(creationalContext);
        // The event must be a CertificateUpdatedEvent, or the cast on the next line throws
        // ClassCastException.
        Object event = context.getEvent();
        ((CertificateUpdateEventListener) listener).onCertificateUpdate((CertificateUpdatedEvent) event);
        ((InjectableBean) contextual).destroy(listener, creationalContext);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable escape as it is, with no throws clause for
        // checked types.
        throw (T) thrown;
    }
}
