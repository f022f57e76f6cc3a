// Stand-in for IntelliJ's SqlLanguage (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.sql.psi;

import com.intellij.lang.Language;

public class SqlLanguage extends Language {
    public static final SqlLanguage INSTANCE = new SqlLanguage();

    private SqlLanguage() {
        super("SQL");
    }
}
