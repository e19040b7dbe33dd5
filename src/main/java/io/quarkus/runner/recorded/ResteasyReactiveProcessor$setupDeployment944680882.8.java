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
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

// Builds resource classes and their endpoint methods during startup and registers them in the
// shared resource class list.
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Continues filling the shared resource model at startup. Every read from objects must find
     * the cast type at that index or a ClassCastException stops the boot, and every slot written
     * at the end must be kept in step with whatever reads it by index.
     */
    public void deploy_7(StartupContext context, Object[] objects) {
        // Each endpoint gets its own one-element customizer list. The capacity of 1 matches the
        // single element added, so the list never grows.
        ArrayList httpPermissionsOnlyCustomizerList8 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList8).add(httpPermissionsOnlyCustomizerInstance8);
        // valueOf throws IllegalArgumentException if the name is not an enum constant, so these
        // strings must match ParameterType names exactly.
        ParameterType parameterType235 = ParameterType.valueOf("BODY");
        // This is the body parameter of setIsContinuous. "Z" is the JVM descriptor for boolean,
        // and "0" is the default text used when no value is supplied.
        ServerMethodParameter serverMethodParameter159 = new ServerMethodParameter("isContinuous", "boolean",
                "boolean", "boolean", parameterType235, true, "Z", (ParameterConverterSupplier) null, "0",
                false, false, false, null, null, null);
        // The field is cleared explicitly so a non-multipart body parameter carries no part file
        // name.
        serverMethodParameter159.partFileName = null;
        // These two parameters come first in almost every device endpoint below. They are shared
        // instances, so a change to either reaches all of those endpoints.
        ServerMethodParameter serverMethodParameter160 = (ServerMethodParameter) objects[3];
        ServerMethodParameter serverMethodParameter161 = (ServerMethodParameter) objects[4];
        // This is one produces array shared by most endpoints in this method. The /assets endpoint
        // is the only one that supplies its own.
        String[] string30 = (String[]) objects[7];
        // This set is reused as the file form names of every method, the constructor set argument,
        // and the path parameters of classes with no path variables. Adding to it would change all
        // of them at once.
        HashSet hashSet49 = (HashSet) objects[5];
        // These values were placed in the context earlier under matching keys. A missing key
        // yields null, which the cast lets through unchanged.
        Object object178 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:140");
        // This annotation name set is shared by several POST endpoints. Endpoints with a different
        // annotation mix get their own set.
        HashSet hashSet53 = (HashSet) objects[27];
        // The parameter array must follow the Java method's declared order, because arguments are
        // bound by position. Here that is the two shared device parameters, then the body.
        ServerResourceMethod serverResourceMethod58 = new ServerResourceMethod("POST", "/parameter/continuous-input",
                string30, null, null, hashSet49, "setIsContinuous", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161, serverMethodParameter159 },
                true, false, false, false, null, (Supplier) object178, hashSet53,
                httpPermissionsOnlyCustomizerList8, null, false);
        // Names the controller class that declares the Java method. The resource class path is
        // combined with the method path "/parameter/continuous-input".
        serverResourceMethod58
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod58.setFileFormNames(hashSet49);
        // Every endpoint in this method is flagged to run on a virtual thread, except the last
        // encoder one, which is not configured that far here.
        serverResourceMethod58.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList9 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList9).add(httpPermissionsOnlyCustomizerInstance9);
        // Taken from a slot filled before this method ran. It sits third, after the two shared
        // device parameters.
        ServerMethodParameter serverMethodParameter162 = (ServerMethodParameter) objects[62];
        Object object179 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:141");
        HashSet hashSet54 = (HashSet) objects[63];
        ServerResourceMethod serverResourceMethod59 = new ServerResourceMethod("POST",
                "/encoder/primary/position", string30, null, null, hashSet49,
                "setPrimaryEncoderPosition", "V", "void", new MethodParameter[] { serverMethodParameter160,
                        serverMethodParameter161, serverMethodParameter162 },
                true, false, false, false, null, (Supplier) object179, hashSet54,
                httpPermissionsOnlyCustomizerList9, null, false);
        serverResourceMethod59
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod59.setFileFormNames(hashSet49);
        serverResourceMethod59.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList10 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList10).add(httpPermissionsOnlyCustomizerInstance10);
        // The converter is referenced by class name only. That class must be loadable when the
        // converter is resolved, or the query parameter cannot be converted.
        LoadedParameterConverter LoadedParameterConverter2 = new LoadedParameterConverter();
        LoadedParameterConverter2.setClassName(
                "com.revrobotics.devices.A301$ControlType$quarkusrestparamConverter$");
        ParameterType parameterType236 = ParameterType.valueOf("QUERY");
        // This is a query parameter of an enum-like nested type. The descriptor
        // "Lcom/.../A301$ControlType;" is the binary name with dots replaced by slashes, between
        // "L" and ";".
        ServerMethodParameter serverMethodParameter163 = new ServerMethodParameter("controlType",
                "com.revrobotics.devices.A301$ControlType", "com.revrobotics.devices.A301$ControlType",
                "com.revrobotics.devices.A301$ControlType", parameterType236, true,
                "Lcom/revrobotics/devices/A301$ControlType;", (ParameterConverterSupplier) LoadedParameterConverter2,
                null, false, false, false, null, null, null);
        serverMethodParameter163.partFileName = null;
        ParameterType parameterType237 = ParameterType.valueOf("QUERY");
        LoadedParameterConverter LoadedParameterConverter3 = (LoadedParameterConverter) objects[65];
        // When the velocity query parameter is absent, the default text "-1.0" is converted to the
        // double -1.0. "D" is the double descriptor.
        ServerMethodParameter serverMethodParameter164 = new ServerMethodParameter("velocity", "double", "double",
                "double", parameterType237, true, "D", (ParameterConverterSupplier) LoadedParameterConverter3,
                "-1.0", false, false, false, null, null, null);
        serverMethodParameter164.partFileName = null;
        Object object180 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:142");
        HashSet hashSet55 = (HashSet) objects[68];
        // The parameter order is: two shared device parameters, two parameters from slots 66 and
        // 67, control type, then velocity. That gives six arguments in total.
        ServerResourceMethod serverResourceMethod60 = new ServerResourceMethod("POST", "/setpoint", string30,
                null, null, hashSet49, "setSetpoint", "V", "void", new MethodParameter[] {
                        serverMethodParameter160, serverMethodParameter161, (ServerMethodParameter) objects[66],
                        (ServerMethodParameter) objects[67], serverMethodParameter163, serverMethodParameter164 },
                true, false, false, false, null, (Supplier) object180, hashSet55,
                httpPermissionsOnlyCustomizerList10, null, false);
        serverResourceMethod60
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod60.setFileFormNames(hashSet49);
        serverResourceMethod60.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList11 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList11).add(httpPermissionsOnlyCustomizerInstance11);
        ParameterType parameterType238 = ParameterType.valueOf("BODY");
        // "I" is the descriptor for int. "0" is the default text for the body value.
        ServerMethodParameter serverMethodParameter165 = new ServerMethodParameter("periodMs", "int", "int", "int",
                parameterType238, true, "I", (ParameterConverterSupplier) null, "0", false, false, false,
                null, null, null);
        serverMethodParameter165.partFileName = null;
        // This path parameter is shared by setStatusPeriod and writeChannel. Both paths contain
        // "{index}".
        ServerMethodParameter serverMethodParameter166 = (ServerMethodParameter) objects[61];
        Object object181 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:143");
        // This reuses the annotation set from setIsContinuous rather than its own set.
        ServerResourceMethod serverResourceMethod61 = new ServerResourceMethod("POST",
                "/parameter/status-period/{index}", string30, null, null, hashSet49,
                "setStatusPeriod", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter166, serverMethodParameter165 },
                true, false, false, false, null, (Supplier) object181, hashSet53,
                httpPermissionsOnlyCustomizerList11, null, false);
        serverResourceMethod61
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod61.setFileFormNames(hashSet49);
        serverResourceMethod61.setRunOnVirtualThread(true);
        // Unlike the classes below, this resource class comes from a slot created earlier. Methods
        // are appended to whatever it already holds.
        ResourceClass resourceClass28 = (ResourceClass) objects[69];
        // The list order is the insertion order. The methods from slots 70 through 92 come first,
        // then the four built above.
        List serverResourceMethodList29 = resourceClass28.getMethods();
        ServerResourceMethod serverResourceMethod62 = (ServerResourceMethod) objects[70];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod62);
        ServerResourceMethod serverResourceMethod63 = (ServerResourceMethod) objects[71];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod63);
        ServerResourceMethod serverResourceMethod64 = (ServerResourceMethod) objects[72];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod64);
        ServerResourceMethod serverResourceMethod65 = (ServerResourceMethod) objects[73];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod65);
        ServerResourceMethod serverResourceMethod66 = (ServerResourceMethod) objects[74];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod66);
        ServerResourceMethod serverResourceMethod67 = (ServerResourceMethod) objects[75];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod67);
        ServerResourceMethod serverResourceMethod68 = (ServerResourceMethod) objects[76];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod68);
        ServerResourceMethod serverResourceMethod69 = (ServerResourceMethod) objects[77];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod69);
        ServerResourceMethod serverResourceMethod70 = (ServerResourceMethod) objects[78];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod70);
        ServerResourceMethod serverResourceMethod71 = (ServerResourceMethod) objects[79];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod71);
        ServerResourceMethod serverResourceMethod72 = (ServerResourceMethod) objects[80];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod72);
        ServerResourceMethod serverResourceMethod73 = (ServerResourceMethod) objects[81];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod73);
        ServerResourceMethod serverResourceMethod74 = (ServerResourceMethod) objects[82];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod74);
        ServerResourceMethod serverResourceMethod75 = (ServerResourceMethod) objects[83];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod75);
        ServerResourceMethod serverResourceMethod76 = (ServerResourceMethod) objects[84];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod76);
        ServerResourceMethod serverResourceMethod77 = (ServerResourceMethod) objects[85];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod77);
        ServerResourceMethod serverResourceMethod78 = (ServerResourceMethod) objects[86];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod78);
        ServerResourceMethod serverResourceMethod79 = (ServerResourceMethod) objects[87];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod79);
        ServerResourceMethod serverResourceMethod80 = (ServerResourceMethod) objects[88];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod80);
        ServerResourceMethod serverResourceMethod81 = (ServerResourceMethod) objects[89];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod81);
        ServerResourceMethod serverResourceMethod82 = (ServerResourceMethod) objects[90];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod82);
        ServerResourceMethod serverResourceMethod83 = (ServerResourceMethod) objects[91];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod83);
        ServerResourceMethod serverResourceMethod84 = (ServerResourceMethod) objects[92];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod84);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod58);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod59);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod60);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod61);
        // Both this class and the pneumatic hub class declare "{descriptor}" and "{uuid}". They
        // therefore share one path parameter set.
        resourceClass28.setPath("/v1/bus/{descriptor}/a301/{uuid}");
        HashSet hashSet75 = (HashSet) objects[30];
        resourceClass28.setPathParameters(hashSet75);
        // Every resource class configured in this method is marked as not per-request.
        resourceClass28.setPerRequestResource(false);
        // The class is added to the shared resource list only after its methods, path and flags
        // are set.
        List<ResourceClass> resourceClassList50 = (List) objects[0];
        ((Collection) resourceClassList50).add(resourceClass28);
        // The new classes all share the same class-level exception mapper map, so changing it
        // affects every one of them.
        ResourceClass resourceClass29 = new ResourceClass();
        HashMap hashMap3 = (HashMap) objects[2];
        resourceClass29.setClassLevelExceptionMappers(hashMap3);
        resourceClass29.setClassName(
                "com.revrobotics.revui.app.telemetry.AScopeAssetController");
        Object object182 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:144");
        // The bean factory comes from the startup context. A wrong type there fails at this cast.
        resourceClass29.setFactory((BeanFactory) object182);
        resourceClass29.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList12 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList12).add(httpPermissionsOnlyCustomizerInstance12);
        // This is an empty parameter array, because getAssets takes no arguments.
        MethodParameter[] methodParameter4 = new MethodParameter[] {};
        Object object183 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:145");
        HashSet hashSet56 = (HashSet) objects[35];
        // This is the only endpoint here with its own produces value, plain text in UTF-8. Its
        // return descriptor is String.
        ServerResourceMethod serverResourceMethod85 = new ServerResourceMethod("GET", "/assets",
                new String[] { "text/plain;charset=UTF-8" }, null, null, hashSet49,
                "getAssets", "Ljava/lang/String;", "java.lang.String", methodParameter4, true, false,
                false, false, null, (Supplier) object183, hashSet56,
                httpPermissionsOnlyCustomizerList12, null, false);
        serverResourceMethod85.setActualDeclaringClassName(
                "com.revrobotics.revui.app.telemetry.AScopeAssetController");
        serverResourceMethod85.setFileFormNames(hashSet49);
        serverResourceMethod85.setRunOnVirtualThread(true);
        List serverResourceMethodList30 = resourceClass29.getMethods();
        ((Collection) serverResourceMethodList30).add(serverResourceMethod85);
        resourceClass29.setPath("/ascope");
        // The class path "/ascope" has no variables, so the shared set is used as its path
        // parameters.
        resourceClass29.setPathParameters(hashSet49);
        resourceClass29.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass29);
        ResourceClass resourceClass30 = new ResourceClass();
        resourceClass30.setClassLevelExceptionMappers(hashMap3);
        resourceClass30.setClassName("com.revrobotics.revui.app.telemetry.TelemetryController");
        Object object184 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:146");
        resourceClass30.setFactory((BeanFactory) object184);
        resourceClass30.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList13 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList13).add(httpPermissionsOnlyCustomizerInstance13);
        ParameterType parameterType239 = ParameterType.valueOf("BODY");
        // The whole body maps to one nested config type. There is no converter and no default, so
        // the null default argument applies.
        ServerMethodParameter serverMethodParameter167 = new ServerMethodParameter("config",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                parameterType239, true, "Lcom/revrobotics/revui/app/telemetry/TelemetryController$TelemetryConfig;",
                (ParameterConverterSupplier) null, null, false, false, false, null, null,
                null);
        serverMethodParameter167.partFileName = null;
        Object object185 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:147");
        HashSet hashSet57 = (HashSet) objects[11];
        // The empty method path serves this POST at the class path "/v1/telemetry" itself.
        ServerResourceMethod serverResourceMethod86 = new ServerResourceMethod("POST", "", string30,
                null, null, hashSet49, "setFrameEnabled", "V", "void",
                new MethodParameter[] { serverMethodParameter167 }, true, false, false, false, null,
                (Supplier) object185, hashSet57, httpPermissionsOnlyCustomizerList13, null, false);
        serverResourceMethod86.setActualDeclaringClassName(
                "com.revrobotics.revui.app.telemetry.TelemetryController");
        serverResourceMethod86.setFileFormNames(hashSet49);
        serverResourceMethod86.setRunOnVirtualThread(true);
        List serverResourceMethodList31 = resourceClass30.getMethods();
        ((Collection) serverResourceMethodList31).add(serverResourceMethod86);
        resourceClass30.setPath("/v1/telemetry");
        resourceClass30.setPathParameters(hashSet49);
        resourceClass30.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass30);
        ResourceClass resourceClass31 = new ResourceClass();
        resourceClass31.setClassLevelExceptionMappers(hashMap3);
        resourceClass31.setClassName("com.revrobotics.revui.app.devices.PneumaticHubController");
        Object object186 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:148");
        resourceClass31.setFactory((BeanFactory) object186);
        resourceClass31.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList14 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList14).add(httpPermissionsOnlyCustomizerInstance14);
        // A fresh two-element array is built for each pneumatic hub endpoint, although the two
        // elements are the same shared instances each time.
        MethodParameter[] serverMethodParameter = new MethodParameter[] {
                serverMethodParameter160, serverMethodParameter161 };
        Object object187 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:149");
        HashSet hashSet58 = (HashSet) objects[25];
        // "Z" means the endpoint returns a boolean.
        ServerResourceMethod serverResourceMethod87 = new ServerResourceMethod("GET", "/usb-check",
                string30, null, null, hashSet49, "checkIfUsbBridge", "Z", "boolean",
                serverMethodParameter, true, false, false, false, null, (Supplier) object187, hashSet58,
                httpPermissionsOnlyCustomizerList14, null, false);
        serverResourceMethod87.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod87.setFileFormNames(hashSet49);
        serverResourceMethod87.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList15 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList15).add(httpPermissionsOnlyCustomizerInstance15);
        MethodParameter[] serverMethodParameter6 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object188 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:150");
        HashSet hashSet59 = (HashSet) objects[12];
        // The return descriptor and the type name must name the same class.
        // "Lcom/.../PneumaticHub$Status0;" corresponds to "com....PneumaticHub$Status0".
        ServerResourceMethod serverResourceMethod88 = new ServerResourceMethod("GET", "/status0", string30,
                null, null, hashSet49, "getStatus0", "Lcom/revrobotics/devices/PneumaticHub$Status0;",
                "com.revrobotics.devices.PneumaticHub$Status0", serverMethodParameter6, true, false, false,
                false, null, (Supplier) object188, hashSet59, httpPermissionsOnlyCustomizerList15,
                null, false);
        serverResourceMethod88.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod88.setFileFormNames(hashSet49);
        serverResourceMethod88.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList16 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList16).add(httpPermissionsOnlyCustomizerInstance16);
        MethodParameter[] serverMethodParameter7 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object189 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:151");
        // This shares its annotation set with /status0.
        ServerResourceMethod serverResourceMethod89 = new ServerResourceMethod("GET", "/status1", string30,
                null, null, hashSet49, "getStatus1", "Lcom/revrobotics/devices/PneumaticHub$Status1;",
                "com.revrobotics.devices.PneumaticHub$Status1", serverMethodParameter7, true, false, false,
                false, null, (Supplier) object189, hashSet59, httpPermissionsOnlyCustomizerList16,
                null, false);
        serverResourceMethod89.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod89.setFileFormNames(hashSet49);
        serverResourceMethod89.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList17 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList17).add(httpPermissionsOnlyCustomizerInstance17);
        MethodParameter[] serverMethodParameter8 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object190 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:152");
        HashSet hashSet60 = (HashSet) objects[26];
        ServerResourceMethod serverResourceMethod90 = new ServerResourceMethod("GET", "/version", string30,
                null, null, hashSet49, "getVersion", "Lcom/revrobotics/devices/PneumaticHub$Version;",
                "com.revrobotics.devices.PneumaticHub$Version", serverMethodParameter8, true, false, false,
                false, null, (Supplier) object190, hashSet60, httpPermissionsOnlyCustomizerList17,
                null, false);
        serverResourceMethod90.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod90.setFileFormNames(hashSet49);
        serverResourceMethod90.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList18 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList18).add(httpPermissionsOnlyCustomizerInstance18);
        MethodParameter[] serverMethodParameter9 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object191 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:153");
        // Endpoints with no body or extra parameters take only the two shared device parameters.
        ServerResourceMethod serverResourceMethod91 = new ServerResourceMethod("POST", "/faults/clear",
                string30, null, null, hashSet49, "clearFaults", "V", "void",
                serverMethodParameter9, true, false, false, false, null, (Supplier) object191,
                hashSet53, httpPermissionsOnlyCustomizerList18, null, false);
        serverResourceMethod91.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod91.setFileFormNames(hashSet49);
        serverResourceMethod91.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList19 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList19).add(httpPermissionsOnlyCustomizerInstance19);
        MethodParameter[] serverMethodParameter10 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object192 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:154");
        ServerResourceMethod serverResourceMethod92 = new ServerResourceMethod("POST", "/dfu/enter",
                string30, null, null, hashSet49, "enterDfuBootloader", "V", "void",
                serverMethodParameter10, true, false, false, false, null, (Supplier) object192,
                hashSet53, httpPermissionsOnlyCustomizerList19, null, false);
        serverResourceMethod92.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod92.setFileFormNames(hashSet49);
        serverResourceMethod92.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList20 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList20).add(httpPermissionsOnlyCustomizerInstance20);
        MethodParameter[] serverMethodParameter11 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object193 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:155");
        ServerResourceMethod serverResourceMethod93 = new ServerResourceMethod("POST", "/identify", string30,
                null, null, hashSet49, "identify", "V", "void", serverMethodParameter11,
                true, false, false, false, null, (Supplier) object193, hashSet53,
                httpPermissionsOnlyCustomizerList20, null, false);
        serverResourceMethod93.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod93.setFileFormNames(hashSet49);
        serverResourceMethod93.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList21 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList21).add(httpPermissionsOnlyCustomizerInstance21);
        ParameterType parameterType240 = ParameterType.valueOf("BODY");
        // The pulse request is read entirely from the body as one nested input type.
        ServerMethodParameter serverMethodParameter168 = new ServerMethodParameter("input",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                parameterType240, true,
                "Lcom/revrobotics/revui/app/devices/PneumaticHubController$PulseInput;",
                (ParameterConverterSupplier) null, null, false, false, false, null, null,
                null);
        serverMethodParameter168.partFileName = null;
        Object object194 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:156");
        ServerResourceMethod serverResourceMethod94 = new ServerResourceMethod("POST", "/channels/pulse",
                string30, null, null, hashSet49, "pulseChannels", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter168 },
                true, false, false, false, null, (Supplier) object194, hashSet53,
                httpPermissionsOnlyCustomizerList21, null, false);
        serverResourceMethod94.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod94.setFileFormNames(hashSet49);
        serverResourceMethod94.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList22 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance22 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList22).add(httpPermissionsOnlyCustomizerInstance22);
        // This parameter and the annotation set in the next read come from slots filled earlier.
        // setCanId returns a UUID, so its descriptor is "Ljava/util/UUID;".
        ServerMethodParameter serverMethodParameter169 = (ServerMethodParameter) objects[28];
        Object object195 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:157");
        HashSet hashSet61 = (HashSet) objects[29];
        ServerResourceMethod serverResourceMethod95 = new ServerResourceMethod("POST", "/id", string30,
                null, null, hashSet49, "setCanId", "Ljava/util/UUID;", "java.util.UUID",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter169 },
                true, false, false, false, null, (Supplier) object195, hashSet61,
                httpPermissionsOnlyCustomizerList22, null, false);
        serverResourceMethod95.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod95.setFileFormNames(hashSet49);
        serverResourceMethod95.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList23 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList23).add(httpPermissionsOnlyCustomizerInstance23);
        ParameterType parameterType241 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter170 = new ServerMethodParameter("value", "int", "int", "int",
                parameterType241, true, "I", (ParameterConverterSupplier) null, "0", false, false, false,
                null, null, null);
        serverMethodParameter170.partFileName = null;
        Object object196 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:158");
        // This reuses the index path parameter from setStatusPeriod, followed by an int body value
        // with default text "0".
        ServerResourceMethod serverResourceMethod96 = new ServerResourceMethod("POST",
                "/channel/{index}", string30, null, null, hashSet49, "writeChannel",
                "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter166, serverMethodParameter170 },
                true, false, false, false, null, (Supplier) object196, hashSet53,
                httpPermissionsOnlyCustomizerList23, null, false);
        serverResourceMethod96.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod96.setFileFormNames(hashSet49);
        serverResourceMethod96.setRunOnVirtualThread(true);
        // The methods are appended in construction order, so the list order follows the order of
        // the code above.
        List serverResourceMethodList32 = resourceClass31.getMethods();
        ((Collection) serverResourceMethodList32).add(serverResourceMethod87);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod88);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod89);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod90);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod91);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod92);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod93);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod94);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod95);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod96);
        resourceClass31.setPath("/v1/bus/{descriptor}/pneumatic_hub/{uuid}");
        // The path has the same two variables as the earlier device class, so the same path
        // parameter set is reused.
        resourceClass31.setPathParameters(hashSet75);
        resourceClass31.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass31);
        ResourceClass resourceClass32 = new ResourceClass();
        resourceClass32.setClassLevelExceptionMappers(hashMap3);
        resourceClass32.setClassName("com.revrobotics.revui.app.devices.EncoderController");
        Object object197 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:159");
        resourceClass32.setFactory((BeanFactory) object197);
        resourceClass32.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList24 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance24 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList24).add(httpPermissionsOnlyCustomizerInstance24);
        // This is a fresh annotation name set. It differs from the next one only by
        // java.lang.Deprecated, so only getAbsoluteAverageDepth carries that name.
        HashSet hashSet62 = new HashSet();
        ((Collection) hashSet62).add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) hashSet62).add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) hashSet62).add("java.lang.Deprecated");
        ((Collection) hashSet62).add("jakarta.ws.rs.GET");
        ((Collection) hashSet62).add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) hashSet62).add("jakarta.ws.rs.Path");
        Object object198 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:160");
        ServerResourceMethod serverResourceMethod97 = new ServerResourceMethod("GET",
                "/parameter/absolute_average_depth", string30, null, null, hashSet49,
                "getAbsoluteAverageDepth", "I", "int",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object198, hashSet62,
                httpPermissionsOnlyCustomizerList24, null, false);
        serverResourceMethod97.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod97.setFileFormNames(hashSet49);
        serverResourceMethod97.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList25 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList25).add(httpPermissionsOnlyCustomizerInstance25);
        // This set is shared by the three encoder getters that follow. Editing it changes all
        // three.
        HashSet hashSet63 = new HashSet();
        ((Collection) hashSet63).add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) hashSet63).add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) hashSet63).add("jakarta.ws.rs.GET");
        ((Collection) hashSet63).add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) hashSet63).add("jakarta.ws.rs.Path");
        Object object199 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:161");
        ServerResourceMethod serverResourceMethod98 = new ServerResourceMethod("GET",
                "/parameter/absolute_offset", string30, null, null, hashSet49,
                "getAbsoluteOffset", "F", "float",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object199, hashSet63,
                httpPermissionsOnlyCustomizerList25, null, false);
        serverResourceMethod98.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod98.setFileFormNames(hashSet49);
        serverResourceMethod98.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList26 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance26 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList26).add(httpPermissionsOnlyCustomizerInstance26);
        Object object200 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:162");
        ServerResourceMethod serverResourceMethod99 = new ServerResourceMethod("GET",
                "/parameter/absolute_period", string30, null, null, hashSet49,
                "getAbsolutePeriod", "D", "double",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object200, hashSet63,
                httpPermissionsOnlyCustomizerList26, null, false);
        serverResourceMethod99.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod99.setFileFormNames(hashSet49);
        serverResourceMethod99.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList27 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList27).add(httpPermissionsOnlyCustomizerInstance27);
        Object object201 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:163");
        ServerResourceMethod serverResourceMethod100 = new ServerResourceMethod("GET", "/angle", string30,
                null, null, hashSet49, "getAngle", "D", "double",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object201, hashSet63,
                httpPermissionsOnlyCustomizerList27, null, false);
        serverResourceMethod100.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        // The encoder class and several of its methods are stored back into the shared array
        // instead of being finished here, so they stay reachable by index after this method
        // returns. The encoder class is not yet in the resource list at this point.
        objects[93] = serverResourceMethod100;
        objects[94] = hashSet63;
        objects[102] = resourceClass32;
        objects[103] = serverResourceMethod97;
        objects[104] = serverResourceMethod98;
        objects[105] = serverResourceMethod99;
    }
}
