package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task that records REST endpoint models. Deploy steps share state only through the obj
 * array, so every slot read here must already hold an object of the cast type, or the cast throws
 * ClassCastException at startup.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * This step finishes the SparkController resource, builds CanBridgeController completely, and
     * starts FtcUpdateController. The obj slot numbers are a fixed contract: a slot read here has
     * to be filled before this step runs, and each slot written at the end is read by a later
     * step.
     */
    public void deploy_5(StartupContext context, Object[] obj) {
        // Remaining endpoints of SparkController
        List clearFaultsCustomizers = (List) obj[37];
        // Unlike the other endpoints here, clearFaults adds its customizer to a list taken from
        // obj rather than a fresh one. The add therefore changes that list for anything else
        // holding it.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) obj[38];
        clearFaultsCustomizers.add(clearFaultsCustomizer);
        // Array positions follow the Java method's parameter order, and each array is sized to
        // exactly that count.
        MethodParameter[] clearFaultsParameters = new MethodParameter[2];
        // descriptorParameter and uuidParameter are the same instances for every endpoint below,
        // including the CanBridgeController ones. A change to either one affects all of them.
        ServerMethodParameter descriptorParameter = (ServerMethodParameter) obj[3];
        clearFaultsParameters[0] = descriptorParameter;
        ServerMethodParameter uuidParameter = (ServerMethodParameter) obj[4];
        clearFaultsParameters[1] = uuidParameter;
        String[] defaultProduces = (String[]) obj[7];
        HashSet emptySet = (HashSet) obj[5];
        // Each proxy key suffix (93 to 113 in this step) names one recorded invoker or bean
        // factory. Swapping two invoker keys still passes the Supplier cast, so a path would
        // silently call the other Java method.
        Object clearFaultsInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:93");
        HashSet sparkActionAnnotations = (HashSet) obj[27];
        // The method path is relative to the class path set on sparkResource below. For example,
        // "/v1/bus/{descriptor}/spark/{uuid}" plus "/faults/clear" gives POST
        // /v1/bus/{descriptor}/spark/{uuid}/faults/clear. "V" is the JVM descriptor for a void
        // return, paired with the simple name "void".
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST", "/faults/clear", defaultProduces, null, null, emptySet,
                "clearStickyFaults", "V", "void", clearFaultsParameters, true, false, false, false, null, (Supplier) clearFaultsInvoker,
                sparkActionAnnotations, clearFaultsCustomizers, null, false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        // This endpoint has no multipart file parts. The one emptySet instance is passed to every
        // endpoint and class here, so adding to it would change all of them.
        clearFaultsMethod.setFileFormNames(emptySet);
        // Every endpoint built in this step gets this same virtual-thread setting.
        clearFaultsMethod.setRunOnVirtualThread(true);

        // Capacity 1 matches the single customizer added. From here on each endpoint gets its own
        // list and its own customizer instance.
        ArrayList enterBootloaderCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enterBootloaderCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        enterBootloaderCustomizers.add(enterBootloaderCustomizer);
        MethodParameter[] enterBootloaderParameters = new MethodParameter[2];
        enterBootloaderParameters[0] = descriptorParameter;
        enterBootloaderParameters[1] = uuidParameter;
        Object enterBootloaderInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:94");
        ServerResourceMethod enterBootloaderMethod = new ServerResourceMethod("POST", "/dfu/enter", defaultProduces, null, null, emptySet,
                "enterBootloader", "V", "void", enterBootloaderParameters, true, false, false, false, null, (Supplier) enterBootloaderInvoker,
                sparkActionAnnotations, enterBootloaderCustomizers, null, false);
        enterBootloaderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        enterBootloaderMethod.setFileFormNames(emptySet);
        enterBootloaderMethod.setRunOnVirtualThread(true);

        ArrayList identifyCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        identifyCustomizers.add(identifyCustomizer);
        MethodParameter[] identifyParameters = new MethodParameter[2];
        identifyParameters[0] = descriptorParameter;
        identifyParameters[1] = uuidParameter;
        Object identifyInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:95");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST", "/identify", defaultProduces, null, null, emptySet,
                "identify", "V", "void", identifyParameters, true, false, false, false, null, (Supplier) identifyInvoker, sparkActionAnnotations,
                identifyCustomizers, null, false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        identifyMethod.setFileFormNames(emptySet);
        identifyMethod.setRunOnVirtualThread(true);

        ArrayList absolutePositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer absolutePositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        absolutePositionCustomizers.add(absolutePositionCustomizer);
        // Annotation names are kept as strings, and set order does not matter. This set is also
        // used by the enable, external position and primary position endpoints.
        HashSet positionAnnotations = new HashSet<>();
        positionAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        positionAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        positionAnnotations.add("jakarta.ws.rs.POST");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        positionAnnotations.add("jakarta.ws.rs.Path");
        LoadedParameterConverter floatConverter = new LoadedParameterConverter();
        // The converter is named by class, so the string must match that class name exactly,
        // including the trailing "$".
        floatConverter.setClassName("io.quarkus.generated.float$quarkusrestparamConverter$");
        // Enum.valueOf throws IllegalArgumentException unless the name matches a ParameterType
        // constant exactly, so a misspelling fails at startup.
        ParameterType positionType = ParameterType.valueOf("QUERY");
        // "F" is the JVM descriptor for float, and "0" is the default value string for the
        // position query parameter.
        ServerMethodParameter positionParameter = new ServerMethodParameter("position", "float", "float", "float", positionType, true,
                "F", floatConverter, "0", false, false, false, null, null, null);
        positionParameter.partFileName = null;
        MethodParameter[] absolutePositionParameters = new MethodParameter[3];
        absolutePositionParameters[0] = descriptorParameter;
        absolutePositionParameters[1] = uuidParameter;
        // This one positionParameter instance serves the absolute, external and primary position
        // endpoints. All three read a float query parameter named "position" with the same
        // converter and default.
        absolutePositionParameters[2] = positionParameter;
        Object absolutePositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:96");
        ServerResourceMethod absolutePositionMethod = new ServerResourceMethod("POST", "/encoder/absolute/position", defaultProduces, null, null,
                emptySet, "setAbsoluteEncoderPosition", "V", "void", absolutePositionParameters, true, false, false, false, null,
                (Supplier) absolutePositionInvoker, positionAnnotations, absolutePositionCustomizers, null, false);
        absolutePositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        absolutePositionMethod.setFileFormNames(emptySet);
        absolutePositionMethod.setRunOnVirtualThread(true);

        ArrayList enableCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        enableCustomizers.add(enableCustomizer);
        ParameterType enableType = ParameterType.valueOf("QUERY");
        // The boolean converter comes from obj[14], while the float and double converters are
        // created in this step.
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) obj[14];
        // "Z" is the JVM descriptor for boolean. Like the numeric parameters, it carries the
        // default string "0".
        ServerMethodParameter enableParameter = new ServerMethodParameter("enable", "boolean", "boolean", "boolean", enableType,
                true, "Z", booleanConverter, "0", false, false, false, null, null, null);
        enableParameter.partFileName = null;
        MethodParameter[] enableParameters = new MethodParameter[3];
        enableParameters[0] = descriptorParameter;
        enableParameters[1] = uuidParameter;
        enableParameters[2] = enableParameter;
        Object enableInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:97");
        // enable passes positionAnnotations, not a set of its own. Adding a name to that set
        // changes the recorded annotations of enable and of all three position endpoints at once.
        ServerResourceMethod enableMethod = new ServerResourceMethod("POST", "/enable", defaultProduces, null, null, emptySet,
                "setEnabled", "V", "void", enableParameters, true, false, false, false, null, (Supplier) enableInvoker, positionAnnotations,
                enableCustomizers, null, false);
        enableMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        enableMethod.setFileFormNames(emptySet);
        enableMethod.setRunOnVirtualThread(true);

        ArrayList externalPositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer externalPositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        externalPositionCustomizers.add(externalPositionCustomizer);
        MethodParameter[] externalPositionParameters = new MethodParameter[3];
        externalPositionParameters[0] = descriptorParameter;
        externalPositionParameters[1] = uuidParameter;
        externalPositionParameters[2] = positionParameter;
        Object externalPositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:98");
        ServerResourceMethod externalPositionMethod = new ServerResourceMethod("POST", "/encoder/external/position", defaultProduces, null, null,
                emptySet, "setExternalEncoderPosition", "V", "void", externalPositionParameters, true, false, false, false, null,
                (Supplier) externalPositionInvoker, positionAnnotations, externalPositionCustomizers, null, false);
        externalPositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        externalPositionMethod.setFileFormNames(emptySet);
        externalPositionMethod.setRunOnVirtualThread(true);

        ArrayList primaryPositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer primaryPositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        primaryPositionCustomizers.add(primaryPositionCustomizer);
        MethodParameter[] primaryPositionParameters = new MethodParameter[3];
        primaryPositionParameters[0] = descriptorParameter;
        primaryPositionParameters[1] = uuidParameter;
        primaryPositionParameters[2] = positionParameter;
        Object primaryPositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:99");
        ServerResourceMethod primaryPositionMethod = new ServerResourceMethod("POST", "/encoder/primary/position", defaultProduces, null, null,
                emptySet, "setPrimaryEncoderPosition", "V", "void", primaryPositionParameters, true, false, false, false, null,
                (Supplier) primaryPositionInvoker, positionAnnotations, primaryPositionCustomizers, null, false);
        primaryPositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        primaryPositionMethod.setFileFormNames(emptySet);
        primaryPositionMethod.setRunOnVirtualThread(true);

        ArrayList setpointCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        setpointCustomizers.add(setpointCustomizer);
        HashSet setpointAnnotations = new HashSet<>();
        setpointAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        setpointAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        setpointAnnotations.add("jakarta.ws.rs.POST");
        // DefaultValue and PidSlot appear only in this set, which is why the setpoint endpoint
        // cannot reuse positionAnnotations.
        setpointAnnotations.add("jakarta.ws.rs.DefaultValue");
        setpointAnnotations.add("com.revrobotics.revui.app.validation.PidSlot");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        setpointAnnotations.add("jakarta.ws.rs.Path");
        LoadedParameterConverter doubleConverter = new LoadedParameterConverter();
        doubleConverter.setClassName("io.quarkus.generated.double$quarkusrestparamConverter$");
        ParameterType setpointType = ParameterType.valueOf("QUERY");
        // "D" is the JVM descriptor for double.
        ServerMethodParameter setpointParameter = new ServerMethodParameter("setpoint", "double", "double", "double", setpointType,
                true, "D", doubleConverter, "0", false, false, false, null, null, null);
        setpointParameter.partFileName = null;
        ParameterType slotType = ParameterType.valueOf("QUERY");
        // The int converter from obj[6] is shared by slot here and by maxAge in
        // CanBridgeController.
        LoadedParameterConverter intConverter = (LoadedParameterConverter) obj[6];
        ServerMethodParameter slotParameter = new ServerMethodParameter("slot", "int", "int", "int", slotType, true, "I",
                intConverter, "0", false, false, false, null, null, null);
        slotParameter.partFileName = null;
        LoadedParameterConverter controlTypeConverter = new LoadedParameterConverter();
        controlTypeConverter.setClassName("com.revrobotics.spark.SparkLowLevel$ControlType$quarkusrestparamConverter$");
        ParameterType controlTypeType = ParameterType.valueOf("QUERY");
        // This enum parameter uses the "$" nested-class name in all three type strings and the
        // "L...;" form in its descriptor. Unlike the numeric parameters, it gets null instead of a
        // default value string.
        ServerMethodParameter controlTypeParameter = new ServerMethodParameter("controlType",
                "com.revrobotics.spark.SparkLowLevel$ControlType", "com.revrobotics.spark.SparkLowLevel$ControlType",
                "com.revrobotics.spark.SparkLowLevel$ControlType", controlTypeType, true,
                "Lcom/revrobotics/spark/SparkLowLevel$ControlType;", controlTypeConverter, null,
                false, false, false, null, null, null);
        controlTypeParameter.partFileName = null;
        // The two path parameters come first, then setpoint, slot and controlType, matching the
        // Java method's argument order.
        MethodParameter[] setpointParameters = new MethodParameter[5];
        setpointParameters[0] = descriptorParameter;
        setpointParameters[1] = uuidParameter;
        setpointParameters[2] = setpointParameter;
        setpointParameters[3] = slotParameter;
        setpointParameters[4] = controlTypeParameter;
        Object setpointInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:100");
        ServerResourceMethod setpointMethod = new ServerResourceMethod("POST", "/setpoint", defaultProduces, null, null, emptySet,
                "setSetpoint", "V", "void", setpointParameters, true, false, false, false, null, (Supplier) setpointInvoker, setpointAnnotations,
                setpointCustomizers, null, false);
        setpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        setpointMethod.setFileFormNames(emptySet);
        setpointMethod.setRunOnVirtualThread(true);

        ResourceClass sparkResource = (ResourceClass) obj[39];
        // The seven endpoints from obj[40] to obj[46] are appended first, then the eight built
        // here, so the list keeps that order.
        List sparkMethods = sparkResource.getMethods();
        ServerResourceMethod earlierMethod1 = (ServerResourceMethod) obj[40];
        sparkMethods.add(earlierMethod1);
        ServerResourceMethod earlierMethod2 = (ServerResourceMethod) obj[41];
        sparkMethods.add(earlierMethod2);
        ServerResourceMethod earlierMethod3 = (ServerResourceMethod) obj[42];
        sparkMethods.add(earlierMethod3);
        ServerResourceMethod earlierMethod4 = (ServerResourceMethod) obj[43];
        sparkMethods.add(earlierMethod4);
        ServerResourceMethod earlierMethod5 = (ServerResourceMethod) obj[44];
        sparkMethods.add(earlierMethod5);
        ServerResourceMethod earlierMethod6 = (ServerResourceMethod) obj[45];
        sparkMethods.add(earlierMethod6);
        ServerResourceMethod earlierMethod7 = (ServerResourceMethod) obj[46];
        sparkMethods.add(earlierMethod7);
        sparkMethods.add(clearFaultsMethod);
        sparkMethods.add(enterBootloaderMethod);
        sparkMethods.add(identifyMethod);
        sparkMethods.add(absolutePositionMethod);
        sparkMethods.add(enableMethod);
        sparkMethods.add(externalPositionMethod);
        sparkMethods.add(primaryPositionMethod);
        sparkMethods.add(setpointMethod);
        // The placeholders {descriptor} and {uuid} in this class path are what descriptorParameter
        // and uuidParameter bind to. The set from obj[30] holds the class path's parameter names.
        sparkResource.setPath("/v1/bus/{descriptor}/spark/{uuid}");
        sparkResource.setPathParameters((HashSet) obj[30]);
        // Methods, path and path parameters are all set before the resource is appended to the
        // obj[0] list.
        sparkResource.setPerRequestResource(false);
        ((List) obj[0]).add(sparkResource);

        // CanBridgeController
        ResourceClass canBridgeResource = new ResourceClass();
        // The same class-level exception mapper map from obj[2] is set on both CanBridgeController
        // and FtcUpdateController.
        HashMap exceptionMappers = (HashMap) obj[2];
        canBridgeResource.setClassLevelExceptionMappers(exceptionMappers);
        canBridgeResource.setClassName("com.revrobotics.revui.app.CanBridgeController");
        canBridgeResource.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:101"));
        canBridgeResource.setFormParamRequired(false);
        ArrayList devicesCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer devicesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        devicesCustomizers.add(devicesCustomizer);
        // getDevices takes no parameters, so it gets an empty array rather than null.
        MethodParameter[] devicesParameters = new MethodParameter[0];
        Object devicesInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:102");
        HashSet canBridgeAnnotations = (HashSet) obj[35];
        // "[Ljava/lang/String;" is the JVM descriptor of String[], and "[Ljava.lang.String;" is
        // its Class.getName form. The full route is "/v1/canbridge" plus "/bus/all", giving GET
        // /v1/canbridge/bus/all.
        ServerResourceMethod devicesMethod = new ServerResourceMethod("GET", "/bus/all", defaultProduces, null, null, emptySet,
                "getDevices", "[Ljava/lang/String;", "[Ljava.lang.String;", devicesParameters, true, false, false, false,
                null, (Supplier) devicesInvoker, canBridgeAnnotations, devicesCustomizers, null, false);
        devicesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        devicesMethod.setFileFormNames(emptySet);
        devicesMethod.setRunOnVirtualThread(true);

        ArrayList latestMessageCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer latestMessageCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        latestMessageCustomizers.add(latestMessageCustomizer);
        MethodParameter[] latestMessageParameters = new MethodParameter[1];
        // The same descriptorParameter instance as the Spark endpoints, here bound through the
        // method path. The full route is GET /v1/canbridge/bus/{descriptor}/message/latest.
        latestMessageParameters[0] = descriptorParameter;
        Object latestMessageInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:103");
        HashSet latestMessageAnnotations = (HashSet) obj[12];
        ServerResourceMethod latestMessageMethod = new ServerResourceMethod("GET", "/bus/{descriptor}/message/latest", defaultProduces, null,
                null, emptySet, "getLatestMessage", "Lcom/revrobotics/canbridge/CanMessage;",
                "com.revrobotics.canbridge.CanMessage", latestMessageParameters, true, false, false, false, null, (Supplier) latestMessageInvoker,
                latestMessageAnnotations, latestMessageCustomizers, null, false);
        latestMessageMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        latestMessageMethod.setFileFormNames(emptySet);
        latestMessageMethod.setRunOnVirtualThread(true);

        ArrayList latestMessagesCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer latestMessagesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        latestMessagesCustomizers.add(latestMessagesCustomizer);
        ParameterType maxAgeType = ParameterType.valueOf("QUERY");
        // maxAge uses the shared int converter, descriptor "I", and default string "0".
        ServerMethodParameter maxAgeParameter = new ServerMethodParameter("maxAge", "int", "int", "int", maxAgeType, true, "I",
                intConverter, "0", false, false, false, null, null, null);
        maxAgeParameter.partFileName = null;
        MethodParameter[] latestMessagesParameters = new MethodParameter[2];
        latestMessagesParameters[0] = descriptorParameter;
        latestMessagesParameters[1] = maxAgeParameter;
        Object latestMessagesInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:104");
        HashSet latestMessagesAnnotations = (HashSet) obj[13];
        // The return type is an array of CanMessage. It is given as a JVM descriptor with slashes
        // and as a Class.getName form with dots.
        ServerResourceMethod latestMessagesMethod = new ServerResourceMethod("GET", "/bus/{descriptor}/message/latest/all", defaultProduces,
                null, null, emptySet, "getLatestMessages", "[Lcom/revrobotics/canbridge/CanMessage;",
                "[Lcom.revrobotics.canbridge.CanMessage;", latestMessagesParameters, true, false, false, false, null,
                (Supplier) latestMessagesInvoker, latestMessagesAnnotations, latestMessagesCustomizers, null, false);
        latestMessagesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        latestMessagesMethod.setFileFormNames(emptySet);
        latestMessagesMethod.setRunOnVirtualThread(true);

        ArrayList deviceCountCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deviceCountCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deviceCountCustomizers.add(deviceCountCustomizer);
        MethodParameter[] deviceCountParameters = new MethodParameter[0];
        Object deviceCountInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:105");
        // "I" is the JVM descriptor for an int return. This endpoint reuses canBridgeAnnotations
        // together with getDevices.
        ServerResourceMethod deviceCountMethod = new ServerResourceMethod("GET", "/bus/count", defaultProduces, null, null, emptySet,
                "getNumDevices", "I", "int", deviceCountParameters, true, false, false, false, null, (Supplier) deviceCountInvoker,
                canBridgeAnnotations, deviceCountCustomizers, null, false);
        deviceCountMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        deviceCountMethod.setFileFormNames(emptySet);
        deviceCountMethod.setRunOnVirtualThread(true);
        List canBridgeMethods = canBridgeResource.getMethods();
        canBridgeMethods.add(devicesMethod);
        canBridgeMethods.add(latestMessageMethod);
        canBridgeMethods.add(latestMessagesMethod);
        canBridgeMethods.add(deviceCountMethod);
        canBridgeResource.setPath("/v1/canbridge");
        // The class path "/v1/canbridge" has no placeholders, so its path parameter set is empty.
        // {descriptor} is declared only in the method paths.
        canBridgeResource.setPathParameters(emptySet);
        canBridgeResource.setPerRequestResource(false);
        ((List) obj[0]).add(canBridgeResource);

        // FtcUpdateController
        ResourceClass ftcUpdateResource = new ResourceClass();
        // This is the same exceptionMappers map instance set on CanBridgeController.
        ftcUpdateResource.setClassLevelExceptionMappers(exceptionMappers);
        ftcUpdateResource.setClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        ftcUpdateResource.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:106"));
        ftcUpdateResource.setFormParamRequired(false);
        ArrayList appVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer appVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        appVersionCustomizers.add(appVersionCustomizer);
        // This set is shared by all four version GET endpoints.
        HashSet versionAnnotations = new HashSet<>();
        versionAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        versionAnnotations.add("jakarta.ws.rs.GET");
        versionAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] appVersionParameters = new MethodParameter[1];
        // versionQueryParameter from obj[47] is the single parameter of all four version
        // endpoints.
        ServerMethodParameter versionQueryParameter = (ServerMethodParameter) obj[47];
        appVersionParameters[0] = versionQueryParameter;
        // The version endpoints use their own one-element "application/json" produces array
        // instead of defaultProduces. Each endpoint gets a separate array.
        String[] appVersionProduces = new String[1];
        appVersionProduces[0] = "application/json";
        Object appVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:107");
        ServerResourceMethod appVersionMethod = new ServerResourceMethod("GET", "/robot-app/version", appVersionProduces, null, null,
                emptySet, "getAppVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", appVersionParameters, true, false, false, false,
                null, (Supplier) appVersionInvoker, versionAnnotations, appVersionCustomizers, null, false);
        appVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        appVersionMethod.setFileFormNames(emptySet);
        appVersionMethod.setRunOnVirtualThread(true);

        ArrayList controlHubOsVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer controlHubOsVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        controlHubOsVersionCustomizers.add(controlHubOsVersionCustomizer);
        MethodParameter[] controlHubOsVersionParameters = new MethodParameter[1];
        controlHubOsVersionParameters[0] = versionQueryParameter;
        String[] controlHubOsVersionProduces = new String[1];
        controlHubOsVersionProduces[0] = "application/json";
        Object controlHubOsVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:108");
        ServerResourceMethod controlHubOsVersionMethod = new ServerResourceMethod("GET", "/control-hub-os/version", controlHubOsVersionProduces, null, null,
                emptySet, "getControlHubOsVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", controlHubOsVersionParameters, true, false, false, false,
                null, (Supplier) controlHubOsVersionInvoker, versionAnnotations, controlHubOsVersionCustomizers, null, false);
        controlHubOsVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        controlHubOsVersionMethod.setFileFormNames(emptySet);
        controlHubOsVersionMethod.setRunOnVirtualThread(true);

        ArrayList driverAppVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer driverAppVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        driverAppVersionCustomizers.add(driverAppVersionCustomizer);
        MethodParameter[] driverAppVersionParameters = new MethodParameter[1];
        driverAppVersionParameters[0] = versionQueryParameter;
        String[] driverAppVersionProduces = new String[1];
        driverAppVersionProduces[0] = "application/json";
        Object driverAppVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:109");
        ServerResourceMethod driverAppVersionMethod = new ServerResourceMethod("GET", "/driver-app/version", driverAppVersionProduces, null, null,
                emptySet, "getDriverAppVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", driverAppVersionParameters, true, false, false, false,
                null, (Supplier) driverAppVersionInvoker, versionAnnotations, driverAppVersionCustomizers, null, false);
        driverAppVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        driverAppVersionMethod.setFileFormNames(emptySet);
        driverAppVersionMethod.setRunOnVirtualThread(true);

        ArrayList driverOsVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer driverOsVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        driverOsVersionCustomizers.add(driverOsVersionCustomizer);
        MethodParameter[] driverOsVersionParameters = new MethodParameter[1];
        driverOsVersionParameters[0] = versionQueryParameter;
        String[] driverOsVersionProduces = new String[1];
        driverOsVersionProduces[0] = "application/json";
        Object driverOsVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:110");
        ServerResourceMethod driverOsVersionMethod = new ServerResourceMethod("GET", "/driver-hub-os/version", driverOsVersionProduces, null, null,
                emptySet, "getDriverOsVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", driverOsVersionParameters, true, false, false, false,
                null, (Supplier) driverOsVersionInvoker, versionAnnotations, driverOsVersionCustomizers, null, false);
        driverOsVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        driverOsVersionMethod.setFileFormNames(emptySet);
        driverOsVersionMethod.setRunOnVirtualThread(true);

        String[] updateAppConsumes = new String[1];
        updateAppConsumes[0] = "multipart/form-data";
        ArrayList updateAppCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateAppCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateAppCustomizers.add(updateAppCustomizer);
        HashSet updateAnnotations = new HashSet<>();
        updateAnnotations.add("jakarta.ws.rs.Consumes");
        updateAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        updateAnnotations.add("jakarta.ws.rs.POST");
        updateAnnotations.add("org.jboss.resteasy.reactive.RestForm");
        updateAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        updateAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] updateAppParameters = new MethodParameter[2];
        // The two upload parameters from obj[48] and obj[19] are reused in the same order by all
        // three upload endpoints.
        ServerMethodParameter updateFirstParameter = (ServerMethodParameter) obj[48];
        updateAppParameters[0] = updateFirstParameter;
        ServerMethodParameter updateSecondParameter = (ServerMethodParameter) obj[19];
        updateAppParameters[1] = updateSecondParameter;
        Object updateAppInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:111");
        // Upload endpoints pass a multipart consumes array where the others pass null. The fourth
        // boolean flag is true only for these three uploads.
        ServerResourceMethod updateAppMethod = new ServerResourceMethod("POST", "/robot-app", defaultProduces, null, updateAppConsumes, emptySet,
                "updateApp", "V", "void", updateAppParameters, true, false, false, true, null, (Supplier) updateAppInvoker, updateAnnotations,
                updateAppCustomizers, null, false);
        updateAppMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        // File part names come from obj[20] instead of emptySet, and all three upload endpoints
        // share this one set.
        HashSet updateFileFormNames = (HashSet) obj[20];
        updateAppMethod.setFileFormNames(updateFileFormNames);
        updateAppMethod.setRunOnVirtualThread(true);

        String[] updateControlHubOsConsumes = new String[1];
        updateControlHubOsConsumes[0] = "multipart/form-data";
        ArrayList updateControlHubOsCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateControlHubOsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateControlHubOsCustomizers.add(updateControlHubOsCustomizer);
        MethodParameter[] updateControlHubOsParameters = new MethodParameter[2];
        updateControlHubOsParameters[0] = updateFirstParameter;
        updateControlHubOsParameters[1] = updateSecondParameter;
        Object updateControlHubOsInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:112");
        ServerResourceMethod updateControlHubOsMethod = new ServerResourceMethod("POST", "/control-hub", defaultProduces, null, updateControlHubOsConsumes, emptySet,
                "updateControlHubOs", "V", "void", updateControlHubOsParameters, true, false, false, true, null, (Supplier) updateControlHubOsInvoker,
                updateAnnotations, updateControlHubOsCustomizers, null, false);
        updateControlHubOsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        updateControlHubOsMethod.setFileFormNames(updateFileFormNames);
        updateControlHubOsMethod.setRunOnVirtualThread(true);

        String[] updateDriverAppConsumes = new String[1];
        updateDriverAppConsumes[0] = "multipart/form-data";
        ArrayList updateDriverAppCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateDriverAppCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateDriverAppCustomizers.add(updateDriverAppCustomizer);
        MethodParameter[] updateDriverAppParameters = new MethodParameter[2];
        updateDriverAppParameters[0] = updateFirstParameter;
        updateDriverAppParameters[1] = updateSecondParameter;
        Object updateDriverAppInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:113");
        ServerResourceMethod updateDriverAppMethod = new ServerResourceMethod("POST", "/driver-app", defaultProduces, null, updateDriverAppConsumes, emptySet,
                "updateDriverApp", "V", "void", updateDriverAppParameters, true, false, false, true, null, (Supplier) updateDriverAppInvoker,
                updateAnnotations, updateDriverAppCustomizers, null, false);
        updateDriverAppMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        updateDriverAppMethod.setFileFormNames(updateFileFormNames);
        updateDriverAppMethod.setRunOnVirtualThread(true);

        // The consumes array and customizer list for the next upload endpoint are made here, but
        // that method is built in a later step. They pass through obj[49] and obj[51].
        String[] nextConsumes = new String[1];
        nextConsumes[0] = "multipart/form-data";
        ArrayList nextCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextCustomizer);

        // Hand over the objects that the following deployment steps continue with
        obj[49] = nextConsumes;
        // updateAnnotations is handed on as well, so the next upload endpoint shares the same
        // annotation set as the three built here.
        obj[50] = updateAnnotations;
        obj[51] = nextCustomizers;
        // ftcUpdateResource leaves this step without methods, path or path parameters, and it has
        // not been added to obj[0].
        obj[52] = ftcUpdateResource;
        // The seven FtcUpdateController endpoints built here wait in obj[53] to obj[59] until they
        // are attached to the resource.
        obj[53] = appVersionMethod;
        obj[54] = controlHubOsVersionMethod;
        obj[55] = driverAppVersionMethod;
        obj[56] = driverOsVersionMethod;
        obj[57] = updateAppMethod;
        obj[58] = updateControlHubOsMethod;
        obj[59] = updateDriverAppMethod;
        // Spark parameters, converters and annotation sets are handed on for reuse in later steps.
        // A later step reading one of these slots gets the same instance used here.
        obj[62] = positionParameter;
        obj[63] = positionAnnotations;
        obj[64] = enableParameter;
        obj[65] = doubleConverter;
        obj[66] = setpointParameter;
        obj[67] = slotParameter;
        obj[68] = setpointAnnotations;
        obj[95] = floatConverter;
        obj[151] = versionAnnotations;
    }
}
