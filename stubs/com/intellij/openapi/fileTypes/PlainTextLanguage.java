// Stand-in for IntelliJ's PlainTextLanguage (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public class PlainTextLanguage extends Language {
    public static final PlainTextLanguage INSTANCE = new PlainTextLanguage();

    private PlainTextLanguage() {
        super("TEXT");
    }
}
