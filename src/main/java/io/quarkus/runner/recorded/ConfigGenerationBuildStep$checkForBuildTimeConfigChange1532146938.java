/*
 * Builds a list of 75 configuration entries at application startup and passes the whole list to
 * ConfigRecorder.handleConfigChange in a single call. Each entry is a fresh QuarkusConfigValue
 * given a name, a source ordinal, source position 0 and line number -1, plus a raw value and value
 * when it has one. Each entry is then passed through QuarkusConfigValue.Substitution.deserialize,
 * and only that result goes into the list. deploy runs the work as three parts in a fixed order,
 * and the parts hand the list, the recorder and one half-built entry to each other through a
 * four-slot Object array. Entries go in ascending name order. That order survives the splits
 * because each part finishes and adds the leftover entry before it builds its own.
 */
package io.quarkus.runner.recorded;

/**
 * As a StartupTask its only input is the StartupContext given to deploy. It declares no fields, so
 * everything the parts share lives in the array that each deploy call creates.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements io.quarkus.runtime.StartupTask {

    /**
     * Calls the parts strictly in order. deploy_1 reads slots 0, 1 and 3, which deploy_0 wrote,
     * and deploy_2 reads slot 2, which deploy_1 wrote, plus slots 1 and 3. If deploy_1 ran before
     * deploy_0, slot 0 would still be null and its first setRawValue call would throw
     * NullPointerException.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set on the context before any entry is built, so it is already in place
        // for all of the work below, including when a later call throws.
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Slots shared between the deploy_N parts: [0] and [2] hold a value still being built, [1] the value list, [3] the recorder
        Object[] state = $quarkus$createArray();
        deploy_0(context, state);
        deploy_1(context, state);
        // Only this last part calls the recorder, so handleConfigChange receives the list only
        // after all 75 entries are in it.
        deploy_2(context, state);
    }

    /**
     * Creates the recorder and the list and adds 31 finished entries. It then leaves the 32nd,
     * quarkus.jackson.fail-on-unknown-properties, named but without its values in slot 0 for
     * deploy_1 to complete. It never reads context, and it writes slots 0, 1 and 3 without reading
     * them first.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] state) {
        // The recorder is created here but is used only at the very end of deploy_2; slot 3
        // carries it across the parts in between.
        io.quarkus.runtime.configuration.ConfigRecorder recorder = new io.quarkus.runtime.configuration.ConfigRecorder();
        // Capacity 75 is the exact number of entries the three parts add together: 31 here, 32 in
        // deploy_1 and 12 in deploy_2. The list therefore never has to grow.
        java.util.List list = new java.util.ArrayList(75);
        // Each entry starts as a new object. The variable is reassigned for the next entry, so
        // later setter calls only touch the entry being built and never one already handed to
        // deserialize.
        io.quarkus.runtime.configuration.QuarkusConfigValue value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        // In every entry in this file, ordinal 0 goes with no raw value and no value. Entries that
        // do carry a value use either -2147483648 or 400.
        value.setConfigSourceOrdinal(0);
        // All 75 entries get source position 0 and line number -1. Only the name, the ordinal and
        // the values differ from one entry to the next.
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // This name is set together with an ordinal only. Its raw value and value are never set by
        // this code, so they stay at whatever a new QuarkusConfigValue holds.
        value.setName("quarkus.analytics.disabled");
        // deserialize is called through the ObjectSubstitution interface. The list receives its
        // return value, never the QuarkusConfigValue itself, so whatever reads the list works on
        // the deserialized objects.
        Object converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        // -2147483648 is Integer.MIN_VALUE, the lowest int. Here it marks an entry that does carry
        // a value, this timeout of 3000.
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.analytics.timeout");
        // Raw value and value are set to the same text here and in every other entry except
        // quarkus.management.auth.enabled. "3000" stays a string, because nothing in this method
        // parses it as a number.
        value.setRawValue("3000");
        value.setValue("3000");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // uri.base has no value but still goes through deserialize and into the list, so the list
        // also records names that have nothing set.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.analytics.uri.base");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        // Ordinal 400 appears only on quarkus.application.name, quarkus.application.version and
        // quarkus.live-reload.enabled. Every other entry with a value uses -2147483648.
        value.setConfigSourceOrdinal(400);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.application.name");
        value.setRawValue("server");
        value.setValue("server");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.application.ui-header");
        // The braces are plain text here, not a ${...} expression. Raw value and value are
        // identical, so {applicationName} is not expanded anywhere in this code.
        value.setRawValue("{applicationName} (powered by Quarkus)");
        value.setValue("{applicationName} (powered by Quarkus)");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(400);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.application.version");
        value.setRawValue("1.5.0");
        value.setValue("1.5.0");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // This entry and its three hibernate-validator neighbours keep name order. The
        // expression-language name sorts first and has no value, while the fail-fast and
        // method-validation entries after it each hold false.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.hibernate-validator.expression-language.constraint-expression-feature-level");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.hibernate-validator.fail-fast");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // http.auth.basic has no value, while the form and proactive entries that follow it carry
        // false and true.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.auth.basic");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.auth.form.enabled");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.auth.proactive");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.auth.propagate-security-identity");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.compress-media-types");
        // The comma-separated media types go in as a single string. This code does not split them
        // into items, and the [*] entry that follows carries no value.
        value.setRawValue("text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        value.setValue("text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // A name ending in [*] is a separate entry from the plain name before it, so both take a
        // place in the list. The same pairing occurs for compressors, watched-resources and
        // disable-mapper-for.
        value.setName("quarkus.http.compress-media-types[*]");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // compression-level has no value here, and the same holds for
        // quarkus.management.compression-level later in deploy_1.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.compression-level");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // compress-media-types[*] sorts before compression-level because - comes before i, and
        // compressors comes after because o follows i. That is why these three names appear in
        // this order.
        value.setName("quarkus.http.compressors");
        // gzip,deflate is likewise one comma-joined string, and its [*] companion below has no
        // value.
        value.setRawValue("gzip,deflate");
        value.setValue("gzip,deflate");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.compressors[*]");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.enable-compression");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.enable-decompression");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.non-application-root-path");
        // This root path is stored as q without a leading slash, while
        // quarkus.management.root-path later holds /q. Text is kept exactly as given, with no
        // normalisation here.
        value.setRawValue("q");
        value.setValue("q");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.root-path");
        value.setRawValue("/");
        value.setValue("/");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.ssl.client-auth");
        // NONE is kept as upper-case text, because no enum lookup happens in this method.
        value.setRawValue("NONE");
        value.setValue("NONE");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.static-dir.enabled");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.static-dir.endpoint");
        value.setRawValue("static");
        value.setValue("static");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // static-dir.path has no value, while the enabled and endpoint entries just above it carry
        // true and static.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.static-dir.path");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.http.virtual");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.accept-case-insensitive-enums");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.fail-on-empty-beans");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // This entry is built in two halves. Name and ordinal are set in this part, but the raw
        // value and value are set at the start of deploy_1, so the entry is neither deserialized
        // nor added here.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.fail-on-unknown-properties");
        // Slot 0 carries the unfinished entry. deploy_1 completes it and adds it before anything
        // else, which keeps the list in ascending name order.
        state[0] = value;
        // The list goes into slot 1 and stays there. Both later parts read back this same object
        // from the slot and add to it.
        state[1] = list;
        // Slot 3 holds the recorder for the final handleConfigChange call in deploy_2. Nothing in
        // between uses it.
        state[3] = recorder;
    }

    /**
     * Completes the entry left in slot 0 and adds it as the 32nd element, then adds 31 more. It
     * leaves quarkus.rest.exception-mapping.disable-mapper-for[*] unfinished in slot 2. Slot 0 is
     * not cleared afterwards and still refers to the completed entry.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext context, Object[] state) {
        ((io.quarkus.runtime.configuration.QuarkusConfigValue) state[0]).setRawValue("false");
        ((io.quarkus.runtime.configuration.QuarkusConfigValue) state[0]).setValue("false");
        // The entry is read back from slot 0 after both setters have run on it, so deserialize
        // sees the completed false values.
        io.quarkus.runtime.configuration.QuarkusConfigValue pending = (io.quarkus.runtime.configuration.QuarkusConfigValue) state[0];
        Object pendingConverted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize(pending);
        // This is the same list deploy_0 filled. Adding the pending entry first puts
        // fail-on-unknown-properties right after fail-on-empty-beans, in name order.
        java.util.List list = (java.util.List) state[1];
        ((java.util.Collection) list).add(pendingConverted);
        // A new local object starts the next entry; the object in slot 0 is not reused.
        io.quarkus.runtime.configuration.QuarkusConfigValue value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.property-naming-strategy");
        Object converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // property-naming-strategy and serialization-inclusion below both have no value and
        // ordinal 0, while the four jackson entries after them carry text values.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.serialization-inclusion");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.timezone");
        value.setRawValue("UTC");
        value.setValue("UTC");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.write-dates-as-timestamps");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.jackson.write-durations-as-timestamps");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.connect-timeout");
        // Durations such as 30s here and 2s below are stored as raw text with their unit letter.
        // Raw value equals value, so no unit conversion happens in this code.
        value.setRawValue("30s");
        value.setValue("30s");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        // Like the two application entries, this one uses ordinal 400, and its false is still
        // stored as text.
        value.setConfigSourceOrdinal(400);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.enabled");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.instrumentation");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // The password entry carries no value here, only its name and ordinal 0.
        value.setName("quarkus.live-reload.password");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.retry-interval");
        value.setRawValue("2s");
        value.setValue("2s");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.retry-max-attempts");
        value.setRawValue("10");
        value.setValue("10");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.url");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // Both watched-resources and its [*] form have no value. The two entries are still added
        // separately, one after the other.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.watched-resources");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.live-reload.watched-resources[*]");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // quarkus.locales[*] is added without a plain quarkus.locales entry beside it, unlike the
        // other [*] names in this list.
        value.setName("quarkus.locales[*]");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // The asterisk is part of the stored name text, so the whole pattern is one single entry
        // under this exact key.
        value.setName("quarkus.log.category.*.min-level");
        value.setRawValue("inherit");
        value.setValue("inherit");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.log.decorate-stacktraces");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // log.metrics.enabled sorts before log.min-level because e comes before i in metrics and
        // min, so the order here matches name order.
        value.setName("quarkus.log.metrics.enabled");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.log.min-level");
        value.setRawValue("DEBUG");
        value.setValue("DEBUG");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // This entry has no value. The ${...} expression in quarkus.management.auth.enabled below
        // names it as its key.
        value.setName("quarkus.management.auth.basic");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.auth.enabled");
        // This is the only entry whose raw value differs from its value. The raw text is a
        // ${key:default} expression, and the value is false, which is the default after the colon.
        // The referenced key, quarkus.management.auth.basic, is added just above with no value.
        value.setRawValue("${quarkus.management.auth.basic:false}");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.auth.proactive");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // management.compression-level mirrors the http one, with no value and ordinal 0.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.compression-level");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.enable-compression");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.enable-decompression");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // quarkus.management.enabled comes after enable-decompression because - sorts before d,
        // which keeps the ascending name order.
        value.setName("quarkus.management.enabled");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.root-path");
        // /q here keeps its leading slash, unlike the q stored for
        // quarkus.http.non-application-root-path.
        value.setRawValue("/q");
        value.setValue("/q");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.management.ssl.client-auth");
        value.setRawValue("NONE");
        value.setValue("NONE");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // The rest entries run in name order across the split: build-time-condition-aware and
        // default-produces are added here, and the ones after the disable-mapper-for pair are
        // added in deploy_2.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.build-time-condition-aware");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.default-produces");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // The plain disable-mapper-for entry is added complete here; its [*] companion is the one
        // carried over to deploy_2.
        value.setName("quarkus.rest.exception-mapping.disable-mapper-for");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(0);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // Only the name and ordinal are set. This entry never gets a raw value or value, so
        // deploy_2 only has to deserialize and add it.
        value.setName("quarkus.rest.exception-mapping.disable-mapper-for[*]");
        // Slot 2, not slot 0, carries this entry. deploy_2 reads the slot that deploy_1 itself
        // wrote, while slot 0 still holds the completed fail-on-unknown-properties entry.
        state[2] = value;
    }

    /**
     * Adds the entry from slot 2, then 11 more, and finally passes the complete list to the
     * recorder taken from slot 3. It is the only part that calls the recorder, so it has to run
     * last.
     */
    public void deploy_2(io.quarkus.runtime.StartupContext context, Object[] state) {
        // Here Substitution.deserialize is called directly, without the ObjectSubstitution cast
        // used elsewhere. Both forms reach the same deserialize implementation on a new
        // Substitution.
        Object pendingConverted = new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()
            .deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) state[2]);
        // The list is read back from slot 1, so these adds go into the same object deploy_0
        // created.
        java.util.List list = (java.util.List) state[1];
        ((java.util.Collection) list).add(pendingConverted);
        io.quarkus.runtime.configuration.QuarkusConfigValue value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // fail-on-duplicate follows exception-mapping.disable-mapper-for[*] in name order, which
        // is why the pending entry is added before it.
        value.setName("quarkus.rest.fail-on-duplicate");
        value.setRawValue("true");
        value.setValue("true");
        Object converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.input-buffer-size");
        // 10k keeps its size suffix as text; like every value here, it is not parsed in this
        // method.
        value.setRawValue("10k");
        value.setValue("10k");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.min-chunk-size");
        value.setRawValue("128");
        value.setValue("128");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.output-buffer-size");
        // 8191 and the 128 above are stored as strings, with raw value and value equal, just like
        // the boolean text entries.
        value.setRawValue("8191");
        value.setValue("8191");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.removes-trailing-slash");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        // resume-on404 sorts after removes-trailing-slash because m comes before s at the third
        // letter.
        value.setName("quarkus.rest.resume-on404");
        value.setRawValue("false");
        value.setValue("false");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.rest.single-default-produces");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.virtual-threads.enabled");
        value.setRawValue("true");
        value.setValue("true");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.virtual-threads.name-prefix");
        // The trailing hyphen is part of the stored prefix text.
        value.setRawValue("quarkus-virtual-thread-");
        value.setValue("quarkus-virtual-thread-");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.virtual-threads.shutdown-check-interval");
        value.setRawValue("5s");
        value.setValue("5s");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        // After the entry begun here is added, the list goes to handleConfigChange in one call,
        // with the recorder cast back from slot 3 where deploy_0 stored it.
        value = new io.quarkus.runtime.configuration.QuarkusConfigValue();
        value.setConfigSourceOrdinal(-2147483648);
        value.setConfigSourcePosition(0);
        value.setLineNumber(-1);
        value.setName("quarkus.virtual-threads.shutdown-timeout");
        // 1M belongs to the 75th and last entry, which fills the list to the capacity set in
        // deploy_0.
        value.setRawValue("1M");
        value.setValue("1M");
        converted = ((io.quarkus.runtime.ObjectSubstitution)
            new io.quarkus.runtime.configuration.QuarkusConfigValue.Substitution()).deserialize((io.quarkus.runtime.configuration.QuarkusConfigValue) value);
        ((java.util.Collection) list).add(converted);
        ((io.quarkus.runtime.configuration.ConfigRecorder) state[3]).handleConfigChange((java.util.List) list);
    }

    /**
     * Returns four empty slots, one for each of the indices 0 to 3 that the parts use. An array
     * shorter than four would throw ArrayIndexOutOfBoundsException at one of the slot stores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[4];
    }
}
