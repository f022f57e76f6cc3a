// Stand-in for IntelliJ's CredentialAttributes (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.credentialStore;

public class CredentialAttributes {
    private final String serviceName;

    public CredentialAttributes(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
