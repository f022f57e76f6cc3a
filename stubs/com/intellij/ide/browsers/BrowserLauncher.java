// Stand-in for IntelliJ's BrowserLauncher (IntelliJ cannot run here): only the members the plug-in and the host call.
// There is no browser here: it prints the address it would open.
package com.intellij.ide.browsers;

public class BrowserLauncher {
    private static final BrowserLauncher instance = new BrowserLauncher();

    public static BrowserLauncher getInstance() {
        return instance;
    }

    public void open(String url) {
        System.out.println("open " + url);
    }
}
