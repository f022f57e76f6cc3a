// Stand-in for IntelliJ's JBSplitter (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui;

import com.intellij.openapi.ui.Splitter;

public class JBSplitter extends Splitter {
}
