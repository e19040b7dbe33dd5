/*
 * Describes the singleton ReportIssueController bean to the ArC container and builds its
 * instances. Building goes through create, which resolves a ControlHubLogController from the
 * injected provider supplier and passes it to the ReportIssueController constructor.
 * get(CreationalContext) asks the active Singleton context, which returns the stored instance or
 * calls back into create. Equality rests on the identifier string alone.
 */
package com.revrobotics.revui.app;

import com.revrobotics.revui.app.ftc.ControlHubLogController;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ReportIssueController_Bean
        implements
            InjectableBean,
            Supplier {
    /**
     * Immutable bean types: the loaded ReportIssueController class and Object.
     */
    private final Set types;
    /**
     * Provides the ControlHubLogController dependency; it is resolved inside create each time an
     * instance is built, not here.
     */
    private final Supplier injectProviderSupplier;

    public ReportIssueController_Bean(Supplier injectProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads without initializing the class; any failure leaves through sneakyThrow
            // unchanged, so no checked exception is declared.
            Class type = Class.forName("com.revrobotics.revui.app.ReportIssueController",
                    false, cl);
            Set types_ = null;
            this.types = Set.of(type, Object.class);
            this.injectProviderSupplier = injectProvider;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ReportIssueController create(CreationalContext context) {
        try {
            ReportIssueController instance = null;
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
            // The child context records the dependency's creation under this bean's context.
            CreationalContextImpl<?> childContext = CreationalContextImpl.child(provider, context);
            Object logController = provider.get(childContext);
            instance = new ReportIssueController((ControlHubLogController) logController);
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions pass through as is; checked ones become CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public ReportIssueController get(CreationalContext context) {
        // The context passed in is not used; a fresh CreationalContextImpl for this bean goes to
        // the Singleton context instead.
        return (ReportIssueController) Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "lRoasZahORMv91z9CS12q6vV8LE";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ReportIssueController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            boolean isBean = other instanceof InjectableBean;
            if (!isBean) {
                return false;
            } else if ("lRoasZahORMv91z9CS12q6vV8LE"
                    .equals(((InjectableBean) other).getIdentifier())) {
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return -294473326;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original throwable propagates and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
