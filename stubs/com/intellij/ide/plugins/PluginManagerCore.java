// Stand-in for IntelliJ's PluginManagerCore (IntelliJ cannot run here): only the members the plug-in and the host call.
// Reads the descriptor of every plug-in on the class path (each META-INF/plugin.xml).
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class PluginManagerCore {
    private static List<IdeaPluginDescriptor> plugins;

    public static synchronized List<IdeaPluginDescriptor> getPlugins() {
        if (plugins == null) {
            plugins = new ArrayList<>();
            try {
                for (URL url : Collections.list(PluginManagerCore.class.getClassLoader().getResources("META-INF/plugin.xml"))) {
                    try (InputStream in = url.openStream()) {
                        plugins.add(new IdeaPluginDescriptor(
                                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the plug-in descriptors", e);
            }
        }
        return plugins;
    }

    public static IdeaPluginDescriptor getPlugin(PluginId id) {
        for (IdeaPluginDescriptor plugin : getPlugins()) {
            if (plugin.getPluginId().getIdString().equals(id.getIdString())) return plugin;
        }
        return null;
    }
}
