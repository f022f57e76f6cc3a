// Stand-in for IntelliJ's IdeaPluginDescriptor (IntelliJ cannot run here): only the members the plug-in and the host call.
// A plug-in's descriptor, read from its META-INF/plugin.xml; the host reads the extensions from its root element.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import org.w3c.dom.Element;

public class IdeaPluginDescriptor {
    private final Element root;

    IdeaPluginDescriptor(Element root) {
        this.root = root;
    }

    public PluginId getPluginId() {
        // A descriptor without an id element throws here; IntelliJ falls back to the plug-in name.
        return PluginId.getId(text("id"));
    }

    public String getName() {
        return text("name");
    }

    public String getVersion() {
        return text("version");
    }

    public String getProductCode() {
        Element product = (Element) root.getElementsByTagName("product-descriptor").item(0);
        return product == null ? null : product.getAttribute("code");
    }

    public Element getElement() {
        return root;
    }

    private String text(String tag) {
        return root.getElementsByTagName(tag).item(0).getTextContent().trim();
    }
}
