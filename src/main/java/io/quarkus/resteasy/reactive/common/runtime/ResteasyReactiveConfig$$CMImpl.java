/*
 * Holds RESTEasy Reactive settings read from a ConfigMappingContext: flags, buffer and chunk
 * sizes, and a nested exception-mapping group built by its own mapping class over the same
 * context. The constructor first fixes the naming rules, then reads the fields in alphabetical
 * order. Each field is read in its own try block, so one bad value is reported to the context
 * without stopping the rest. PROPERTIES supplies default text per kebab-case key, and equals and
 * hashCode cover every field.
 */
package io.quarkus.resteasy.reactive.common.runtime;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ResteasyReactiveConfig$$CMImpl implements ResteasyReactiveConfig {
    private boolean buildTimeConditionAware;
    private boolean defaultProduces;
    private ResteasyReactiveConfig.ExceptionMappingConfig exceptionMapping;
    private boolean failOnDuplicate;
    private MemorySize inputBufferSize;
    private int minChunkSize;
    private int outputBufferSize;
    private boolean removesTrailingSlash;
    private boolean resumeOn404;
    private boolean singleDefaultProduces;
    private static final Map<java.lang.String, java.lang.String> PROPERTIES = new HashMap<>(15);
    private static final Set<java.lang.String> SECRETS = Collections.emptySet();
    static {
        // Defaults are stored as text, so "true" and "false" become booleans and numeric text
        // becomes int when read.
        PROPERTIES.put("build-time-condition-aware","true");

        PROPERTIES.put("default-produces","true");

        // The nested group contributes its keys under the exception-mapping. prefix, and neither
        // the list nor its indexed form has a default.
        PROPERTIES.put("exception-mapping.disable-mapper-for",null);
        PROPERTIES.put("exception-mapping.disable-mapper-for[*]",null);

        PROPERTIES.put("fail-on-duplicate","true");

        // "10k" is memory-size text, converted to a MemorySize rather than to an int.
        PROPERTIES.put("input-buffer-size","10k");

        PROPERTIES.put("min-chunk-size","128");

        PROPERTIES.put("output-buffer-size","8191");

        PROPERTIES.put("removes-trailing-slash","true");

        PROPERTIES.put("resume-on404","false");

        PROPERTIES.put("single-default-produces","true");

    }
    public ResteasyReactiveConfig$$CMImpl() {
    }
    public ResteasyReactiveConfig$$CMImpl(final ConfigMappingContext mc) {
        // Both rules must be applied before any value is read. With KEBAB_CASE, a name such as
        // buildTimeConditionAware is looked up as build-time-condition-aware, the form used for
        // the keys in PROPERTIES.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // With bean-style getters disabled, the names below are used as given, with no get or is
        // prefix treated specially.
        mc.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            // A failed conversion goes to mc.problem, and the primitive field then keeps Java's
            // false or 0, not the default from PROPERTIES.
            buildTimeConditionAware = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "buildTimeConditionAware");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            defaultProduces = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "defaultProduces");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The group's supplier constructs the nested mapping over the same mc, so its problems
            // are reported to the same context.
            exceptionMapping = mc.new ObjectCreator<ResteasyReactiveConfig.ExceptionMappingConfig>("exceptionMapping",true).group(() -> new ResteasyReactiveConfig$ExceptionMappingConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            failOnDuplicate = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "failOnDuplicate");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Unlike the other fields, inputBufferSize goes through the generic value call with an
            // explicit MemorySize class.
            inputBufferSize = ConfigMappingContext.ObjectCreator.<MemorySize>value(mc, true, "inputBufferSize",MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            minChunkSize = ConfigMappingContext.ObjectCreator.<Integer>intValue(mc, true, "minChunkSize");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            outputBufferSize = ConfigMappingContext.ObjectCreator.<Integer>intValue(mc, true, "outputBufferSize");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            removesTrailingSlash = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "removesTrailingSlash");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            resumeOn404 = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "resumeOn404");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            singleDefaultProduces = ConfigMappingContext.ObjectCreator.<Boolean>boolValue(mc, true, "singleDefaultProduces");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public boolean buildTimeConditionAware() {
        return buildTimeConditionAware;
    }
    public boolean defaultProduces() {
        return defaultProduces;
    }
    public ResteasyReactiveConfig.ExceptionMappingConfig exceptionMapping() {
        return exceptionMapping;
    }
    public boolean failOnDuplicate() {
        return failOnDuplicate;
    }
    public MemorySize inputBufferSize() {
        return inputBufferSize;
    }
    public int minChunkSize() {
        return minChunkSize;
    }
    public int outputBufferSize() {
        return outputBufferSize;
    }
    public boolean removesTrailingSlash() {
        return removesTrailingSlash;
    }
    public boolean resumeOn404() {
        return resumeOn404;
    }
    public boolean singleDefaultProduces() {
        return singleDefaultProduces;
    }

    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Map<java.lang.String, java.lang.String> getProperties(){
        return PROPERTIES;
    }
    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Set<java.lang.String> getSecrets(){
        return SECRETS;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ResteasyReactiveConfig$$CMImpl impl = (ResteasyReactiveConfig$$CMImpl) o;
        // Primitive fields compare with ==, while exceptionMapping and inputBufferSize, which may
        // be null after a failed read, go through Objects.equals.
        return buildTimeConditionAware() == impl.buildTimeConditionAware() &&
            defaultProduces() == impl.defaultProduces() &&
            Objects.equals(exceptionMapping(), impl.exceptionMapping()) &&
            failOnDuplicate() == impl.failOnDuplicate() &&
            Objects.equals(inputBufferSize(), impl.inputBufferSize()) &&
            minChunkSize() == impl.minChunkSize() &&
            outputBufferSize() == impl.outputBufferSize() &&
            removesTrailingSlash() == impl.removesTrailingSlash() &&
            resumeOn404() == impl.resumeOn404() &&
            singleDefaultProduces() == impl.singleDefaultProduces();
    }
    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and lists the fields in the same order equals checks
        // them. The accessors equals calls return these same fields, so equal objects get equal
        // hashes.
        return Objects.hash(buildTimeConditionAware,defaultProduces,exceptionMapping,failOnDuplicate,inputBufferSize,minChunkSize,outputBufferSize,removesTrailingSlash,resumeOn404,singleDefaultProduces);
    }
}
