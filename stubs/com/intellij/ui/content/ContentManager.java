// Stand-in for IntelliJ's ContentManager (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui.content;

import java.util.ArrayList;
import java.util.List;

public class ContentManager {
    private final List<Content> contents = new ArrayList<>();

    public void addContent(Content content) {
        contents.add(content);
    }

    public void removeAllContents(boolean dispose) {
        // dispose is ignored; nothing is disposed.
        contents.clear();
    }

    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }
}
