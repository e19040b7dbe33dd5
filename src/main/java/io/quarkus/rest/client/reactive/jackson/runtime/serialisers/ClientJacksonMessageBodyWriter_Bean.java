/*
 * Describes the ClientJacksonMessageBodyWriter bean to ArC. The constructor resolves four types by
 * name, among them MessageBodyWriter<Object> and ClientMessageBodyWriter<Object>, and keeps a
 * supplier for the ObjectMapper provider. create takes that provider, gets a mapper under a child
 * of the caller's context and builds the writer with it. get(CreationalContext) calls create and
 * links the writer to the parent context only when dependents exist.
 */
package io.quarkus.rest.client.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ClientJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Holds the ObjectMapper provider's supplier; nothing is fetched from it until create runs.
     */
    private final Supplier injectProviderSupplier1;

    public ClientJacksonMessageBodyWriter_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // initialize is false, so loading the writer class runs none of its static code.
            Class beanClass = Class.forName(
                    "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", false,
                    contextClassLoader);
            Object unused1 = null;
            Object unused2 = null;
            Class writerArgument = Object.class;
            Type[] writerArguments = new Type[] { writerArgument };
            Class writerClass = Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, contextClassLoader);
            // Stands for MessageBodyWriter<Object>, with a null owner as a top-level interface.
            ParameterizedTypeImpl writerType = new ParameterizedTypeImpl(writerClass, writerArguments, (Type) null);
            Object unused3 = null;
            Class objectClass = Object.class;
            Object unused4 = null;
            Object unused5 = null;
            Class clientWriterArgument = Object.class;
            Type[] clientWriterArguments = new Type[] { clientWriterArgument };
            Class clientWriterClass = Class.forName("org.jboss.resteasy.reactive.client.spi.ClientMessageBodyWriter",
                    false, contextClassLoader);
            // ClientMessageBodyWriter<Object>, built the same way.
            ParameterizedTypeImpl clientWriterType = new ParameterizedTypeImpl(clientWriterClass, clientWriterArguments,
                    (Type) null);
            // Four distinct entries, as Set.of demands; unlike the reader bean, no abstract JSON
            // class is among them.
            this.types = Set.of(beanClass, writerType, objectClass, clientWriterType);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ClientJacksonMessageBodyWriter create(CreationalContext context) {
        try {
            // Fetched on each create, so every writer built here gets its mapper through a fresh
            // lookup of the provider.
            Object provider = this.injectProviderSupplier1.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    context);
            Object mapper = ((InjectableReferenceProvider) provider).get(childContext);
            // A provider yielding anything but an ObjectMapper fails this cast with
            // ClassCastException, rethrown below as it is.
            return new ClientJacksonMessageBodyWriter((ObjectMapper) mapper);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                // Checked exceptions alone end up wrapped in a CreationException.
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ClientJacksonMessageBodyWriter get(CreationalContext context) {
        ClientJacksonMessageBodyWriter writer = this.create(context);
        // The context must be a CreationalContextImpl; without dependent instances the writer
        // returns with no parent link.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return writer;
        }
        CreationalContextImpl.addDependencyToParent(this, writer, context);
        return writer;
    }

    @Override
    public String getIdentifier() {
        return "ATGAJT7-SEjirept_VKbj5pSYrw";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return ClientJacksonMessageBodyWriter.class;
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
            // Identity is the identifier string alone, so any InjectableBean reporting it counts
            // as equal.
            return "ATGAJT7-SEjirept_VKbj5pSYrw".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // All instances share one identifier, so a constant hash agrees with equals.
        return 702029453;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, letting any throwable leave undeclared.
        throw (T) thrown;
    }
}
