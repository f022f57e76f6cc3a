// Stand-in for IntelliJ's PropertiesComponent (IntelliJ cannot run here): only the members the plug-in and the host call.
// Keeps the values in memory, one store for the application and one per project.
package com.intellij.ide.util;

import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

public class PropertiesComponent {
    private static final PropertiesComponent application = new PropertiesComponent();
    private static final Map<Project, PropertiesComponent> projects = new HashMap<>();

    private final Map<String, String> values = new HashMap<>();

    public static PropertiesComponent getInstance() {
        return application;
    }

    public static PropertiesComponent getInstance(Project project) {
        return projects.computeIfAbsent(project, p -> new PropertiesComponent());
    }

    public String getValue(String name) {
        return values.get(name);
    }

    public String getValue(String name, String defaultValue) {
        return values.getOrDefault(name, defaultValue);
    }

    public void setValue(String name, String value) {
        if (value == null) values.remove(name);
        else values.put(name, value);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        String value = values.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void setValue(String name, boolean value, boolean defaultValue) {
        setValue(name, value == defaultValue ? null : String.valueOf(value));
    }

    public int getInt(String name, int defaultValue) {
        String value = values.get(name);
        // A stored value that is not an integer throws NumberFormatException here, unlike
        // IntelliJ, which returns the default for such a value.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public void setValue(String name, int value, int defaultValue) {
        setValue(name, value == defaultValue ? null : String.valueOf(value));
    }

    public String[] getValues(String name) {
        String value = values.get(name);
        return value == null ? null : value.split("\n");
    }

    public void setValues(String name, String[] values) {
        setValue(name, values == null ? null : String.join("\n", values));
    }
}
