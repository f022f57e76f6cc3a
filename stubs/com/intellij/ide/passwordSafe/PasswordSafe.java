// Stand-in for IntelliJ's PasswordSafe (IntelliJ cannot run here): only the members the plug-in and the host call.
// Keeps the credentials in memory by service name.
package com.intellij.ide.passwordSafe;

import com.intellij.credentialStore.CredentialAttributes;

import java.util.HashMap;
import java.util.Map;

public class PasswordSafe {
    private static final PasswordSafe instance = new PasswordSafe();

    private final Map<String, Object> credentials = new HashMap<>();

    public static PasswordSafe getInstance() {
        return instance;
    }

    public void set(CredentialAttributes attributes, Object value) {
        if (value == null) credentials.remove(attributes.getServiceName());
        else credentials.put(attributes.getServiceName(), value);
    }
}
