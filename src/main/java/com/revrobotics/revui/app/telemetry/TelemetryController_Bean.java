/*
 * Describes TelemetryController to the Arc container as a singleton bean and builds instances with
 * the OpenConnections field injected. The constructor stores a supplier of the reference provider
 * without calling it, so the provider is only fetched when create runs. create instantiates the
 * controller, sets connections from that provider, and only then returns it.
 * get(CreationalContext) hands lookups to the active Singleton context, which calls create only
 * when it holds no instance yet. Equality uses a fixed identifier string.
 */
package com.revrobotics.revui.app.telemetry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TelemetryController_Bean implements InjectableBean, Supplier {

	private final java.util.Set types;
	private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.websockets.next.OpenConnections>> injectprovider0;

	public TelemetryController_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<io.quarkus.websockets.next.OpenConnections>> injectprovider0) {

		try {
			java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
			types = java.util.Set.of(
					java.lang.Class.forName("com.revrobotics.revui.app.telemetry.TelemetryController", false,
							cl),
					java.lang.Object.class);
			this.injectprovider0 = injectprovider0;

		} catch (java.lang.Throwable ex) {
			throw rethrow$(ex);
		}
	}

	public com.revrobotics.revui.app.telemetry.TelemetryController create(CreationalContext creationalcontext) {
		try {
			com.revrobotics.revui.app.telemetry.TelemetryController bean = new com.revrobotics.revui.app.telemetry.TelemetryController();
			try {

				Object injectinstance0 = (Object) injectprovider0.get();
				// The injected reference is obtained with a child of the creational context passed
				// to create, which links anything created for it to this controller's creation.
				bean.connections = ((io.quarkus.arc.InjectableReferenceProvider<io.quarkus.websockets.next.OpenConnections>) injectinstance0)
						.get(io.quarkus.arc.impl.CreationalContextImpl.child(
								(io.quarkus.arc.InjectableReferenceProvider<io.quarkus.websockets.next.OpenConnections>) injectinstance0,
								creationalcontext));

			} catch (java.lang.RuntimeException ex) {
				// A failure while injecting is rewrapped with a message naming the field and its
				// type, so the error points at TelemetryController.connections.
				throw new java.lang.RuntimeException(
						"Error injecting io.quarkus.websockets.next.OpenConnections com.revrobotics.revui.app.telemetry.TelemetryController.connections",
						ex);
			}

			return bean;
		} catch (java.lang.RuntimeException ex) {
			// Runtime exceptions, including that rewrapped one, propagate unchanged; only checked
			// exceptions become CreationException.
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new CreationException(ex);

		}
	}

	public java.lang.Object get() {
		// As a Supplier this returns the descriptor itself, not a controller.
		return this;
	}

	public com.revrobotics.revui.app.telemetry.TelemetryController get(CreationalContext creationalcontext) {
		jakarta.enterprise.context.spi.Context context = Arc.requireContainer()
				.getActiveContext(jakarta.inject.Singleton.class);
		return ((com.revrobotics.revui.app.telemetry.TelemetryController) context.get(this,
				new io.quarkus.arc.impl.CreationalContextImpl<com.revrobotics.revui.app.telemetry.TelemetryController>(
						this)));

	}

	public java.lang.String getIdentifier() {
		return "saB3jdo7fsMfCFDvP9wYQ3F6gjs";
	}

	public Set getTypes() {
		return types;
	}

	public java.lang.Class getScope() {
		return jakarta.inject.Singleton.class;
	}

	public java.lang.Class getBeanClass() {
		return com.revrobotics.revui.app.telemetry.TelemetryController.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		else if (o == null)
			return false;
		else if (!(o instanceof InjectableBean))
			return false;
		else
			return "saB3jdo7fsMfCFDvP9wYQ3F6gjs".equals(((InjectableBean) o).getIdentifier());
	}

	public int hashCode() {
		int hash = -679052617;
		return hash;
	}

	public java.lang.String toString() {
		return io.quarkus.arc.impl.Beans.toString(this);
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Since T is erased, the cast does nothing at run time and the throwable escapes
		// unchanged. This lets a Class.forName failure in the constructor leave without a
		// checked-exception wrapper.
		throw (T) thrown;
	}

}
