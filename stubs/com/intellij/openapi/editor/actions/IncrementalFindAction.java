// Stand-in for IntelliJ's IncrementalFindAction (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.editor.actions;

import com.intellij.openapi.util.Key;

public class IncrementalFindAction {
    public static final Key<Boolean> SEARCH_DISABLED = Key.create("search.disabled");
}
