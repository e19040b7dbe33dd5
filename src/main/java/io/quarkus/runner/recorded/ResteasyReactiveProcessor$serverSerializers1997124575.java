/*
 * Builds the server-side Serialisers registry at startup and fills it with 23 built-in body
 * writers and 13 body readers, each tied to a Java type name, a media type list and a bean
 * factory. deploy sets the step name, allocates a two-slot array, then runs deploy_0 and deploy_1
 * in that order. Shared state lives in the StartupContext under string keys: key 1 holds the
 * Serialisers, keys 2 to 37 hold one factory each, and the bean container comes from a key this
 * class only reads. The last reader is started in deploy_0 and finished in deploy_1, which receive
 * it and the recorder through the array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask with no fields, so everything it produces lives in the StartupContext or in the
 * array made per deploy call; running deploy a second time would call createServerSerialisers
 * again and put the new result under the same key 1.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Takes no arguments and sets nothing, because deploy creates its own recorder, descriptors
     * and array on each call.
     */
    public ResteasyReactiveProcessor$serverSerializers1997124575() {
    }

    @Override
    public void deploy(StartupContext $$context) {
        // The step name is set first, before any recorder call, so it is already in place for
        // every context operation that follows in deploy_0 and deploy_1.
        $$context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // A fresh two-slot array: slot 0 will carry the half-built last ResourceReader and slot 1
        // the recorder, the only values that cross from deploy_0 into deploy_1.
        Object[] $$array = $quarkus$createArray();
        // Order matters here: deploy_1 casts both array slots and calls methods on them, and both
        // are null until deploy_0 fills them, so running deploy_1 first or alone fails with
        // NullPointerException on its first statement.
        deploy_0($$context, $$array);
        deploy_1($$context, $$array);
    }

    /**
     * Creates the Serialisers and registers 35 of the 36 descriptors, each by the same steps: read
     * the bean container, make a factory from a handler class name and store it under the next
     * numbered key, build a ResourceWriter or ResourceReader, read the factory and the Serialisers
     * back from the context, then register under a Java type name. It stops partway through the
     * 36th descriptor and leaves it in the array.
     */
    public void deploy_0(StartupContext $$context, Object[] $$array) {
        // The local has the same name as its class, and Java resolves a simple name used as a
        // qualifier to the variable before the type, so every ResteasyReactiveRecorder.factory,
        // registerWriter and registerReader call below is an instance call on this one object.
        ResteasyReactiveRecorder ResteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // Key 1 must be put before any block reads it back; all 36 registrations fetch the
        // Serialisers from this key and cast it, so whatever createServerSerialisers returns has
        // to be a Serialisers or each later cast throws ClassCastException.
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1", ResteasyReactiveRecorder.createServerSerialisers());
        // The bean container is fetched again before each of the 36 factory calls rather than kept
        // in one variable; it is cast to BeanContainer, so any other kind of object under that key
        // fails the cast, while null passes it unchanged.
        java.lang.Object beanContainer = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // factory gets a fully qualified handler class name as a plain string plus the bean
        // container; its result is stored under key 2 and later cast to BeanFactory. Keys run from
        // 2 to 37 without gaps, one per descriptor, with the handler named here matched to the
        // descriptor built next.
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:2", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) beanContainer));
        // Like the recorder, this local is named after its type, so the setter calls that follow
        // go to this new instance, not to a static member.
        ResourceWriter ResourceWriter = new ResourceWriter();
        // All 36 descriptors in this document are marked builtin and given priority 5000; the
        // steps that vary between blocks are the constraint, the media type list, the handler name
        // and the registered type name.
        ResourceWriter.setBuiltin(true);
        // RuntimeType.valueOf looks the enum constant up by name and yields RuntimeType.SERVER; a
        // misspelt name would throw IllegalArgumentException during startup. Only the descriptors
        // for keys 2 to 12 and key 37 get a constraint.
        ResourceWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        // The factory is read back from key 2 instead of reusing the value returned above, so the
        // key written and the key read must match; pairing the wrong keys would attach another
        // handler's factory to this descriptor without any error.
        ResourceWriter
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:2"));
        ResourceWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        // With every descriptor at 5000, no registration in this document ranks above another by
        // priority value alone.
        ResourceWriter.setPriority(5000);
        // The same Serialisers object is read from key 1 once per registration, 36 times in all,
        // and cast each time before being handed to the recorder.
        java.lang.Object serialisers = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        // The entity type is passed as a binary class name string, here
        // io.vertx.core.buffer.Buffer, and paired with the descriptor just built.
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers, "io.vertx.core.buffer.Buffer", ResourceWriter);
        // Same steps with key 3 for the Mutiny Buffer type io.vertx.mutiny.core.buffer.Buffer, a
        // class distinct from the Vert.x core Buffer above, so it needs its own writer and
        // factory.
        java.lang.Object beanContainer$0 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:3", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) beanContainer$0));
        ResourceWriter ResourceWriter$0 = new ResourceWriter();
        ResourceWriter$0.setBuiltin(true);
        ResourceWriter$0.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$0
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:3"));
        ResourceWriter$0.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$0.setPriority(5000);
        java.lang.Object serialisers$0 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$0, "io.vertx.mutiny.core.buffer.Buffer", ResourceWriter$0);
        java.lang.Object beanContainer$1 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:4", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) beanContainer$1));
        ResourceWriter ResourceWriter$1 = new ResourceWriter();
        ResourceWriter$1.setBuiltin(true);
        ResourceWriter$1.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$1
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:4"));
        ResourceWriter$1.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$1.setPriority(5000);
        java.lang.Object serialisers$1 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$1, "io.vertx.core.file.AsyncFile", ResourceWriter$1);
        // Key 5 repeats the AsyncFile case for the Mutiny type
        // io.vertx.mutiny.core.file.AsyncFile, with its own handler class and its own numbered
        // key.
        java.lang.Object beanContainer$2 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:5", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) beanContainer$2));
        ResourceWriter ResourceWriter$2 = new ResourceWriter();
        ResourceWriter$2.setBuiltin(true);
        ResourceWriter$2.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$2
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:5"));
        ResourceWriter$2.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$2.setPriority(5000);
        java.lang.Object serialisers$2 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$2, "io.vertx.mutiny.core.file.AsyncFile", ResourceWriter$2);
        // Key 6 attaches the basic Jackson writer to java.lang.Object, limited to the JSON media
        // types in the list built just below rather than to a wildcard.
        java.lang.Object beanContainer$3 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:6", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) beanContainer$3));
        ResourceWriter ResourceWriter$3 = new ResourceWriter();
        ResourceWriter$3.setBuiltin(true);
        ResourceWriter$3.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$3
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:6"));
        // An ArrayList of capacity 3 holding exactly the three JSON media types; unlike the
        // singleton lists it is mutable, and this one instance is passed to six descriptors (keys
        // 6, 7, 8, 10, 11 and 12), so a descriptor that needs different types should get its own
        // list rather than an edit to this one.
        ArrayList MediaTypeStrings = new ArrayList(3);
        ((Collection) MediaTypeStrings).add("application/json");
        ((Collection) MediaTypeStrings).add("application/x-ndjson");
        ((Collection) MediaTypeStrings).add("application/stream+json");
        // The raw casts to Collection and List only change the static type the compiler sees; no
        // copy or conversion takes place.
        ResourceWriter$3.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceWriter$3.setPriority(5000);
        java.lang.Object serialisers$3 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$3, "java.lang.Object", ResourceWriter$3);
        // Key 7 registers the Vert.x JsonArray writer, reusing the shared JSON list, so
        // io.vertx.core.json.JsonArray has a dedicated writer alongside the Object writer at key
        // 6.
        java.lang.Object beanContainer$4 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:7", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) beanContainer$4));
        ResourceWriter ResourceWriter$4 = new ResourceWriter();
        ResourceWriter$4.setBuiltin(true);
        ResourceWriter$4.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$4
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:7"));
        ResourceWriter$4.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceWriter$4.setPriority(5000);
        java.lang.Object serialisers$4 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$4, "io.vertx.core.json.JsonArray", ResourceWriter$4);
        // Key 8 does the same for io.vertx.core.json.JsonObject, again with the shared JSON list
        // and the SERVER constraint.
        java.lang.Object beanContainer$5 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:8", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) beanContainer$5));
        ResourceWriter ResourceWriter$5 = new ResourceWriter();
        ResourceWriter$5.setBuiltin(true);
        ResourceWriter$5.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceWriter$5
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:8"));
        ResourceWriter$5.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceWriter$5.setPriority(5000);
        java.lang.Object serialisers$5 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$5, "io.vertx.core.json.JsonObject", ResourceWriter$5);
        // Readers begin here: ResourceReader takes the same setters as ResourceWriter and goes
        // through registerReader. java.nio.file.Path is read with QuarkusServerPathBodyHandler but
        // written at key 27 with ServerPathBodyHandler, a different class.
        java.lang.Object beanContainer$6 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:9", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) beanContainer$6));
        ResourceReader ResourceReader = new ResourceReader();
        ResourceReader.setBuiltin(true);
        ResourceReader.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceReader
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:9"));
        ResourceReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader.setPriority(5000);
        java.lang.Object serialisers$6 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$6, "java.nio.file.Path", ResourceReader);
        // Key 10 registers the Jackson reader for java.lang.Object with the JSON list; Object gets
        // a second reader at key 37 limited to text/plain, so in this document the two Object
        // readers differ only by media list and factory.
        java.lang.Object beanContainer$7 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:10", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) beanContainer$7));
        ResourceReader ResourceReader$0 = new ResourceReader();
        ResourceReader$0.setBuiltin(true);
        ResourceReader$0.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceReader$0
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:10"));
        ResourceReader$0.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceReader$0.setPriority(5000);
        java.lang.Object serialisers$7 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$7, "java.lang.Object", ResourceReader$0);
        // Key 11 pairs the JsonArray reader with the JsonArray writer from key 7, using the same
        // shared JSON list.
        java.lang.Object beanContainer$8 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:11", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) beanContainer$8));
        ResourceReader ResourceReader$1 = new ResourceReader();
        ResourceReader$1.setBuiltin(true);
        ResourceReader$1.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceReader$1
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:11"));
        ResourceReader$1.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceReader$1.setPriority(5000);
        java.lang.Object serialisers$8 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$8, "io.vertx.core.json.JsonArray", ResourceReader$1);
        // Key 12 is the JsonObject reader and the last descriptor before key 37 to receive a
        // SERVER constraint.
        java.lang.Object beanContainer$9 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:12", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) beanContainer$9));
        ResourceReader ResourceReader$2 = new ResourceReader();
        ResourceReader$2.setBuiltin(true);
        ResourceReader$2.setConstraint(RuntimeType.valueOf("SERVER"));
        ResourceReader$2
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:12"));
        ResourceReader$2.setMediaTypeStrings((List) MediaTypeStrings);
        ResourceReader$2.setPriority(5000);
        java.lang.Object serialisers$9 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$9, "io.vertx.core.json.JsonObject", ResourceReader$2);
        // From key 13 to key 36 no setConstraint call is made, so those descriptors keep whatever
        // constraint a ResourceWriter or ResourceReader holds when it is never set. Key 13 writes
        // java.lang.String as text/plain.
        java.lang.Object beanContainer$10 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:13", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$10));
        ResourceWriter ResourceWriter$6 = new ResourceWriter();
        ResourceWriter$6.setBuiltin(true);
        ResourceWriter$6
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:13"));
        ResourceWriter$6.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceWriter$6.setPriority(5000);
        java.lang.Object serialisers$10 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$10, "java.lang.String", ResourceWriter$6);
        // ServerStringMessageBodyHandler is named for keys 13 to 17 in a row, each call producing
        // a separate factory under its own key; here it serves java.lang.Number with text/plain.
        java.lang.Object beanContainer$11 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:14", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$11));
        ResourceWriter ResourceWriter$7 = new ResourceWriter();
        ResourceWriter$7.setBuiltin(true);
        ResourceWriter$7
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:14"));
        ResourceWriter$7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceWriter$7.setPriority(5000);
        java.lang.Object serialisers$11 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$11, "java.lang.Number", ResourceWriter$7);
        // Key 15 sends java.lang.Boolean through the String handler as text/plain, while reading
        // Boolean at key 30 uses ServerBooleanMessageBodyHandler instead.
        java.lang.Object beanContainer$12 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:15", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$12));
        ResourceWriter ResourceWriter$8 = new ResourceWriter();
        ResourceWriter$8.setBuiltin(true);
        ResourceWriter$8
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:15"));
        ResourceWriter$8.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceWriter$8.setPriority(5000);
        java.lang.Object serialisers$12 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$12, "java.lang.Boolean", ResourceWriter$8);
        // Key 16 registers java.lang.Character with the String handler; the matching reader at key
        // 31 uses ServerCharacterMessageBodyHandler.
        java.lang.Object beanContainer$13 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:16", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$13));
        ResourceWriter ResourceWriter$9 = new ResourceWriter();
        ResourceWriter$9.setBuiltin(true);
        ResourceWriter$9
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:16"));
        ResourceWriter$9.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceWriter$9.setPriority(5000);
        java.lang.Object serialisers$13 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$13, "java.lang.Character", ResourceWriter$9);
        java.lang.Object beanContainer$14 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:17", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$14));
        ResourceWriter ResourceWriter$10 = new ResourceWriter();
        ResourceWriter$10.setBuiltin(true);
        ResourceWriter$10
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:17"));
        ResourceWriter$10.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$10.setPriority(5000);
        java.lang.Object serialisers$14 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$14, "java.lang.Object", ResourceWriter$10);
        // Key 18 uses the char array handler with text/plain.
        java.lang.Object beanContainer$15 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:18", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) beanContainer$15));
        ResourceWriter ResourceWriter$11 = new ResourceWriter();
        ResourceWriter$11.setBuiltin(true);
        ResourceWriter$11
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:18"));
        ResourceWriter$11.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceWriter$11.setPriority(5000);
        java.lang.Object serialisers$15 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        // "[C" is the name Class.getName returns for char[], so the array type is given in that
        // form rather than as char[].
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$15, "[C", ResourceWriter$11);
        java.lang.Object beanContainer$16 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:19", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) beanContainer$16));
        ResourceWriter ResourceWriter$12 = new ResourceWriter();
        ResourceWriter$12.setBuiltin(true);
        ResourceWriter$12
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:19"));
        ResourceWriter$12.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$12.setPriority(5000);
        java.lang.Object serialisers$16 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$16, "[B", ResourceWriter$12);
        // Key 20 is the only writer bound to application/x-www-form-urlencoded, for
        // jakarta.ws.rs.core.MultivaluedMap entities.
        java.lang.Object beanContainer$17 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:20", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) beanContainer$17));
        ResourceWriter ResourceWriter$13 = new ResourceWriter();
        ResourceWriter$13.setBuiltin(true);
        ResourceWriter$13
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:20"));
        ResourceWriter$13.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        ResourceWriter$13.setPriority(5000);
        java.lang.Object serialisers$17 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$17, "jakarta.ws.rs.core.MultivaluedMap", ResourceWriter$13);
        java.lang.Object beanContainer$18 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:21", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) beanContainer$18));
        ResourceWriter ResourceWriter$14 = new ResourceWriter();
        ResourceWriter$14.setBuiltin(true);
        ResourceWriter$14
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:21"));
        ResourceWriter$14.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$14.setPriority(5000);
        java.lang.Object serialisers$18 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$18, "java.io.InputStream", ResourceWriter$14);
        java.lang.Object beanContainer$19 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:22", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) beanContainer$19));
        ResourceWriter ResourceWriter$15 = new ResourceWriter();
        ResourceWriter$15.setBuiltin(true);
        ResourceWriter$15
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:22"));
        ResourceWriter$15.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$15.setPriority(5000);
        java.lang.Object serialisers$19 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$19, "jakarta.ws.rs.core.StreamingOutput", ResourceWriter$15);
        // Key 23 writes java.io.Reader; ServerReaderBodyHandler is named again at key 34 for the
        // Reader reader.
        java.lang.Object beanContainer$20 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:23", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) beanContainer$20));
        ResourceWriter ResourceWriter$16 = new ResourceWriter();
        ResourceWriter$16.setBuiltin(true);
        ResourceWriter$16
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:23"));
        ResourceWriter$16.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$16.setPriority(5000);
        java.lang.Object serialisers$20 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$20, "java.io.Reader", ResourceWriter$16);
        // Key 24 writes java.io.File with ServerFileBodyHandler, whereas reading File at key 35
        // uses QuarkusServerFileBodyHandler, so the two directions have different factories.
        java.lang.Object beanContainer$21 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:24", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) beanContainer$21));
        ResourceWriter ResourceWriter$17 = new ResourceWriter();
        ResourceWriter$17.setBuiltin(true);
        ResourceWriter$17
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:24"));
        ResourceWriter$17.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$17.setPriority(5000);
        java.lang.Object serialisers$21 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$21, "java.io.File", ResourceWriter$17);
        java.lang.Object beanContainer$22 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:25", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) beanContainer$22));
        ResourceWriter ResourceWriter$18 = new ResourceWriter();
        ResourceWriter$18.setBuiltin(true);
        ResourceWriter$18
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:25"));
        ResourceWriter$18.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$18.setPriority(5000);
        java.lang.Object serialisers$22 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder
                .registerWriter((Serialisers) serialisers$22, "org.jboss.resteasy.reactive.FilePart", ResourceWriter$18);
        // Key 26 is the only descriptor in this document limited to multipart/form-data, for
        // MultipartFormDataOutput entities.
        java.lang.Object beanContainer$23 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:26", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) beanContainer$23));
        ResourceWriter ResourceWriter$19 = new ResourceWriter();
        ResourceWriter$19.setBuiltin(true);
        ResourceWriter$19
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:26"));
        ResourceWriter$19.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        ResourceWriter$19.setPriority(5000);
        java.lang.Object serialisers$23 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder
                .registerWriter((Serialisers) serialisers$23, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", ResourceWriter$19);
        // Key 27 writes java.nio.file.Path, the counterpart of the Path reader registered at key
        // 9.
        java.lang.Object beanContainer$24 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:27", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) beanContainer$24));
        ResourceWriter ResourceWriter$20 = new ResourceWriter();
        ResourceWriter$20.setBuiltin(true);
        ResourceWriter$20
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:27"));
        ResourceWriter$20.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$20.setPriority(5000);
        java.lang.Object serialisers$24 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$24, "java.nio.file.Path", ResourceWriter$20);
        // Key 28 handles org.jboss.resteasy.reactive.PathPart and is the last writer registered in
        // this document; everything from here on is a reader.
        java.lang.Object beanContainer$25 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:28", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) beanContainer$25));
        ResourceWriter ResourceWriter$21 = new ResourceWriter();
        ResourceWriter$21.setBuiltin(true);
        ResourceWriter$21
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:28"));
        ResourceWriter$21.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceWriter$21.setPriority(5000);
        java.lang.Object serialisers$25 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerWriter((Serialisers) serialisers$25, "org.jboss.resteasy.reactive.PathPart", ResourceWriter$21);
        java.lang.Object beanContainer$26 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:29", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainer$26));
        ResourceReader ResourceReader$3 = new ResourceReader();
        ResourceReader$3.setBuiltin(true);
        ResourceReader$3
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:29"));
        ResourceReader$3.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader$3.setPriority(5000);
        java.lang.Object serialisers$26 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$26, "java.lang.String", ResourceReader$3);
        // Key 30 reads java.lang.Boolean with its own handler, limited to text/plain.
        java.lang.Object beanContainer$27 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:30", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) beanContainer$27));
        ResourceReader ResourceReader$4 = new ResourceReader();
        ResourceReader$4.setBuiltin(true);
        ResourceReader$4
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:30"));
        ResourceReader$4.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceReader$4.setPriority(5000);
        java.lang.Object serialisers$27 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$27, "java.lang.Boolean", ResourceReader$4);
        // Key 31 reads java.lang.Character, also text/plain only.
        java.lang.Object beanContainer$28 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:31", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) beanContainer$28));
        ResourceReader ResourceReader$5 = new ResourceReader();
        ResourceReader$5.setBuiltin(true);
        ResourceReader$5
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:31"));
        ResourceReader$5.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceReader$5.setPriority(5000);
        java.lang.Object serialisers$28 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$28, "java.lang.Character", ResourceReader$5);
        // Key 32 reads java.lang.Number with ServerNumberMessageBodyHandler and text/plain, unlike
        // the Number writer at key 14 which uses the String handler.
        java.lang.Object beanContainer$29 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:32", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) beanContainer$29));
        ResourceReader ResourceReader$6 = new ResourceReader();
        ResourceReader$6.setBuiltin(true);
        ResourceReader$6
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:32"));
        ResourceReader$6.setMediaTypeStrings(Collections.singletonList("text/plain"));
        ResourceReader$6.setPriority(5000);
        java.lang.Object serialisers$29 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$29, "java.lang.Number", ResourceReader$6);
        java.lang.Object beanContainer$30 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:33", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) beanContainer$30));
        ResourceReader ResourceReader$7 = new ResourceReader();
        ResourceReader$7.setBuiltin(true);
        ResourceReader$7
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:33"));
        ResourceReader$7.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader$7.setPriority(5000);
        java.lang.Object serialisers$30 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$30, "java.io.InputStream", ResourceReader$7);
        java.lang.Object beanContainer$31 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:34", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) beanContainer$31));
        ResourceReader ResourceReader$8 = new ResourceReader();
        ResourceReader$8.setBuiltin(true);
        ResourceReader$8
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:34"));
        ResourceReader$8.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader$8.setPriority(5000);
        java.lang.Object serialisers$31 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$31, "java.io.Reader", ResourceReader$8);
        java.lang.Object beanContainer$32 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:35", ResteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) beanContainer$32));
        ResourceReader ResourceReader$9 = new ResourceReader();
        ResourceReader$9.setBuiltin(true);
        ResourceReader$9
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:35"));
        ResourceReader$9.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader$9.setPriority(5000);
        java.lang.Object serialisers$32 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$32, "java.io.File", ResourceReader$9);
        java.lang.Object beanContainer$33 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:36", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) beanContainer$33));
        ResourceReader ResourceReader$10 = new ResourceReader();
        ResourceReader$10.setBuiltin(true);
        ResourceReader$10
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:36"));
        ResourceReader$10.setMediaTypeStrings(Collections.singletonList("*/*"));
        ResourceReader$10.setPriority(5000);
        java.lang.Object serialisers$33 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ResteasyReactiveRecorder.registerReader((Serialisers) serialisers$33, "[B", ResourceReader$10);
        // The factory for the 36th descriptor is stored under key 37 now, but only read in
        // deploy_1; it travels through the context by key, not through the array.
        java.lang.Object beanContainer$34 = $$context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        $$context
                .putValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:37", ResteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) beanContainer$34));
        // This reader gets only its builtin flag here; constraint, factory, media type and
        // priority are set in deploy_1, so it is incomplete until that method runs.
        ResourceReader ResourceReader$11 = new ResourceReader();
        ResourceReader$11.setBuiltin(true);
        // Slot 0 hands the half-built reader to deploy_1; createArray gives exactly two slots, so
        // slots 0 and 1 are the only valid indexes.
        $$array[0] = ResourceReader$11;
        // Slot 1 hands over the same recorder instance, so the final registration goes through the
        // object that made the Serialisers and all 36 factories.
        $$array[1] = ResteasyReactiveRecorder;
    }

    /**
     * Finishes the reader left in slot 0, giving it the SERVER constraint, the key 37 factory,
     * text/plain and priority 5000, then registers it for java.lang.Object. It depends on deploy_0
     * having run with the same array and context; otherwise the casts of null slots lead to
     * NullPointerException and the key 37 read has nothing from this class to return.
     */
    public void deploy_1(StartupContext $$context, Object[] $$array) {
        ((ResourceReader) $$array[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) $$array[0])
                .setFactory((BeanFactory) $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:37"));
        ((ResourceReader) $$array[0]).setMediaTypeStrings(Collections.singletonList("text/plain"));
        ((ResourceReader) $$array[0]).setPriority(5000);
        // The typed local is the same object as slot 0, not a copy; it only avoids repeating the
        // cast in the register call.
        ResourceReader ResourceReader$12 = ((ResourceReader) $$array[0]);
        // The Serialisers is read from key 1 as in every block of deploy_0; the recorder is then
        // viewed as ResteasyReactiveCommonRecorder to reach registerReader, which that type must
        // declare for the call to compile.
        java.lang.Object serialisers$34 = $$context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1");
        ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) $$array[1]))
                .registerReader((Serialisers) serialisers$34, "java.lang.Object", ResourceReader$12);
    }

    /**
     * Returns a new array sized 2 for the two slots deploy_0 writes; with a length of 1, writing
     * slot 1 in deploy_0 would throw ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
