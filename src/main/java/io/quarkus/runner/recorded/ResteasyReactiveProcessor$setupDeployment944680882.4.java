package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * This startup task registers endpoint metadata. All its state passes through the StartupContext
 * and the shared object array, and it keeps no fields of its own.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Builds the REST model for DownloadController and PowerHubController and appends each to the
     * List in slot 0, then begins ControlHubController. Every slot read from the array must hold
     * the type it is cast to, or a ClassCastException stops startup. Each invoker and factory is
     * looked up in the context under a distinct proxykey, and the key numbers run in step with the
     * endpoints.
     */
    public void deploy_3(StartupContext context, Object[] bytecodeRecorderObjects) {
        // DownloadController endpoints
        HashSet folderAnnotations = new HashSet();
        folderAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        folderAnnotations.add("jakarta.ws.rs.HeaderParam");
        folderAnnotations.add("jakarta.ws.rs.GET");
        folderAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        folderAnnotations.add("jakarta.ws.rs.Path");
        // Host is a single String read from a request header. The same instance is used by
        // getDownloadFolderPath and openDownloadFolder, and it is stored in slot 36 at the end.
        ServerMethodParameter hostParameter =
            new ServerMethodParameter(
                "Host",
                "java.lang.String",
                "java.lang.String",
                "java.lang.String",
                ParameterType.valueOf("HEADER"),
                true,
                "Ljava/lang/String;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // A header value has no multipart file name, so this stays null.
        hostParameter.partFileName = null;
        MethodParameter[] folderParameters = new MethodParameter[] {hostParameter};
        String[] folderProduces = new String[] {"text/plain;charset=UTF-8"};
        // This one Set instance serves as the name-binding set of every method built below, as the
        // file form names of every method except the pack import, and as the path parameters of
        // the download controller. Mutating it changes all of them at once.
        Set sharedNames = (Set) bytecodeRecorderObjects[5];
        Supplier folderInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:50");
        // Only the folder method takes its customizer list from a slot. Every other method in this
        // block builds its own one-element list.
        List folderCustomizers = (List) bytecodeRecorderObjects[15];
        ServerResourceMethod folderPathMethod =
            new ServerResourceMethod(
                "GET",
                "/folder",
                folderProduces,
                null,
                null,
                sharedNames,
                "getDownloadFolderPath",
                "Ljava/lang/String;",
                "java.lang.String",
                folderParameters,
                true,
                false,
                false,
                false,
                null,
                folderInvoker,
                folderAnnotations,
                folderCustomizers,
                null,
                false);
        folderPathMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        folderPathMethod.setFileFormNames(sharedNames);
        folderPathMethod.setRunOnVirtualThread(true);
        // Each method gets its own list and its own HttpPermissionsOnlyCustomizer, so no list or
        // customizer instance is shared between two methods.
        ArrayList fileCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fileCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fileCustomizers.add(fileCustomizer);
        // One annotation set is shared by getFile, getFileInfo and getReleaseNotes. Adding an
        // entry here affects all three.
        HashSet idAnnotations = new HashSet();
        idAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        idAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        idAnnotations.add("jakarta.ws.rs.GET");
        idAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        idAnnotations.add("jakarta.ws.rs.Path");
        // One parameter object is shared by getFile, getFileInfo, getReleaseNotes and
        // downloadFile, and each has its own one-element array around it.
        ServerMethodParameter idParameter = (ServerMethodParameter) bytecodeRecorderObjects[16];
        MethodParameter[] fileParameters = new MethodParameter[] {idParameter};
        // This produces array comes from a slot and is shared by every method below that has no
        // produces list of its own.
        String[] defaultProduces = (String[]) bytecodeRecorderObjects[7];
        Supplier fileInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:51");
        ServerResourceMethod getFileMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}/file",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getFile",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                fileParameters,
                true,
                false,
                false,
                false,
                null,
                fileInvoker,
                idAnnotations,
                fileCustomizers,
                null,
                false);
        getFileMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getFileMethod.setFileFormNames(sharedNames);
        getFileMethod.setRunOnVirtualThread(true);
        ArrayList fileInfoCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fileInfoCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fileInfoCustomizers.add(fileInfoCustomizer);
        // The new array holds the same idParameter instance, so only the array is separate.
        MethodParameter[] fileInfoParameters = new MethodParameter[] {idParameter};
        String[] fileInfoProduces = new String[] {"application/json"};
        Supplier fileInfoInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:52");
        ServerResourceMethod getFileInfoMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}",
                fileInfoProduces,
                null,
                null,
                sharedNames,
                "getFileInfo",
                "Lcom/revrobotics/revui/app/download/DownloadFile;",
                "com.revrobotics.revui.app.download.DownloadFile",
                fileInfoParameters,
                true,
                false,
                false,
                false,
                null,
                fileInfoInvoker,
                idAnnotations,
                fileInfoCustomizers,
                null,
                false);
        getFileInfoMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getFileInfoMethod.setFileFormNames(sharedNames);
        getFileInfoMethod.setRunOnVirtualThread(true);
        ArrayList releaseNotesCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer releaseNotesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        releaseNotesCustomizers.add(releaseNotesCustomizer);
        MethodParameter[] releaseNotesParameters = new MethodParameter[] {idParameter};
        String[] releaseNotesProduces = new String[] {"text/plain;charset=UTF-8"};
        Supplier releaseNotesInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:53");
        ServerResourceMethod getReleaseNotesMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}/releaseNotes",
                releaseNotesProduces,
                null,
                null,
                sharedNames,
                "getReleaseNotes",
                "Ljava/lang/String;",
                "java.lang.String",
                releaseNotesParameters,
                true,
                false,
                false,
                false,
                null,
                releaseNotesInvoker,
                idAnnotations,
                releaseNotesCustomizers,
                null,
                false);
        getReleaseNotesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getReleaseNotesMethod.setFileFormNames(sharedNames);
        getReleaseNotesMethod.setRunOnVirtualThread(true);
        ArrayList channelsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer channelsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        channelsCustomizers.add(channelsCustomizer);
        // An empty array, not null, is used for a method without parameters. syncDownloadFiles
        // does the same.
        MethodParameter[] channelsParameters = new MethodParameter[0];
        String[] channelsProduces = new String[] {"application/json"};
        Supplier channelsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:54");
        // listChannels takes its annotation set from a slot rather than building one.
        Set channelsAnnotations = (Set) bytecodeRecorderObjects[17];
        ServerResourceMethod listChannelsMethod =
            new ServerResourceMethod(
                "GET",
                "/channel",
                channelsProduces,
                null,
                null,
                sharedNames,
                "listChannels",
                "Ljava/util/List<Lcom/revrobotics/revui/app/download/db/DownloadChannel;>;",
                "java.util.List",
                channelsParameters,
                true,
                false,
                false,
                false,
                null,
                channelsInvoker,
                channelsAnnotations,
                channelsCustomizers,
                null,
                false);
        listChannelsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        listChannelsMethod.setFileFormNames(sharedNames);
        listChannelsMethod.setRunOnVirtualThread(true);
        ArrayList filesCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer filesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        filesCustomizers.add(filesCustomizer);
        HashSet filesAnnotations = new HashSet();
        filesAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        filesAnnotations.add("jakarta.ws.rs.GET");
        filesAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        filesAnnotations.add("jakarta.ws.rs.Path");
        // The same parameter is shared by listDownloadedFiles and createChannel, although
        // createChannel is a POST.
        ServerMethodParameter queryParameter = (ServerMethodParameter) bytecodeRecorderObjects[18];
        MethodParameter[] filesParameters = new MethodParameter[] {queryParameter};
        String[] filesProduces = new String[] {"application/json"};
        Supplier filesInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:55");
        // An empty path maps the method to the class path with nothing appended.
        ServerResourceMethod listDownloadedFilesMethod =
            new ServerResourceMethod(
                "GET",
                "",
                filesProduces,
                null,
                null,
                sharedNames,
                "listDownloadedFiles",
                "Ljava/util/List<Lcom/revrobotics/revui/app/download/DownloadFile;>;",
                "java.util.List",
                filesParameters,
                true,
                false,
                false,
                false,
                null,
                filesInvoker,
                filesAnnotations,
                filesCustomizers,
                null,
                false);
        listDownloadedFilesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        listDownloadedFilesMethod.setFileFormNames(sharedNames);
        listDownloadedFilesMethod.setRunOnVirtualThread(true);
        ArrayList createChannelCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createChannelCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createChannelCustomizers.add(createChannelCustomizer);
        HashSet createChannelAnnotations = new HashSet();
        createChannelAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        createChannelAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        createChannelAnnotations.add("jakarta.ws.rs.POST");
        createChannelAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        createChannelAnnotations.add("jakarta.ws.rs.Path");
        // createChannel receives its input through the query parameter only, and no consumes array
        // is given.
        MethodParameter[] createChannelParameters = new MethodParameter[] {queryParameter};
        String[] createChannelProduces = new String[] {"application/json"};
        Supplier createChannelInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:56");
        ServerResourceMethod createChannelMethod =
            new ServerResourceMethod(
                "POST",
                "/channel",
                createChannelProduces,
                null,
                null,
                sharedNames,
                "createChannel",
                "Lcom/revrobotics/revui/app/download/db/DownloadChannel;",
                "com.revrobotics.revui.app.download.db.DownloadChannel",
                createChannelParameters,
                true,
                false,
                false,
                false,
                null,
                createChannelInvoker,
                createChannelAnnotations,
                createChannelCustomizers,
                null,
                false);
        createChannelMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        createChannelMethod.setFileFormNames(sharedNames);
        createChannelMethod.setRunOnVirtualThread(true);
        // This array is the only consumes value in this block, and only the pack import uses it.
        String[] multipartConsumes = new String[] {"multipart/form-data"};
        ArrayList importCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer importCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        importCustomizers.add(importCustomizer);
        HashSet importAnnotations = new HashSet();
        importAnnotations.add("jakarta.ws.rs.Consumes");
        importAnnotations.add("jakarta.ws.rs.POST");
        importAnnotations.add("org.jboss.resteasy.reactive.RestForm");
        importAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        importAnnotations.add("jakarta.ws.rs.Path");
        // The import's single parameter comes straight from slot 19 and is not shared with any
        // other method.
        MethodParameter[] importParameters = new MethodParameter[] {(ServerMethodParameter) bytecodeRecorderObjects[19]};
        Supplier importInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:57");
        // This is the only method in this block given a consumes array, and the only one whose
        // fourth boolean argument is true. Both go with its multipart/form-data body.
        ServerResourceMethod importFirmwarePackMethod =
            new ServerResourceMethod(
                "POST",
                "/pack/import",
                defaultProduces,
                null,
                multipartConsumes,
                sharedNames,
                "importFirmwarePack",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                importParameters,
                true,
                false,
                false,
                true,
                null,
                importInvoker,
                importAnnotations,
                importCustomizers,
                null,
                false);
        importFirmwarePackMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        // The pack import alone reads a multipart form, so it takes its file form names from its
        // own slot instead of the shared set.
        importFirmwarePackMethod.setFileFormNames((Set) bytecodeRecorderObjects[20]);
        importFirmwarePackMethod.setRunOnVirtualThread(true);
        ArrayList downloadCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer downloadCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        downloadCustomizers.add(downloadCustomizer);
        HashSet downloadAnnotations = new HashSet();
        downloadAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        downloadAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        downloadAnnotations.add("jakarta.ws.rs.PUT");
        downloadAnnotations.add("jakarta.ws.rs.Path");
        // downloadFile is a PUT on the same "/{id}/file" path as the GET getFile, so the two are
        // told apart only by verb.
        MethodParameter[] downloadParameters = new MethodParameter[] {idParameter};
        Supplier downloadInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:58");
        ServerResourceMethod downloadFileMethod =
            new ServerResourceMethod(
                "PUT",
                "/{id}/file",
                defaultProduces,
                null,
                null,
                sharedNames,
                "downloadFile",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                downloadParameters,
                true,
                false,
                false,
                false,
                null,
                downloadInvoker,
                downloadAnnotations,
                downloadCustomizers,
                null,
                false);
        downloadFileMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        downloadFileMethod.setFileFormNames(sharedNames);
        downloadFileMethod.setRunOnVirtualThread(true);
        ArrayList openFolderCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer openFolderCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        openFolderCustomizers.add(openFolderCustomizer);
        HashSet openFolderAnnotations = new HashSet();
        openFolderAnnotations.add("jakarta.ws.rs.HeaderParam");
        openFolderAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] openFolderParameters = new MethodParameter[] {hostParameter};
        Supplier openFolderInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:59");
        // The verb is null here and for syncDownloadFiles. Their annotation sets hold no GET, POST
        // or PUT entry, which matches that.
        ServerResourceMethod openDownloadFolderMethod =
            new ServerResourceMethod(
                null,
                "/folder/open",
                defaultProduces,
                null,
                null,
                sharedNames,
                "openDownloadFolder",
                "V",
                "void",
                openFolderParameters,
                true,
                false,
                false,
                false,
                null,
                openFolderInvoker,
                openFolderAnnotations,
                openFolderCustomizers,
                null,
                false);
        openDownloadFolderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        openDownloadFolderMethod.setFileFormNames(sharedNames);
        openDownloadFolderMethod.setRunOnVirtualThread(true);
        ArrayList syncCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer syncCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        syncCustomizers.add(syncCustomizer);
        HashSet syncAnnotations = new HashSet();
        syncAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        syncAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] syncParameters = new MethodParameter[0];
        Supplier syncInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:60");
        ServerResourceMethod syncDownloadFilesMethod =
            new ServerResourceMethod(
                null,
                "/sync",
                defaultProduces,
                null,
                null,
                sharedNames,
                "syncDownloadFiles",
                "V",
                "void",
                syncParameters,
                true,
                false,
                false,
                false,
                null,
                syncInvoker,
                syncAnnotations,
                syncCustomizers,
                null,
                false);
        syncDownloadFilesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        syncDownloadFilesMethod.setFileFormNames(sharedNames);
        syncDownloadFilesMethod.setRunOnVirtualThread(true);
        // The download controller arrives already built in slot 21. The three methods from slots
        // 22 to 24 are appended first, so they precede the ones built here in the method list.
        ResourceClass downloadController = (ResourceClass) bytecodeRecorderObjects[21];
        List downloadMethods = downloadController.getMethods();
        ServerResourceMethod recordedMethod1 = (ServerResourceMethod) bytecodeRecorderObjects[22];
        downloadMethods.add(recordedMethod1);
        ServerResourceMethod recordedMethod2 = (ServerResourceMethod) bytecodeRecorderObjects[23];
        downloadMethods.add(recordedMethod2);
        ServerResourceMethod recordedMethod3 = (ServerResourceMethod) bytecodeRecorderObjects[24];
        downloadMethods.add(recordedMethod3);
        downloadMethods.add(folderPathMethod);
        downloadMethods.add(getFileMethod);
        downloadMethods.add(getFileInfoMethod);
        downloadMethods.add(getReleaseNotesMethod);
        downloadMethods.add(listChannelsMethod);
        downloadMethods.add(listDownloadedFilesMethod);
        downloadMethods.add(createChannelMethod);
        downloadMethods.add(importFirmwarePackMethod);
        downloadMethods.add(downloadFileMethod);
        downloadMethods.add(openDownloadFolderMethod);
        downloadMethods.add(syncDownloadFilesMethod);
        // Method paths are relative to this class path. For example, "/{id}/file" is served at
        // "/v1/download/{id}/file", and listDownloadedFiles, whose path is "", is served at
        // "/v1/download" itself.
        downloadController.setPath("/v1/download");
        downloadController.setPathParameters(sharedNames);
        // Passing false here means the resource is not marked per-request. Both controllers in
        // this block set it the same way.
        downloadController.setPerRequestResource(false);
        ((List) bytecodeRecorderObjects[0]).add(downloadController);

        // PowerHubController endpoints
        ResourceClass powerHubController = new ResourceClass();
        // This exception mapper map is shared by PowerHubController and ControlHubController, so a
        // change to it applies to both.
        HashMap exceptionMappers = (HashMap) bytecodeRecorderObjects[2];
        powerHubController.setClassLevelExceptionMappers((Map) exceptionMappers);
        powerHubController.setClassName("com.revrobotics.revui.app.devices.PowerHubController");
        // The bean factory is looked up under its own proxykey, one number after the last download
        // invoker.
        powerHubController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:61"));
        // No PowerHub method is marked as requiring form parameters.
        powerHubController.setFormParamRequired(false);
        ArrayList usbCheckCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usbCheckCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        usbCheckCustomizers.add(usbCheckCustomizer);
        // The descriptor and uuid parameters are shared by all nine PowerHub methods and are
        // always listed in this order.
        ServerMethodParameter descriptorParameter = (ServerMethodParameter) bytecodeRecorderObjects[3];
        ServerMethodParameter uuidParameter = (ServerMethodParameter) bytecodeRecorderObjects[4];
        MethodParameter[] usbCheckParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier usbCheckInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:62");
        // This annotation set is shared by checkIfUsbBridge and getHardwareFaults. getStatus0 and
        // getVersion each take their own set from a slot.
        Set hubGetAnnotations = (Set) bytecodeRecorderObjects[25];
        ServerResourceMethod checkIfUsbBridgeMethod =
            new ServerResourceMethod(
                "GET",
                "/usb-check",
                defaultProduces,
                null,
                null,
                sharedNames,
                "checkIfUsbBridge",
                "Z",
                "boolean",
                usbCheckParameters,
                true,
                false,
                false,
                false,
                null,
                usbCheckInvoker,
                hubGetAnnotations,
                usbCheckCustomizers,
                null,
                false);
        checkIfUsbBridgeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        checkIfUsbBridgeMethod.setFileFormNames(sharedNames);
        checkIfUsbBridgeMethod.setRunOnVirtualThread(true);
        ArrayList hardwareFaultsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hardwareFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        hardwareFaultsCustomizers.add(hardwareFaultsCustomizer);
        MethodParameter[] hardwareFaultsParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier hardwareFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:63");
        ServerResourceMethod getHardwareFaultsMethod =
            new ServerResourceMethod(
                "GET",
                "/faults/hardware",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getHardwareFaults",
                "Lcom/revrobotics/devices/PowerHub$HardwareFaults;",
                "com.revrobotics.devices.PowerHub$HardwareFaults",
                hardwareFaultsParameters,
                true,
                false,
                false,
                false,
                null,
                hardwareFaultsInvoker,
                hubGetAnnotations,
                hardwareFaultsCustomizers,
                null,
                false);
        getHardwareFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getHardwareFaultsMethod.setFileFormNames(sharedNames);
        getHardwareFaultsMethod.setRunOnVirtualThread(true);
        ArrayList status0Customizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer status0Customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        status0Customizers.add(status0Customizer);
        MethodParameter[] status0Parameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier status0Invoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:64");
        Set status0Annotations = (Set) bytecodeRecorderObjects[12];
        ServerResourceMethod getStatus0Method =
            new ServerResourceMethod(
                "GET",
                "/status0",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getStatus0",
                "Lcom/revrobotics/devices/PowerHub$Status0;",
                "com.revrobotics.devices.PowerHub$Status0",
                status0Parameters,
                true,
                false,
                false,
                false,
                null,
                status0Invoker,
                status0Annotations,
                status0Customizers,
                null,
                false);
        getStatus0Method.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getStatus0Method.setFileFormNames(sharedNames);
        getStatus0Method.setRunOnVirtualThread(true);
        ArrayList versionCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        versionCustomizers.add(versionCustomizer);
        MethodParameter[] versionParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier versionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:65");
        Set versionAnnotations = (Set) bytecodeRecorderObjects[26];
        ServerResourceMethod getVersionMethod =
            new ServerResourceMethod(
                "GET",
                "/version",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getVersion",
                "Lcom/revrobotics/devices/PowerHub$Version;",
                "com.revrobotics.devices.PowerHub$Version",
                versionParameters,
                true,
                false,
                false,
                false,
                null,
                versionInvoker,
                versionAnnotations,
                versionCustomizers,
                null,
                false);
        getVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getVersionMethod.setFileFormNames(sharedNames);
        getVersionMethod.setRunOnVirtualThread(true);
        ArrayList clearFaultsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        clearFaultsCustomizers.add(clearFaultsCustomizer);
        MethodParameter[] clearFaultsParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier clearFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:66");
        // This annotation set is shared by clearFaults, enterDfuBootloader, identify and
        // switchableChannel. setCanId uses its own set from slot 29.
        Set hubPostAnnotations = (Set) bytecodeRecorderObjects[27];
        ServerResourceMethod clearFaultsMethod =
            new ServerResourceMethod(
                "POST",
                "/faults/clear",
                defaultProduces,
                null,
                null,
                sharedNames,
                "clearFaults",
                "V",
                "void",
                clearFaultsParameters,
                true,
                false,
                false,
                false,
                null,
                clearFaultsInvoker,
                hubPostAnnotations,
                clearFaultsCustomizers,
                null,
                false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        clearFaultsMethod.setFileFormNames(sharedNames);
        clearFaultsMethod.setRunOnVirtualThread(true);
        ArrayList dfuCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dfuCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        dfuCustomizers.add(dfuCustomizer);
        MethodParameter[] dfuParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier dfuInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:67");
        ServerResourceMethod enterDfuBootloaderMethod =
            new ServerResourceMethod(
                "POST",
                "/dfu/enter",
                defaultProduces,
                null,
                null,
                sharedNames,
                "enterDfuBootloader",
                "V",
                "void",
                dfuParameters,
                true,
                false,
                false,
                false,
                null,
                dfuInvoker,
                hubPostAnnotations,
                dfuCustomizers,
                null,
                false);
        enterDfuBootloaderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        enterDfuBootloaderMethod.setFileFormNames(sharedNames);
        enterDfuBootloaderMethod.setRunOnVirtualThread(true);
        ArrayList identifyCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        identifyCustomizers.add(identifyCustomizer);
        MethodParameter[] identifyParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier identifyInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:68");
        ServerResourceMethod identifyMethod =
            new ServerResourceMethod(
                "POST",
                "/identify",
                defaultProduces,
                null,
                null,
                sharedNames,
                "identify",
                "V",
                "void",
                identifyParameters,
                true,
                false,
                false,
                false,
                null,
                identifyInvoker,
                hubPostAnnotations,
                identifyCustomizers,
                null,
                false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        identifyMethod.setFileFormNames(sharedNames);
        identifyMethod.setRunOnVirtualThread(true);
        ArrayList canIdCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        canIdCustomizers.add(canIdCustomizer);
        // setCanId takes a third parameter from slot 28 after the two path parameters, and it
        // returns a UUID.
        MethodParameter[] canIdParameters = new MethodParameter[] {descriptorParameter, uuidParameter, (ServerMethodParameter) bytecodeRecorderObjects[28]};
        Supplier canIdInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:69");
        Set canIdAnnotations = (Set) bytecodeRecorderObjects[29];
        ServerResourceMethod setCanIdMethod =
            new ServerResourceMethod(
                "POST",
                "/id",
                defaultProduces,
                null,
                null,
                sharedNames,
                "setCanId",
                "Ljava/util/UUID;",
                "java.util.UUID",
                canIdParameters,
                true,
                false,
                false,
                false,
                null,
                canIdInvoker,
                canIdAnnotations,
                canIdCustomizers,
                null,
                false);
        setCanIdMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        setCanIdMethod.setFileFormNames(sharedNames);
        setCanIdMethod.setRunOnVirtualThread(true);
        ArrayList switchableCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer switchableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        switchableCustomizers.add(switchableCustomizer);
        // The switch state is read from the request body as a single boolean.
        ServerMethodParameter onParameter =
            new ServerMethodParameter(
                "on",
                "boolean",
                "boolean",
                "boolean",
                ParameterType.valueOf("BODY"),
                true,
                "Z",
                null,
                "0",
                false,
                false,
                false,
                null,
                null,
                null);
        // A body parameter here has no multipart part, so no file name is set.
        onParameter.partFileName = null;
        // The body parameter is listed after the two path parameters.
        MethodParameter[] switchableParameters = new MethodParameter[] {descriptorParameter, uuidParameter, onParameter};
        Supplier switchableInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:70");
        ServerResourceMethod switchableChannelMethod =
            new ServerResourceMethod(
                "POST",
                "/switchable_channel",
                defaultProduces,
                null,
                null,
                sharedNames,
                "switchableChannel",
                "V",
                "void",
                switchableParameters,
                true,
                false,
                false,
                false,
                null,
                switchableInvoker,
                hubPostAnnotations,
                switchableCustomizers,
                null,
                false);
        switchableChannelMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        switchableChannelMethod.setFileFormNames(sharedNames);
        switchableChannelMethod.setRunOnVirtualThread(true);
        // Methods are appended in this order, so the PowerHub method list reads from usb-check to
        // switchable_channel.
        List powerHubMethods = powerHubController.getMethods();
        powerHubMethods.add(checkIfUsbBridgeMethod);
        powerHubMethods.add(getHardwareFaultsMethod);
        powerHubMethods.add(getStatus0Method);
        powerHubMethods.add(getVersionMethod);
        powerHubMethods.add(clearFaultsMethod);
        powerHubMethods.add(enterDfuBootloaderMethod);
        powerHubMethods.add(identifyMethod);
        powerHubMethods.add(setCanIdMethod);
        powerHubMethods.add(switchableChannelMethod);
        // The two templates here are filled by the descriptor and uuid parameters that every
        // PowerHub method takes first. For example, clearFaults is reached at
        // "/v1/bus/{descriptor}/power_hub/{uuid}/faults/clear".
        powerHubController.setPath("/v1/bus/{descriptor}/power_hub/{uuid}");
        // This class path has templates, so its path parameter set comes from its own slot rather
        // than the shared set used for the download controller.
        powerHubController.setPathParameters((Set) bytecodeRecorderObjects[30]);
        powerHubController.setPerRequestResource(false);
        ((List) bytecodeRecorderObjects[0]).add(powerHubController);

        // ControlHubController, continued in the next part
        ResourceClass controlHubController = new ResourceClass();
        // The same map instance given to PowerHubController is passed here as well.
        controlHubController.setClassLevelExceptionMappers((Map) exceptionMappers);
        controlHubController.setClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        controlHubController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:71"));
        controlHubController.setFormParamRequired(false);
        // The list is created with room for one entry, but it is left empty in this method.
        ArrayList controlHubCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer controlHubCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // These writes are how the half-built ControlHubController, its customizer list, a fresh
        // customizer and the Host header parameter outlive this method. The slot numbers must
        // match whatever reads them later. The customizer has not been added to its list here, and
        // the controller has not been added to the slot 0 list.
        bytecodeRecorderObjects[31] = controlHubCustomizers;
        bytecodeRecorderObjects[32] = controlHubCustomizer;
        bytecodeRecorderObjects[34] = controlHubController;
        bytecodeRecorderObjects[36] = hostParameter;
    }
}
