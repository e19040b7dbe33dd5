/*
 * Exposes DFU driver installation over REST at /v1/drivers/dfu, with POST to install and GET to
 * check, each run on a virtual thread and delegating to SetDriverForDfu.
 */
package com.revrobotics.revui.app;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.logging.Logger;

@Path("/v1/drivers")
@RunOnVirtualThread
public class DriverInstallController {
	private static final Logger logger = Logger.getLogger(DriverInstallController.class.getName());

	@POST
	@Path("/dfu")
	public void installDfuDriver() {
		boolean success = SetDriverForDfu.setDriverForDfu(true);
		// A false result is turned into an exception so the request fails rather than completing
		// normally.
		if (!success) {
			throw new IllegalStateException("Failed to install DFU driver");
		}
	}

	@GET
	@Path("/dfu")
	public boolean isDfuDriverInstalled() {
		return SetDriverForDfu.isDfuDriverInstalled();
	}
}
