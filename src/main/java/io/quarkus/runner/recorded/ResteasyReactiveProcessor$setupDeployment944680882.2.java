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

    public void deploy_1(StartupContext startupContext, Object[] values) {
        // values[0] is the shared list of resource classes. The class from values[1] goes in
        // first, so registration order is values[1], then SparkParameterController, then
        // LogParsingController, then RootRedirectResource.
        List list = (List) values[0];
        ResourceClass resourceClass = (ResourceClass) values[1];
        ((Collection) list).add(resourceClass);

        // Beginning of resource: com.revrobotics.revui.app.SparkParameterController
        ResourceClass resourceClass1 = new ResourceClass();
        // One exception-mapper map from values[2] is given to every resource class built here. A
        // mapper added to it applies to all of them.
        HashMap hashMap = (HashMap) values[2];
        resourceClass1.setClassLevelExceptionMappers((Map) hashMap);
        // Methods reach the class by being appended to this list, in the order they are built
        // below.
        List list1 = resourceClass1.getMethods();
        resourceClass1.setClassName("com.revrobotics.revui.app.SparkParameterController");
        // Each proxykey names a value that an earlier step stored under exactly this string. The
        // numeric suffix must match, and this task reads 11 through 28 in order.
        resourceClass1
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:11"));
        resourceClass1.setFormParamRequired(false);

        // Beginning of resource method: allParameters
        ArrayList arrayList = new ArrayList(1);
        // Every method gets a fresh one-element customizer list. No list or customizer instance is
        // shared between methods.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList.add(httpPermissionsOnlyCustomizer);
        HashSet hashSet = new HashSet();
        // Fully qualified names of the annotations present on allParameters. Sets for other
        // methods differ: numParameters lacks StandardExceptions and EnforcesDeviceType, and
        // setParameterValue adds EnforcesParameterType.
        hashSet.add("org.jboss.resteasy.reactive.RestPath");
        hashSet.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet.add("com.revrobotics.revui.app.annotations.ChecksForResponse");
        hashSet.add("jakarta.ws.rs.GET");
        hashSet.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet.add("com.revrobotics.revui.app.annotations.Success");
        hashSet.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray = new MethodParameter[2];
        // The two parameters from values[3] and values[4] always head the parameter array of every
        // SparkParameterController method, in this same order. Array position is the argument
        // position handed to the invoker, so reordering them or inserting before them shifts every
        // later argument.
        ServerMethodParameter serverMethodParameter = (ServerMethodParameter) values[3];
        methodParameterArray[0] = serverMethodParameter;
        ServerMethodParameter serverMethodParameter1 = (ServerMethodParameter) values[4];
        methodParameterArray[1] = serverMethodParameter1;
        String[] stringArray = new String[1];
        stringArray[0] = "application/json";
        // This set is shared far beyond one method. It is the name-binding set and the
        // file-form-name set of every method in this task, and the path-parameter set of
        // LogParsingController and RootRedirectResource. Mutating it changes every one of those
        // models at once.
        HashSet hashSet1 = (HashSet) values[5];
        // This supplier provides the invoker for allParameters. Every method reads its own key, so
        // swapping two keys would route requests to the wrong Java method.
        Supplier supplier = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:12");
        // A JSON produces type is declared here, unlike most siblings, which use the shared array
        // from values[7].
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod(
                "GET",
                "/value/all",
                stringArray,
                null,
                null,
                (Set) hashSet1,
                "allParameters",
                "Lcom/revrobotics/revui/app/SparkParameterController$AllSparkParameters;",
                "com.revrobotics.revui.app.SparkParameterController$AllSparkParameters",
                methodParameterArray,
                true,
                false,
                false,
                false,
                null,
                supplier,
                (Set) hashSet,
                (List) arrayList,
                null,
                false);
        // The declaring class is set separately from the constructor. It must equal the className
        // of the resource this method is added to.
        serverResourceMethod.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod.setFileFormNames((Set) hashSet1);
        // Set after construction. Every SparkParameterController and LogParsingController method
        // runs on a virtual thread.
        serverResourceMethod.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod);

        // Beginning of resource method: getParameterInfo
        ArrayList arrayList1 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList1.add(httpPermissionsOnlyCustomizer1);
        HashSet hashSet2 = new HashSet();
        hashSet2.add("org.jboss.resteasy.reactive.RestPath");
        hashSet2.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet2.add("jakarta.ws.rs.GET");
        hashSet2.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet2.add("com.revrobotics.revui.app.annotations.Success");
        hashSet2.add("jakarta.ws.rs.Path");
        // ParameterType.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant, so this string must match a ParameterType name exactly.
        ParameterType parameterType = ParameterType.valueOf((String) "PATH");
        // This one converter instance serves every int query or path parameter in this task: index
        // in both its PATH and QUERY forms, plus pageSize and startIndex. Body parameters pass
        // null instead.
        LoadedParameterConverter value = (LoadedParameterConverter) values[6];
        // This is the PATH form of index, which is why the method path carries "{index}". The "0"
        // default means an absent value yields 0 rather than a null for a primitive int.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("index", "int", "int", "int", parameterType, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        // partFileName only matters for multipart parts. None of the parameters in this task are
        // parts, so it stays null.
        serverMethodParameter2.partFileName = null;
        MethodParameter[] methodParameterArray1 = new MethodParameter[3];
        methodParameterArray1[0] = serverMethodParameter;
        methodParameterArray1[1] = serverMethodParameter1;
        methodParameterArray1[2] = serverMethodParameter2;
        String[] stringArray1 = new String[1];
        stringArray1[0] = "application/json";
        Supplier supplier1 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:13");
        ServerResourceMethod serverResourceMethod1 = new ServerResourceMethod(
                "GET",
                "/info/{index}",
                stringArray1,
                null,
                null,
                (Set) hashSet1,
                "getParameterInfo",
                "Lcom/revrobotics/revui/app/devices/SparkController$ParameterInfo;",
                "com.revrobotics.revui.app.devices.SparkController$ParameterInfo",
                methodParameterArray1,
                true,
                false,
                false,
                false,
                null,
                supplier1,
                (Set) hashSet2,
                (List) arrayList1,
                null,
                false);
        serverResourceMethod1.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod1.setFileFormNames((Set) hashSet1);
        serverResourceMethod1.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod1);

        // Beginning of resource method: getParameterValue
        ArrayList arrayList2 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList2.add(httpPermissionsOnlyCustomizer2);
        HashSet hashSet3 = new HashSet();
        hashSet3.add("org.jboss.resteasy.reactive.RestPath");
        hashSet3.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet3.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet3.add("com.revrobotics.revui.app.annotations.ChecksForResponse");
        hashSet3.add("jakarta.ws.rs.GET");
        hashSet3.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet3.add("com.revrobotics.revui.app.annotations.Success");
        hashSet3.add("jakarta.ws.rs.Path");
        ParameterType parameterType1 = ParameterType.valueOf((String) "QUERY");
        // This is the QUERY form of index. It is shared by getParameterValue and
        // setParameterValue, and it is later exported at no slot. Both methods therefore see the
        // same parameter object.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("index", "int", "int", "int", parameterType1, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameterArray2 = new MethodParameter[3];
        methodParameterArray2[0] = serverMethodParameter;
        methodParameterArray2[1] = serverMethodParameter1;
        methodParameterArray2[2] = serverMethodParameter3;
        // This produces array from values[7] is shared by every method that does not declare its
        // own media type. That covers getParameterValue, numParameters, burnFlash, resetAll,
        // resetSafe, setCanId, setParameterValue, deleteMessages, submitLog and
        // redirectToFrontend. Writing into it changes all of them.
        String[] stringArray2 = (String[]) values[7];
        Supplier supplier2 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:14");
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod(
                "GET",
                "/value",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "getParameterValue",
                "Ljava/lang/Object;",
                "java.lang.Object",
                methodParameterArray2,
                true,
                false,
                false,
                false,
                null,
                supplier2,
                (Set) hashSet3,
                (List) arrayList2,
                null,
                false);
        serverResourceMethod2.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod2.setFileFormNames((Set) hashSet1);
        serverResourceMethod2.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod2);

        // Beginning of resource method: numParameters
        ArrayList arrayList3 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList3.add(httpPermissionsOnlyCustomizer3);
        HashSet hashSet4 = new HashSet();
        hashSet4.add("org.jboss.resteasy.reactive.RestPath");
        hashSet4.add("jakarta.ws.rs.GET");
        hashSet4.add("com.revrobotics.revui.app.annotations.Success");
        hashSet4.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray3 = new MethodParameter[2];
        methodParameterArray3[0] = serverMethodParameter;
        methodParameterArray3[1] = serverMethodParameter1;
        Supplier supplier3 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:15");
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod(
                "GET",
                "/count",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "numParameters",
                "I",
                "int",
                methodParameterArray3,
                true,
                false,
                false,
                false,
                null,
                supplier3,
                (Set) hashSet4,
                (List) arrayList3,
                null,
                false);
        serverResourceMethod3.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod3.setFileFormNames((Set) hashSet1);
        serverResourceMethod3.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod3);

        // Beginning of resource method: burnFlash
        ArrayList arrayList4 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList4.add(httpPermissionsOnlyCustomizer4);
        HashSet hashSet5 = new HashSet();
        hashSet5.add("org.jboss.resteasy.reactive.RestPath");
        hashSet5.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet5.add("jakarta.ws.rs.POST");
        hashSet5.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet5.add("com.revrobotics.revui.app.annotations.Success");
        hashSet5.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray4 = new MethodParameter[2];
        methodParameterArray4[0] = serverMethodParameter;
        methodParameterArray4[1] = serverMethodParameter1;
        Supplier supplier4 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:16");
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod(
                "POST",
                "/burn",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "burnFlash",
                "V",
                "void",
                methodParameterArray4,
                true,
                false,
                false,
                false,
                null,
                supplier4,
                (Set) hashSet5,
                (List) arrayList4,
                null,
                false);
        serverResourceMethod4.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod4.setFileFormNames((Set) hashSet1);
        serverResourceMethod4.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod4);

        // Beginning of resource method: resetAll
        ArrayList arrayList5 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(httpPermissionsOnlyCustomizer5);
        MethodParameter[] methodParameterArray5 = new MethodParameter[2];
        methodParameterArray5[0] = serverMethodParameter;
        methodParameterArray5[1] = serverMethodParameter1;
        Supplier supplier5 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:17");
        // resetAll and resetSafe reuse burnFlash's annotation set, hashSet5. Changing that set for
        // one of these POST endpoints changes all three.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod(
                "POST",
                "/reset/all",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "resetAll",
                "Z",
                "boolean",
                methodParameterArray5,
                true,
                false,
                false,
                false,
                null,
                supplier5,
                (Set) hashSet5,
                (List) arrayList5,
                null,
                false);
        serverResourceMethod5.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod5.setFileFormNames((Set) hashSet1);
        serverResourceMethod5.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod5);

        // Beginning of resource method: resetSafe
        ArrayList arrayList6 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(httpPermissionsOnlyCustomizer6);
        MethodParameter[] methodParameterArray6 = new MethodParameter[2];
        methodParameterArray6[0] = serverMethodParameter;
        methodParameterArray6[1] = serverMethodParameter1;
        Supplier supplier6 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:18");
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod(
                "POST",
                "/reset/safe",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "resetSafe",
                "V",
                "void",
                methodParameterArray6,
                true,
                false,
                false,
                false,
                null,
                supplier6,
                (Set) hashSet5,
                (List) arrayList6,
                null,
                false);
        serverResourceMethod6.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod6.setFileFormNames((Set) hashSet1);
        serverResourceMethod6.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod6);

        // Beginning of resource method: setCanId
        ArrayList arrayList7 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(httpPermissionsOnlyCustomizer7);
        HashSet hashSet6 = new HashSet();
        hashSet6.add("org.jboss.resteasy.reactive.RestPath");
        hashSet6.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet6.add("com.revrobotics.revui.app.validation.CanID");
        hashSet6.add("jakarta.ws.rs.POST");
        hashSet6.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet6.add("com.revrobotics.revui.app.annotations.Success");
        hashSet6.add("jakarta.ws.rs.Path");
        ParameterType parameterType2 = ParameterType.valueOf((String) "BODY");
        // canId is a BODY parameter, so no parameter converter is supplied. The body is read as
        // the int itself.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("canId", "int", "int", "int", parameterType2, true, "I",
                null, "0", false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        MethodParameter[] methodParameterArray7 = new MethodParameter[3];
        methodParameterArray7[0] = serverMethodParameter;
        methodParameterArray7[1] = serverMethodParameter1;
        methodParameterArray7[2] = serverMethodParameter4;
        Supplier supplier7 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:19");
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod(
                "POST",
                "/canid",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "setCanId",
                "Ljava/util/UUID;",
                "java.util.UUID",
                methodParameterArray7,
                true,
                false,
                false,
                false,
                null,
                supplier7,
                (Set) hashSet6,
                (List) arrayList7,
                null,
                false);
        serverResourceMethod7.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod7.setFileFormNames((Set) hashSet1);
        serverResourceMethod7.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod7);

        // Beginning of resource method: setParameterValue
        ArrayList arrayList8 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(httpPermissionsOnlyCustomizer8);
        HashSet hashSet7 = new HashSet();
        hashSet7.add("com.revrobotics.revui.app.annotations.EnforcesParameterType");
        hashSet7.add("org.jboss.resteasy.reactive.RestPath");
        hashSet7.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet7.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet7.add("jakarta.ws.rs.POST");
        hashSet7.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        hashSet7.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet7.add("com.revrobotics.revui.app.annotations.Success");
        hashSet7.add("jakarta.ws.rs.Path");
        ParameterType parameterType3 = ParameterType.valueOf((String) "BODY");
        // The new value arrives as a raw String body with no converter and no default.
        // setParameterValue takes four arguments: the two shared leading parameters, then the
        // QUERY index, then this body.
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("value", "java.lang.String", "java.lang.String",
                "java.lang.String", parameterType3, true, "Ljava/lang/String;", null, null, false, false, false,
                null, null, null);
        serverMethodParameter5.partFileName = null;
        MethodParameter[] methodParameterArray8 = new MethodParameter[4];
        methodParameterArray8[0] = serverMethodParameter;
        methodParameterArray8[1] = serverMethodParameter1;
        methodParameterArray8[2] = serverMethodParameter3;
        methodParameterArray8[3] = serverMethodParameter5;
        Supplier supplier8 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:20");
        // This method shares "/value" with getParameterValue. The two are told apart only by the
        // HTTP method, GET versus POST.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod(
                "POST",
                "/value",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "setParameterValue",
                "V",
                "void",
                methodParameterArray8,
                true,
                false,
                false,
                false,
                null,
                supplier8,
                (Set) hashSet7,
                (List) arrayList8,
                null,
                false);
        serverResourceMethod8.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod8.setFileFormNames((Set) hashSet1);
        serverResourceMethod8.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod8);
        // End of resource method: setParameterValue

        resourceClass1.setPath("/v1/bus/{descriptor}/spark/{uuid}/parameter");
        // This set must name exactly the placeholders in the class path template. For
        // "/v1/bus/{descriptor}/spark/{uuid}/parameter", that is descriptor and uuid.
        HashSet hashSet8 = new HashSet();
        hashSet8.add("descriptor");
        hashSet8.add("uuid");
        resourceClass1.setPathParameters((Set) hashSet8);
        // The class is not per-request, so the instance from its factory is not rebuilt for each
        // request.
        resourceClass1.setPerRequestResource(false);
        // This reads the same values[0] list again. Each resource class is appended only after its
        // methods, path and path parameters are all set.
        List list2 = (List) values[0];
        list2.add(resourceClass1);
        // End of resource: com.revrobotics.revui.app.SparkParameterController

        // Beginning of resource: com.revrobotics.revui.app.ftc.LogParsingController
        ResourceClass resourceClass2 = new ResourceClass();
        resourceClass2.setClassLevelExceptionMappers((Map) hashMap);
        List list3 = resourceClass2.getMethods();
        resourceClass2.setClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        resourceClass2
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:21"));
        resourceClass2.setFormParamRequired(false);

        // Beginning of resource method: deleteMessages
        ArrayList arrayList9 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(httpPermissionsOnlyCustomizer9);
        MethodParameter[] methodParameterArray9 = new MethodParameter[1];
        ServerMethodParameter serverMethodParameter6 = (ServerMethodParameter) values[8];
        methodParameterArray9[0] = serverMethodParameter6;
        Supplier supplier9 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:22");
        // This is the only method whose annotation-name set comes from values[9] rather than being
        // built here.
        HashSet hashSet9 = (HashSet) values[9];
        // deleteMessages and getMessages share both the "/{id}" path and their first parameter,
        // from values[8]. They are told apart only by DELETE versus GET.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod(
                "DELETE",
                "/{id}",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "deleteMessages",
                "V",
                "void",
                methodParameterArray9,
                true,
                false,
                false,
                false,
                null,
                supplier9,
                (Set) hashSet9,
                (List) arrayList9,
                null,
                false);
        serverResourceMethod9.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod9.setFileFormNames((Set) hashSet1);
        serverResourceMethod9.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod9);

        // Beginning of resource method: getMessages
        ArrayList arrayList10 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(httpPermissionsOnlyCustomizer10);
        HashSet hashSet10 = new HashSet();
        hashSet10.add("org.jboss.resteasy.reactive.RestPath");
        hashSet10.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet10.add("jakarta.ws.rs.GET");
        hashSet10.add("jakarta.ws.rs.Path");
        ParameterType parameterType4 = ParameterType.valueOf((String) "QUERY");
        // pageSize and startIndex are independent QUERY ints. Each defaults to "0", so a request
        // that omits both arrives as pageSize 0 and startIndex 0.
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("pageSize", "int", "int", "int", parameterType4, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        ParameterType parameterType5 = ParameterType.valueOf((String) "QUERY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("startIndex", "int", "int", "int", parameterType5, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        MethodParameter[] methodParameterArray10 = new MethodParameter[3];
        methodParameterArray10[0] = serverMethodParameter6;
        methodParameterArray10[1] = serverMethodParameter7;
        methodParameterArray10[2] = serverMethodParameter8;
        String[] stringArray3 = new String[1];
        stringArray3[0] = "application/json";
        Supplier supplier10 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:23");
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod(
                "GET",
                "/{id}",
                stringArray3,
                null,
                null,
                (Set) hashSet1,
                "getMessages",
                "Lcom/revrobotics/revui/app/ftc/LogParsingController$LogPageResponse;",
                "com.revrobotics.revui.app.ftc.LogParsingController$LogPageResponse",
                methodParameterArray10,
                true,
                false,
                false,
                false,
                null,
                supplier10,
                (Set) hashSet10,
                (List) arrayList10,
                null,
                false);
        serverResourceMethod10.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod10.setFileFormNames((Set) hashSet1);
        serverResourceMethod10.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod10);

        // Beginning of resource method: submitLog
        ArrayList arrayList11 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(httpPermissionsOnlyCustomizer11);
        HashSet hashSet11 = new HashSet();
        hashSet11.add("jakarta.ws.rs.POST");
        hashSet11.add("jakarta.ws.rs.Path");
        ParameterType parameterType6 = ParameterType.valueOf((String) "BODY");
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("logText", "java.lang.String", "java.lang.String",
                "java.lang.String", parameterType6, true, "Ljava/lang/String;", null, null, false, false, false,
                null, null, null);
        serverMethodParameter9.partFileName = null;
        MethodParameter[] methodParameterArray11 = new MethodParameter[1];
        methodParameterArray11[0] = serverMethodParameter9;
        Supplier supplier11 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:24");
        // An empty method path means this method answers at the class path itself, which is POST
        // /v1/log.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod(
                "POST",
                "",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "submitLog",
                "I",
                "int",
                methodParameterArray11,
                true,
                false,
                false,
                false,
                null,
                supplier11,
                (Set) hashSet11,
                (List) arrayList11,
                null,
                false);
        serverResourceMethod11.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod11.setFileFormNames((Set) hashSet1);
        serverResourceMethod11.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod11);

        resourceClass2.setPath("/v1/log");
        // LogParsingController's class path "/v1/log" has no placeholders, so it takes the shared
        // set as its path parameters.
        resourceClass2.setPathParameters((Set) hashSet1);
        resourceClass2.setPerRequestResource(false);
        List list4 = (List) values[0];
        list4.add(resourceClass2);
        // End of resource: com.revrobotics.revui.app.ftc.LogParsingController

        // Beginning of resource: com.revrobotics.revui.app.RootRedirectResource
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers((Map) hashMap);
        List list5 = resourceClass3.getMethods();
        resourceClass3.setClassName("com.revrobotics.revui.app.RootRedirectResource");
        resourceClass3
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:25"));
        resourceClass3.setFormParamRequired(false);

        // Beginning of resource method: redirectToFrontend
        ArrayList arrayList12 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(httpPermissionsOnlyCustomizer12);
        HashSet hashSet12 = new HashSet();
        hashSet12.add("jakarta.ws.rs.GET");
        MethodParameter[] methodParameterArray12 = new MethodParameter[0];
        Supplier supplier12 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:26");
        // The empty path binds this method to "/" itself. Its sibling serveIndexHtml answers at
        // "/static/index.html".
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod(
                "GET",
                "",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "redirectToFrontend",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                methodParameterArray12,
                true,
                false,
                false,
                false,
                null,
                supplier12,
                (Set) hashSet12,
                (List) arrayList12,
                null,
                false);
        serverResourceMethod12.setActualDeclaringClassName("com.revrobotics.revui.app.RootRedirectResource");
        serverResourceMethod12.setFileFormNames((Set) hashSet1);
        // Unlike every method in the two controllers above, RootRedirectResource methods do not
        // run on a virtual thread.
        serverResourceMethod12.setRunOnVirtualThread(false);
        list5.add(serverResourceMethod12);

        // Beginning of resource method: serveIndexHtml
        ArrayList arrayList13 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(httpPermissionsOnlyCustomizer13);
        HashSet hashSet13 = new HashSet();
        hashSet13.add("jakarta.ws.rs.GET");
        hashSet13.add("jakarta.ws.rs.Produces");
        hashSet13.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray13 = new MethodParameter[0];
        // Only this method declares text/html, because it returns the index page rather than JSON.
        String[] stringArray4 = new String[1];
        stringArray4[0] = "text/html";
        Supplier supplier13 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:27");
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod(
                "GET",
                "/static/index.html",
                stringArray4,
                null,
                null,
                (Set) hashSet1,
                "serveIndexHtml",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                methodParameterArray13,
                true,
                false,
                false,
                false,
                null,
                supplier13,
                (Set) hashSet13,
                (List) arrayList13,
                null,
                false);
        serverResourceMethod13.setActualDeclaringClassName("com.revrobotics.revui.app.RootRedirectResource");
        serverResourceMethod13.setFileFormNames((Set) hashSet1);
        serverResourceMethod13.setRunOnVirtualThread(false);
        list5.add(serverResourceMethod13);

        resourceClass3.setPath("/");
        resourceClass3.setPathParameters((Set) hashSet1);
        resourceClass3.setPerRequestResource(false);
        List list6 = (List) values[0];
        list6.add(resourceClass3);
        // End of resource: com.revrobotics.revui.app.RootRedirectResource

        // Beginning of resource: com.revrobotics.revui.app.AboutController
        ResourceClass resourceClass4 = new ResourceClass();
        // getMethods is never called on AboutController, so no methods are attached in this step.
        resourceClass4.setClassLevelExceptionMappers((Map) hashMap);
        resourceClass4.setClassName("com.revrobotics.revui.app.AboutController");
        resourceClass4
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:28"));
        resourceClass4.setFormParamRequired(false);

        // Values shared with the other deploy steps
        values[10] = resourceClass4;
        values[11] = hashSet11;
        values[13] = hashSet10;
        values[25] = hashSet2;
        values[26] = hashSet;
        values[27] = hashSet5;
        values[28] = serverMethodParameter4;
        values[29] = hashSet6;
        values[30] = hashSet8;
        values[61] = serverMethodParameter2;
    }
}
