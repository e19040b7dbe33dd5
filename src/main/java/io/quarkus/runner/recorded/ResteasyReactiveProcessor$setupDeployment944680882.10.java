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
 * Startup task step that registers resource methods and classes. Everything shared with other
 * steps passes through the os array by fixed index, so each index read or written here has to
 * match the step that fills or reads the same slot.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the encoder, update, settings and servo hub endpoint metadata; shared values travel through os
    public void deploy_9(StartupContext context, Object[] os) {
        // The method in os[96] arrives already built. It gets the same file form names and virtual
        // thread flag as the methods created below, and it is added to the encoder class only
        // after the 26 methods from os.
        ServerResourceMethod method = (ServerResourceMethod) os[96];
        HashSet set = (HashSet) os[5];
        method.setFileFormNames(set);
        // Every method here is flagged to run on a virtual thread, including the ones that arrive
        // through os.
        method.setRunOnVirtualThread(true);
        ArrayList list = new ArrayList<>(1);
        // Every method gets its own one-element list holding a new customizer. No list or
        // customizer instance is shared between two methods.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list.add(customizer);
        MethodParameter[] parameters = new MethodParameter[3];
        // parameter and parameter1 are single instances at the head of every encoder and servo hub
        // parameter array. Changing either one changes all of those methods.
        ServerMethodParameter parameter = (ServerMethodParameter) os[3];
        parameters[0] = parameter;
        ServerMethodParameter parameter1 = (ServerMethodParameter) os[4];
        parameters[1] = parameter1;
        parameters[2] = (ServerMethodParameter) os[97];
        // This media type array from os[7] is reused by most methods. Only the JSON and plain text
        // methods get arrays of their own.
        String[] ss = (String[]) os[7];
        // Each method and each factory is looked up by its own key, with suffixes running 187 to
        // 207 in the order used here. Two methods given the same key would share one supplier.
        Object value = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:187");
        HashSet set1 = (HashSet) os[98];
        // The return type is passed twice, as a JVM descriptor and as a type name, and the two
        // must agree. Examples are "V"/"void" here, and "Z"/"boolean", "D"/"double" and
        // "Ljava/lang/String;"/"java.lang.String" further down.
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/parameter/start_pulse_us", ss, null, null,
                set, "setStartPulseUs", "V", "void", parameters, true, false, false, false, null,
                (Supplier) value, set1, list, null, false);
        method3.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
        method3.setFileFormNames(set);
        method3.setRunOnVirtualThread(true);
        ArrayList list1 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list1.add(customizer1);
        MethodParameter[] parameters1 = new MethodParameter[4];
        parameters1[0] = parameter;
        parameters1[1] = parameter1;
        parameters1[2] = (ServerMethodParameter) os[99];
        parameters1[3] = (ServerMethodParameter) os[100];
        Object value1 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:188");
        HashSet set2 = (HashSet) os[101];
        ServerResourceMethod method6 = new ServerResourceMethod("POST", "/parameter/status_frame_period", ss, null,
                null, set, "setStatusFramePeriod", "V", "void", parameters1, true, false, false, false, null,
                (Supplier) value1, set2, list1, null, false);
        method6.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
        method6.setFileFormNames(set);
        method6.setRunOnVirtualThread(true);
        ResourceClass rc = (ResourceClass) os[102];
        List methods = rc.getMethods();
        ServerResourceMethod method9 = (ServerResourceMethod) os[103];
        methods.add(method9);
        ServerResourceMethod method10 = (ServerResourceMethod) os[104];
        methods.add(method10);
        ServerResourceMethod method11 = (ServerResourceMethod) os[105];
        methods.add(method11);
        ServerResourceMethod method12 = (ServerResourceMethod) os[106];
        methods.add(method12);
        ServerResourceMethod method13 = (ServerResourceMethod) os[107];
        methods.add(method13);
        ServerResourceMethod method14 = (ServerResourceMethod) os[108];
        methods.add(method14);
        ServerResourceMethod method15 = (ServerResourceMethod) os[109];
        methods.add(method15);
        ServerResourceMethod method16 = (ServerResourceMethod) os[110];
        methods.add(method16);
        ServerResourceMethod method17 = (ServerResourceMethod) os[111];
        methods.add(method17);
        ServerResourceMethod method18 = (ServerResourceMethod) os[112];
        methods.add(method18);
        ServerResourceMethod method19 = (ServerResourceMethod) os[113];
        methods.add(method19);
        ServerResourceMethod method20 = (ServerResourceMethod) os[114];
        methods.add(method20);
        ServerResourceMethod method21 = (ServerResourceMethod) os[115];
        methods.add(method21);
        ServerResourceMethod method22 = (ServerResourceMethod) os[116];
        methods.add(method22);
        ServerResourceMethod method23 = (ServerResourceMethod) os[117];
        methods.add(method23);
        ServerResourceMethod method24 = (ServerResourceMethod) os[118];
        methods.add(method24);
        ServerResourceMethod method25 = (ServerResourceMethod) os[119];
        methods.add(method25);
        ServerResourceMethod method26 = (ServerResourceMethod) os[120];
        methods.add(method26);
        ServerResourceMethod method27 = (ServerResourceMethod) os[121];
        methods.add(method27);
        ServerResourceMethod method28 = (ServerResourceMethod) os[122];
        methods.add(method28);
        ServerResourceMethod method29 = (ServerResourceMethod) os[123];
        methods.add(method29);
        ServerResourceMethod method30 = (ServerResourceMethod) os[124];
        methods.add(method30);
        ServerResourceMethod method31 = (ServerResourceMethod) os[125];
        methods.add(method31);
        ServerResourceMethod method32 = (ServerResourceMethod) os[126];
        methods.add(method32);
        ServerResourceMethod method33 = (ServerResourceMethod) os[127];
        methods.add(method33);
        ServerResourceMethod method34 = (ServerResourceMethod) os[128];
        methods.add(method34);
        // The three encoder methods go after the 26 taken from os[103] through os[128]. List.add
        // appends, so the class ends with 29 methods in this order.
        methods.add(method);
        methods.add(method3);
        methods.add(method6);
        // The class path is joined with each method path. For example, setStartPulseUs answers
        // POST /v1/bus/{descriptor}/encoder/{uuid}/parameter/start_pulse_us.
        rc.setPath("/v1/bus/{descriptor}/encoder/{uuid}");
        rc.setPathParameters((HashSet) os[30]);
        rc.setPerRequestResource(false);
        ((List) os[0]).add(rc);
        ResourceClass rc3 = new ResourceClass();
        // One exception mapper map from os[2] is shared by the update, settings and servo hub
        // classes.
        HashMap map = (HashMap) os[2];
        rc3.setClassLevelExceptionMappers(map);
        rc3.setClassName("com.revrobotics.revui.app.UpdateController");
        rc3.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:189"));
        rc3.setFormParamRequired(false);
        ArrayList list2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list2.add(customizer2);
        HashSet set3 = new HashSet<>();
        // Annotations are recorded by fully qualified name in a HashSet. Insertion order does not
        // matter, and a repeated name is kept once.
        set3.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set3.add("jakarta.ws.rs.GET");
        set3.add("jakarta.ws.rs.Path");
        // A zero-length array, not null, marks a method without parameters.
        MethodParameter[] parameters2 = new MethodParameter[0];
        String[] ss1 = new String[1];
        ss1[0] = "application/json";
        Object value2 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:190");
        // An empty method path binds the method to the class path itself. GET /v1/update reaches
        // isUpToDate and POST /v1/update reaches checkForUpdates, told apart only by HTTP method.
        ServerResourceMethod method35 = new ServerResourceMethod("GET", "", ss1, null, null, set, "isUpToDate",
                "Lcom/revrobotics/revui/app/UpdateController$UpdateResponse;",
                "com.revrobotics.revui.app.UpdateController$UpdateResponse", parameters2, true, false, false, false,
                null, (Supplier) value2, set3, list2, null, false);
        method35.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method35.setFileFormNames(set);
        method35.setRunOnVirtualThread(true);
        ArrayList list3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list3.add(customizer3);
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.ws.rs.POST");
        set4.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set4.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters3 = new MethodParameter[0];
        Object value3 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:191");
        ServerResourceMethod method38 = new ServerResourceMethod("POST", "", ss, null, null, set,
                "checkForUpdates", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true,
                false, false, false, null, (Supplier) value3, set4, list3, null, false);
        method38.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method38.setFileFormNames(set);
        method38.setRunOnVirtualThread(true);
        ArrayList list4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list4.add(customizer4);
        MethodParameter[] parameters4 = new MethodParameter[0];
        Object value4 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:192");
        // This reuses the annotation set of checkForUpdates. A name added to set4 shows up on both
        // methods.
        ServerResourceMethod method41 = new ServerResourceMethod("POST", "/on-exit", ss, null, null, set,
                "scheduleUpdateOnExit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters4,
                true, false, false, false, null, (Supplier) value4, set4, list4, null, false);
        method41.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method41.setFileFormNames(set);
        method41.setRunOnVirtualThread(true);
        List methods1 = rc3.getMethods();
        methods1.add(method35);
        methods1.add(method38);
        methods1.add(method41);
        rc3.setPath("/v1/update");
        // The same set object from os[5] serves as path parameters here and as file form names on
        // every method, so mutating it affects both uses.
        rc3.setPathParameters(set);
        rc3.setPerRequestResource(false);
        ((List) os[0]).add(rc3);
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(map);
        rc9.setClassName("com.revrobotics.revui.app.SettingsController");
        rc9.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:193"));
        rc9.setFormParamRequired(false);
        ArrayList list5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list5.add(customizer5);
        HashSet set5 = new HashSet<>();
        set5.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set5.add("jakarta.ws.rs.GET");
        set5.add("jakarta.ws.rs.PathParam");
        set5.add("jakarta.ws.rs.Path");
        // valueOf needs the exact enum constant name. A misspelt or lower-case name throws
        // IllegalArgumentException during startup.
        ParameterType type = ParameterType.valueOf("PATH");
        // The "key" parameter is shared by getSetting and setSetting. Its name must match the
        // {key} template in both method paths.
        ServerMethodParameter parameter2 = new ServerMethodParameter("key", "java.lang.String", "java.lang.String",
                "java.lang.String", type, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter2.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[1];
        parameters5[0] = parameter2;
        String[] ss2 = new String[1];
        // getSetting declares plain text with an explicit UTF-8 charset, unlike the JSON getters.
        ss2[0] = "text/plain;charset=UTF-8";
        Object value5 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:194");
        ServerResourceMethod method44 = new ServerResourceMethod("GET", "/{key}", ss2, null, null, set,
                "getSetting", "Ljava/lang/String;", "java.lang.String", parameters5, true, false, false, false, null,
                (Supplier) value5, set5, list5, null, false);
        method44.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method44.setFileFormNames(set);
        method44.setRunOnVirtualThread(true);
        ArrayList list6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list6.add(customizer6);
        MethodParameter[] parameters6 = new MethodParameter[0];
        String[] ss3 = new String[1];
        ss3[0] = "application/json";
        Object value6 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:195");
        HashSet set6 = (HashSet) os[35];
        ServerResourceMethod method47 = new ServerResourceMethod("GET", "/theme", ss3, null, null, set,
                "getThemeEndpoint", "Lcom/revrobotics/revui/app/SettingsController$Theme;",
                "com.revrobotics.revui.app.SettingsController$Theme", parameters6, true, false, false, false, null,
                (Supplier) value6, set6, list6, null, false);
        method47.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method47.setFileFormNames(set);
        method47.setRunOnVirtualThread(true);
        ArrayList list7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list7.add(customizer7);
        HashSet set7 = new HashSet<>();
        set7.add("jakarta.ws.rs.POST");
        set7.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set7.add("jakarta.ws.rs.PathParam");
        set7.add("jakarta.ws.rs.Path");
        // The request body is taken as a raw String named json, with no converter attached.
        ParameterType type1 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter3 = new ServerMethodParameter("json", "java.lang.String", "java.lang.String",
                "java.lang.String", type1, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter3.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[2];
        parameters7[0] = parameter2;
        parameters7[1] = parameter3;
        Object value7 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:196");
        ServerResourceMethod method50 = new ServerResourceMethod("POST", "/{key}", ss, null, null, set,
                "setSetting", "V", "void", parameters7, true, false, false, false, null, (Supplier) value7, set7,
                list7, null, false);
        method50.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method50.setFileFormNames(set);
        method50.setRunOnVirtualThread(true);
        ArrayList list8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list8.add(customizer8);
        HashSet set8 = new HashSet<>();
        // set8 is shared by setTheme and setTracingEnabled.
        set8.add("org.jboss.resteasy.reactive.RestQuery");
        set8.add("jakarta.ws.rs.POST");
        set8.add("jakarta.ws.rs.Path");
        // The converter is named by a class string only, so this string must follow any rename or
        // move of the nested Theme type.
        LoadedParameterConverter converter = new LoadedParameterConverter();
        converter.setClassName("com.revrobotics.revui.app.SettingsController$Theme$quarkusrestparamConverter$");
        ParameterType type2 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("theme",
                "com.revrobotics.revui.app.SettingsController$Theme",
                "com.revrobotics.revui.app.SettingsController$Theme",
                "com.revrobotics.revui.app.SettingsController$Theme", type2, true,
                "Lcom/revrobotics/revui/app/SettingsController$Theme;", converter, null,
                false, false, false, null, null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = parameter4;
        Object value8 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:197");
        ServerResourceMethod method53 = new ServerResourceMethod("POST", "/theme", ss, null, null, set,
                "setTheme", "V", "void", parameters8, true, false, false, false, null, (Supplier) value8, set8,
                list8, null, false);
        method53.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method53.setFileFormNames(set);
        method53.setRunOnVirtualThread(true);
        ArrayList list9 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list9.add(customizer9);
        MethodParameter[] parameters9 = new MethodParameter[1];
        // The single tracing parameter comes prebuilt from os[129].
        parameters9[0] = (ServerMethodParameter) os[129];
        Object value9 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:198");
        ServerResourceMethod method56 = new ServerResourceMethod("POST", "/tracing", ss, null, null, set,
                "setTracingEnabled", "V", "void", parameters9, true, false, false, false, null, (Supplier) value9,
                set8, list9, null, false);
        method56.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method56.setFileFormNames(set);
        method56.setRunOnVirtualThread(true);
        List methods2 = rc9.getMethods();
        methods2.add(method44);
        methods2.add(method47);
        methods2.add(method50);
        methods2.add(method53);
        methods2.add(method56);
        rc9.setPath("/v1/settings");
        rc9.setPathParameters(set);
        rc9.setPerRequestResource(false);
        ((List) os[0]).add(rc9);
        ResourceClass rc15 = new ResourceClass();
        rc15.setClassLevelExceptionMappers(map);
        rc15.setClassName("com.revrobotics.revui.app.devices.ServoHubController");
        rc15.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:199"));
        rc15.setFormParamRequired(false);
        ArrayList list10 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list10.add(customizer10);
        // Only the two shared parameters are used here, because this path has no channel segment.
        MethodParameter[] parameters10 = new MethodParameter[2];
        parameters10[0] = parameter;
        parameters10[1] = parameter1;
        Object value10 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:200");
        // set9 from os[25] is shared by the usb-check getter and the servo voltage getter.
        HashSet set9 = (HashSet) os[25];
        ServerResourceMethod method59 = new ServerResourceMethod("GET", "/usb-check", ss, null, null, set,
                "checkIfUsbBridge", "Z", "boolean", parameters10, true, false, false, false, null, (Supplier) value10,
                set9, list10, null, false);
        method59.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method59.setFileFormNames(set);
        method59.setRunOnVirtualThread(true);
        ArrayList list11 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list11.add(customizer11);
        HashSet set10 = new HashSet<>();
        set10.add("org.jboss.resteasy.reactive.RestPath");
        set10.add("com.revrobotics.revui.app.validation.ServoChannel");
        set10.add("jakarta.ws.rs.GET");
        set10.add("jakarta.ws.rs.Path");
        ParameterType type3 = ParameterType.valueOf("PATH");
        LoadedParameterConverter converter2 = (LoadedParameterConverter) os[6];
        // The int channel number goes through the converter from os[6] and passes "0" in the
        // default slot. The String parameters pass null there.
        ServerMethodParameter parameter5 = new ServerMethodParameter("channelNumber", "int", "int", "int", type3, true,
                "I", converter2, "0", false, false, false, null, null, null);
        parameter5.partFileName = null;
        // parameter5 is reused by all four /channel/{channelNumber} getters and is also stored in
        // os[132].
        MethodParameter[] parameters11 = new MethodParameter[3];
        parameters11[0] = parameter;
        parameters11[1] = parameter1;
        parameters11[2] = parameter5;
        Object value11 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:201");
        // {channelNumber} in this path must match the name given to parameter5.
        ServerResourceMethod method62 = new ServerResourceMethod("GET", "/channel/{channelNumber}/power_when_disabled",
                ss, null, null, set, "getChannelDisableBehavior",
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$BehaviorWhenDisabled;",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled", parameters11, true, false,
                false, false, null, (Supplier) value11, set10, list11, null, false);
        method62.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method62.setFileFormNames(set);
        method62.setRunOnVirtualThread(true);
        ArrayList list12 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list12.add(customizer12);
        // set11 is shared by the enable, range and pulse width getters, so a name added here
        // applies to all three.
        HashSet set11 = new HashSet<>();
        set11.add("org.jboss.resteasy.reactive.RestPath");
        set11.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        set11.add("com.revrobotics.revui.app.validation.ServoChannel");
        set11.add("jakarta.ws.rs.GET");
        set11.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        set11.add("com.revrobotics.revui.app.annotations.Success");
        set11.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters12 = new MethodParameter[3];
        parameters12[0] = parameter;
        parameters12[1] = parameter1;
        parameters12[2] = parameter5;
        Object value12 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:202");
        ServerResourceMethod method65 = new ServerResourceMethod("GET", "/channel/{channelNumber}/enable", ss, null,
                null, set, "getChannelEnabled", "Z", "boolean", parameters12, true, false, false, false, null,
                (Supplier) value12, set11, list12, null, false);
        method65.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method65.setFileFormNames(set);
        method65.setRunOnVirtualThread(true);
        ArrayList list13 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list13.add(customizer13);
        HashSet set12 = new HashSet<>();
        set12.add("org.jboss.resteasy.reactive.RestPath");
        set12.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        set12.add("com.revrobotics.revui.app.validation.ServoChannel");
        // This set matches set11 except for Deprecated, which only the power getter carries.
        set12.add("java.lang.Deprecated");
        set12.add("jakarta.ws.rs.GET");
        set12.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        set12.add("com.revrobotics.revui.app.annotations.Success");
        set12.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters13 = new MethodParameter[3];
        parameters13[0] = parameter;
        parameters13[1] = parameter1;
        parameters13[2] = parameter5;
        Object value13 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:203");
        ServerResourceMethod method68 = new ServerResourceMethod("GET", "/channel/{channelNumber}/power", ss, null,
                null, set, "getChannelPowered", "Z", "boolean", parameters13, true, false, false, false, null,
                (Supplier) value13, set12, list13, null, false);
        method68.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method68.setFileFormNames(set);
        method68.setRunOnVirtualThread(true);
        ArrayList list14 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list14.add(customizer14);
        MethodParameter[] parameters14 = new MethodParameter[3];
        parameters14[0] = parameter;
        parameters14[1] = parameter1;
        parameters14[2] = parameter5;
        Object value14 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:204");
        ServerResourceMethod method71 = new ServerResourceMethod("GET", "/channel/{channelNumber}/range", ss, null,
                null, set, "getChannelPulseRange",
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$PulseRange;",
                "com.revrobotics.servohub.config.ServoChannelConfig$PulseRange", parameters14, true, false, false,
                false, null, (Supplier) value14, set11, list14, null, false);
        method71.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method71.setFileFormNames(set);
        method71.setRunOnVirtualThread(true);
        ArrayList list15 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list15.add(customizer15);
        MethodParameter[] parameters15 = new MethodParameter[3];
        parameters15[0] = parameter;
        parameters15[1] = parameter1;
        parameters15[2] = parameter5;
        Object value15 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:205");
        ServerResourceMethod method74 = new ServerResourceMethod("GET", "/channel/{channelNumber}/pulse_width", ss,
                null, null, set, "getChannelPulseWidth", "D", "double", parameters15, true, false, false, false,
                null, (Supplier) value15, set11, list15, null, false);
        method74.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method74.setFileFormNames(set);
        method74.setRunOnVirtualThread(true);
        ArrayList list16 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list16.add(customizer16);
        MethodParameter[] parameters16 = new MethodParameter[2];
        parameters16[0] = parameter;
        parameters16[1] = parameter1;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value16 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:206");
        HashSet set13 = (HashSet) os[12];
        ServerResourceMethod method77 = new ServerResourceMethod("GET", "/faults", ss4, null, null, set,
                "getFaults", "Lcom/revrobotics/revui/app/devices/ServoHubController$FaultsAndWarnings;",
                "com.revrobotics.revui.app.devices.ServoHubController$FaultsAndWarnings", parameters16, true, false,
                false, false, null, (Supplier) value16, set13, list16, null, false);
        method77.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method77.setFileFormNames(set);
        method77.setRunOnVirtualThread(true);
        ArrayList list17 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list17.add(customizer17);
        MethodParameter[] parameters17 = new MethodParameter[2];
        parameters17[0] = parameter;
        parameters17[1] = parameter1;
        Object value17 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:207");
        // The servo voltage getter is kept only in os[130]. Later steps reach it through that
        // slot.
        os[130] = new ServerResourceMethod("GET", "/servo_voltage", ss, null, null, set, "getServoVoltage", "D",
                "double", parameters17, true, false, false, false, null, (Supplier) value17, set9, list17,
                null, false);
        // These slots hand the servo hub class, its built methods and the shared channel parameter
        // to later steps. The servo hub class is not added to the list in os[0] here, its built
        // methods are not put in its method list here, and slots 131, 141 and 142 are not written
        // by this method.
        os[132] = parameter5;
        os[133] = rc15;
        os[134] = method59;
        os[135] = method62;
        os[136] = method65;
        os[137] = method68;
        os[138] = method71;
        os[139] = method74;
        os[140] = method77;
        // set3, the annotation names of isUpToDate, is also handed on through os[143].
        os[143] = set3;
    }
}
