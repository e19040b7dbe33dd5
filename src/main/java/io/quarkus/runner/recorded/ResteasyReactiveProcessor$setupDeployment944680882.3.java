package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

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
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Fills in part of the shared endpoint model. The objects array carries values between startup
     * steps, so every index read or written here must match the slot that the other steps use.
     * Slots 0, 2, 3, 5, 7 and 10 to 14 must already be filled. A slot holding another type fails
     * at its cast with a ClassCastException.
     */
    public void deploy_2(StartupContext startupContext, Object[] objects) {
        // Every method gets its own one-element customizer list holding a fresh
        // HttpPermissionsOnlyCustomizer. The lists are never shared between methods.
        ArrayList rcustomizers = new ArrayList(1);
        List c1 = (List)rcustomizers;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c1.add(i1);
        HashSet ann = new HashSet();
        Set a1 = (Set)ann;
        a1.add("jakarta.ws.rs.GET");
        a1.add("jakarta.ws.rs.Path");
        MethodParameter[] p1 = new MethodParameter[0];
        // pr, f and ann are single instances shared by many methods and resources below. Mutating
        // any of them changes every endpoint that holds it.
        String[] pr = (String[])objects[7];
        // f is passed as fileFormNames for every method and as pathParameters for every resource
        // in this step, so all of them see the same set.
        HashSet f = (HashSet)objects[5];
        // Each proxykey value must have been stored under this exact key before this step runs,
        // and each key is read once. This one is cast to a Supplier and becomes the invoker for
        // buildTime; if it is missing, the method is built with a null invoker.
        Object s1 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:29");
        // The return type is given twice: "J" is the JVM descriptor and "long" the Java name.
        // Generic returns keep the full signature, for example "Ljava/util/List<...>;", while the
        // plain name is just "java.util.List".
        ServerResourceMethod m = new ServerResourceMethod("GET", "/build-time", pr, null, null, f, "buildTime", "J", "long", p1, true, false, false, false, null, (Supplier)s1, ann, rcustomizers, null, false);
        String s2 = "com.revrobotics.revui.app.AboutController";
        m.setActualDeclaringClassName(s2);
        m.setFileFormNames(f);
        boolean b1 = true;
        m.setRunOnVirtualThread(b1);
        ArrayList rcustomizers0 = new ArrayList(1);
        List c2 = (List)rcustomizers0;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c2.add(i2);
        MethodParameter[] p2 = new MethodParameter[0];
        String[] pr0 = new String[1];
        pr0[0] = "application/json";
        Object s3 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:30");
        ServerResourceMethod m0 = new ServerResourceMethod("GET", "/supported-devices", pr0, null, null, f, "getSupportedDevices", "Ljava/util/List<Lcom/revrobotics/revui/app/AboutController$SupportedDevice;>;", "java.util.List", p2, true, false, false, false, null, (Supplier)s3, ann, rcustomizers0, null, false);
        String s4 = "com.revrobotics.revui.app.AboutController";
        m0.setActualDeclaringClassName(s4);
        m0.setFileFormNames(f);
        boolean b2 = true;
        m0.setRunOnVirtualThread(b2);
        ArrayList rcustomizers1 = new ArrayList(1);
        List c3 = (List)rcustomizers1;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c3.add(i3);
        MethodParameter[] p3 = new MethodParameter[0];
        Object s5 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:31");
        ServerResourceMethod m1 = new ServerResourceMethod("GET", "/is-systemcore", pr, null, null, f, "isSystemcore", "Z", "boolean", p3, true, false, false, false, null, (Supplier)s5, ann, rcustomizers1, null, false);
        String s6 = "com.revrobotics.revui.app.AboutController";
        m1.setActualDeclaringClassName(s6);
        m1.setFileFormNames(f);
        boolean b3 = true;
        m1.setRunOnVirtualThread(b3);
        ArrayList rcustomizers2 = new ArrayList(1);
        List c4 = (List)rcustomizers2;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c4.add(i4);
        MethodParameter[] p4 = new MethodParameter[0];
        String[] pr1 = new String[1];
        // Only the version endpoint produces text/plain with an explicit UTF-8 charset. The list
        // endpoints produce application/json, and the rest use the shared pr array.
        pr1[0] = "text/plain;charset=UTF-8";
        Object s7 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:32");
        ServerResourceMethod m2 = new ServerResourceMethod("GET", "/version", pr1, null, null, f, "version", "Ljava/lang/String;", "java.lang.String", p4, true, false, false, false, null, (Supplier)s7, ann, rcustomizers2, null, false);
        String s8 = "com.revrobotics.revui.app.AboutController";
        m2.setActualDeclaringClassName(s8);
        m2.setFileFormNames(f);
        boolean b4 = true;
        m2.setRunOnVirtualThread(b4);
        // The About resource arrives already constructed in slot 10, so only its methods, path and
        // path parameters are set here. The other resources are created and configured from
        // scratch.
        ResourceClass r1 = (ResourceClass)objects[10];
        List ms = r1.getMethods();
        Collection c5 = (Collection)ms;
        c5.add(m);
        c5.add(m0);
        c5.add(m1);
        c5.add(m2);
        String s9 = "/v1/about";
        // Method paths are relative to this class path, so buildTime answers at
        // /v1/about/build-time.
        r1.setPath(s9);
        r1.setPathParameters(f);
        boolean b5 = false;
        // Resources in this step are not per-request resources.
        r1.setPerRequestResource(b5);
        Object first = objects[0];
        List l = (List)first;
        Collection c6 = (Collection)l;
        c6.add(r1);

        ResourceClass r2 = new ResourceClass();
        Object o = objects[2];
        HashMap h1 = (HashMap)o;
        Map mappers = (Map)h1;
        // Resources two to six all receive the same exception-mapper map from slot 2, so a mapper
        // added to it applies to all five.
        r2.setClassLevelExceptionMappers(mappers);
        String s10 = "com.revrobotics.revui.app.DriverInstallController";
        r2.setClassName(s10);
        Object s11 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:33");
        BeanFactory i5 = (BeanFactory)s11;
        r2.setFactory(i5);
        boolean b6 = false;
        // No parameter in these resources is a form parameter, so formParamRequired stays false
        // for all of them.
        r2.setFormParamRequired(b6);
        ArrayList rcustomizers3 = new ArrayList(1);
        List c7 = (List)rcustomizers3;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c7.add(i6);
        MethodParameter[] p5 = new MethodParameter[0];
        Object s12 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:34");
        ServerResourceMethod m3 = new ServerResourceMethod("GET", "/dfu", pr, null, null, f, "isDfuDriverInstalled", "Z", "boolean", p5, true, false, false, false, null, (Supplier)s12, ann, rcustomizers3, null, false);
        String s13 = "com.revrobotics.revui.app.DriverInstallController";
        m3.setActualDeclaringClassName(s13);
        m3.setFileFormNames(f);
        boolean b7 = true;
        m3.setRunOnVirtualThread(b7);
        ArrayList rcustomizers4 = new ArrayList(1);
        List c8 = (List)rcustomizers4;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c8.add(i7);
        MethodParameter[] p6 = new MethodParameter[0];
        Object s14 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:35");
        // Slots 11, 12 and 13 hold annotation sets built by another step. ann0 is shared by POST
        // /dfu, /disable and /enable.
        HashSet ann0 = (HashSet)objects[11];
        ServerResourceMethod m4 = new ServerResourceMethod("POST", "/dfu", pr, null, null, f, "installDfuDriver", "V", "void", p6, true, false, false, false, null, (Supplier)s14, ann0, rcustomizers4, null, false);
        String s16 = "com.revrobotics.revui.app.DriverInstallController";
        m4.setActualDeclaringClassName(s16);
        m4.setFileFormNames(f);
        boolean b8 = true;
        m4.setRunOnVirtualThread(b8);
        List ms0 = r2.getMethods();
        Collection c9 = (Collection)ms0;
        c9.add(m3);
        c9.add(m4);
        String s17 = "/v1/drivers";
        r2.setPath(s17);
        r2.setPathParameters(f);
        boolean b9 = false;
        r2.setPerRequestResource(b9);
        Object first0 = objects[0];
        List l0 = (List)first0;
        Collection c10 = (Collection)l0;
        c10.add(r2);

        ResourceClass r3 = new ResourceClass();
        r3.setClassLevelExceptionMappers(mappers);
        String s18 = "com.revrobotics.revui.app.security.LoginResource";
        r3.setClassName(s18);
        Object s19 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:36");
        BeanFactory i8 = (BeanFactory)s19;
        r3.setFactory(i8);
        boolean b10 = false;
        r3.setFormParamRequired(b10);
        ArrayList rcustomizers5 = new ArrayList(1);
        List c11 = (List)rcustomizers5;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c11.add(i9);
        HashSet ann1 = new HashSet();
        Set a2 = (Set)ann1;
        a2.add("jakarta.ws.rs.HeaderParam");
        a2.add("jakarta.ws.rs.CookieParam");
        a2.add("jakarta.ws.rs.GET");
        a2.add("jakarta.ws.rs.Path");
        MethodParameter p8 = new ServerMethodParameter("REVUI-Auth", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("COOKIE"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp = (ServerMethodParameter)p8;
        ((ServerMethodParameter)sp).partFileName = null;
        MethodParameter p7 = new ServerMethodParameter("Authorization", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp0 = (ServerMethodParameter)p7;
        ((ServerMethodParameter)sp0).partFileName = null;
        // Parameters sit in the order of checkToken's own arguments: the cookie first, then the
        // Authorization header. Swapping the entries would feed each value to the wrong argument.
        MethodParameter[] p9 = new MethodParameter[2];
        p9[0] = p8;
        p9[1] = p7;
        Object s24 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:37");
        Set ann2 = (Set)ann1;
        ServerResourceMethod m5 = new ServerResourceMethod("GET", "/is-leader", pr, null, null, f, "checkToken", "Z", "boolean", p9, true, false, false, false, null, (Supplier)s24, ann2, rcustomizers5, null, false);
        String s25 = "com.revrobotics.revui.app.security.LoginResource";
        m5.setActualDeclaringClassName(s25);
        m5.setFileFormNames(f);
        boolean b11 = false;
        // checkToken does not run on a virtual thread, unlike the About and driver methods. The
        // flag is set per method and is not inherited from the resource.
        m5.setRunOnVirtualThread(b11);
        List ms1 = r3.getMethods();
        Collection c12 = (Collection)ms1;
        c12.add(m5);
        String s26 = "/v1/login";
        r3.setPath(s26);
        r3.setPathParameters(f);
        boolean b12 = false;
        r3.setPerRequestResource(b12);
        Object first1 = objects[0];
        List l1 = (List)first1;
        Collection c13 = (Collection)l1;
        c13.add(r3);

        ResourceClass r4 = new ResourceClass();
        r4.setClassLevelExceptionMappers(mappers);
        String s27 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        r4.setClassName(s27);
        Object s28 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:38");
        BeanFactory i10 = (BeanFactory)s28;
        r4.setFactory(i10);
        boolean b13 = false;
        r4.setFormParamRequired(b13);
        ArrayList rcustomizers6 = new ArrayList(1);
        List c14 = (List)rcustomizers6;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c14.add(i11);
        MethodParameter[] p10 = new MethodParameter[1];
        // One descriptor parameter object from slot 3 is placed first in the arrays of listLogs,
        // statLog and openLog. It matches the {descriptor} template in all three paths, for
        // example /v1/ftc/control-hub/logs/{descriptor}/stat.
        ServerMethodParameter descriptor = (ServerMethodParameter)objects[3];
        p10[0] = descriptor;
        String[] pr5 = new String[1];
        pr5[0] = "application/json";
        Object s29 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:39");
        HashSet ann3 = (HashSet)objects[12];
        ServerResourceMethod m7 = new ServerResourceMethod("GET", "/{descriptor}", pr5, null, null, f, "listLogs", "Ljava/util/List<Lcom/revrobotics/revui/app/ftc/ControlHubLogController$DeviceLogFile;>;", "java.util.List", p10, true, false, false, false, null, (Supplier)s29, ann3, rcustomizers6, null, false);
        String s31 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m7.setActualDeclaringClassName(s31);
        m7.setFileFormNames(f);
        boolean b14 = true;
        m7.setRunOnVirtualThread(b14);
        ArrayList rcustomizers7 = new ArrayList(1);
        List c15 = (List)rcustomizers7;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c15.add(i12);
        MethodParameter p12 = new ServerMethodParameter("path", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp1 = (ServerMethodParameter)p12;
        ((ServerMethodParameter)sp1).partFileName = null;
        MethodParameter[] p11 = new MethodParameter[2];
        p11[0] = descriptor;
        p11[1] = p12;
        String[] pr6 = new String[1];
        pr6[0] = "application/json";
        Object s34 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:40");
        HashSet ann4 = (HashSet)objects[13];
        String s36 = "com.revrobotics.revui.app.ftc.ControlHubLogController$DeviceLogFile";
        ServerResourceMethod m8 = new ServerResourceMethod("GET", "/{descriptor}/stat", pr6, null, null, f, "statLog", "Lcom/revrobotics/revui/app/ftc/ControlHubLogController$DeviceLogFile;", s36, p11, true, false, false, false, null, (Supplier)s34, ann4, rcustomizers7, null, false);
        String s37 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m8.setActualDeclaringClassName(s37);
        m8.setFileFormNames(f);
        boolean b15 = true;
        m8.setRunOnVirtualThread(b15);
        ArrayList rcustomizers8 = new ArrayList(1);
        List c16 = (List)rcustomizers8;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c16.add(i13);
        HashSet ann5 = new HashSet();
        Set a3 = (Set)ann5;
        a3.add("org.jboss.resteasy.reactive.RestPath");
        a3.add("jakarta.ws.rs.POST");
        a3.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        a3.add("jakarta.ws.rs.Path");
        // The body is typed as java.util.Map; its full generic signature is Map<String,String>.
        MethodParameter i14 = new ServerMethodParameter("body", "org.jboss.resteasy.reactive.DummyElementType", "java.util.Map", "java.util.Map", ParameterType.valueOf("BODY"), true, "Ljava/util/Map<Ljava/lang/String;Ljava/lang/String;>;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp2 = (ServerMethodParameter)i14;
        ((ServerMethodParameter)sp2).partFileName = null;
        MethodParameter[] p13 = new MethodParameter[2];
        p13[0] = descriptor;
        p13[1] = i14;
        Object s41 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:41");
        // openLog declares no produced media types of its own and reuses the shared pr array, as
        // the other non-JSON methods do.
        ServerResourceMethod m9 = new ServerResourceMethod("POST", "/{descriptor}/open", pr, null, null, f, "openLog", "I", "int", p13, true, false, false, false, null, (Supplier)s41, ann5, rcustomizers8, null, false);
        String s42 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m9.setActualDeclaringClassName(s42);
        m9.setFileFormNames(f);
        boolean b16 = true;
        m9.setRunOnVirtualThread(b16);
        List ms2 = r4.getMethods();
        Collection c17 = (Collection)ms2;
        c17.add(m7);
        c17.add(m8);
        c17.add(m9);
        String s43 = "/v1/ftc/control-hub/logs";
        r4.setPath(s43);
        r4.setPathParameters(f);
        boolean b17 = false;
        r4.setPerRequestResource(b17);
        Object first2 = objects[0];
        List l2 = (List)first2;
        Collection c18 = (Collection)l2;
        c18.add(r4);

        ResourceClass r5 = new ResourceClass();
        r5.setClassLevelExceptionMappers(mappers);
        String s44 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        r5.setClassName(s44);
        Object s45 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:42");
        BeanFactory i15 = (BeanFactory)s45;
        r5.setFactory(i15);
        boolean b18 = false;
        r5.setFormParamRequired(b18);
        ArrayList rcustomizers9 = new ArrayList(1);
        List c19 = (List)rcustomizers9;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c19.add(i16);
        MethodParameter[] p14 = new MethodParameter[0];
        Object s46 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:43");
        // The heartbeat-override methods, like checkToken, run with the virtual-thread flag off.
        ServerResourceMethod m11 = new ServerResourceMethod("POST", "/disable", pr, null, null, f, "disableOverride", "V", "void", p14, true, false, false, false, null, (Supplier)s46, ann0, rcustomizers9, null, false);
        String s48 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m11.setActualDeclaringClassName(s48);
        m11.setFileFormNames(f);
        boolean b19 = false;
        m11.setRunOnVirtualThread(b19);
        ArrayList rcustomizers10 = new ArrayList(1);
        List c20 = (List)rcustomizers10;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c20.add(i17);
        MethodParameter[] p15 = new MethodParameter[0];
        Object s49 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:44");
        ServerResourceMethod m12 = new ServerResourceMethod("POST", "/enable", pr, null, null, f, "enableOverride", "V", "void", p15, true, false, false, false, null, (Supplier)s49, ann0, rcustomizers10, null, false);
        String s51 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m12.setActualDeclaringClassName(s51);
        m12.setFileFormNames(f);
        boolean b20 = false;
        m12.setRunOnVirtualThread(b20);
        ArrayList rcustomizers11 = new ArrayList(1);
        List c21 = (List)rcustomizers11;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c21.add(i18);
        HashSet ann8 = new HashSet();
        Set a4 = (Set)ann8;
        a4.add("jakarta.ws.rs.POST");
        a4.add("jakarta.ws.rs.QueryParam");
        a4.add("jakarta.ws.rs.Path");
        ParameterType pt = ParameterType.valueOf("QUERY");
        // The boolean query parameter takes its converter from slot 14. The long path parameter
        // "id" below gets a new converter that is found by class name, so that name must match a
        // class present at run time.
        Object o3 = objects[14];
        LoadedParameterConverter l3 = (LoadedParameterConverter)o3;
        ParameterConverterSupplier ps = (ParameterConverterSupplier)l3;
        MethodParameter i19 = new ServerMethodParameter("enabled", "boolean", "boolean", "boolean", pt, true, "Z", ps, "0", false, false, false, null, null, null);
        ServerMethodParameter sp4 = (ServerMethodParameter)i19;
        ((ServerMethodParameter)sp4).partFileName = null;
        MethodParameter[] p16 = new MethodParameter[1];
        p16[0] = i19;
        Object s56 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:45");
        Set ann9 = (Set)ann8;
        ServerResourceMethod m13 = new ServerResourceMethod("POST", "/actuators", pr, null, null, f, "setActuators", "V", "void", p16, true, false, false, false, null, (Supplier)s56, ann9, rcustomizers11, null, false);
        String s58 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m13.setActualDeclaringClassName(s58);
        m13.setFileFormNames(f);
        boolean b21 = false;
        m13.setRunOnVirtualThread(b21);
        List ms3 = r5.getMethods();
        Collection c22 = (Collection)ms3;
        c22.add(m11);
        c22.add(m12);
        c22.add(m13);
        String s59 = "/v1/heartbeat-override";
        r5.setPath(s59);
        r5.setPathParameters(f);
        boolean b22 = false;
        r5.setPerRequestResource(b22);
        Object first3 = objects[0];
        List l4 = (List)first3;
        Collection c23 = (Collection)l4;
        c23.add(r5);

        ResourceClass r6 = new ResourceClass();
        r6.setClassLevelExceptionMappers(mappers);
        String s60 = "com.revrobotics.revui.app.DownloadController";
        r6.setClassName(s60);
        Object s61 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:46");
        BeanFactory i20 = (BeanFactory)s61;
        r6.setFactory(i20);
        boolean b23 = false;
        r6.setFormParamRequired(b23);
        ArrayList rcustomizers12 = new ArrayList(1);
        List c24 = (List)rcustomizers12;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c24.add(i21);
        HashSet ann10 = new HashSet();
        Set a5 = (Set)ann10;
        a5.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        a5.add("org.jboss.resteasy.reactive.RestQuery");
        a5.add("jakarta.ws.rs.DELETE");
        a5.add("com.revrobotics.revui.app.annotations.Success");
        a5.add("jakarta.ws.rs.Path");
        MethodParameter i22 = new ServerMethodParameter("code", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp5 = (ServerMethodParameter)i22;
        ((ServerMethodParameter)sp5).partFileName = null;
        MethodParameter[] p17 = new MethodParameter[1];
        p17[0] = i22;
        String[] pr11 = new String[1];
        pr11[0] = "application/json";
        Object s64 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:47");
        Set ann11 = (Set)ann10;
        String s66 = "com.revrobotics.revui.app.download.db.DownloadChannel";
        ServerResourceMethod m15 = new ServerResourceMethod("DELETE", "/channel", pr11, null, null, f, "deleteChannel", "Lcom/revrobotics/revui/app/download/db/DownloadChannel;", s66, p17, true, false, false, false, null, (Supplier)s64, ann11, rcustomizers12, null, false);
        String s67 = "com.revrobotics.revui.app.DownloadController";
        m15.setActualDeclaringClassName(s67);
        m15.setFileFormNames(f);
        boolean b24 = true;
        m15.setRunOnVirtualThread(b24);
        ArrayList rcustomizers13 = new ArrayList(1);
        List c25 = (List)rcustomizers13;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c25.add(i23);
        HashSet ann12 = new HashSet();
        Set a6 = (Set)ann12;
        a6.add("org.jboss.resteasy.reactive.RestPath");
        a6.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        a6.add("jakarta.ws.rs.DELETE");
        a6.add("com.revrobotics.revui.app.annotations.Success");
        a6.add("jakarta.ws.rs.Path");
        LoadedParameterConverter l5 = new LoadedParameterConverter();
        LoadedParameterConverter l6 = (LoadedParameterConverter)l5;
        String s72 = "io.quarkus.generated.long$quarkusrestparamConverter$";
        l6.setClassName(s72);
        ParameterType pt0 = ParameterType.valueOf("PATH");
        ParameterConverterSupplier ps0 = (ParameterConverterSupplier)l5;
        MethodParameter i24 = new ServerMethodParameter("id", "long", "long", "long", pt0, true, "J", ps0, "0", false, false, false, null, null, null);
        ServerMethodParameter sp6 = (ServerMethodParameter)i24;
        ((ServerMethodParameter)sp6).partFileName = null;
        MethodParameter[] p18 = new MethodParameter[1];
        p18[0] = i24;
        String[] pr12 = new String[1];
        pr12[0] = "application/json";
        Object s73 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:48");
        Set ann13 = (Set)ann12;
        String s75 = "com.revrobotics.revui.app.download.DownloadFile";
        ServerResourceMethod m16 = new ServerResourceMethod("DELETE", "/{id}/file", pr12, null, null, f, "deleteFile", "Lcom/revrobotics/revui/app/download/DownloadFile;", s75, p18, true, false, false, false, null, (Supplier)s73, ann13, rcustomizers13, null, false);
        String s76 = "com.revrobotics.revui.app.DownloadController";
        m16.setActualDeclaringClassName(s76);
        m16.setFileFormNames(f);
        boolean b25 = true;
        m16.setRunOnVirtualThread(b25);
        ArrayList rcustomizers14 = new ArrayList(1);
        List c26 = (List)rcustomizers14;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c26.add(i25);
        MethodParameter[] p19 = new MethodParameter[0];
        Object s77 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:49");
        // getBundledRhc2Ipk returns a JAX-RS Response, so the method itself decides the status and
        // entity rather than this model.
        ServerResourceMethod m17 = new ServerResourceMethod("GET", "/bundled-rhc2-ipk", pr, null, null, f, "getBundledRhc2Ipk", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", p19, true, false, false, false, null, (Supplier)s77, ann, rcustomizers14, null, false);
        String s79 = "com.revrobotics.revui.app.DownloadController";
        m17.setActualDeclaringClassName(s79);
        m17.setFileFormNames(f);
        boolean b26 = true;
        m17.setRunOnVirtualThread(b26);
        ArrayList rcustomizers15 = new ArrayList(1);
        List c27 = (List)rcustomizers15;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i26 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // This customizer list is not attached to any method here. It is handed on through slot
        // 15.
        c27.add(i26);
        // hand the objects still needed on to the following deployment steps
        objects[15] = rcustomizers15;
        objects[16] = i24;
        objects[18] = i22;
        // r6 is not added to the resource list in slot 0 here, unlike r1 to r5. m15, m16 and m17
        // are not added to its method list either. All four are passed on through these slots
        // instead.
        objects[21] = r6;
        objects[22] = m15;
        objects[23] = m16;
        objects[24] = m17;
        objects[33] = i14;
        objects[35] = ann;
        objects[129] = i19;
    }
}
