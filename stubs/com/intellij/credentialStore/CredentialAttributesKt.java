// Stand-in for IntelliJ's CredentialAttributesKt (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.credentialStore;

public class CredentialAttributesKt {

    public static String generateServiceName(String subsystem, String key) {
        return subsystem + " " + key;
    }
}
