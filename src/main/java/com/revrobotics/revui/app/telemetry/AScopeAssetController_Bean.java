/*
 * Describes AScopeAssetController to the Arc container as a singleton bean and builds its
 * instance. The constructor resolves the bean's type set once. create makes a new controller,
 * which has no dependencies. get(CreationalContext) asks the active Singleton context for the
 * instance, and that context calls create only when it holds none yet. Equality rests on a fixed
 * identifier string, not on object state.
 */
package com.revrobotics.revui.app.telemetry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class AScopeAssetController_Bean implements InjectableBean, Supplier {

	private final java.util.Set types;

	public AScopeAssetController_Bean() {

		try {
			// The class is looked up through the thread's context class loader without being
			// initialized. A failure such as ClassNotFoundException leaves the constructor through
			// rethrow$ without being wrapped.
			java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
			types = java.util.Set.of(
					java.lang.Class.forName("com.revrobotics.revui.app.telemetry.AScopeAssetController", false,
							cl),
					java.lang.Object.class);

		} catch (java.lang.Throwable ex) {
			throw rethrow$(ex);
		}
	}

	public com.revrobotics.revui.app.telemetry.AScopeAssetController create(CreationalContext creationalcontext) {
		try {
			return new com.revrobotics.revui.app.telemetry.AScopeAssetController();

		} catch (java.lang.RuntimeException ex) {
			// Unchecked exceptions pass through as they are; only checked ones are wrapped in
			// CreationException.
			throw ex;
		} catch (java.lang.Exception ex) {
			throw new CreationException(ex);

		}
	}

	public java.lang.Object get() {
		// As a Supplier this yields the bean descriptor itself, not a controller instance.
		return this;
	}

	public com.revrobotics.revui.app.telemetry.AScopeAssetController get(CreationalContext creationalcontext) {
		jakarta.enterprise.context.spi.Context context = Arc.requireContainer()
				.getActiveContext(jakarta.inject.Singleton.class);
		return ((com.revrobotics.revui.app.telemetry.AScopeAssetController) context.get(this,
				new io.quarkus.arc.impl.CreationalContextImpl<com.revrobotics.revui.app.telemetry.AScopeAssetController>(
						this)));

	}

	public java.lang.String getIdentifier() {
		return "3lUH5r-0aYE9x3xQtm6hcGAhwPY";
	}

	public Set getTypes() {
		return types;
	}

	public java.lang.Class getScope() {
		return jakarta.inject.Singleton.class;
	}

	public java.lang.Class getBeanClass() {
		return com.revrobotics.revui.app.telemetry.AScopeAssetController.class;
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
			return "3lUH5r-0aYE9x3xQtm6hcGAhwPY".equals(((InjectableBean) o).getIdentifier());
	}

	public int hashCode() {
		int hash = 1565877918;
		return hash;
	}

	public java.lang.String toString() {
		return io.quarkus.arc.impl.Beans.toString(this);
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Because T is erased at run time, the cast does nothing and the original throwable is
		// thrown unchanged; the RuntimeException return type only lets callers write throw
		// rethrow$(ex).
		throw (T) thrown;
	}

}
