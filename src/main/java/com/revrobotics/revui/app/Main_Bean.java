/*
 * Describes Main to the CDI container and builds instances of it. The constructor records the
 * types and qualifiers Main is known by, and prepares one provider for the factory field and one
 * for the port field. The port provider is built from the field's reflected description and its
 * ConfigProperty qualifier. create makes a new Main and fills both fields through those providers,
 * and each call to get(context) builds a new Main through create. Equality and hashing depend only
 * on a fixed identifier string.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import picocli.CommandLine;

@SuppressWarnings("unchecked")
public class Main_Bean
        implements InjectableBean<Main>, Supplier {
    /**
     * Main, QuarkusApplication, Runnable and Object: the types through which the container can
     * resolve this bean.
     */
    private final Set types;
    /**
     * TopCommand marks Main as the top picocli command; Any is carried by every bean.
     */
    private final Set qualifiers;
    private final Supplier factoryProvider;
    private final Supplier portProvider;

    public Main_Bean(Supplier factoryProviderSupplier, Supplier beanSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the context class loader without being initialized, so
            // Main's static logger is not created here.
            Class mainClass = Class.forName("com.revrobotics.revui.app.Main", false, classLoader);
            Class applicationClass = Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader);
            Class objectClass = Object.class;
            this.types = Set.of(mainClass, applicationClass, objectClass, Runnable.class);
            this.qualifiers = Set.of(TopCommand_ArcAnnotationLiteral.INSTANCE,
                    Any.Literal.INSTANCE);
            this.factoryProvider = factoryProviderSupplier;
            // The port injection point is described by the property name, the field found by
            // reflection and the annotations it carries. It is wrapped so the same provider object
            // is returned on each get.
            Set portQualifiers = Set.of(
                    new ConfigProperty_ArcAnnotationLiteral("quarkus.http.port",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet portAnnotations = new HashSet();
            portAnnotations.add(new ConfigProperty_ArcAnnotationLiteral(
                    "quarkus.http.port", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            portAnnotations.add(InjectLiteral.INSTANCE);
            Field portField = Reflections.findField(Main.class, "port");
            this.portProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, beanSupplier,
                    int.class, portQualifiers, portAnnotations, portField, -1, false));
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves the constructor as an exception that need not be
            // declared.
            throw rethrow(undeclared);
        }
    }

    public Main create(CreationalContext context) {
        try {
            Main main = new Main();

            try {
                // Each provider yields a reference provider, which is asked for the value under a
                // child of the given creational context, so dependents created for the field are
                // tracked there.
                Object factoryReference = this.factoryProvider.get();
                Object factory = ((InjectableReferenceProvider) factoryReference).get(CreationalContextImpl.child(
                        (InjectableReferenceProvider) factoryReference, context));
                main.factory = (CommandLine.IFactory) factory;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting picocli.CommandLine$IFactory com.revrobotics.revui.app.Main.factory", e);
            }

            try {
                Object portReference = this.portProvider.get();
                Object port = ((InjectableReferenceProvider) portReference).get(CreationalContextImpl.child(
                        (InjectableReferenceProvider) portReference, context));
                // An absent value becomes 0, because the cast and unboxing into the int field
                // below would fail on null.
                if (port == null) {
                    port = 0;
                }

                main.port = (Integer) port;
                return main;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting int com.revrobotics.revui.app.Main.port", e);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The bean serves as its own Supplier by returning itself.
     */
    public Object get() {
        return this;
    }

    public Main get(CreationalContext context) {
        Main main = this.create(context);
        // The new instance is registered with the parent context only when creating it produced
        // dependent instances, so those can be destroyed along with it.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return main;
        }
        CreationalContextImpl.addDependencyToParent(this, main, context);
        return main;
    }

    /**
     * Compared in equals: any InjectableBean reporting this identifier counts as equal to this
     * one.
     */
    public String getIdentifier() {
        return "frs5aPl3ZCvO4m3XnDwxt2ySuZo";
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return Main.class;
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
            return !(other instanceof InjectableBean)
                    ? false
                    : "frs5aPl3ZCvO4m3XnDwxt2ySuZo".equals(((InjectableBean) other).getIdentifier());
        }
    }

    /**
     * A constant stays consistent with equals, since all equal beans share one identifier.
     */
    public int hashCode() {
        return -1029918601;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so any Throwable is thrown without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
