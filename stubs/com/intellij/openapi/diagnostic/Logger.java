// Stand-in for IntelliJ's Logger (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.diagnostic;

public class Logger {
    private final String category;

    private Logger(String category) {
        this.category = category;
    }

    public static Logger getInstance(Class<?> cls) {
        return new Logger(cls.getName());
    }

    public void error(String message, Throwable t) {
        System.err.println("ERROR [" + category + "] " + message);
        if (t != null) {
            t.printStackTrace();
        }
    }
}
