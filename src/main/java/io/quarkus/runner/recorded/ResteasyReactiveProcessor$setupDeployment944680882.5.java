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
import org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

// Wires up the REST endpoint classes for the control hub, report issue, backup/restore and spark
// controllers, building their methods and parameters from the shared state array.
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Works on the shared values array in three phases. It reads entries an earlier step stored,
     * builds three resource classes and appends them to the list in values[0], then stores the
     * spark resource class, its methods and a few parameters in values[37] to values[48] and
     * values[60] for a later step. Each cast expects that exact type at that index, so a wrong or
     * missing entry fails here at startup with a ClassCastException or NullPointerException.
     */
    public void deploy_4(StartupContext context, Object[] values) {
        // Unlike the per-method lists below, this list is not new: it comes from values[31], and
        // one more customizer is appended to it. Anything else holding the same list sees the
        // extra entry too.
        List forForwardConsumesBecauseTheres = (List)values[31];
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardConsumesBecauseThere = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) values[32];
        forForwardConsumesBecauseTheres.add(permissionsOnlyCustomizerForForwardConsumesBecauseThere);
        // This single parameter instance is the first parameter of adb-status and of all seven
        // spark methods, so changing it changes every one of them.
        ServerMethodParameter  parameterForws0 = (ServerMethodParameter)values[3];
        // Return types are given twice: as a JVM descriptor and as a Java name, and both must name
        // the same type. "Z" is boolean, "V" void, "J" long, "D" double and "Ljava/lang/String;"
        // String. The proxy keys count up by one per invoker or bean factory, from 72 to 92 in
        // this method. 72 to 74 are control hub, 75 and 76 the report factory and method, 77 to 84
        // backup, and 85 to 92 spark. A new method needs its own key.
        ServerResourceMethod  methodForforwardsGet = new ServerResourceMethod("GET", "/{descriptor}/adb-status", (String[])values[7], null, null, (HashSet)values[5], "getAdbStatus", "Z", "boolean", new MethodParameter[] { (MethodParameter)parameterForws0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:72"), (HashSet)values[12], forForwardConsumesBecauseTheres, null, false);
        methodForforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForforwardsGet.setFileFormNames((HashSet)values[5]);
        // All eighteen methods built here set this flag, so each handler runs on a virtual thread.
        methodForforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forWindowForwardsPostBecauseT = new ArrayList(1);
         // Every method except adb-status gets its own one-element list holding a new customizer.
         // The capacity of 1 matches that single entry.
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForWindowForwardsPostBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forWindowForwardsPostBecauseT.add(permissionsOnlyCustomizerForWindowForwardsPostBecauseT);
        // Annotation names are kept as plain strings in a HashSet, so their order does not matter.
        // Methods without a set of their own share one from values[11], values[12], values[25] or
        // values[35]. A shared set cannot be changed for one method without changing it for the
        // others.
        HashSet  annotationsForwindow = new HashSet();
        annotationsForwindow.add("jakarta.ws.rs.POST");
        annotationsForwindow.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        annotationsForwindow.add("jakarta.ws.rs.Path");
        MethodParameter  parameterForWindowForwardsPostBecauseT0 = (ServerMethodParameter)values[33];
        // The method path is joined to the class path: "/v1/ftc/control-hub" plus "/window" gives
        // POST /v1/ftc/control-hub/window.
        ServerResourceMethod  methodForwindowPost = new ServerResourceMethod("POST", "/window", (String[])values[7], null, null, (HashSet)values[5], "openWindow", "V", "void", new MethodParameter[] { (MethodParameter)parameterForWindowForwardsPostBecauseT0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:73"), annotationsForwindow, forWindowForwardsPostBecauseT, null, false);
        methodForwindowPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForwindowPost.setFileFormNames((HashSet)values[5]);
        methodForwindowPost.setRunOnVirtualThread(true);
        ArrayList  forForwardForwardPostBecauseTh = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardPostBecauseTh = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardPostBecauseTh.add(permissionsOnlyCustomizerForForwardForwardPostBecauseTh);
        // valueOf needs the exact enum constant name. A misspelt name throws
        // IllegalArgumentException at startup. With BODY, the descriptor string is read from the
        // request body, and the reply below is text/plain in UTF-8.
        ParameterType  parameterTypeFordescriptor = ParameterType.valueOf("BODY");
        ServerMethodParameter  parameterForForwardForwardPostBecauseTh0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptor, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardForwardPostBecauseTh0.partFileName = null;

        ServerResourceMethod  methodForForwardPost = new ServerResourceMethod("POST", "/forward", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "setupControlHubForwarding", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] { (MethodParameter)parameterForForwardForwardPostBecauseTh0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:74"), (HashSet)values[11], forForwardForwardPostBecauseTh, null, false);
        methodForForwardPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForForwardPost.setFileFormNames((HashSet)values[5]);
        methodForForwardPost.setRunOnVirtualThread(true);
        // This resource class is taken already built from values[34] instead of being created
        // here. Only its methods, path, path parameters and scope are set in this method; its
        // class name, factory and exception mappers are not.
        ResourceClass resourceClassForv1ftccontrolHubForw = (ResourceClass)values[34];
        (resourceClassForv1ftccontrolHubForw.getMethods()).add(methodForforwardsGet);
        resourceClassForv1ftccontrolHubForw.getMethods().add(methodForwindowPost);
        resourceClassForv1ftccontrolHubForw.getMethods().add(methodForForwardPost);
        // Combined with the method path, this gives GET
        // /v1/ftc/control-hub/{descriptor}/adb-status.
        resourceClassForv1ftccontrolHubForw.setPath("/v1/ftc/control-hub");
        // Every class here gets values[5] as its path parameters, and every method except restore
        // gets it as its file form names. That one set is therefore shared widely.
        resourceClassForv1ftccontrolHubForw.setPathParameters((HashSet)values[5]);
        // False marks the resource as not per-request. Each of the three classes built here sets
        // the same value.
        resourceClassForv1ftccontrolHubForw.setPerRequestResource(false);
        ((List)values[0]).add(resourceClassForv1ftccontrolHubForw);
        // This class is created here, and it gets the exception mapper map from values[2]. The
        // backup and spark classes share that same map.
        ResourceClass  resourceclassForReportForwardsPostBecauseThereIsForward = new ResourceClass();
        resourceclassForReportForwardsPostBecauseThereIsForward.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForReportForwardsPostBecauseThereIsForward.setClassName("com.revrobotics.revui.app.ReportIssueController");
        resourceclassForReportForwardsPostBecauseThereIsForward.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:75"));
        resourceclassForReportForwardsPostBecauseThereIsForward.setFormParamRequired(false);
        ArrayList  forForwardForwardPostBecauseTheref = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardPostBecauseTheref = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardPostBecauseTheref.add(permissionsOnlyCustomizerForForwardForwardPostBecauseTheref);
        HashSet  annotationsForreportIssue = new HashSet();
        annotationsForreportIssue.add("jakarta.ws.rs.Consumes");
        annotationsForreportIssue.add("org.jboss.resteasy.reactive.PartType");
        annotationsForreportIssue.add("jakarta.ws.rs.POST");
        annotationsForreportIssue.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        annotationsForreportIssue.add("org.jboss.resteasy.reactive.RestForm");
        annotationsForreportIssue.add("jakarta.annotation.Nullable");
        annotationsForreportIssue.add("jakarta.ws.rs.Path");
        ParameterType  parameterTypeForreport = ParameterType.valueOf("FORM");
        // The report form field has the part type "application/json", so that part is read as JSON
        // into the request body class and not as plain text.
        ServerMethodParameter  parameterForForwardForwardPostBecauseTheref0 = new ServerMethodParameter("report", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", parameterTypeForreport, true, "Lcom/revrobotics/revui/app/ReportIssueController$ReportIssueRequestBody;", null, null, false, false, false, null, "application/json", null);
        parameterForForwardForwardPostBecauseTheref0.partFileName = null;
        // The list supplier lets the converter gather every "attachments" part into one List. The
        // element type is File and the declared type is List, matching the generic signature
        // List<File>.
        ListConverter.ListSupplier  supplierForattachments = new org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter.ListSupplier();
        ParameterType  parameterTypeForattachments = ParameterType.valueOf("FORM");
        ServerMethodParameter  parameterForForwardForwardPostBecauseTheref1 = new ServerMethodParameter("attachments", "java.io.File", "java.util.List", "java.util.List", parameterTypeForattachments, false, "Ljava/util/List<Ljava/io/File;>;", (ParameterConverterSupplier)supplierForattachments, null, true, false, false, null, null, null);
        parameterForForwardForwardPostBecauseTheref1.partFileName = null;

        // An empty method path means the endpoint answers at the class path itself: POST
        // /v1/report/issue. The fifth argument sets the consumed type to multipart/form-data. The
        // fourth boolean flag is true only on this method and on restore, the two multipart
        // methods.
        ServerResourceMethod  methodForreportIssuePost = new ServerResourceMethod("POST", "", (String[])values[7], null, new String[] { "multipart/form-data" }, (HashSet)values[5], "reportIssue", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardForwardPostBecauseTheref0, (MethodParameter)parameterForForwardForwardPostBecauseTheref1 }, true, false, false, true, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:76"), annotationsForreportIssue, forForwardForwardPostBecauseTheref, null, false);
        methodForreportIssuePost.setActualDeclaringClassName("com.revrobotics.revui.app.ReportIssueController");
        methodForreportIssuePost.setFileFormNames((HashSet)values[5]);
        methodForreportIssuePost.setRunOnVirtualThread(true);
        ((resourceclassForReportForwardsPostBecauseThereIsForward.getMethods())).add(methodForreportIssuePost);
        resourceclassForReportForwardsPostBecauseThereIsForward.setPath("/v1/report/issue");
        resourceclassForReportForwardsPostBecauseThereIsForward.setPathParameters((HashSet)values[5]);
        resourceclassForReportForwardsPostBecauseThereIsForward.setPerRequestResource(false);
        ((List)values[0]).add(resourceclassForReportForwardsPostBecauseThereIsForward);
        // Built like the report issue class: a new class with its own name, factory and the shared
        // exception mappers, then seven methods under "/v1/ftc/backup".
        ResourceClass  resourceclassForBack = new ResourceClass();
        resourceclassForBack.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForBack.setClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        resourceclassForBack.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:77"));
        resourceclassForBack.setFormParamRequired(false);
        ArrayList  forForwardForwardGetBecauseTher = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardGetBecauseTher = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardGetBecauseTher.add(permissionsOnlyCustomizerForForwardForwardGetBecauseTher);


        // A method with no parameters gets an empty array, never null. The three String endpoints
        // produce text/plain in UTF-8. The timestamp endpoint instead uses the produces array from
        // values[7], like the other methods that return a primitive or void.
        ServerResourceMethod  methodForbackupPathForwardGet = new ServerResourceMethod("GET", "/folder/path", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getBackupPath", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:78"), (HashSet)values[35], forForwardForwardGetBecauseTher, null, false);
        methodForbackupPathForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForbackupPathForwardGet.setFileFormNames((HashSet)values[5]);
        methodForbackupPathForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardContentsForengineForwardG = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardContentsForengineForwardG = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardContentsForengineForwardG.add(permissionsOnlyCustomizerForForwardContentsForengineForwardG);


        // Full route: GET /v1/ftc/backup/latest/contents. The two other "/latest" routes differ
        // only in the final segment.
        ServerResourceMethod  methodForengineForwardGet = new ServerResourceMethod("GET", "/latest/contents", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getLatestBackupContentsEndpoint", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:79"), (HashSet)values[35], forForwardContentsForengineForwardG, null, false);
        methodForengineForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForengineForwardGet.setFileFormNames((HashSet)values[5]);
        methodForengineForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardPathForselectForwardGetB = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardPathForselectForwardGetB = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardPathForselectForwardGetB.add(permissionsOnlyCustomizerForForwardPathForselectForwardGetB);


        ServerResourceMethod  methodForselect = new ServerResourceMethod("GET", "/latest/path", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getLatestBackupPathEndpoint", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:80"), (HashSet)values[35], forForwardPathForselectForwardGetB, null, false);
        methodForselect.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForselect.setFileFormNames((HashSet)values[5]);
        methodForselect.setRunOnVirtualThread(true);
        ArrayList  forForwardTimestampForSelectForwa = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardTimestampForSelectForwa = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardTimestampForSelectForwa.add(permissionsOnlyCustomizerForForwardTimestampForSelectForwa);
        ServerResourceMethod  methodForSelectForwardGet = new ServerResourceMethod("GET", "/latest/timestamp", (String[])values[7], null, null, (HashSet)values[5], "getLatestTimestamp", "J", "long", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:81"), (HashSet)values[35], forForwardTimestampForSelectForwa, null, false);
        methodForSelectForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForSelectForwardGet.setFileFormNames((HashSet)values[5]);
        methodForSelectForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardPostBecauseThereIsForw = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardPostBecauseThereIsForw = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardPostBecauseThereIsForw.add(permissionsOnlyCustomizerForForwardPostBecauseThereIsForw);
        HashSet  annotationsForbackupAllFolders = new HashSet();
        annotationsForbackupAllFolders.add("org.jboss.resteasy.reactive.RestQuery");
        annotationsForbackupAllFolders.add("jakarta.ws.rs.POST");
         // All three parameters are QUERY, so POST /v1/ftc/backup reads descriptor, backupRoot and
         // deviceName from the query string. They stay in that order in the parameter array below.
         ParameterType  parameterTypeFordescriptorFor = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptorFor, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw0.partFileName = null;
         ParameterType  parameterTypeForfolderForwardP = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw1 = new ServerMethodParameter("backupRoot", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeForfolderForwardP, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw1.partFileName = null;
         ParameterType  parameterTypeForbacku = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw2 = new ServerMethodParameter("deviceName", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeForbacku, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw2.partFileName = null;

        // With an empty method path, this answers POST /v1/ftc/backup directly.
        ServerResourceMethod  methodForbackupAllFoldersPost = new ServerResourceMethod("POST", "", (String[])values[7], null, null, (HashSet)values[5], "backupAllFolders", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardPostBecauseThereIsForw0, (MethodParameter)parameterForForwardPostBecauseThereIsForw1, (MethodParameter)parameterForForwardPostBecauseThereIsForw2 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:82"), annotationsForbackupAllFolders, forForwardPostBecauseThereIsForw, null, false);
        methodForbackupAllFoldersPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForbackupAllFoldersPost.setFileFormNames((HashSet)values[5]);
        methodForbackupAllFoldersPost.setRunOnVirtualThread(true);
        ArrayList  forForwardOpenForwardPostBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardOpenForwardPostBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardOpenForwardPostBecauseT.add(permissionsOnlyCustomizerForForwardOpenForwardPostBecauseT);
        HashSet  annotationsForopenFolder = new HashSet();
        annotationsForopenFolder.add("jakarta.ws.rs.POST");
        annotationsForopenFolder.add("org.jboss.resteasy.reactive.RestHeader");
        annotationsForopenFolder.add("jakarta.ws.rs.Path");
        // openFolder's only parameter comes ready-made from values[36]. Its annotation set lists
        // RestHeader.
        MethodParameter  parameterForForwardOpenForwardPostBecauseT0 = (ServerMethodParameter)values[36];
        ServerResourceMethod  methodForfolderForwardOpenPost = new ServerResourceMethod("POST", "/folder/open", (String[])values[7], null, null, (HashSet)values[5], "openFolder", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardOpenForwardPostBecauseT0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:83"), annotationsForopenFolder, forForwardOpenForwardPostBecauseT, null, false);
        methodForfolderForwardOpenPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForfolderForwardOpenPost.setFileFormNames((HashSet)values[5]);
        methodForfolderForwardOpenPost.setRunOnVirtualThread(true);
        ArrayList  forForwardRestoreForwardPostBecauseTh = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardRestoreForwardPostBecauseTh = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardRestoreForwardPostBecauseTh.add(permissionsOnlyCustomizerForForwardRestoreForwardPostBecauseTh);
        HashSet  annotationsForrestoreAllFolders = new HashSet();
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.Consumes");
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.POST");
        annotationsForrestoreAllFolders.add("org.jboss.resteasy.reactive.RestForm");
        annotationsForrestoreAllFolders.add("com.revrobotics.revui.app.annotations.Success");
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.Path");
        // Here descriptor is a FORM field. The /forward endpoint reads the same name from BODY,
        // and backupAllFolders reads it from QUERY.
        ParameterType  parameterTypeFordescriptor_0 = ParameterType.valueOf("FORM");
        ServerMethodParameter  parameterForForwardRestoreForwardPostBecauseTh0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptor_0, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardRestoreForwardPostBecauseTh0.partFileName = null;
        // The second parameter comes from values[19]. This is the only method whose file form
        // names, set below from values[20], are not the values[5] set.
        ServerResourceMethod  methodForreportForwardRestoreForwardPost = new ServerResourceMethod("POST", "/restore", (String[])values[7], null, new String[] { "multipart/form-data" }, (HashSet)values[5], "restoreAllFolders", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardRestoreForwardPostBecauseTh0, (MethodParameter)(ServerMethodParameter)values[19] }, true, false, false, true, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:84"), annotationsForrestoreAllFolders, forForwardRestoreForwardPostBecauseTh, null, false);
        methodForreportForwardRestoreForwardPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForreportForwardRestoreForwardPost.setFileFormNames((HashSet)values[20]);
        methodForreportForwardRestoreForwardPost.setRunOnVirtualThread(true);
        ((resourceclassForBack.getMethods())).add(methodForbackupPathForwardGet);
        resourceclassForBack.getMethods().add(methodForengineForwardGet);
        resourceclassForBack.getMethods().add(methodForselect);
        resourceclassForBack.getMethods().add(methodForSelectForwardGet);
        resourceclassForBack.getMethods().add(methodForbackupAllFoldersPost);
        resourceclassForBack.getMethods().add(methodForfolderForwardOpenPost);
        resourceclassForBack.getMethods().add(methodForreportForwardRestoreForwardPost);
        resourceclassForBack.setPath("/v1/ftc/backup");
        resourceclassForBack.setPathParameters((HashSet)values[5]);
        resourceclassForBack.setPerRequestResource(false);
        ((List)values[0]).add(resourceclassForBack);
        // The spark class is built here, but it gets no path and is not added to values[0] in this
        // method. It is stored in values[39], with its methods in values[40] to values[46], for a
        // later step.
        ResourceClass  resourceclassForSparkForForw = new ResourceClass();
        resourceclassForSparkForForw.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForSparkForForw.setClassName("com.revrobotics.revui.app.devices.SparkController");
        resourceclassForSparkForForw.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:85"));
        resourceclassForSparkForForw.setFormParamRequired(false);
        ArrayList  forForwardSetpointForForwardDelet = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardSetpointForForwardDelet = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardSetpointForForwardDelet.add(permissionsOnlyCustomizerForForwardSetpointForForwardDelet);
        HashSet  annotationsForstopSetpoint = new HashSet();
        annotationsForstopSetpoint.add("org.jboss.resteasy.reactive.RestPath");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        annotationsForstopSetpoint.add("jakarta.ws.rs.DELETE");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.Success");
        annotationsForstopSetpoint.add("jakarta.ws.rs.Path");
        // Every spark method takes parameterForws0 and then values[4], in that order. DELETE
        // /setpoint and GET /setpoint share a path and differ only by HTTP method.
        ServerResourceMethod  methodForsetpointForestopForForwardDeletedelete = new ServerResourceMethod("DELETE", "/setpoint", (String[])values[7], null, null, (HashSet)values[5], "stopSetpoint", "V", "void", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:86"), annotationsForstopSetpoint, forForwardSetpointForForwardDelet, null, false);
        methodForsetpointForestopForForwardDeletedelete.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForsetpointForestopForForwardDeletedelete.setFileFormNames((HashSet)values[5]);
        methodForsetpointForestopForForwardDeletedelete.setRunOnVirtualThread(true);
        ArrayList  forForwardFaultsForForgetBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardFaultsForForgetBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardFaultsForForgetBecauseT.add(permissionsOnlyCustomizerForForwardFaultsForForgetBecauseT);


        // Methods returning a nested result type produce application/json. The double, boolean and
        // void ones use the produces array in values[7].
        ServerResourceMethod  methodForfaultsForwardGet = new ServerResourceMethod("GET", "/faults", new String[] { "application/json" }, null, null, (HashSet)values[5], "getFaults", "Lcom/revrobotics/revui/app/devices/SparkController$FaultsAndWarnings;", "com.revrobotics.revui.app.devices.SparkController$FaultsAndWarnings", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:87"), (HashSet)values[25], forForwardFaultsForForgetBecauseT, null, false);
        methodForfaultsForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForfaultsForwardGet.setFileFormNames((HashSet)values[5]);
        methodForfaultsForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardLimitsForFlimitsGet = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardLimitsForFlimitsGet = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardLimitsForFlimitsGet.add(permissionsOnlyCustomizerForForwardLimitsForFlimitsGet);
        ServerResourceMethod  methodForlimitsForlimitsGet = new ServerResourceMethod("GET", "/limits", new String[] { "application/json" }, null, null, (HashSet)values[5], "getLimits", "Lcom/revrobotics/revui/app/devices/SparkController$LimitSwitches;", "com.revrobotics.revui.app.devices.SparkController$LimitSwitches", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:88"), (HashSet)values[25], forForwardLimitsForFlimitsGet, null, false);
        methodForlimitsForlimitsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForlimitsForlimitsGet.setFileFormNames((HashSet)values[5]);
        methodForlimitsForlimitsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardSetpointForForgetForFor = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardSetpointForForgetForFor = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardSetpointForForgetForFor.add(permissionsOnlyCustomizerForForwardSetpointForForgetForFor);


        ServerResourceMethod  methodForsetpointForforwardsGet = new ServerResourceMethod("GET", "/setpoint", (String[])values[7], null, null, (HashSet)values[5], "getSetpoint", "D", "double", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:89"), (HashSet)values[25], forForwardSetpointForForgetForFor, null, false);
        methodForsetpointForforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForsetpointForforwardsGet.setFileFormNames((HashSet)values[5]);
        methodForsetpointForforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardVersionForForgetBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardVersionForForgetBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardVersionForForgetBecauseT.add(permissionsOnlyCustomizerForForwardVersionForForgetBecauseT);
        ServerResourceMethod  methodForversionForwardGet = new ServerResourceMethod("GET", "/version", new String[] { "application/json" }, null, null, (HashSet)values[5], "getVersion", "Lcom/revrobotics/revui/app/devices/SparkController$SparkFirmwareVersion;", "com.revrobotics.revui.app.devices.SparkController$SparkFirmwareVersion", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:90"), (HashSet)values[25], forForwardVersionForForgetBecauseT, null, false);
        methodForversionForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForversionForwardGet.setFileFormNames((HashSet)values[5]);
        methodForversionForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardVoltageForForofForForwar = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardVoltageForForofForForwar = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardVoltageForForofForForwar.add(permissionsOnlyCustomizerForForwardVoltageForForofForForwar);
        ServerResourceMethod  methodForvoltageForforforwardsGet = new ServerResourceMethod("GET", "/voltage", (String[])values[7], null, null, (HashSet)values[5], "getVoltage", "D", "double", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:91"), (HashSet)values[25], forForwardVoltageForForofForForwar, null, false);
        methodForvoltageForforforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForvoltageForforforwardsGet.setFileFormNames((HashSet)values[5]);
        methodForvoltageForforforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardBus = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardBus = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardBus.add(permissionsOnlyCustomizerForForwardBus);


        ServerResourceMethod  methodForusbForForwardsGetbus = new ServerResourceMethod("GET", "/usb-check", (String[])values[7], null, null, (HashSet)values[5], "usbCheck", "Z", "boolean", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:92"), (HashSet)values[25], forForwardBus, null, false);
        methodForusbForForwardsGetbus.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForusbForForwardsGetbus.setFileFormNames((HashSet)values[5]);
        methodForusbForForwardsGetbus.setRunOnVirtualThread(true);
        // A new list and a new customizer are stored in values[37] and values[38]. They are not
        // attached to any method built in this method.
        values[37] = new ArrayList(1);
         values[38] = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        values[39] = resourceclassForSparkForForw;
        values[40] = methodForsetpointForestopForForwardDeletedelete;
        values[41] = methodForfaultsForwardGet;
        values[42] = methodForlimitsForlimitsGet;
        values[43] = methodForsetpointForforwardsGet;
        values[44] = methodForversionForwardGet;
        values[45] = methodForvoltageForforforwardsGet;
        values[46] = methodForusbForForwardsGetbus;
        // values[47] keeps the QUERY descriptor parameter, values[48] the FORM one, and values[60]
        // the stop-setpoint annotation set. Indices 49 to 59 are not written here.
        values[47] = parameterForForwardPostBecauseThereIsForw0;
        values[48] = parameterForForwardRestoreForwardPostBecauseTh0;
        values[60] = annotationsForstopSetpoint;
    }
}
