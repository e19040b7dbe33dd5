/*
 * Startup step that builds the Hibernate Validator factory from a fixed set of constrained classes
 * and constraint annotation names, then a validator looked up by a fixed name, and stores them as
 * this step's results 1 and 2. All classes are loaded before any recorder call, so a missing class
 * stops the step before anything is stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Checked exceptions from Class.forName, such as ClassNotFoundException, are caught below
        // and rethrown unchecked.
        try {
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            // Class.forName with initialize set to true runs each class's static initializers
            // while loading it through the current thread's context class loader.
            LinkedHashSet constrainedClasses = new LinkedHashSet();
            ((Set) constrainedClasses).add(Class.forName("com.revrobotics.revui.app.download.metadata.repo.model.Version", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Set) constrainedClasses).add(Class.forName("com.revrobotics.revui.app.validation.CanID", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Set) constrainedClasses).add(Class.forName("com.revrobotics.revui.app.validation.PidSlot", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Set) constrainedClasses).add(Class.forName("com.revrobotics.revui.app.validation.PulseWidth", true,
                    Thread.currentThread().getContextClassLoader()));
            ((Set) constrainedClasses).add(Class.forName("com.revrobotics.revui.app.validation.ServoChannel", true,
                    Thread.currentThread().getContextClassLoader()));
            // Constraint annotations are given by fully qualified name, not as Class objects: Max,
            // Min and NotNull from jakarta.validation.
            LinkedHashSet constraintAnnotations = new LinkedHashSet();
            ((Set) constraintAnnotations).add("jakarta.validation.constraints.Max");
            ((Set) constraintAnnotations).add("jakarta.validation.constraints.Min");
            ((Set) constraintAnnotations).add("jakarta.validation.constraints.NotNull");
            // This empty set, the false flag and the empty Optional are passed to the factory call
            // as they are.
            LinkedHashSet emptySet = new LinkedHashSet();
            Optional optional = Optional.empty();
            // Both mappings come from the current config cast to SmallRyeConfig: locales under the
            // bare quarkus prefix and validator build-time settings under
            // quarkus.hibernate-validator.
            Object localesConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            Object validatorConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                    HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            // The factory is stored as result 1 before the validator is created, so it is already
            // in the context when hibernateValidator runs.
            context.putValue("proxykey:HibernateValidatorProcessor$build523769098:1",
                    recorder.hibernateValidatorFactory((Set) constrainedClasses, (Set) constraintAnnotations,
                            (Set) emptySet, false, optional, (LocalesBuildTimeConfig) localesConfig,
                            (HibernateValidatorBuildTimeConfig) validatorConfig));
            // The validator is obtained for the fixed name passed here and stored as result 2.
            context.putValue("proxykey:HibernateValidatorProcessor$build523769098:2",
                    recorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        } catch (Throwable thrown) {
            // If the second call fails, result 1 is already stored but result 2 is not.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
