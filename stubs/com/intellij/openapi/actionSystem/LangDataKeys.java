// Stand-in for IntelliJ's LangDataKeys (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.editor.Editor;

public class LangDataKeys {
    public static final DataKey<Editor> EDITOR = DataKey.create("editor");
}
