/*
 * Serves REST endpoints under /v1/download for listing, fetching, deleting and importing
 * downloadable files and for managing download channels, each run on a virtual thread. Download
 * records come from DownloadRepository and channels from DownloadChannelRepository, while
 * DownloadManager does the file and network work and FirmwarePackImporter handles uploaded packs.
 * Endpoints that change a file set the record's downloaded flag from what is actually on disk,
 * then persist and flush it. Id-based endpoints throw DownloadFileNotFound when the id has no
 * record, and the folder endpoints reject non-local hosts.
 */
package com.revrobotics.revui.app;

import com.revrobotics.executable.BundledResourceFinder;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.download.DownloadFile;
import com.revrobotics.revui.app.download.DownloadManager;
import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.pack.FirmwarePackImporter;
import com.revrobotics.revui.app.exceptions.ChannelNotFoundException;
import com.revrobotics.revui.app.exceptions.DownloadFileNotFound;
import com.revrobotics.revui.app.exceptions.NotRunningLocallyException;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ui.Window;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

@Path("/v1/download")
@RunOnVirtualThread
public class DownloadController {

    /**
     * Source of DownloadModel records, looked up by id or by channel code and written back after
     * file changes.
     */
    final DownloadRepository repository;
    final DownloadChannelRepository downloadChannelRepository;
    /**
     * Does the disk and network work: creating channels, fetching and deleting files, and syncing
     * database files.
     */
    final DownloadManager manager;
    final FirmwarePackImporter packImporter;

    /**
     * Receives all four collaborators by constructor injection, in the order the bean class passes
     * them.
     */
    DownloadController(DownloadRepository downloadRepository, DownloadChannelRepository downloadChannelRepository, DownloadManager manager, FirmwarePackImporter packImporter) {
        this.repository = downloadRepository;
        this.downloadChannelRepository = downloadChannelRepository;
        this.manager = manager;
        this.packImporter = packImporter;
    }

    @GET
    @Path("/")
    @Success
    public List<DownloadFile> listDownloadedFiles(@RestQuery String code) {
        // Three cases: a null or blank code such as "  " lists every download; a code naming an
        // existing channel lists the downloads containing it; an unknown code gives an empty list
        // rather than an error.
        var dbDownloadedFileList = code != null && !code.isBlank()
                ? downloadChannelRepository.findChannel(code) != null ? repository.findDownloadsContainingChannelCode(code) : List.<DownloadModel>of()
                : repository.findAllDownloads();

        // Convert DownloadModel to DownloadFile
        return dbDownloadedFileList.stream()
                .map(DownloadModel::toDownloadFile)
                .toList();
    }

    @POST
    @Path("/channel")
    @Success
    @StandardExceptions
    public DownloadChannel createChannel(@RestQuery String code) throws ChannelNotFoundException {
        // The manager builds the channel; this method only turns a null result into
        // ChannelNotFoundException.
        var channel = manager.createChannel(code);

        if (channel == null) {
            throw new ChannelNotFoundException(code);
        }

        return channel;
    }

    @GET
    @Path("/channel")
    @Success
    public List<DownloadChannel> listChannels() {
        return downloadChannelRepository.findAllChannels();
    }

    @DELETE
    @Path("/channel")
    @Success
    @StandardExceptions
    public DownloadChannel deleteChannel(@RestQuery String code) throws ChannelNotFoundException {
        // Looking the channel up first lets an unknown code fail before the transaction starts, so
        // nothing is deleted.
        var channel = downloadChannelRepository.findByCode(code);

        if (channel == null) {
            throw new ChannelNotFoundException(code);
        }

        // The channel delete, the unlinking from downloads and the prerelease cleanup all run
        // inside a single doWithTransaction call.
        downloadChannelRepository.doWithTransaction(() -> {
            downloadChannelRepository.deleteChannel(channel);
            // The downloads hold their own copies of the channel: drop it there too, or its
            // prereleases never count as without a channel.
            for (var download : repository.findDownloadsContainingChannelCode(code)) {
                download.getChannels().remove(channel);
            }

            // Runs after the unlinking loop so that a prerelease whose only channel was this one
            // no longer lists it and can be selected here.
            var releasesToDelete = repository.findPrereleasesWithoutChannel();

            for (var release : releasesToDelete) {
                repository.deleteDownload(release);
            }
            // Pushes the pending removals and deletes to the database before the block ends.
            repository.flush();
        });

        return channel;
    }

    @Path("/sync")
    @Success
    public void syncDownloadFiles() {
        manager.syncDatabaseFiles();
    }

    @PUT
    @Path("/{id}/file")
    @APIResponses({@APIResponse(responseCode = "200", description = "found existing download"),
            @APIResponse(responseCode = "201", description = "downloaded new file"),
            @APIResponse(responseCode = "404", description = "file not found"),
            @APIResponse(responseCode = "502", description = "download SHA mismatch"),
            @APIResponse(responseCode = "504", description = "download failed")})
    public Response downloadFile(@RestPath long id) throws DownloadFileNotFound {
        var model = repository.findById(id);

        if (model == null) {
            throw new DownloadFileNotFound();
        }

        // Path, source URL and expected SHA-256 all come from the stored record; URI.create throws
        // IllegalArgumentException if the stored URL string is malformed.
        var state = manager.downloadSoftwareIfNeeded(java.nio.file.Path.of(model.getPath()), URI.create(model.getDownloadUrl()), model.getSha256());

        // On success the flag is set from whether the file is really on disk rather than assumed
        // true, then persisted and flushed so later reads see it.
        if (state.isSuccess()) {
            boolean exists = Files.exists(java.nio.file.Path.of(model.getPath()));
            model.setDownloaded(exists);
            repository.persistDownloadModel(model);
            repository.flush();
        }

        // Maps each state to a status: ALREADY_EXISTS gives 200, DOWNLOADED 201,
        // FAILED_TO_DOWNLOAD 504 and MISMATCHED_SHA 502.
        if (state == DownloadManager.DownloadState.ALREADY_EXISTS) {
            return Response.ok().build();
        }

        if (state == DownloadManager.DownloadState.DOWNLOADED) {
            return Response.status(Response.Status.CREATED).build();
        }

        if (state == DownloadManager.DownloadState.FAILED_TO_DOWNLOAD) {
            return Response.status(Response.Status.GATEWAY_TIMEOUT).build();
        }

        if (state == DownloadManager.DownloadState.MISMATCHED_SHA) {
            return Response.status(Response.Status.BAD_GATEWAY).build();
        }

        // Any state not matched above becomes 500.
        return Response.serverError().build();
    }

    @GET
    @Path("/{id}/file")
    @Success
    @StandardExceptions
    public Response getFile(@RestPath long id) throws DownloadFileNotFound {
        var model = repository.findById(id);

        if (model == null) {
            throw new DownloadFileNotFound();
        }

        var path = java.nio.file.Path.of(model.getPath());

        // A record can exist while its file is missing from disk; that case and an unknown id both
        // give DownloadFileNotFound.
        if (!Files.exists(path)) {
            throw new DownloadFileNotFound();
        }

        try {
            // Sent as a binary attachment named after the path's last element, so a path ending in
            // fw.bin is offered as fw.bin, with its length read from disk.
            return Response.ok(path.toFile())
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "attachment; filename=\"" + path.getFileName() + "\"")
                    .header("Content-Length", Files.size(path))
                    .build();
        } catch (IOException e) {
            // Files.size can throw IOException, for example if the file vanishes after the
            // existence check; it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Serves the bundled RHC 2 IPK file, or 404 if none is bundled.
     */
    @GET
    @Path("/bundled-rhc2-ipk")
    public Response getBundledRhc2Ipk() {
        var path = BundledResourceFinder.getBundledRhc2Ipk();
        if (path == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        try {
            // Uses the same attachment headers as getFile.
            return Response.ok(path.toFile())
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "attachment; filename=\"" + path.getFileName() + "\"")
                    .header("Content-Length", Files.size(path))
                    .build();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @GET
    @Path("/{id}")
    @Success
    @StandardExceptions
    public DownloadFile getFileInfo(@RestPath long id) throws DownloadFileNotFound {
        var model = repository.findById(id);

        if (model == null) {
            throw new DownloadFileNotFound();
        }

        // Returns only the converted metadata; whether the file is on disk is not checked here.
        return DownloadModel.toDownloadFile(model);
    }

    @GET
    @Path("/{id}/releaseNotes")
    @Success
    @StandardExceptions
    public String getReleaseNotes(@RestPath long id) throws DownloadFileNotFound {
        var model = repository.findById(id);

        if (model == null) {
            throw new DownloadFileNotFound();
        }

        // Release notes are read from the stored record, so no file access is needed.
        return model.getReleaseNotes();
    }

    @DELETE
    @Path("/{id}/file")
    @Success
    @StandardExceptions
    public DownloadFile deleteFile(@RestPath long id) throws DownloadFileNotFound {
        var model = repository.findById(id);

        if (model == null) {
            throw new DownloadFileNotFound();
        }

        // The record is kept and only the file is removed; the flag is then set from whether the
        // file still exists, so a delete that leaves the file behind keeps it true.
        manager.deleteFile(model.getPath());
        boolean exists = Files.exists(java.nio.file.Path.of(model.getPath()));
        model.setDownloaded(exists);
        repository.persistDownloadModel(model);
        repository.flush();

        return DownloadModel.toDownloadFile(model);
    }

    @GET
    @Path("/folder")
    @Success
    @StandardExceptions
    public String getDownloadFolderPath(@HeaderParam("Host") String host) {
        if (!host.contains("localhost") && !host.contains("127.0.0.1")) {
            // This endpoint only works when running locally
            throw new NotRunningLocallyException();
        }

        return DirectoryManager.getDownloadsPath().toAbsolutePath().toString();
    }

    @Path("/folder/open")
    public void openDownloadFolder(@HeaderParam("Host") String host) {
        if (!host.contains("localhost") && !host.contains("127.0.0.1")) {
            // This endpoint only works when running locally
            throw new NotRunningLocallyException();
        }

        // The host check above runs first, so remote callers never reach the window call that
        // opens the folder.
        var absolutePath = DirectoryManager.getDownloadsPath().toAbsolutePath();
        Window.getInstance().openFolder(absolutePath);
    }

    @POST
    @Path("/pack/import")
    @Consumes("multipart/form-data")
    @APIResponses({@APIResponse(responseCode = "200", description = "pack imported"),
            @APIResponse(responseCode = "400", description = "not a valid firmware pack")})
    public Response importFirmwarePack(@RestForm("file") File file) {
        // A request without a file form part gets 400 with a plain message instead of reaching the
        // importer.
        if (file == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity("No file uploaded").build();
        }

        try {
            // The importer's result becomes the 200 response body; an IOException from it is
            // treated as an invalid pack, and its message is returned with 400.
            return Response.ok(packImporter.importPack(file.toPath())).build();
        } catch (IOException e) {
            return Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage()).build();
        }
    }
}
