package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.handlers.PublisherResponseHandler;
import org.jboss.resteasy.reactive.server.handlers.ResponseHandler;
import org.jboss.resteasy.reactive.server.model.FixedResponseBuilderAndStreamingResponseCustomizer;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * This startup task fills in REST endpoint metadata for the ServoHub, devices and SparkCAN update
 * controllers. It passes objects between steps through the returnValue array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements
        io.quarkus.runtime.StartupTask {
    /**
     * Reads prepared objects from returnValue by index and writes new ones back. A slot holding
     * another type fails with ClassCastException at its cast, and a null slot fails at the first
     * method call made on it.
     */
    public void deploy_10(io.quarkus.runtime.StartupContext context,
            java.lang.Object[] returnValue) {
        ServerResourceMethod pendingServoHubMethod = (ServerResourceMethod) returnValue[130];
        pendingServoHubMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        // One Set instance from slot 5 goes to every constructor and setFileFormNames call in this
        // step, across all three resources. A change to it reaches all of those methods.
        Set fileFormNames = (Set) (HashSet) returnValue[5];
        // For this method, taken from slot 130, this call is the only point in this step where the
        // set is applied. Methods built below receive it in the constructor as well.
        pendingServoHubMethod.setFileFormNames(fileFormNames);
        // With this set, the handler is invoked on a virtual thread.
        pendingServoHubMethod.setRunOnVirtualThread(true);
        // The capacity of 1 matches the single security customizer added next. The other lists
        // reach the same size through ensureCapacity(1).
        List versionCustomizers = new ArrayList<>(
                1);
        // Each method gets its own HttpPermissionsOnlyCustomizer instance, and none is shared
        // between lists.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) versionCustomizers)
                .add(versionSecurityCustomizer);
        MethodParameter[] versionParameters;
        versionParameters = new MethodParameter[2];
        // sharedParameter1 and sharedParameter2 are the same two instances at the head of every
        // ServoHub array. sharedParameter1 alone also opens the devices and create arrays.
        ServerMethodParameter sharedParameter1 = (ServerMethodParameter) returnValue[3];
        versionParameters[0] = sharedParameter1;
        ServerMethodParameter sharedParameter2 = (ServerMethodParameter) returnValue[4];
        versionParameters[1] = sharedParameter2;
        String[] versionProduces;
        // version, devices and status build their own one-entry application/json array. The other
        // methods share the array from slot 7, so a change to that array reaches all of them.
        versionProduces = new String[1];
        versionProduces[0] = "application/json";
        // Each route fetches its own proxy key, and the numbers run 208 to 225 in build order. A
        // key fetched for the wrong method binds the route to another method's invoker.
        Object versionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:208");
        // The annotation names from slot 25 are shared by version and voltage.
        HashSet getMethodAnnotations = (HashSet) returnValue[25];
        // The path is relative to the resource path, so the full route is
        // /v1/bus/{descriptor}/servo_hub/{uuid}/version.
        ServerResourceMethod versionMethod = new ServerResourceMethod("GET", "/version",
                versionProduces, null, null, fileFormNames,
                "getVersion",
                "Lcom/revrobotics/revui/app/devices/ServoHubController$Version;",
                "com.revrobotics.revui.app.devices.ServoHubController$Version",
                versionParameters, true, false, false, false,
                null, (Supplier) versionInvoker, getMethodAnnotations,
                versionCustomizers,
                null, false);
        versionMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        versionMethod.setFileFormNames(fileFormNames);
        versionMethod.setRunOnVirtualThread(true);
        List voltageCustomizers = new ArrayList<>();
        ((ArrayList) voltageCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer voltageSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) voltageCustomizers)
                .add(voltageSecurityCustomizer);
        MethodParameter[] voltageParameters;
        voltageParameters = new MethodParameter[2];
        voltageParameters[0] = sharedParameter1;
        voltageParameters[1] = sharedParameter2;
        String[] sharedProduces;
        sharedProduces = (String[]) returnValue[7];
        Object voltageInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:209");
        // Return signature "D" is a primitive double.
        ServerResourceMethod voltageMethod = new ServerResourceMethod("GET", "/voltage",
                sharedProduces, null, null, fileFormNames,
                "getVoltage", "D", "double",
                voltageParameters, true, false, false, false,
                null, (Supplier) voltageInvoker, getMethodAnnotations,
                voltageCustomizers,
                null, false);
        voltageMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        voltageMethod.setFileFormNames(fileFormNames);
        voltageMethod.setRunOnVirtualThread(true);
        List clearFaultsCustomizers = new ArrayList<>();
        ((ArrayList) clearFaultsCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) clearFaultsCustomizers)
                .add(clearFaultsSecurityCustomizer);
        MethodParameter[] clearFaultsParameters;
        clearFaultsParameters = new MethodParameter[2];
        clearFaultsParameters[0] = sharedParameter1;
        clearFaultsParameters[1] = sharedParameter2;
        Object clearFaultsInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:210");
        // The names from slot 131 are shared by clearFaults, dfu and identify. canId reads slot 29
        // instead.
        HashSet postMethodAnnotations = (HashSet) returnValue[131];
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST",
                "/faults/clear", sharedProduces, null, null,
                fileFormNames, "clearFaults", "V", "void",
                clearFaultsParameters, true, false, false, false,
                null, (Supplier) clearFaultsInvoker, postMethodAnnotations,
                clearFaultsCustomizers,
                null, false);
        clearFaultsMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        clearFaultsMethod.setFileFormNames(fileFormNames);
        clearFaultsMethod.setRunOnVirtualThread(true);
        List dfuCustomizers = new ArrayList<>();
        ((ArrayList) dfuCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dfuSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) dfuCustomizers)
                .add(dfuSecurityCustomizer);
        MethodParameter[] dfuParameters;
        dfuParameters = new MethodParameter[2];
        dfuParameters[0] = sharedParameter1;
        dfuParameters[1] = sharedParameter2;
        Object dfuInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:211");
        ServerResourceMethod dfuMethod = new ServerResourceMethod("POST",
                "/dfu/enter", sharedProduces, null, null,
                fileFormNames, "enterDfuBootloader", "V", "void",
                dfuParameters, true, false, false, false,
                null, (Supplier) dfuInvoker, postMethodAnnotations,
                dfuCustomizers,
                null, false);
        dfuMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        dfuMethod.setFileFormNames(fileFormNames);
        dfuMethod.setRunOnVirtualThread(true);
        List identifyCustomizers = new ArrayList<>();
        ((ArrayList) identifyCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifySecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) identifyCustomizers)
                .add(identifySecurityCustomizer);
        MethodParameter[] identifyParameters;
        identifyParameters = new MethodParameter[2];
        identifyParameters[0] = sharedParameter1;
        identifyParameters[1] = sharedParameter2;
        Object identifyInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:212");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST",
                "/identify", sharedProduces, null, null,
                fileFormNames, "identify", "V", "void",
                identifyParameters, true, false, false, false, null,
                (Supplier) identifyInvoker, postMethodAnnotations,
                identifyCustomizers,
                null, false);
        identifyMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        identifyMethod.setFileFormNames(fileFormNames);
        identifyMethod.setRunOnVirtualThread(true);
        List canIdCustomizers = new ArrayList<>();
        ((ArrayList) canIdCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) canIdCustomizers)
                .add(canIdSecurityCustomizer);
        // valueOf takes the enum constant name. A misspelled name throws IllegalArgumentException
        // when this step runs.
        ParameterType idParameterType = ParameterType.valueOf("BODY");
        // id is a BODY parameter of primitive int with no converter and the default "0". It is
        // placed third, after the two shared parameters. The method's return signature is
        // java.util.UUID, so the response body is a UUID.
        ServerMethodParameter idParameter = new ServerMethodParameter(
                "id", "int", "int", "int", idParameterType, true,
                "I", null, "0", false, false, false,
                null, null, null);
        idParameter.partFileName = null;
        MethodParameter[] canIdParameters;
        canIdParameters = new MethodParameter[3];
        canIdParameters[0] = sharedParameter1;
        canIdParameters[1] = sharedParameter2;
        canIdParameters[2] = idParameter;
        Object canIdInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:213");
        HashSet canIdAnnotations = (HashSet) returnValue[29];
        ServerResourceMethod canIdMethod = new ServerResourceMethod("POST", "/id",
                sharedProduces, null, null, fileFormNames,
                "setCanId", "Ljava/util/UUID;",
                "java.util.UUID", canIdParameters, true, false, false,
                false, null, (Supplier) canIdInvoker, canIdAnnotations,
                canIdCustomizers,
                null, false);
        canIdMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        canIdMethod.setFileFormNames(fileFormNames);
        canIdMethod.setRunOnVirtualThread(true);
        List rangeCustomizers = new ArrayList<>();
        ((ArrayList) rangeCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rangeSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) rangeCustomizers)
                .add(rangeSecurityCustomizer);
        // These are the annotation names for the two pulse-width routes, range and pulse_width.
        // The set equals channelAnnotations plus the PulseWidth validation name. Both sets are
        // shared by reference, so adding a name changes every route that uses that set. Insertion
        // order does not matter in a HashSet.
        HashSet pulseWidthAnnotations = new HashSet<String>();
        ((Collection) pulseWidthAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) pulseWidthAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) pulseWidthAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.validation.ServoChannel");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.validation.PulseWidth");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.Success");
        ((Collection) pulseWidthAnnotations)
                .add("jakarta.ws.rs.Path");
        ParameterType minPulseType = ParameterType.valueOf("QUERY");
        // One converter instance from slot 6 serves every int query parameter in this step:
        // minPulseUs, maxPulseUs, pulseUs and allowedRetries.
        LoadedParameterConverter intConverter = (LoadedParameterConverter) returnValue[6];
        // minPulseUs and maxPulseUs are separate query parameters, each defaulting to "0". For
        // example, /channel/2/range?minPulseUs=500 passes 500 and 0.
        ServerMethodParameter minPulseParameter = new ServerMethodParameter(
                "minPulseUs", "int", "int",
                "int", minPulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        minPulseParameter.partFileName = null;
        ParameterType maxPulseType = ParameterType.valueOf("QUERY");
        ServerMethodParameter maxPulseParameter = new ServerMethodParameter(
                "maxPulseUs", "int", "int",
                "int", maxPulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        maxPulseParameter.partFileName = null;
        MethodParameter[] rangeParameters;
        rangeParameters = new MethodParameter[5];
        rangeParameters[0] = sharedParameter1;
        rangeParameters[1] = sharedParameter2;
        // The same instance goes third in every array whose route path contains {channelNumber}:
        // range, power_when_disabled, pulse_width, enable and power.
        ServerMethodParameter channelParameter = (ServerMethodParameter) returnValue[132];
        rangeParameters[2] = channelParameter;
        rangeParameters[3] = minPulseParameter;
        rangeParameters[4] = maxPulseParameter;
        Object rangeInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:214");
        ServerResourceMethod rangeMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/range", sharedProduces,
                null, null, fileFormNames, "setChannelMinPulse", "V", "void",
                rangeParameters, true, false, false, false,
                null, (Supplier) rangeInvoker,
                pulseWidthAnnotations,
                rangeCustomizers,
                null, false);
        rangeMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        rangeMethod.setFileFormNames(fileFormNames);
        rangeMethod.setRunOnVirtualThread(true);
        List powerWhenDisabledCustomizers = new ArrayList<>();
        ((ArrayList) powerWhenDisabledCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer powerWhenDisabledSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) powerWhenDisabledCustomizers)
                .add(powerWhenDisabledSecurityCustomizer);
        // This set is shared by power_when_disabled, enable and power. It lacks the PulseWidth
        // name that pulseWidthAnnotations carries, so keep the two sets apart when editing either.
        HashSet channelAnnotations = new HashSet<String>();
        ((Collection) channelAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) channelAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) channelAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.validation.ServoChannel");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.Success");
        ((Collection) channelAnnotations)
                .add("jakarta.ws.rs.Path");
        // Only a class name is set on this converter. Renaming or moving the BehaviorWhenDisabled
        // enum means this string must change with it. The sparkType converter below is built the
        // same way.
        LoadedParameterConverter behaviorConverter = new LoadedParameterConverter();
        behaviorConverter
                .setClassName("com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled$quarkusrestparamConverter$");
        ParameterType behaviorType = ParameterType.valueOf("QUERY");
        // This enum query parameter has a null default. The int and boolean query parameters here
        // carry the string "0" instead.
        ServerMethodParameter behaviorParameter = new ServerMethodParameter(
                "behavior",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                behaviorType, true,
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$BehaviorWhenDisabled;",
                (ParameterConverterSupplier) behaviorConverter, null,
                false, false, false, null, null, null);
        behaviorParameter.partFileName = null;
        MethodParameter[] powerWhenDisabledParameters;
        powerWhenDisabledParameters = new MethodParameter[4];
        powerWhenDisabledParameters[0] = sharedParameter1;
        powerWhenDisabledParameters[1] = sharedParameter2;
        powerWhenDisabledParameters[2] = channelParameter;
        powerWhenDisabledParameters[3] = behaviorParameter;
        Object powerWhenDisabledInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:215");
        ServerResourceMethod powerWhenDisabledMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/power_when_disabled",
                sharedProduces, null, null, fileFormNames,
                "setChannelPowerWhenDisabled", "V", "void",
                powerWhenDisabledParameters, true, false, false,
                false, null, (Supplier) powerWhenDisabledInvoker,
                channelAnnotations,
                powerWhenDisabledCustomizers,
                null, false);
        powerWhenDisabledMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        powerWhenDisabledMethod.setFileFormNames(fileFormNames);
        powerWhenDisabledMethod.setRunOnVirtualThread(true);
        List pulseCustomizers = new ArrayList<>();
        ((ArrayList) pulseCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pulseSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) pulseCustomizers)
                .add(pulseSecurityCustomizer);
        ParameterType pulseType = ParameterType.valueOf("QUERY");
        ServerMethodParameter pulseParameter = new ServerMethodParameter(
                "pulseUs", "int", "int",
                "int", pulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        pulseParameter.partFileName = null;
        MethodParameter[] pulseParameters;
        pulseParameters = new MethodParameter[4];
        pulseParameters[0] = sharedParameter1;
        pulseParameters[1] = sharedParameter2;
        pulseParameters[2] = channelParameter;
        pulseParameters[3] = pulseParameter;
        Object pulseInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:216");
        ServerResourceMethod pulseMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/pulse_width", sharedProduces,
                null, null, fileFormNames, "setChannelPulse", "V", "void",
                pulseParameters, true, false, false, false,
                null, (Supplier) pulseInvoker,
                pulseWidthAnnotations,
                pulseCustomizers,
                null, false);
        pulseMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        pulseMethod.setFileFormNames(fileFormNames);
        pulseMethod.setRunOnVirtualThread(true);
        List enabledCustomizers = new ArrayList<>();
        ((ArrayList) enabledCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enabledSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) enabledCustomizers)
                .add(enabledSecurityCustomizer);
        MethodParameter[] enabledParameters;
        enabledParameters = new MethodParameter[4];
        enabledParameters[0] = sharedParameter1;
        enabledParameters[1] = sharedParameter2;
        enabledParameters[2] = channelParameter;
        ServerMethodParameter enabledParameter = (ServerMethodParameter) returnValue[129];
        enabledParameters[3] = enabledParameter;
        Object enabledInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:217");
        ServerResourceMethod enabledMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/enable", sharedProduces,
                null, null, fileFormNames, "setEnabled", "V", "void",
                enabledParameters, true, false, false, false, null,
                (Supplier) enabledInvoker, channelAnnotations,
                enabledCustomizers,
                null, false);
        enabledMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        enabledMethod.setFileFormNames(fileFormNames);
        enabledMethod.setRunOnVirtualThread(true);
        List poweredCustomizers = new ArrayList<>();
        ((ArrayList) poweredCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer poweredSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) poweredCustomizers)
                .add(poweredSecurityCustomizer);
        ParameterType poweredType = ParameterType.valueOf("QUERY");
        // The boolean parameter uses the converter from slot 14, not the int one, and still
        // carries the default string "0".
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) returnValue[14];
        ServerMethodParameter poweredParameter = new ServerMethodParameter(
                "powered", "boolean", "boolean",
                "boolean", poweredType, true, "Z",
                (ParameterConverterSupplier) booleanConverter, "0", false,
                false, false, null, null, null);
        poweredParameter.partFileName = null;
        MethodParameter[] poweredParameters;
        poweredParameters = new MethodParameter[4];
        poweredParameters[0] = sharedParameter1;
        poweredParameters[1] = sharedParameter2;
        poweredParameters[2] = channelParameter;
        poweredParameters[3] = poweredParameter;
        Object poweredInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:218");
        ServerResourceMethod poweredMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/power", sharedProduces,
                null, null, fileFormNames, "setPowered", "V", "void",
                poweredParameters, true, false, false, false, null,
                (Supplier) poweredInvoker, channelAnnotations,
                poweredCustomizers,
                null, false);
        poweredMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        poweredMethod.setFileFormNames(fileFormNames);
        poweredMethod.setRunOnVirtualThread(true);
        ResourceClass servoHubResource = (ResourceClass) returnValue[133];
        // The list ends up with 20 entries in a fixed order. The seven methods from slots 134 to
        // 140 come first, then the method from slot 130, then the twelve built in this step from
        // version through power. Each add appends, so moving a line moves that route within the
        // list.
        List servoHubMethods = servoHubResource.getMethods();
        ServerResourceMethod storedMethod1 = (ServerResourceMethod) returnValue[134];
        ((Collection) servoHubMethods).add(storedMethod1);
        ServerResourceMethod storedMethod2 = (ServerResourceMethod) returnValue[135];
        ((Collection) servoHubMethods).add(storedMethod2);
        ServerResourceMethod storedMethod3 = (ServerResourceMethod) returnValue[136];
        ((Collection) servoHubMethods).add(storedMethod3);
        ServerResourceMethod storedMethod4 = (ServerResourceMethod) returnValue[137];
        ((Collection) servoHubMethods).add(storedMethod4);
        ServerResourceMethod storedMethod5 = (ServerResourceMethod) returnValue[138];
        ((Collection) servoHubMethods).add(storedMethod5);
        ServerResourceMethod storedMethod6 = (ServerResourceMethod) returnValue[139];
        ((Collection) servoHubMethods).add(storedMethod6);
        ServerResourceMethod storedMethod7 = (ServerResourceMethod) returnValue[140];
        ((Collection) servoHubMethods).add(storedMethod7);
        ((Collection) servoHubMethods).add(pendingServoHubMethod);
        ((Collection) servoHubMethods).add(versionMethod);
        ((Collection) servoHubMethods).add(voltageMethod);
        ((Collection) servoHubMethods).add(clearFaultsMethod);
        ((Collection) servoHubMethods).add(dfuMethod);
        ((Collection) servoHubMethods).add(identifyMethod);
        ((Collection) servoHubMethods).add(canIdMethod);
        ((Collection) servoHubMethods).add(rangeMethod);
        ((Collection) servoHubMethods).add(powerWhenDisabledMethod);
        ((Collection) servoHubMethods).add(pulseMethod);
        ((Collection) servoHubMethods).add(enabledMethod);
        ((Collection) servoHubMethods).add(poweredMethod);
        // Method paths are relative to this one. For example, /channel/{channelNumber}/pulse_width
        // resolves to /v1/bus/{descriptor}/servo_hub/{uuid}/channel/{channelNumber}/pulse_width.
        servoHubResource.setPath("/v1/bus/{descriptor}/servo_hub/{uuid}");
        Set servoHubPathParameters = (Set) (HashSet) returnValue[30];
        servoHubResource.setPathParameters(servoHubPathParameters);
        servoHubResource.setPerRequestResource(false);
        // Slot 0 holds the list that every resource class is appended to. A resource is added only
        // after its path, path parameters and methods are set.
        List servoHubResourceClasses = (List) (List) returnValue[0];
        ((Collection) servoHubResourceClasses).add(servoHubResource);
        ResourceClass devicesResource = new ResourceClass();
        // The map from slot 2 is set on both the devices and update resources as the same
        // instance.
        Map exceptionMappers = (Map) (HashMap) returnValue[2];
        devicesResource.setClassLevelExceptionMappers(exceptionMappers);
        devicesResource
                .setClassName("com.revrobotics.revui.app.devices.REVDevicesController");
        // This factory from the startup context supplies the REVDevicesController instances for
        // this resource.
        BeanFactory devicesFactory = (BeanFactory) context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:219");
        devicesResource.setFactory(devicesFactory);
        devicesResource.setFormParamRequired(false);
        List devicesCustomizers = new ArrayList<>();
        ((ArrayList) devicesCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer devicesSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) devicesCustomizers)
                .add(devicesSecurityCustomizer);
        MethodParameter[] devicesParameters;
        devicesParameters = new MethodParameter[1];
        // getDevices takes only the first shared parameter, and its resource path has only
        // {descriptor}.
        devicesParameters[0] = sharedParameter1;
        String[] devicesProduces;
        devicesProduces = new String[1];
        devicesProduces[0] = "application/json";
        Object devicesInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:220");
        HashSet devicesAnnotations = (HashSet) returnValue[12];
        ServerResourceMethod devicesMethod = new ServerResourceMethod("GET", "/devices",
                devicesProduces, null, null,
                fileFormNames, "getDevices",
                "Ljava/util/List<Lcom/revrobotics/device/detection/device/FRCCanDevice;>;",
                "java.util.List",
                devicesParameters, true, false, false, false,
                null, (Supplier) devicesInvoker, devicesAnnotations,
                devicesCustomizers,
                null, false);
        devicesMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.REVDevicesController");
        devicesMethod.setFileFormNames(fileFormNames);
        devicesMethod.setRunOnVirtualThread(true);
        List devicesMethods = devicesResource.getMethods();
        ((Collection) devicesMethods).add(devicesMethod);
        // The full route for getDevices is /v1/bus/{descriptor}/rev/devices.
        devicesResource.setPath("/v1/bus/{descriptor}/rev");
        Set devicesPathParameters = (Set) (HashSet) returnValue[141];
        devicesResource.setPathParameters(devicesPathParameters);
        devicesResource.setPerRequestResource(false);
        List devicesResourceClasses = (List) (List) returnValue[0];
        ((Collection) devicesResourceClasses).add(devicesResource);
        ResourceClass updateResource = new ResourceClass();
        updateResource.setClassLevelExceptionMappers(exceptionMappers);
        updateResource
                .setClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        BeanFactory updateFactory = (BeanFactory) context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:221");
        updateResource.setFactory(updateFactory);
        updateResource.setFormParamRequired(false);
        List deleteCustomizers = new ArrayList<>();
        ((ArrayList) deleteCustomizers)
                .ensureCapacity(
                        2);
        // The 204 status is set on both the response builder and the streaming customizer, so a
        // streamed result ends with 204 too. This status customizer is added before the security
        // one, filling the capacity of 2.
        FixedResponseBuilderAndStreamingResponseCustomizer deleteStatusCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
        ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer deleteResponseStatus = new ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer();
        deleteResponseStatus.setStatus(204);
        deleteStatusCustomizer
                .setResponseBuilderCustomizer(deleteResponseStatus);
        PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer deleteStreamingStatus = new PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer();
        deleteStreamingStatus.setStatus(204);
        deleteStatusCustomizer
                .setStreamingResponseCustomizer(deleteStreamingStatus);
        ((Collection) deleteCustomizers)
                .add(deleteStatusCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers)
                .add(deleteSecurityCustomizer);
        HashSet deleteAnnotations = new HashSet<String>();
        ((Collection) deleteAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) deleteAnnotations)
                .add("org.jboss.resteasy.reactive.ResponseStatus");
        ((Collection) deleteAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.DELETE");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.Path");
        MethodParameter[] deleteParameters;
        deleteParameters = new MethodParameter[1];
        ServerMethodParameter sessionIdParameter = (ServerMethodParameter) returnValue[142];
        deleteParameters[0] = sessionIdParameter;
        Object deleteInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:222");
        // DELETE here and getSessionStatus both use "/{sessionId}" and the same parameter from
        // slot 142. Only the HTTP method tells them apart.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE",
                "/{sessionId}", sharedProduces, null,
                null, fileFormNames, "deleteSession", "V", "void",
                deleteParameters, true, false, false, false,
                null, (Supplier) deleteInvoker,
                deleteAnnotations,
                deleteCustomizers,
                null, false);
        deleteMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(true);
        List statusCustomizers = new ArrayList<>();
        ((ArrayList) statusCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) statusCustomizers)
                .add(statusSecurityCustomizer);
        HashSet statusAnnotations = new HashSet<String>();
        ((Collection) statusAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) statusAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) statusAnnotations)
                .add("jakarta.ws.rs.GET");
        ((Collection) statusAnnotations)
                .add("jakarta.ws.rs.Path");
        MethodParameter[] statusParameters;
        statusParameters = new MethodParameter[1];
        statusParameters[0] = sessionIdParameter;
        String[] statusProduces;
        statusProduces = new String[1];
        statusProduces[0] = "application/json";
        Object statusInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:223");
        ServerResourceMethod statusMethod = new ServerResourceMethod("GET", "/{sessionId}",
                statusProduces, null,
                null, fileFormNames, "getSessionStatus",
                "Lcom/revrobotics/revui/app/devices/SparkCANUpdateController$SessionStatus;",
                "com.revrobotics.revui.app.devices.SparkCANUpdateController$SessionStatus",
                statusParameters, true, false, false, false,
                null, (Supplier) statusInvoker,
                statusAnnotations,
                statusCustomizers,
                null, false);
        statusMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        statusMethod.setFileFormNames(fileFormNames);
        statusMethod.setRunOnVirtualThread(true);
        List sessionsCustomizers = new ArrayList<>();
        ((ArrayList) sessionsCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sessionsSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) sessionsCustomizers)
                .add(sessionsSecurityCustomizer);
        MethodParameter[] sessionsParameters;
        // This is a zero-length array rather than null, because getSessions takes no parameters.
        sessionsParameters = new MethodParameter[0];
        Object sessionsInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:224");
        HashSet sessionsAnnotations = (HashSet) returnValue[143];
        // An empty path maps this GET to the resource path itself. createSession also uses "" and
        // differs only by POST. Return signature "[I" is an int array.
        ServerResourceMethod sessionsMethod = new ServerResourceMethod("GET", "",
                sharedProduces, null, null,
                fileFormNames, "getSessions", "[I", "[I",
                sessionsParameters, true, false, false, false,
                null, (Supplier) sessionsInvoker, sessionsAnnotations,
                sessionsCustomizers,
                null, false);
        sessionsMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        sessionsMethod.setFileFormNames(fileFormNames);
        sessionsMethod.setRunOnVirtualThread(true);
        List createCustomizers = new ArrayList<>();
        ((ArrayList) createCustomizers)
                .ensureCapacity(
                        2);
        // Same pattern as delete, with 201, for both plain and streamed results of createSession.
        FixedResponseBuilderAndStreamingResponseCustomizer createStatusCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
        ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer createResponseStatus = new ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer();
        createResponseStatus.setStatus(201);
        createStatusCustomizer
                .setResponseBuilderCustomizer(createResponseStatus);
        PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer createStreamingStatus = new PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer();
        createStreamingStatus.setStatus(201);
        createStatusCustomizer
                .setStreamingResponseCustomizer(createStreamingStatus);
        ((Collection) createCustomizers)
                .add(createStatusCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createCustomizers)
                .add(createSecurityCustomizer);
        HashSet createAnnotations = new HashSet<String>();
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.ResponseStatus");
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.DefaultValue");
        ((Collection) createAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.Path");
        ParameterType uuidsType = ParameterType.valueOf("BODY");
        // uuids is read from the request body as an array of UUID. It has single set to false and
        // no converter or default, unlike the query parameters built here. In createParameters it
        // sits second, between the shared parameter and the query parameters.
        ServerMethodParameter uuidsParameter = new ServerMethodParameter(
                "uuids", "java.util.UUID",
                "[Ljava.util.UUID;", "[Ljava.util.UUID;", uuidsType,
                false, "[Ljava/util/UUID;",
                null, null, false, false, false, null,
                null, null);
        uuidsParameter.partFileName = null;
        LoadedParameterConverter sparkTypeConverter = new LoadedParameterConverter();
        sparkTypeConverter
                .setClassName("com.revrobotics.revlib.support.PlainSpark$SparkType$quarkusrestparamConverter$");
        ParameterType sparkTypeType = ParameterType.valueOf("QUERY");
        ServerMethodParameter sparkTypeParameter = new ServerMethodParameter(
                "sparkType", "com.revrobotics.revlib.support.PlainSpark$SparkType",
                "com.revrobotics.revlib.support.PlainSpark$SparkType",
                "com.revrobotics.revlib.support.PlainSpark$SparkType",
                sparkTypeType, true,
                "Lcom/revrobotics/revlib/support/PlainSpark$SparkType;",
                (ParameterConverterSupplier) sparkTypeConverter, null,
                false, false, false, null, null, null);
        sparkTypeParameter.partFileName = null;
        ParameterType retriesType = ParameterType.valueOf("QUERY");
        // allowedRetries carries the default string "3", so a POST with no allowedRetries query
        // value calls createSession with 3. createAnnotations lists jakarta.ws.rs.DefaultValue for
        // this. The other int query parameters in this step default to "0".
        ServerMethodParameter retriesParameter = new ServerMethodParameter(
                "allowedRetries", "int", "int", "int",
                retriesType, true, "I",
                (ParameterConverterSupplier) intConverter, "3", false,
                false, false, null, null, null);
        retriesParameter.partFileName = null;
        MethodParameter[] createParameters;
        createParameters = new MethodParameter[4];
        createParameters[0] = sharedParameter1;
        createParameters[1] = uuidsParameter;
        createParameters[2] = sparkTypeParameter;
        createParameters[3] = retriesParameter;
        Object createInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:225");
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "",
                sharedProduces, null, null,
                fileFormNames, "createSession", "I", "int",
                createParameters, true, false, false, false,
                null, (Supplier) createInvoker,
                createAnnotations,
                createCustomizers,
                null, false);
        createMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        createMethod.setFileFormNames(fileFormNames);
        // kept for the following deploy steps, which finish the SparkCAN update resource
        returnValue[144] = createMethod;
        // These indices must match the reads made by the following steps. Slot 145 is not written
        // here.
        returnValue[146] = updateResource;
        returnValue[147] = deleteMethod;
        returnValue[148] = statusMethod;
        returnValue[149] = sessionsMethod;
    }
}
