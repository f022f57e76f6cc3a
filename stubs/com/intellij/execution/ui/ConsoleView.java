// Stand-in for IntelliJ's ConsoleView (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.execution.ui;

import javax.swing.JComponent;

public interface ConsoleView {

    void print(String text, ConsoleViewContentType contentType);

    JComponent getComponent();
}
