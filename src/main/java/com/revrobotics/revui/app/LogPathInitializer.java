/*
 * Sets the quarkus.log.file.path system property to application.log inside DirectoryManager's log
 * directory.
 */
package com.revrobotics.revui.app;

import com.revrobotics.revui.app.files.DirectoryManager;

public class LogPathInitializer {
	static void init() {
		String logPath = DirectoryManager.getLogPath().resolve("application.log").toString();
		System.setProperty("quarkus.log.file.path", logPath);
	}
}
