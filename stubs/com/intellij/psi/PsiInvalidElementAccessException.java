// Stand-in for IntelliJ's PsiInvalidElementAccessException (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi;

public class PsiInvalidElementAccessException extends RuntimeException {
    public PsiInvalidElementAccessException(String message) {
        super(message);
    }
}
