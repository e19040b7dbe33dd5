/*
 * Registers ConfigStaticInitCheckInterceptor as an interceptor bean and builds its instances. The
 * constructor loads the interceptor class through the thread's context class loader and records
 * its bean types and its single binding. create builds a new instance and injects configValues
 * through the supplied provider, and get(CreationalContext) wraps create and links the instance to
 * the parent context when dependents exist. intercept passes around-invoke calls to the instance's
 * aroundInvoke. Equality and hashing rest only on the fixed identifier string, never on object
 * state.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigStaticInitCheckInterceptor_Bean implements InjectableInterceptor, Supplier {
   private final Set types;
   private final Set bindings;
   private final Supplier injectProviderSupplier1;

   /**
    * The supplier is only stored here and is not called, so the injected provider is looked up
    * again on each create rather than once at construction.
    */
   public ConfigStaticInitCheckInterceptor_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Object unused = null;
         // Passing false loads the class without running its static initializers, so building this
         // bean does not initialize the interceptor class.
         Class interceptorClass = Class.forName("io.quarkus.arc.runtime.ConfigStaticInitCheckInterceptor", false, contextClassLoader);
         Object unused1 = null;
         this.types = Set.of(interceptorClass, Object.class);
         this.injectProviderSupplier1 = injectProviderSupplier1;
         HashSet bindingSet = new HashSet();
         bindingSet.add(ConfigStaticInitCheck_ArcAnnotationLiteral.INSTANCE);
         this.bindings = bindingSet;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves the constructor unchanged and unwrapped through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as is. The
      // RuntimeException return type is never produced; it only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }

   public ConfigStaticInitCheckInterceptor create(CreationalContext context) {
      ConfigStaticInitCheckInterceptor interceptor;
      try {
         interceptor = new ConfigStaticInitCheckInterceptor();

         try {
            Object provider = this.injectProviderSupplier1.get();
            // A child creational context ties any dependent instances made for configValues to the
            // context passed in, so they are destroyed with it.
            interceptor.configValues = (ConfigStaticInitValues)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.arc.runtime.ConfigStaticInitValues io.quarkus.arc.runtime.ConfigStaticInitCheckInterceptor.configValues", e);
         }
      } catch (Exception e) {
         // Runtime exceptions, including the wrapped injection error, pass through unchanged. Only
         // checked exceptions are wrapped in CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }

         throw new CreationException(e);
      }

      return interceptor;
   }

   public Object get() {
      return this;
   }

   public ConfigStaticInitCheckInterceptor get(CreationalContext context) {
      ConfigStaticInitCheckInterceptor interceptor = this.create(context);
      // Requires a CreationalContextImpl, since any other type fails the cast. If creation left no
      // dependents there is nothing to track, so the instance is not added to the parent.
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return interceptor;
      } else {
         CreationalContextImpl.addDependencyToParent(this, interceptor, context);
         return interceptor;
      }
   }

   public String getIdentifier() {
      return "n_nlcnbOE2DR3HKFMS-iFTk3T2U";
   }

   public Set getTypes() {
      return this.types;
   }

   public boolean hasPriority() {
      return true;
   }

   /**
    * Consulted because hasPriority returns true. Zero is the value the interceptor is ordered by.
    */
   public int getPriority() {
      return 0;
   }

   public Class getBeanClass() {
      return ConfigStaticInitCheckInterceptor.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         InjectableBean bean = (InjectableBean)other;
         // Any InjectableBean with the same identifier counts as equal, whatever its class.
         return "n_nlcnbOE2DR3HKFMS-iFTk3T2U".equals(bean.getIdentifier());
      }
   }

   public int hashCode() {
      // A constant hash stays consistent with the identifier-only equals, because equal beans
      // always share it.
      return -677678451;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public Set getInterceptorBindings() {
      return this.bindings;
   }

   /**
    * Only around-invoke is claimed. intercept returns null for every other type.
    */
   public boolean intercepts(InterceptionType type) {
      if (InterceptionType.AROUND_INVOKE == type) {
         return true;
      } else {
         return false;
      }
   }

   public Object intercept(InterceptionType type, Object instance, InvocationContext context) {
      try {
         return InterceptionType.AROUND_INVOKE == type ? ((ConfigStaticInitCheckInterceptor)instance).aroundInvoke(context) : null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
