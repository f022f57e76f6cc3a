// Stand-in for IntelliJ's Language (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.lang;

public class Language {
    private final String id;

    protected Language(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
