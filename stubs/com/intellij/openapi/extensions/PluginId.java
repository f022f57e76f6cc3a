// Stand-in for IntelliJ's PluginId (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.extensions;

public class PluginId {
    private final String id;

    private PluginId(String id) {
        this.id = id;
    }

    public static PluginId getId(String id) {
        // New instance each call; IntelliJ returns one shared instance per id.
        return new PluginId(id);
    }

    public String getIdString() {
        return id;
    }
}
