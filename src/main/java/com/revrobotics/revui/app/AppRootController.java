/*
 * A class marked to run on virtual threads that declares no paths, endpoints or members.
 */
package com.revrobotics.revui.app;

import io.smallrye.common.annotation.RunOnVirtualThread;

@RunOnVirtualThread
public class AppRootController {
    
}
