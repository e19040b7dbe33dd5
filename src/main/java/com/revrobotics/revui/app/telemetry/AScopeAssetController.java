/*
 * Answers GET /ascope/assets with the fixed JSON text of an empty object, run on a virtual thread.
 */
package com.revrobotics.revui.app.telemetry;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

@Path("/ascope")
@RunOnVirtualThread
public class AScopeAssetController {

    @GET
    @Path("/assets")
    public String getAssets() {
        return "{}";
    }

}
