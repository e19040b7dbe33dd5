/*
 * Builds and describes the singleton DownloadController for the Arc container. It keeps four
 * suppliers of reference providers, one per constructor dependency. create resolves each of them
 * in a child creational context and passes them to the controller constructor in the order
 * repository, channel repository, manager, pack importer. get(CreationalContext) returns the
 * instance held by the active Singleton context, and equality and hashing rest on a fixed
 * identifier.
 */
package com.revrobotics.revui.app;

import com.revrobotics.revui.app.download.DownloadManager;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.pack.FirmwarePackImporter;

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

public class DownloadController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types exposed for lookup: DownloadController and Object.
     */
    private final Set types;
    /**
     * Suppliers of providers for, in order, DownloadRepository, DownloadChannelRepository,
     * DownloadManager and FirmwarePackImporter, as the casts in create show.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;

    public DownloadController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            Class controllerClass = null;

            java.lang.ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the controller class through the thread's context class loader; the false
            // argument defers static initialization.
            controllerClass = Class.forName("com.revrobotics.revui.app.DownloadController", false, contextClassLoader);
            Class unusedClass = null;

            this.types = Set.of(controllerClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
        } catch (Throwable thrown) {
            // Lets a ClassNotFoundException or any other failure propagate unchanged, even though
            // the constructor declares no checked exception.
            throw sneakyRethrow(thrown);
        }
    }

    public DownloadController create(CreationalContext context) {
        try {
            Object repositoryProvider = injectProviderSupplier1.get();
            // Each dependency gets a child of the given context, so dependent objects are tracked
            // under the controller's creation.
            CreationalContextImpl repositoryContext = CreationalContextImpl.child((InjectableReferenceProvider) repositoryProvider, context);
            Object repository = ((InjectableReferenceProvider) repositoryProvider).get(repositoryContext);

            Object channelRepositoryProvider = injectProviderSupplier2.get();
            CreationalContextImpl channelRepositoryContext = CreationalContextImpl.child((InjectableReferenceProvider) channelRepositoryProvider, context);
            Object channelRepository = ((InjectableReferenceProvider) channelRepositoryProvider).get(channelRepositoryContext);

            Object managerProvider = injectProviderSupplier3.get();
            CreationalContextImpl managerContext = CreationalContextImpl.child((InjectableReferenceProvider) managerProvider, context);
            Object manager = ((InjectableReferenceProvider) managerProvider).get(managerContext);

            Object packImporterProvider = injectProviderSupplier4.get();
            CreationalContextImpl packImporterContext = CreationalContextImpl.child((InjectableReferenceProvider) packImporterProvider, context);
            Object packImporter = ((InjectableReferenceProvider) packImporterProvider).get(packImporterContext);

            return new DownloadController((DownloadRepository) repository,
                                          (DownloadChannelRepository) channelRepository,
                                          (DownloadManager) manager,
                                          (FirmwarePackImporter) packImporter);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Used as a Supplier, the bean returns itself.
     */
    public Object get() {
        return this;
    }

    public DownloadController get(CreationalContext context) {
        // The Singleton context hands back its existing instance and creates it through this bean
        // on first request, so all callers share one controller.
        return (DownloadController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public java.lang.String getIdentifier() {
        return "bdZO1bYr2rkg8Qa672-_woCp38U";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DownloadController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Two beans are equal when the other is an InjectableBean with the same identifier,
            // regardless of class.
            return !(o instanceof InjectableBean) ? false : "bdZO1bYr2rkg8Qa672-_woCp38U".equals(((InjectableBean) o).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant hash keeps beans that are equal by identifier hashing alike.
        return 351196467;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
