// Stand-in for IntelliJ's LanguageTextField (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.ui;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;

public class LanguageTextField extends EditorTextField {
    public LanguageTextField(Language language, Project project, String text) {
        // Language and project are ignored here; IntelliJ highlights by them.
        super(text);
    }
}
