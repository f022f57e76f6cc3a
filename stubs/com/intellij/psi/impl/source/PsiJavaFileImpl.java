// Stand-in for IntelliJ's PsiJavaFileImpl (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.impl.source;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A small regex reading: the package, the first top-level class or interface and its method declarations.
public class PsiJavaFileImpl extends PsiFile {
    private static final Pattern NOISE = Pattern.compile(
            "//[^\n]*|/\\*(?s:.*?)\\*/|\"\"\"(?s:.*?)\"\"\"|\"(?:\\\\.|[^\"\\\\\n])*\"|'(?:\\\\.|[^'\\\\\n])*'");
    private static final Pattern ANNOTATION = Pattern.compile("@(?!interface\\b)[\\w.]+(\\s*\\((?:[^()]|\\([^()]*\\))*\\))?");
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s+([\\w.]+)\\s*;");
    /**
     * Only the class and interface keywords are matched, so a file whose top-level type is an enum
     * or record gets no classes here, while the real getClasses also returns those.
     */
    private static final Pattern TYPE = Pattern.compile("(?<![\\w.])(class|interface)\\s+\\w+");
    private static final Pattern METHOD = Pattern.compile(
            "((?<!\\w)\\w+\\s+|[>\\];{}]\\s*)(\\w+)\\s*\\([^()]*\\)\\s*(throws\\s[^;{]*|default\\s[^;{]*)?[;{]");

    private final String packageName;
    private final PsiClass[] classes;

    public PsiJavaFileImpl(Project project, VirtualFile file) throws IOException {
        super(project, file, new String(Files.readAllBytes(Path.of(file.getPath())), StandardCharsets.UTF_8));
        String src = getText();
        // comments, literals and annotations become spaces (line breaks kept), so offsets in code and src agree
        String code = blank(ANNOTATION, blank(NOISE, src));
        Matcher pkg = PACKAGE.matcher(code);
        packageName = pkg.find() ? pkg.group(1) : "";
        Matcher type = TYPE.matcher(code);
        boolean found = type.find();
        while (found && depth(code, type.start()) != 0) {
            found = type.find();
        }
        int open = found ? code.indexOf('{', type.end()) : -1;
        if (open < 0) {
            classes = new PsiClass[0];
            return;
        }
        int close = open;
        for (int depth = 0; close < code.length() - 1; close++) {
            depth += code.charAt(close) == '{' ? 1 : code.charAt(close) == '}' ? -1 : 0;
            if (depth == 0) {
                break;
            }
        }
        // The class text starts at the keyword and leaves out the modifiers and annotations in
        // front of it, which the text of a real PsiClass includes.
        PsiClass cls = new PsiClass(this, src.substring(type.start(), close + 1), type.group(1).equals("interface"));
        classes = new PsiClass[] {cls};
        for (Matcher m = METHOD.matcher(code).region(open, close); m.find(); ) {
            if (depth(code, m.start(2)) == 1 && !m.group(1).trim().equals("new")) {
                cls.addMethod(m.group(2), src.substring(src.lastIndexOf('\n', m.start(2)) + 1, m.end()).trim());
            }
        }
    }

    private static String blank(Pattern pattern, String text) {
        return pattern.matcher(text).replaceAll(m -> m.group().replaceAll("[^\n]", " "));
    }

    private static int depth(String code, int end) {
        int depth = 0;
        for (int i = 0; i < end; i++) {
            depth += code.charAt(i) == '{' ? 1 : code.charAt(i) == '}' ? -1 : 0;
        }
        return depth;
    }

    public PsiClass[] getClasses() {
        return classes.clone();
    }

    public String getPackageName() {
        return packageName;
    }
}
