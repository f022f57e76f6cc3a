// Stand-in for IntelliJ's Key (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.util;

public class Key<T> {
    private final String name;

    private Key(String name) {
        this.name = name;
    }

    public static <T> Key<T> create(String name) {
        return new Key<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
