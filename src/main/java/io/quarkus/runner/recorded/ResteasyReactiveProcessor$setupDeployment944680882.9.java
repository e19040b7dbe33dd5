package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

// Builds the encoder controller's resource methods from the shared objects in the array
// and stores the results back into it for the following deployment steps.
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask
{
  /**
   * This step reads shared slots 3, 4, 5, 6, 7, 14, 25, 65, 93, 94 and 95, and writes slots 96 to
   * 101 and 106 to 128. The slot numbers are the only link between steps. Anything that fills the
   * inputs must run before this, and anything that reads the outputs must run after. The step
   * finishes the method already in slot 93 and builds 23 new ones, all declared on
   * EncoderController.
   */
  public void deploy_8(StartupContext startupContext, Object[] shared)
  {
    ServerResourceMethod serverResourceMethod = (ServerResourceMethod)shared[93];
    HashSet set = (HashSet)shared[5];
    // Slot 5's set reaches every method twice, once through the constructor and once through
    // setFileFormNames. All methods receive the same set instance.
    serverResourceMethod.setFileFormNames((Set)set);
    // Every method finished in this step is marked to run on a virtual thread; only the method
    // handed on in slot 96 is left without the flag.
    serverResourceMethod.setRunOnVirtualThread(true);
    // Each method gets its own one-element customizer list and its own customizer instance rather
    // than sharing one list, so changing one method's customizers leaves the rest untouched. The
    // capacity of 1 matches the single entry.
    ArrayList customizers = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers.add(customizer);
    // Every method's parameter array starts with the same two parameter objects from slots 3 and
    // 4, in that order; only the array is new per method. Methods that take a query value add it
    // as a third element.
    MethodParameter[] parameters = new MethodParameter[2];
    ServerMethodParameter serverMethodParameter = (ServerMethodParameter)shared[3];
    parameters[0] = serverMethodParameter;
    ServerMethodParameter serverMethodParameter2 = (ServerMethodParameter)shared[4];
    parameters[1] = serverMethodParameter2;
    // All methods but the faults GET produce the media types held in slot 7.
    String[] produces = (String[])shared[7];
    // Each supplier is looked up by a key ending in a number that rises by one per method, from
    // 164 here to 186 for the relative position POST: 23 keys for 23 methods. The keys sit under
    // the setupEndpoints239807676 name, so that step must store them before this one runs.
    // Inserting or reordering a method means shifting every later key, so each method stays paired
    // with its own supplier.
    Object supplier = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:164");
    // This annotation set from slot 94 goes to the GET methods that take no query parameter.
    // Methods with other annotations get their own sets below.
    HashSet annotationNames = (HashSet)shared[94];
    // The two strings after the Java method name give the return type as a JVM descriptor and as a
    // source-level name, and they must agree. For example, "I" goes with "int", "D" with "double",
    // "Z" with "boolean" and "V" with "void". "L...;" wraps a class name written with slashes, as
    // in "Ljava/util/UUID;" for java.util.UUID.
    ServerResourceMethod averageDepthGet = new ServerResourceMethod("GET", "/parameter/average_depth", produces, null, null, (Set)set, "getAverageDepth", "I", "int", parameters, true, false, false, false, null, (Supplier)supplier, (Set)annotationNames, (List)customizers, null, false);
    averageDepthGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    averageDepthGet.setFileFormNames((Set)set);
    averageDepthGet.setRunOnVirtualThread(true);
    ArrayList customizers2 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers2.add(customizer2);
    MethodParameter[] parameters2 = new MethodParameter[2];
    parameters2[0] = serverMethodParameter;
    parameters2[1] = serverMethodParameter2;
    Object supplier2 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:165");
    ServerResourceMethod endPulseUsGet = new ServerResourceMethod("GET", "/parameter/end_pulse_us", produces, null, null, (Set)set, "getEndPulseUs", "D", "double", parameters2, true, false, false, false, null, (Supplier)supplier2, (Set)annotationNames, (List)customizers2, null, false);
    endPulseUsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    endPulseUsGet.setFileFormNames((Set)set);
    endPulseUsGet.setRunOnVirtualThread(true);
    ArrayList customizers3 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers3.add(customizer3);
    MethodParameter[] parameters3 = new MethodParameter[2];
    parameters3[0] = serverMethodParameter;
    parameters3[1] = serverMethodParameter2;
    // The faults GET alone produces "application/json", so it gets a separate one-entry array
    // instead of the shared one from slot 7.
    String[] jsonProduces = new String[1];
    jsonProduces[0] = "application/json";
    Object supplier3 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:166");
    // The faults return type is a nested class, so both its descriptor and its name put '$' before
    // the inner class name.
    ServerResourceMethod faultsGet = new ServerResourceMethod("GET", "/faults", jsonProduces, null, null, (Set)set, "getFaults", "Lcom/revrobotics/revui/app/devices/EncoderController$FaultsAndSticky;", "com.revrobotics.revui.app.devices.EncoderController$FaultsAndSticky", parameters3, true, false, false, false, null, (Supplier)supplier3, (Set)annotationNames, (List)customizers3, null, false);
    faultsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    faultsGet.setFileFormNames((Set)set);
    faultsGet.setRunOnVirtualThread(true);
    ArrayList customizers4 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers4.add(customizer4);
    MethodParameter[] parameters4 = new MethodParameter[2];
    parameters4[0] = serverMethodParameter;
    parameters4[1] = serverMethodParameter2;
    Object supplier4 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:167");
    ServerResourceMethod invertedGet = new ServerResourceMethod("GET", "/parameter/inverted", produces, null, null, (Set)set, "getInverted", "Z", "boolean", parameters4, true, false, false, false, null, (Supplier)supplier4, (Set)annotationNames, (List)customizers4, null, false);
    invertedGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    invertedGet.setFileFormNames((Set)set);
    invertedGet.setRunOnVirtualThread(true);
    ArrayList customizers5 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers5.add(customizer5);
    MethodParameter[] parameters5 = new MethodParameter[2];
    parameters5[0] = serverMethodParameter;
    parameters5[1] = serverMethodParameter2;
    Object supplier5 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:168");
    ServerResourceMethod positionGet = new ServerResourceMethod("GET", "/position", produces, null, null, (Set)set, "getPosition", "D", "double", parameters5, true, false, false, false, null, (Supplier)supplier5, (Set)annotationNames, (List)customizers5, null, false);
    positionGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    positionGet.setFileFormNames((Set)set);
    positionGet.setRunOnVirtualThread(true);
    ArrayList customizers6 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers6.add(customizer6);
    MethodParameter[] parameters6 = new MethodParameter[2];
    parameters6[0] = serverMethodParameter;
    parameters6[1] = serverMethodParameter2;
    Object supplier6 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:169");
    ServerResourceMethod rangeOffsetGet = new ServerResourceMethod("GET", "/parameter/range_offset", produces, null, null, (Set)set, "getRangeOffset", "D", "double", parameters6, true, false, false, false, null, (Supplier)supplier6, (Set)annotationNames, (List)customizers6, null, false);
    rangeOffsetGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    rangeOffsetGet.setFileFormNames((Set)set);
    rangeOffsetGet.setRunOnVirtualThread(true);
    ArrayList customizers7 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers7.add(customizer7);
    MethodParameter[] parameters7 = new MethodParameter[2];
    parameters7[0] = serverMethodParameter;
    parameters7[1] = serverMethodParameter2;
    Object supplier7 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:170");
    ServerResourceMethod startPulseUsGet = new ServerResourceMethod("GET", "/parameter/start_pulse_us", produces, null, null, (Set)set, "getStartPulseUs", "D", "double", parameters7, true, false, false, false, null, (Supplier)supplier7, (Set)annotationNames, (List)customizers7, null, false);
    startPulseUsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    startPulseUsGet.setFileFormNames((Set)set);
    startPulseUsGet.setRunOnVirtualThread(true);
    ArrayList customizers8 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers8.add(customizer8);
    // This set adds RestQuery to the plain GET annotations because this method alone among the
    // GETs reads a query parameter, frame.
    HashSet getQueryAnnotations = new HashSet<>();
    getQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    getQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    getQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    getQueryAnnotations.add("jakarta.ws.rs.GET");
    getQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    getQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType = ParameterType.valueOf("QUERY");
    LoadedParameterConverter intConverter = (LoadedParameterConverter)shared[6];
    // The frame parameter is read from the query string, converted by the int converter from slot
    // 6, and has the string "0" as its default value.
    ServerMethodParameter frameParameter = new ServerMethodParameter("frame", "int", "int", "int", parameterType, true, "I", (ParameterConverterSupplier)intConverter, "0", false, false, false, null, null, null);
    // partFileName is cleared after construction; every query parameter built in this step gets
    // the same treatment.
    frameParameter.partFileName = null;
    MethodParameter[] parameters8 = new MethodParameter[3];
    parameters8[0] = serverMethodParameter;
    parameters8[1] = serverMethodParameter2;
    parameters8[2] = frameParameter;
    Object supplier8 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:171");
    ServerResourceMethod statusFramePeriodGet = new ServerResourceMethod("GET", "/parameter/status_frame_period", produces, null, null, (Set)set, "getStatusFramePeriod", "D", "double", parameters8, true, false, false, false, null, (Supplier)supplier8, (Set)getQueryAnnotations, (List)customizers8, null, false);
    statusFramePeriodGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    statusFramePeriodGet.setFileFormNames((Set)set);
    statusFramePeriodGet.setRunOnVirtualThread(true);
    ArrayList customizers9 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers9.add(customizer9);
    MethodParameter[] parameters9 = new MethodParameter[2];
    parameters9[0] = serverMethodParameter;
    parameters9[1] = serverMethodParameter2;
    Object supplier9 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:172");
    ServerResourceMethod velocityGet = new ServerResourceMethod("GET", "/velocity", produces, null, null, (Set)set, "getVelocity", "D", "double", parameters9, true, false, false, false, null, (Supplier)supplier9, (Set)annotationNames, (List)customizers9, null, false);
    velocityGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    velocityGet.setFileFormNames((Set)set);
    velocityGet.setRunOnVirtualThread(true);
    ArrayList customizers10 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers10.add(customizer10);
    MethodParameter[] parameters10 = new MethodParameter[2];
    parameters10[0] = serverMethodParameter;
    parameters10[1] = serverMethodParameter2;
    Object supplier10 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:173");
    // getVersion returns a nested type from a different package than the controller that declares
    // the method.
    ServerResourceMethod versionGet = new ServerResourceMethod("GET", "/version", produces, null, null, (Set)set, "getVersion", "Lcom/revrobotics/encoder/DetachedEncoder$FirmwareVersion;", "com.revrobotics.encoder.DetachedEncoder$FirmwareVersion", parameters10, true, false, false, false, null, (Supplier)supplier10, (Set)annotationNames, (List)customizers10, null, false);
    versionGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    versionGet.setFileFormNames((Set)set);
    versionGet.setRunOnVirtualThread(true);
    ArrayList customizers11 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers11.add(customizer11);
    MethodParameter[] parameters11 = new MethodParameter[2];
    parameters11[0] = serverMethodParameter;
    parameters11[1] = serverMethodParameter2;
    Object supplier11 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:174");
    // The usb-check GET takes its annotation set from slot 25 instead of slot 94, so its
    // annotations can differ from those of the other plain GETs.
    HashSet usbCheckAnnotations = (HashSet)shared[25];
    ServerResourceMethod usbCheckGet = new ServerResourceMethod("GET", "/usb-check", produces, null, null, (Set)set, "usbCheck", "Z", "boolean", parameters11, true, false, false, false, null, (Supplier)supplier11, (Set)usbCheckAnnotations, (List)customizers11, null, false);
    usbCheckGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    usbCheckGet.setFileFormNames((Set)set);
    usbCheckGet.setRunOnVirtualThread(true);
    ArrayList customizers12 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers12.add(customizer12);
    // These five annotations serve the POST methods with no query parameter: clear faults,
    // identify and reset parameters all pass this one set.
    HashSet postAnnotations = new HashSet<>();
    postAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    postAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    postAnnotations.add("jakarta.ws.rs.POST");
    postAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    postAnnotations.add("jakarta.ws.rs.Path");
    MethodParameter[] parameters12 = new MethodParameter[2];
    parameters12[0] = serverMethodParameter;
    parameters12[1] = serverMethodParameter2;
    Object supplier12 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:175");
    ServerResourceMethod clearFaultsPost = new ServerResourceMethod("POST", "/faults/clear", produces, null, null, (Set)set, "clearFaults", "V", "void", parameters12, true, false, false, false, null, (Supplier)supplier12, (Set)postAnnotations, (List)customizers12, null, false);
    clearFaultsPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    clearFaultsPost.setFileFormNames((Set)set);
    clearFaultsPost.setRunOnVirtualThread(true);
    ArrayList customizers13 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers13.add(customizer13);
    MethodParameter[] parameters13 = new MethodParameter[2];
    parameters13[0] = serverMethodParameter;
    parameters13[1] = serverMethodParameter2;
    Object supplier13 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:176");
    ServerResourceMethod identifyPost = new ServerResourceMethod("POST", "/identify", produces, null, null, (Set)set, "identify", "V", "void", parameters13, true, false, false, false, null, (Supplier)supplier13, (Set)postAnnotations, (List)customizers13, null, false);
    identifyPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    identifyPost.setFileFormNames((Set)set);
    identifyPost.setRunOnVirtualThread(true);
    ArrayList customizers14 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers14.add(customizer14);
    MethodParameter[] parameters14 = new MethodParameter[2];
    parameters14[0] = serverMethodParameter;
    parameters14[1] = serverMethodParameter2;
    Object supplier14 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:177");
    ServerResourceMethod resetParametersPost = new ServerResourceMethod("POST", "/parameter/reset", produces, null, null, (Set)set, "resetParameters", "V", "void", parameters14, true, false, false, false, null, (Supplier)supplier14, (Set)postAnnotations, (List)customizers14, null, false);
    resetParametersPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    resetParametersPost.setFileFormNames((Set)set);
    resetParametersPost.setRunOnVirtualThread(true);
    ArrayList customizers15 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers15.add(customizer15);
    // This set adds java.lang.Deprecated to the query POST annotations. The absolute average
    // depth, absolute period and end pulse POSTs use it, while the other query POSTs use
    // postQueryAnnotations.
    HashSet deprecatedQueryAnnotations = new HashSet<>();
    deprecatedQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    deprecatedQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    deprecatedQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    deprecatedQueryAnnotations.add("jakarta.ws.rs.POST");
    deprecatedQueryAnnotations.add("java.lang.Deprecated");
    deprecatedQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    deprecatedQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType2 = ParameterType.valueOf("QUERY");
    // This one int parameter object named "value" is reused by the absolute average depth, average
    // depth and CAN ID POSTs. Its default is the string "0".
    ServerMethodParameter intValueParameter = new ServerMethodParameter("value", "int", "int", "int", parameterType2, true, "I", (ParameterConverterSupplier)intConverter, "0", false, false, false, null, null, null);
    intValueParameter.partFileName = null;
    MethodParameter[] parameters15 = new MethodParameter[3];
    parameters15[0] = serverMethodParameter;
    parameters15[1] = serverMethodParameter2;
    parameters15[2] = intValueParameter;
    Object supplier15 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:178");
    ServerResourceMethod absoluteAverageDepthPost = new ServerResourceMethod("POST", "/parameter/absolute_average_depth", produces, null, null, (Set)set, "setAbsoluteAverageDepth", "V", "void", parameters15, true, false, false, false, null, (Supplier)supplier15, (Set)deprecatedQueryAnnotations, (List)customizers15, null, false);
    absoluteAverageDepthPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absoluteAverageDepthPost.setFileFormNames((Set)set);
    absoluteAverageDepthPost.setRunOnVirtualThread(true);
    ArrayList customizers16 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers16.add(customizer16);
    HashSet postQueryAnnotations = new HashSet<>();
    postQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    postQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    postQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    postQueryAnnotations.add("jakarta.ws.rs.POST");
    postQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    postQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType3 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter floatConverter = (LoadedParameterConverter)shared[95];
    // The float "value" parameter uses the float converter from slot 95. It is reused by the
    // absolute offset, absolute period, end pulse and range offset POSTs.
    ServerMethodParameter floatValueParameter = new ServerMethodParameter("value", "float", "float", "float", parameterType3, true, "F", (ParameterConverterSupplier)floatConverter, "0", false, false, false, null, null, null);
    floatValueParameter.partFileName = null;
    MethodParameter[] parameters16 = new MethodParameter[3];
    parameters16[0] = serverMethodParameter;
    parameters16[1] = serverMethodParameter2;
    parameters16[2] = floatValueParameter;
    Object supplier16 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:179");
    ServerResourceMethod absoluteOffsetPost = new ServerResourceMethod("POST", "/parameter/absolute_offset", produces, null, null, (Set)set, "setAbsoluteOffset", "V", "void", parameters16, true, false, false, false, null, (Supplier)supplier16, (Set)postQueryAnnotations, (List)customizers16, null, false);
    absoluteOffsetPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absoluteOffsetPost.setFileFormNames((Set)set);
    absoluteOffsetPost.setRunOnVirtualThread(true);
    ArrayList customizers17 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers17.add(customizer17);
    MethodParameter[] parameters17 = new MethodParameter[3];
    parameters17[0] = serverMethodParameter;
    parameters17[1] = serverMethodParameter2;
    parameters17[2] = floatValueParameter;
    Object supplier17 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:180");
    ServerResourceMethod absolutePeriodPost = new ServerResourceMethod("POST", "/parameter/absolute_period", produces, null, null, (Set)set, "setAbsolutePeriod", "V", "void", parameters17, true, false, false, false, null, (Supplier)supplier17, (Set)deprecatedQueryAnnotations, (List)customizers17, null, false);
    absolutePeriodPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absolutePeriodPost.setFileFormNames((Set)set);
    absolutePeriodPost.setRunOnVirtualThread(true);
    ArrayList customizers18 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers18.add(customizer18);
    MethodParameter[] parameters18 = new MethodParameter[3];
    parameters18[0] = serverMethodParameter;
    parameters18[1] = serverMethodParameter2;
    parameters18[2] = intValueParameter;
    Object supplier18 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:181");
    ServerResourceMethod averageDepthPost = new ServerResourceMethod("POST", "/parameter/average_depth", produces, null, null, (Set)set, "setAverageDepth", "V", "void", parameters18, true, false, false, false, null, (Supplier)supplier18, (Set)postQueryAnnotations, (List)customizers18, null, false);
    averageDepthPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    averageDepthPost.setFileFormNames((Set)set);
    averageDepthPost.setRunOnVirtualThread(true);
    ArrayList customizers19 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers19.add(customizer19);
    MethodParameter[] parameters19 = new MethodParameter[3];
    parameters19[0] = serverMethodParameter;
    parameters19[1] = serverMethodParameter2;
    parameters19[2] = intValueParameter;
    Object supplier19 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:182");
    // setCanID is registered with a java.util.UUID return type, while every other setter in this
    // step is registered as void.
    ServerResourceMethod canIdPost = new ServerResourceMethod("POST", "/id", produces, null, null, (Set)set, "setCanID", "Ljava/util/UUID;", "java.util.UUID", parameters19, true, false, false, false, null, (Supplier)supplier19, (Set)postQueryAnnotations, (List)customizers19, null, false);
    canIdPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    canIdPost.setFileFormNames((Set)set);
    canIdPost.setRunOnVirtualThread(true);
    ArrayList customizers20 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers20.add(customizer20);
    MethodParameter[] parameters20 = new MethodParameter[3];
    parameters20[0] = serverMethodParameter;
    parameters20[1] = serverMethodParameter2;
    parameters20[2] = floatValueParameter;
    Object supplier20 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:183");
    ServerResourceMethod endPulseUsPost = new ServerResourceMethod("POST", "/parameter/end_pulse_us", produces, null, null, (Set)set, "setEndPulseUs", "V", "void", parameters20, true, false, false, false, null, (Supplier)supplier20, (Set)deprecatedQueryAnnotations, (List)customizers20, null, false);
    endPulseUsPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    endPulseUsPost.setFileFormNames((Set)set);
    endPulseUsPost.setRunOnVirtualThread(true);
    ArrayList customizers21 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers21.add(customizer21);
    ParameterType parameterType4 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter booleanConverter = (LoadedParameterConverter)shared[14];
    // The boolean "value" parameter uses the converter from slot 14 and, like the numeric ones,
    // carries the string "0" as its default.
    ServerMethodParameter booleanValueParameter = new ServerMethodParameter("value", "boolean", "boolean", "boolean", parameterType4, true, "Z", (ParameterConverterSupplier)booleanConverter, "0", false, false, false, null, null, null);
    booleanValueParameter.partFileName = null;
    MethodParameter[] parameters21 = new MethodParameter[3];
    parameters21[0] = serverMethodParameter;
    parameters21[1] = serverMethodParameter2;
    parameters21[2] = booleanValueParameter;
    Object supplier21 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:184");
    ServerResourceMethod invertedPost = new ServerResourceMethod("POST", "/parameter/inverted", produces, null, null, (Set)set, "setInverted", "V", "void", parameters21, true, false, false, false, null, (Supplier)supplier21, (Set)postQueryAnnotations, (List)customizers21, null, false);
    invertedPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    invertedPost.setFileFormNames((Set)set);
    invertedPost.setRunOnVirtualThread(true);
    ArrayList customizers22 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer22 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers22.add(customizer22);
    MethodParameter[] parameters22 = new MethodParameter[3];
    parameters22[0] = serverMethodParameter;
    parameters22[1] = serverMethodParameter2;
    parameters22[2] = floatValueParameter;
    Object supplier22 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:185");
    ServerResourceMethod rangeOffsetPost = new ServerResourceMethod("POST", "/parameter/range_offset", produces, null, null, (Set)set, "setRangeOffset", "V", "void", parameters22, true, false, false, false, null, (Supplier)supplier22, (Set)postQueryAnnotations, (List)customizers22, null, false);
    rangeOffsetPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    rangeOffsetPost.setFileFormNames((Set)set);
    rangeOffsetPost.setRunOnVirtualThread(true);
    ArrayList customizers23 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers23.add(customizer23);
    ParameterType parameterType5 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter doubleConverter = (LoadedParameterConverter)shared[65];
    // The double "value" parameter uses the converter from slot 65 and serves only the relative
    // position POST.
    ServerMethodParameter doubleValueParameter = new ServerMethodParameter("value", "double", "double", "double", parameterType5, true, "D", (ParameterConverterSupplier)doubleConverter, "0", false, false, false, null, null, null);
    doubleValueParameter.partFileName = null;
    MethodParameter[] parameters23 = new MethodParameter[3];
    parameters23[0] = serverMethodParameter;
    parameters23[1] = serverMethodParameter2;
    parameters23[2] = doubleValueParameter;
    Object supplier23 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:186");
    ServerResourceMethod relativePositionPost = new ServerResourceMethod("POST", "/relative/position", produces, null, null, (Set)set, "setRelativePosition", "V", "void", parameters23, true, false, false, false, null, (Supplier)supplier23, (Set)postQueryAnnotations, (List)customizers23, null, false);
    // Unlike every other method here, this one gets no file form names and no virtual-thread flag
    // in this step. It leaves through slot 96 without them, much as slot 93 arrived and was
    // completed at the top of this method.
    relativePositionPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    // Slots 96 to 101 pass on the last method and the shared parameters and annotation sets. Slots
    // 102 to 105 are not touched here.
    shared[96] = relativePositionPost;
    shared[97] = floatValueParameter;
    shared[98] = deprecatedQueryAnnotations;
    shared[99] = frameParameter;
    shared[100] = intValueParameter;
    shared[101] = postQueryAnnotations;
    // Slot 106 receives the same object read from slot 93, now with its file form names and
    // virtual-thread flag set, so both slots refer to one method.
    shared[106] = serverResourceMethod;
    shared[107] = averageDepthGet;
    shared[108] = endPulseUsGet;
    shared[109] = faultsGet;
    shared[110] = invertedGet;
    shared[111] = positionGet;
    shared[112] = rangeOffsetGet;
    shared[113] = startPulseUsGet;
    shared[114] = statusFramePeriodGet;
    shared[115] = velocityGet;
    shared[116] = versionGet;
    shared[117] = usbCheckGet;
    shared[118] = clearFaultsPost;
    shared[119] = identifyPost;
    shared[120] = resetParametersPost;
    shared[121] = absoluteAverageDepthPost;
    shared[122] = absoluteOffsetPost;
    shared[123] = absolutePeriodPost;
    shared[124] = averageDepthPost;
    shared[125] = canIdPost;
    shared[126] = endPulseUsPost;
    shared[127] = invertedPost;
    shared[128] = rangeOffsetPost;
  }
}
