package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task that rebuilds REST endpoint metadata at boot. It draws on values kept in a shared
 * object array and in the startup context, and the work is split across several deploy steps that
 * run in a fixed order.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Reads slots filled by earlier steps (objects[0] to objects[64]) and writes objects[69] to
     * objects[92] for later ones, so every slot number here must stay in step with the other
     * deploy methods of this class. Each context.getValue key must already have been stored before
     * this step runs.
     */
    public void deploy_6(StartupContext context, Object[] objects) {
        // Finish the FTC update resource with its two firmware upload endpoints
        MethodParameter driverHubParam0 = (ServerMethodParameter) objects[48];
        // The parameter objects in slots 48 and 19 are reused for the expansion-hub method below,
        // so both uploads take the same two parameter instances and any change to one shows in
        // both.
        MethodParameter driverHubParam1 = (ServerMethodParameter) objects[19];
        MethodParameter[] driverHubParams = new MethodParameter[]{driverHubParam0, driverHubParam1};
        // This produces array is shared by every endpoint in this step except the status-period
        // getter, which builds its own JSON array.
        String[] produces = (String[]) objects[7];
        String[] driverHubConsumes = (String[]) objects[49];
        // One set instance goes to every method here and to the update resource itself, so adding
        // to it changes all of them at once.
        HashSet pathParameters = (HashSet) objects[5];
        // Invoker keys run 114 to 139 in the order the endpoints are built, one per endpoint.
        // Reusing or skipping a key would bind an endpoint to the wrong controller method.
        Supplier driverHubInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:114");
        HashSet updateAnnotations = (HashSet) objects[50];
        List driverHubCustomizers = (List) objects[51];
        // The driver-hub upload takes its consumed types from slot 49, while the expansion-hub one
        // below builds a fixed multipart/form-data array. The fourth boolean after the parameter
        // array is true only for these two upload methods.
        ServerResourceMethod driverHubMethod = new ServerResourceMethod("POST", "/driver-hub", produces, null, driverHubConsumes, pathParameters, "updateDriverHubOs", "V", "void", driverHubParams, true, false, false, true, null, driverHubInvoker, updateAnnotations, driverHubCustomizers, null, false);
        driverHubMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        HashSet fileFormNames = (HashSet) objects[20];
        // Both upload methods share this file-form-name set from slot 20.
        driverHubMethod.setFileFormNames(fileFormNames);
        // Every endpoint built in this step is marked to run on a virtual thread.
        driverHubMethod.setRunOnVirtualThread(true);
        String[] multipartConsumes = new String[]{"multipart/form-data"};
        // The expansion-hub method gets a fresh one-element customizer list, whereas the
        // driver-hub method reuses the list from slot 51.
        ArrayList expansionHubCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer expansionHubCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)expansionHubCustomizers).add(expansionHubCustomizer);
        MethodParameter expansionHubParam0 = (MethodParameter) objects[48];
        MethodParameter expansionHubParam1 = (MethodParameter) objects[19];
        MethodParameter[] expansionHubParams = new MethodParameter[]{expansionHubParam0, expansionHubParam1};
        Supplier expansionHubInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:115");
        ServerResourceMethod expansionHubMethod = new ServerResourceMethod("POST", "/expansion-hub", produces, null, multipartConsumes, pathParameters, "updateExpansionHub", "V", "void", expansionHubParams, true, false, false, true, null, expansionHubInvoker, updateAnnotations, expansionHubCustomizers, null, false);
        expansionHubMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        expansionHubMethod.setFileFormNames(fileFormNames);
        expansionHubMethod.setRunOnVirtualThread(true);
        ResourceClass updateResource = (ResourceClass) objects[52];
        // The seven methods built by earlier steps (slots 53 to 59) are appended first and the two
        // upload methods last, so the method list keeps that order.
        List updateMethods = (List) updateResource.getMethods();
        ServerResourceMethod otherMethod1 = (ServerResourceMethod) objects[53];
        ((Collection)updateMethods).add(otherMethod1);
        ServerResourceMethod otherMethod2 = (ServerResourceMethod) objects[54];
        ((Collection)updateMethods).add(otherMethod2);
        ServerResourceMethod otherMethod3 = (ServerResourceMethod) objects[55];
        ((Collection)updateMethods).add(otherMethod3);
        ServerResourceMethod otherMethod4 = (ServerResourceMethod) objects[56];
        ((Collection)updateMethods).add(otherMethod4);
        ServerResourceMethod otherMethod5 = (ServerResourceMethod) objects[57];
        ((Collection)updateMethods).add(otherMethod5);
        ServerResourceMethod otherMethod6 = (ServerResourceMethod) objects[58];
        ((Collection)updateMethods).add(otherMethod6);
        ServerResourceMethod otherMethod7 = (ServerResourceMethod) objects[59];
        ((Collection)updateMethods).add(otherMethod7);
        ((Collection)updateMethods).add(driverHubMethod);
        ((Collection)updateMethods).add(expansionHubMethod);
        // Method paths are relative to this one, e.g. "/v1/ftc/update" plus "/driver-hub" gives
        // "/v1/ftc/update/driver-hub".
        updateResource.setPath("/v1/ftc/update");
        updateResource.setPathParameters(pathParameters);
        // One instance serves all requests instead of a new one per request. The resource joins
        // the list in slot 0 only after its path and all nine methods are set.
        updateResource.setPerRequestResource(false);
        ((Collection)((List)objects[0])).add(updateResource);
        // Start the A301 device resource and build its endpoint methods
        ResourceClass a301Resource = new ResourceClass();
        HashMap exceptionMappers = (HashMap) objects[2];
        a301Resource.setClassLevelExceptionMappers(exceptionMappers);
        a301Resource.setClassName("com.revrobotics.revui.app.devices.A301Controller");
        // Key 116 falls between the two upload invokers (114, 115) and the A301 invokers (117 to
        // 139), so the key sequence stays contiguous across resources.
        BeanFactory a301Factory = (BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:116");
        a301Resource.setFactory(a301Factory);
        a301Resource.setFormParamRequired(false);
        // Each A301 endpoint gets its own one-element list holding its own
        // HttpPermissionsOnlyCustomizer. No list or customizer instance is shared between methods.
        ArrayList stopSetpointCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stopSetpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)stopSetpointCustomizers).add(stopSetpointCustomizer);
        // Every A301 method starts with the parameters from slots 3 and 4, passed as the same
        // shared instances. Only some methods add a third.
        ServerMethodParameter stopSetpointParam0 = (ServerMethodParameter) objects[3];
        ServerMethodParameter stopSetpointParam1 = (ServerMethodParameter) objects[4];
        MethodParameter[] stopSetpointParams = new MethodParameter[]{stopSetpointParam0, stopSetpointParam1};
        Supplier stopSetpointInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:117");
        HashSet stopSetpointAnnotations = (HashSet) objects[60];
        // DELETE here and GET below both use "/setpoint" and differ only by HTTP method. The
        // consumes argument is null for every A301 method.
        ServerResourceMethod stopSetpointMethod = new ServerResourceMethod("DELETE", "/setpoint", produces, null, null, pathParameters, "stopSetpoint", "V", "void", stopSetpointParams, true, false, false, false, null, stopSetpointInvoker, stopSetpointAnnotations, stopSetpointCustomizers, null, false);
        stopSetpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        stopSetpointMethod.setFileFormNames(pathParameters);
        stopSetpointMethod.setRunOnVirtualThread(true);
        ArrayList getOffsetCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getOffsetCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getOffsetCustomizers).add(getOffsetCustomizer);
        MethodParameter getOffsetParam0 = (MethodParameter) objects[3];
        MethodParameter getOffsetParam1 = (MethodParameter) objects[4];
        MethodParameter[] getOffsetParams = new MethodParameter[]{getOffsetParam0, getOffsetParam1};
        Supplier getOffsetInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:118");
        // Slot 25 holds the annotation set shared by most A301 getters. Most setters use slot 27,
        // and setAbsoluteEncoderPosition and setEnabled share slot 63.
        HashSet getterAnnotations = (HashSet) objects[25];
        // The descriptor and the type name must agree, e.g. "D" with "double", "Z" with "boolean"
        // and "V" with "void".
        ServerResourceMethod getOffsetMethod = new ServerResourceMethod("GET", "/parameter/absolute-offset", produces, null, null, pathParameters, "getAbsoluteEncoderRangeOffset", "D", "double", getOffsetParams, true, false, false, false, null, getOffsetInvoker, getterAnnotations, getOffsetCustomizers, null, false);
        getOffsetMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getOffsetMethod.setFileFormNames(pathParameters);
        getOffsetMethod.setRunOnVirtualThread(true);
        ArrayList commAdvanceCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer commAdvanceCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)commAdvanceCustomizers).add(commAdvanceCustomizer);
        MethodParameter commAdvanceParam0 = (MethodParameter) objects[3];
        MethodParameter commAdvanceParam1 = (MethodParameter) objects[4];
        MethodParameter[] commAdvanceParams = new MethodParameter[]{commAdvanceParam0, commAdvanceParam1};
        Supplier commAdvanceInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:119");
        ServerResourceMethod commAdvanceMethod = new ServerResourceMethod("GET", "/parameter/comm-advance", produces, null, null, pathParameters, "getCommAdvance", "D", "double", commAdvanceParams, true, false, false, false, null, commAdvanceInvoker, getterAnnotations, commAdvanceCustomizers, null, false);
        commAdvanceMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        commAdvanceMethod.setFileFormNames(pathParameters);
        commAdvanceMethod.setRunOnVirtualThread(true);
        ArrayList gearboxCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gearboxCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)gearboxCustomizers).add(gearboxCustomizer);
        MethodParameter gearboxParam0 = (MethodParameter) objects[3];
        MethodParameter gearboxParam1 = (MethodParameter) objects[4];
        MethodParameter[] gearboxParams = new MethodParameter[]{gearboxParam0, gearboxParam1};
        Supplier gearboxInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:120");
        // Nested types keep the '$' separator in both forms, as in "A301$Gearbox" within the
        // descriptor and within the dotted type name.
        ServerResourceMethod gearboxMethod = new ServerResourceMethod("GET", "/gearbox", produces, null, null, pathParameters, "getGearbox", "Lcom/revrobotics/devices/A301$Gearbox;", "com.revrobotics.devices.A301$Gearbox", gearboxParams, true, false, false, false, null, gearboxInvoker, getterAnnotations, gearboxCustomizers, null, false);
        gearboxMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        gearboxMethod.setFileFormNames(pathParameters);
        gearboxMethod.setRunOnVirtualThread(true);
        ArrayList gearboxHealthCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gearboxHealthCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)gearboxHealthCustomizers).add(gearboxHealthCustomizer);
        MethodParameter gearboxHealthParam0 = (MethodParameter) objects[3];
        MethodParameter gearboxHealthParam1 = (MethodParameter) objects[4];
        MethodParameter[] gearboxHealthParams = new MethodParameter[]{gearboxHealthParam0, gearboxHealthParam1};
        Supplier gearboxHealthInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:121");
        ServerResourceMethod gearboxHealthMethod = new ServerResourceMethod("GET", "/health/gearbox", produces, null, null, pathParameters, "getGearboxHealth", "Lcom/revrobotics/devices/A301$MotorOrGearboxHealth;", "com.revrobotics.devices.A301$MotorOrGearboxHealth", gearboxHealthParams, true, false, false, false, null, gearboxHealthInvoker, getterAnnotations, gearboxHealthCustomizers, null, false);
        gearboxHealthMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        gearboxHealthMethod.setFileFormNames(pathParameters);
        gearboxHealthMethod.setRunOnVirtualThread(true);
        ArrayList hardwareVersionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hardwareVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)hardwareVersionCustomizers).add(hardwareVersionCustomizer);
        MethodParameter hardwareVersionParam0 = (MethodParameter) objects[3];
        MethodParameter hardwareVersionParam1 = (MethodParameter) objects[4];
        MethodParameter[] hardwareVersionParams = new MethodParameter[]{hardwareVersionParam0, hardwareVersionParam1};
        Supplier hardwareVersionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:122");
        ServerResourceMethod hardwareVersionMethod = new ServerResourceMethod("GET", "/version/hardware", produces, null, null, pathParameters, "getHardwareVersion", "Lcom/revrobotics/devices/A301$HardwareVersion;", "com.revrobotics.devices.A301$HardwareVersion", hardwareVersionParams, true, false, false, false, null, hardwareVersionInvoker, getterAnnotations, hardwareVersionCustomizers, null, false);
        hardwareVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        hardwareVersionMethod.setFileFormNames(pathParameters);
        hardwareVersionMethod.setRunOnVirtualThread(true);
        ArrayList getIdleModeCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getIdleModeCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getIdleModeCustomizers).add(getIdleModeCustomizer);
        MethodParameter getIdleModeParam0 = (MethodParameter) objects[3];
        MethodParameter getIdleModeParam1 = (MethodParameter) objects[4];
        // Only this getter takes a third parameter, which comes from slot 61.
        ServerMethodParameter getIdleModeParam2 = (ServerMethodParameter) objects[61];
        MethodParameter[] getIdleModeParams = new MethodParameter[]{getIdleModeParam0, getIdleModeParam1, getIdleModeParam2};
        Supplier getIdleModeInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:123");
        ServerResourceMethod getIdleModeMethod = new ServerResourceMethod("GET", "/parameter/idle-mode", produces, null, null, pathParameters, "getIdleMode", "Lcom/revrobotics/spark/config/SparkBaseConfig$IdleMode;", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", getIdleModeParams, true, false, false, false, null, getIdleModeInvoker, getterAnnotations, getIdleModeCustomizers, null, false);
        getIdleModeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getIdleModeMethod.setFileFormNames(pathParameters);
        getIdleModeMethod.setRunOnVirtualThread(true);
        ArrayList getInvertedCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getInvertedCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getInvertedCustomizers).add(getInvertedCustomizer);
        MethodParameter getInvertedParam0 = (MethodParameter) objects[3];
        MethodParameter getInvertedParam1 = (MethodParameter) objects[4];
        MethodParameter[] getInvertedParams = new MethodParameter[]{getInvertedParam0, getInvertedParam1};
        Supplier getInvertedInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:124");
        ServerResourceMethod getInvertedMethod = new ServerResourceMethod("GET", "/parameter/inverted", produces, null, null, pathParameters, "getInverted", "Z", "boolean", getInvertedParams, true, false, false, false, null, getInvertedInvoker, getterAnnotations, getInvertedCustomizers, null, false);
        getInvertedMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getInvertedMethod.setFileFormNames(pathParameters);
        getInvertedMethod.setRunOnVirtualThread(true);
        ArrayList continuousCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer continuousCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)continuousCustomizers).add(continuousCustomizer);
        MethodParameter continuousParam0 = (MethodParameter) objects[3];
        MethodParameter continuousParam1 = (MethodParameter) objects[4];
        MethodParameter[] continuousParams = new MethodParameter[]{continuousParam0, continuousParam1};
        Supplier continuousInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:125");
        ServerResourceMethod continuousMethod = new ServerResourceMethod("GET", "/parameter/continuous-input", produces, null, null, pathParameters, "getIsContinuous", "Z", "boolean", continuousParams, true, false, false, false, null, continuousInvoker, getterAnnotations, continuousCustomizers, null, false);
        continuousMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        continuousMethod.setFileFormNames(pathParameters);
        continuousMethod.setRunOnVirtualThread(true);
        ArrayList motorHealthCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer motorHealthCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)motorHealthCustomizers).add(motorHealthCustomizer);
        MethodParameter motorHealthParam0 = (MethodParameter) objects[3];
        MethodParameter motorHealthParam1 = (MethodParameter) objects[4];
        MethodParameter[] motorHealthParams = new MethodParameter[]{motorHealthParam0, motorHealthParam1};
        Supplier motorHealthInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:126");
        ServerResourceMethod motorHealthMethod = new ServerResourceMethod("GET", "/health/motor", produces, null, null, pathParameters, "getMotorHealth", "Lcom/revrobotics/devices/A301$MotorOrGearboxHealth;", "com.revrobotics.devices.A301$MotorOrGearboxHealth", motorHealthParams, true, false, false, false, null, motorHealthInvoker, getterAnnotations, motorHealthCustomizers, null, false);
        motorHealthMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        motorHealthMethod.setFileFormNames(pathParameters);
        motorHealthMethod.setRunOnVirtualThread(true);
        ArrayList getSetpointCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getSetpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getSetpointCustomizers).add(getSetpointCustomizer);
        MethodParameter getSetpointParam0 = (MethodParameter) objects[3];
        MethodParameter getSetpointParam1 = (MethodParameter) objects[4];
        MethodParameter[] getSetpointParams = new MethodParameter[]{getSetpointParam0, getSetpointParam1};
        Supplier getSetpointInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:127");
        ServerResourceMethod getSetpointMethod = new ServerResourceMethod("GET", "/setpoint", produces, null, null, pathParameters, "getSetpoint", "D", "double", getSetpointParams, true, false, false, false, null, getSetpointInvoker, getterAnnotations, getSetpointCustomizers, null, false);
        getSetpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getSetpointMethod.setFileFormNames(pathParameters);
        getSetpointMethod.setRunOnVirtualThread(true);
        ArrayList statusPeriodsCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusPeriodsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)statusPeriodsCustomizers).add(statusPeriodsCustomizer);
        MethodParameter statusPeriodsParam0 = (MethodParameter) objects[3];
        MethodParameter statusPeriodsParam1 = (MethodParameter) objects[4];
        MethodParameter[] statusPeriodsParams = new MethodParameter[]{statusPeriodsParam0, statusPeriodsParam1};
        // This is the only endpoint here that produces JSON instead of using the shared produces
        // array.
        String[] jsonProduces = new String[]{"application/json"};
        Supplier statusPeriodsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:128");
        // The descriptor keeps the element type (List of Integer) while the type name is the raw
        // java.util.List.
        ServerResourceMethod statusPeriodsMethod = new ServerResourceMethod("GET", "/parameter/status-period", jsonProduces, null, null, pathParameters, "getStatusPeriods", "Ljava/util/List<Ljava/lang/Integer;>;", "java.util.List", statusPeriodsParams, true, false, false, false, null, statusPeriodsInvoker, getterAnnotations, statusPeriodsCustomizers, null, false);
        statusPeriodsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        statusPeriodsMethod.setFileFormNames(pathParameters);
        statusPeriodsMethod.setRunOnVirtualThread(true);
        ArrayList versionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)versionCustomizers).add(versionCustomizer);
        MethodParameter versionParam0 = (MethodParameter) objects[3];
        MethodParameter versionParam1 = (MethodParameter) objects[4];
        MethodParameter[] versionParams = new MethodParameter[]{versionParam0, versionParam1};
        Supplier versionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:129");
        ServerResourceMethod versionMethod = new ServerResourceMethod("GET", "/version", produces, null, null, pathParameters, "getVersion", "Lcom/revrobotics/advanced/SparkAdvanced$SparkFirmwareVersion;", "com.revrobotics.advanced.SparkAdvanced$SparkFirmwareVersion", versionParams, true, false, false, false, null, versionInvoker, getterAnnotations, versionCustomizers, null, false);
        versionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        versionMethod.setFileFormNames(pathParameters);
        versionMethod.setRunOnVirtualThread(true);
        ArrayList usbCheckCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usbCheckCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)usbCheckCustomizers).add(usbCheckCustomizer);
        MethodParameter usbCheckParam0 = (MethodParameter) objects[3];
        MethodParameter usbCheckParam1 = (MethodParameter) objects[4];
        MethodParameter[] usbCheckParams = new MethodParameter[]{usbCheckParam0, usbCheckParam1};
        Supplier usbCheckInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:130");
        ServerResourceMethod usbCheckMethod = new ServerResourceMethod("GET", "/usb-check", produces, null, null, pathParameters, "usbCheck", "Z", "boolean", usbCheckParams, true, false, false, false, null, usbCheckInvoker, getterAnnotations, usbCheckCustomizers, null, false);
        usbCheckMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        usbCheckMethod.setFileFormNames(pathParameters);
        usbCheckMethod.setRunOnVirtualThread(true);
        ArrayList burnFlashCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer burnFlashCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)burnFlashCustomizers).add(burnFlashCustomizer);
        // burnFlash builds its own annotation set here instead of using the shared getter or
        // setter sets, and it is the only one marked Deprecated. Being a HashSet, the insertion
        // order carries no meaning.
        HashSet burnFlashAnnotations = (HashSet) new HashSet();
        burnFlashAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        burnFlashAnnotations.add("jakarta.ws.rs.POST");
        burnFlashAnnotations.add("java.lang.Deprecated");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        burnFlashAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter burnFlashParam0 = (MethodParameter) objects[3];
        MethodParameter burnFlashParam1 = (MethodParameter) objects[4];
        MethodParameter[] burnFlashParams = new MethodParameter[]{burnFlashParam0, burnFlashParam1};
        Supplier burnFlashInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:131");
        ServerResourceMethod burnFlashMethod = new ServerResourceMethod("POST", "/parameter/burn", produces, null, null, pathParameters, "burnFlash", "V", "void", burnFlashParams, true, false, false, false, null, burnFlashInvoker, burnFlashAnnotations, burnFlashCustomizers, null, false);
        burnFlashMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        burnFlashMethod.setFileFormNames(pathParameters);
        burnFlashMethod.setRunOnVirtualThread(true);
        ArrayList clearFaultsCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)clearFaultsCustomizers).add(clearFaultsCustomizer);
        MethodParameter clearFaultsParam0 = (MethodParameter) objects[3];
        MethodParameter clearFaultsParam1 = (MethodParameter) objects[4];
        MethodParameter[] clearFaultsParams = new MethodParameter[]{clearFaultsParam0, clearFaultsParam1};
        Supplier clearFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:132");
        // This set is shared by clearStickyFaults, identify, setAbsoluteEncoderRangeOffset,
        // setIdleMode and setInverted.
        HashSet setterAnnotations = (HashSet) objects[27];
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST", "/faults/clear", produces, null, null, pathParameters, "clearStickyFaults", "V", "void", clearFaultsParams, true, false, false, false, null, clearFaultsInvoker, setterAnnotations, clearFaultsCustomizers, null, false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        clearFaultsMethod.setFileFormNames(pathParameters);
        clearFaultsMethod.setRunOnVirtualThread(true);
        ArrayList identifyCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)identifyCustomizers).add(identifyCustomizer);
        MethodParameter identifyParam0 = (MethodParameter) objects[3];
        MethodParameter identifyParam1 = (MethodParameter) objects[4];
        MethodParameter[] identifyParams = new MethodParameter[]{identifyParam0, identifyParam1};
        Supplier identifyInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:133");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST", "/identify", produces, null, null, pathParameters, "identify", "V", "void", identifyParams, true, false, false, false, null, identifyInvoker, setterAnnotations, identifyCustomizers, null, false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        identifyMethod.setFileFormNames(pathParameters);
        identifyMethod.setRunOnVirtualThread(true);
        ArrayList positionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer positionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)positionCustomizers).add(positionCustomizer);
        MethodParameter positionParam0 = (MethodParameter) objects[3];
        MethodParameter positionParam1 = (MethodParameter) objects[4];
        // The third parameter comes from slot 62, whereas the offset, mode and inverted setters
        // below build theirs inline.
        ServerMethodParameter positionParam2 = (ServerMethodParameter) objects[62];
        MethodParameter[] positionParams = new MethodParameter[]{positionParam0, positionParam1, positionParam2};
        Supplier positionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:134");
        HashSet positionAnnotations = (HashSet) objects[63];
        ServerResourceMethod positionMethod = new ServerResourceMethod("POST", "/encoder/absolute/position", produces, null, null, pathParameters, "setAbsoluteEncoderPosition", "V", "void", positionParams, true, false, false, false, null, positionInvoker, positionAnnotations, positionCustomizers, null, false);
        positionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        positionMethod.setFileFormNames(pathParameters);
        positionMethod.setRunOnVirtualThread(true);
        ArrayList setOffsetCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setOffsetCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setOffsetCustomizers).add(setOffsetCustomizer);
        // Enum.valueOf throws IllegalArgumentException if no constant named "BODY" exists, which
        // would fail this whole step at startup.
        ParameterType offsetType = (ParameterType) ParameterType.valueOf("BODY");
        // The text "0" passed after the descriptor is used for both the float offset and the
        // boolean inverted parameters, while the enum mode parameter passes null in that place.
        ServerMethodParameter offsetParam = new ServerMethodParameter("offset", "float", "float", "float", offsetType, true, "F", null, "0", false, false, false, null, null, null);
        offsetParam.partFileName = null;
        MethodParameter setOffsetParam0 = (MethodParameter) objects[3];
        MethodParameter setOffsetParam1 = (MethodParameter) objects[4];
        ServerMethodParameter setOffsetParam2 = offsetParam;
        MethodParameter[] setOffsetParams = new MethodParameter[]{setOffsetParam0, setOffsetParam1, setOffsetParam2};
        Supplier setOffsetInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:135");
        // GET and POST both use "/parameter/absolute-offset" and differ only by method. The same
        // pairing holds for idle-mode and inverted.
        ServerResourceMethod setOffsetMethod = new ServerResourceMethod("POST", "/parameter/absolute-offset", produces, null, null, pathParameters, "setAbsoluteEncoderRangeOffset", "V", "void", setOffsetParams, true, false, false, false, null, setOffsetInvoker, setterAnnotations, setOffsetCustomizers, null, false);
        setOffsetMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setOffsetMethod.setFileFormNames(pathParameters);
        setOffsetMethod.setRunOnVirtualThread(true);
        ArrayList canIdCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)canIdCustomizers).add(canIdCustomizer);
        MethodParameter canIdParam0 = (MethodParameter) objects[3];
        MethodParameter canIdParam1 = (MethodParameter) objects[4];
        ServerMethodParameter canIdParam2 = (ServerMethodParameter) objects[28];
        MethodParameter[] canIdParams = new MethodParameter[]{canIdParam0, canIdParam1, canIdParam2};
        Supplier canIdInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:136");
        HashSet canIdAnnotations = (HashSet) objects[29];
        // Unlike the other setters, this one returns a UUID and uses its own annotation set from
        // slot 29.
        ServerResourceMethod canIdMethod = new ServerResourceMethod("POST", "/canid", produces, null, null, pathParameters, "setCanId", "Ljava/util/UUID;", "java.util.UUID", canIdParams, true, false, false, false, null, canIdInvoker, canIdAnnotations, canIdCustomizers, null, false);
        canIdMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        canIdMethod.setFileFormNames(pathParameters);
        canIdMethod.setRunOnVirtualThread(true);
        ArrayList enableCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)enableCustomizers).add(enableCustomizer);
        MethodParameter enableParam0 = (MethodParameter) objects[3];
        MethodParameter enableParam1 = (MethodParameter) objects[4];
        ServerMethodParameter enableParam2 = (ServerMethodParameter) objects[64];
        MethodParameter[] enableParams = new MethodParameter[]{enableParam0, enableParam1, enableParam2};
        Supplier enableInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:137");
        // This reuses the annotation set of setAbsoluteEncoderPosition (slot 63) rather than the
        // shared setter set.
        ServerResourceMethod enableMethod = new ServerResourceMethod("POST", "/enable", produces, null, null, pathParameters, "setEnabled", "V", "void", enableParams, true, false, false, false, null, enableInvoker, positionAnnotations, enableCustomizers, null, false);
        enableMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        enableMethod.setFileFormNames(pathParameters);
        enableMethod.setRunOnVirtualThread(true);
        ArrayList setIdleModeCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setIdleModeCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setIdleModeCustomizers).add(setIdleModeCustomizer);
        ParameterType modeType = (ParameterType) ParameterType.valueOf("BODY");
        ServerMethodParameter modeParam = new ServerMethodParameter("mode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", modeType, true, "Lcom/revrobotics/spark/config/SparkBaseConfig$IdleMode;", null, null, false, false, false, null, null, null);
        modeParam.partFileName = null;
        MethodParameter setIdleModeParam0 = (MethodParameter) objects[3];
        MethodParameter setIdleModeParam1 = (MethodParameter) objects[4];
        MethodParameter setIdleModeParam2 = modeParam;
        MethodParameter[] setIdleModeParams = new MethodParameter[]{setIdleModeParam0, setIdleModeParam1, setIdleModeParam2};
        Supplier setIdleModeInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:138");
        ServerResourceMethod setIdleModeMethod = new ServerResourceMethod("POST", "/parameter/idle-mode", produces, null, null, pathParameters, "setIdleMode", "V", "void", setIdleModeParams, true, false, false, false, null, setIdleModeInvoker, setterAnnotations, setIdleModeCustomizers, null, false);
        setIdleModeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setIdleModeMethod.setFileFormNames(pathParameters);
        setIdleModeMethod.setRunOnVirtualThread(true);
        ArrayList setInvertedCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setInvertedCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setInvertedCustomizers).add(setInvertedCustomizer);
        ParameterType invertedType = (ParameterType) ParameterType.valueOf("BODY");
        ServerMethodParameter invertedParam = new ServerMethodParameter("inverted", "boolean", "boolean", "boolean", invertedType, true, "Z", null, "0", false, false, false, null, null, null);
        invertedParam.partFileName = null;
        MethodParameter setInvertedParam0 = (MethodParameter) objects[3];
        MethodParameter setInvertedParam1 = (MethodParameter) objects[4];
        ServerMethodParameter setInvertedParam2 = invertedParam;
        MethodParameter[] setInvertedParams = new MethodParameter[]{setInvertedParam0, setInvertedParam1, setInvertedParam2};
        Supplier setInvertedInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:139");
        ServerResourceMethod setInvertedMethod = new ServerResourceMethod("POST", "/parameter/inverted", produces, null, null, pathParameters, "setInverted", "V", "void", setInvertedParams, true, false, false, false, null, setInvertedInvoker, setterAnnotations, setInvertedCustomizers, null, false);
        setInvertedMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setInvertedMethod.setFileFormNames(pathParameters);
        setInvertedMethod.setRunOnVirtualThread(true);
        // Hand the A301 resource and its methods on to the following deployment steps
        objects[69] = a301Resource;
        // At this point the A301 resource has no methods added and is not in the slot 0 list.
        // Later steps read slots 69 to 92 to finish it, so no method may move to a different slot.
        objects[70] = stopSetpointMethod;
        objects[71] = getOffsetMethod;
        objects[72] = commAdvanceMethod;
        objects[73] = gearboxMethod;
        objects[74] = gearboxHealthMethod;
        objects[75] = hardwareVersionMethod;
        objects[76] = getIdleModeMethod;
        objects[77] = getInvertedMethod;
        objects[78] = continuousMethod;
        objects[79] = motorHealthMethod;
        objects[80] = getSetpointMethod;
        objects[81] = statusPeriodsMethod;
        objects[82] = versionMethod;
        objects[83] = usbCheckMethod;
        objects[84] = burnFlashMethod;
        objects[85] = clearFaultsMethod;
        objects[86] = identifyMethod;
        objects[87] = positionMethod;
        objects[88] = setOffsetMethod;
        objects[89] = canIdMethod;
        objects[90] = enableMethod;
        objects[91] = setIdleModeMethod;
        objects[92] = setInvertedMethod;
    }
}
