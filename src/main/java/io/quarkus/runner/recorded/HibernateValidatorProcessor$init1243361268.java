/*
 * Startup step that passes the bean container stored by the Arc listener-notification step to the
 * Hibernate Validator factory init, so it must run after that step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$init1243361268 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // The value is read by the listener-notification step's key and cast to BeanContainer, and
        // a value of another type fails the cast.
        recorder.hibernateValidatorFactoryInit(
                (BeanContainer) context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
