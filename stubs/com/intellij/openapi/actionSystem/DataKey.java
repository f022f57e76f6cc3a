// Stand-in for IntelliJ's DataKey (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.actionSystem;

public class DataKey<T> {
    private final String name;

    private DataKey(String name) {
        this.name = name;
    }

    public static <T> DataKey<T> create(String name) {
        return new DataKey<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
