/*
 * Maps POST requests under /v1/heartbeat-override onto the injected HeartbeatOverrideService, for
 * enabling, disabling and setting actuators.
 */
package com.revrobotics.revui.app;

import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;

@Path("/v1/heartbeat-override")
public class HeartbeatOverrideResource {
	@Inject
	HeartbeatOverrideService heartbeatOverride;

	@POST
	@Path("/enable")
	public void enableOverride() {
		heartbeatOverride.enableOverride();
	}

	@POST
	@Path("/disable")
	public void disableOverride() {
		heartbeatOverride.disableOverride();
	}

	@POST
	@Path("/actuators")
	public void setActuators(@QueryParam("enabled") boolean isEnabled) {
		heartbeatOverride.setMotorsEnabled(isEnabled);
	}
}
