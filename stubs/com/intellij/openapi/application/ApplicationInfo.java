// Stand-in for IntelliJ's ApplicationInfo (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.application;

public class ApplicationInfo {
    private static final ApplicationInfo instance = new ApplicationInfo();

    public static ApplicationInfo getInstance() {
        return instance;
    }

    public String getFullVersion() {
        return "IntelliJ stand-in host (Java " + System.getProperty("java.version") + ")";
    }
}
