/*
 * Registers ExpansionHubController with the Arc dependency-injection container as a singleton
 * bean. The constructor records the bean types. The create method builds a controller with a
 * DeviceDaemon obtained from the injected provider supplier, and get returns the one instance held
 * by the active Singleton context. The provider supplier is only called inside create, so the
 * DeviceDaemon is resolved when the controller is first built rather than when this bean is
 * constructed. Equality between beans rests on the fixed identifier string.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.device.detection.DeviceDaemon;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ExpansionHubController_Bean implements InjectableBean<ExpansionHubController>,
		Supplier<InjectableBean<ExpansionHubController>> {
	private final Set<Type> types;
	private final Supplier<InjectableReferenceProvider<DeviceDaemon>> injectProviderSupplier;

	public ExpansionHubController_Bean(
			Supplier<InjectableReferenceProvider<DeviceDaemon>> injectProviderSupplier) {

		try {
			// Loads the controller class through the context class loader without initializing it;
			// any failure is rethrown unchanged by rethrow.
			Class<?> controller = Class.forName(
					"com.revrobotics.revui.app.ftc.ExpansionHubController",
					false,
					Thread.currentThread().getContextClassLoader());
			Type[] types = { controller, Object.class };
			this.types = Set.of(types);
			this.injectProviderSupplier = injectProviderSupplier;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public ExpansionHubController create(CreationalContext<ExpansionHubController> context) {
		try {
			InjectableReferenceProvider<DeviceDaemon> injectProvider = injectProviderSupplier.get();
			// The DeviceDaemon is resolved under a child of the caller's creational context rather
			// than the caller's context directly.
			CreationalContext<DeviceDaemon> childContext = CreationalContextImpl.child(injectProvider,
					context);
			DeviceDaemon deviceDaemon = injectProvider.get(childContext);
			return new ExpansionHubController(deviceDaemon);
		} catch (Exception e) {
			// Unchecked exceptions pass through as they are, and checked ones are wrapped in
			// CreationException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new CreationException(e);
			}
		}
	}

	@Override
	public InjectableBean<ExpansionHubController> get() {
		return this;
	}

	@Override
	public ExpansionHubController get(CreationalContext<ExpansionHubController> context) {
		// The Singleton context calls create on first access and returns that same instance on
		// later calls.
		return Arc.requireContainer().getActiveContext(Singleton.class)
				.get(this, new CreationalContextImpl<>(this));
	}

	public String getIdentifier() {
		return "TuPl6N0enZeGV7OZFDZw1kK1SDU";
	}

	public Set<Type> getTypes() {
		return this.types;
	}

	public Class<? extends Annotation> getScope() {
		return Singleton.class;
	}

	public Class<?> getBeanClass() {
		return com.revrobotics.revui.app.ftc.ExpansionHubController.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (!(o instanceof InjectableBean))
			return false;
		// Any InjectableBean with a matching identifier counts as equal, whatever its class, and
		// the constant hashCode stays consistent with this.
		return "TuPl6N0enZeGV7OZFDZw1kK1SDU".equals(((InjectableBean<?>) o).getIdentifier());
	}

	public int hashCode() {
		return 1783070725;
	}

	public String toString() {
		return Beans.toString(this);
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
