// Stand-in for IntelliJ's Module (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.PsiJavaFileImpl;
import com.intellij.psi.impl.source.xml.XmlFileImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Module {
    private static final List<Module> MODULES = new CopyOnWriteArrayList<>();

    private final Project project;
    private final List<PsiFile> files = new ArrayList<>();

    // Reads every .java and .xml file under dir as one module.
    public Module(Project project, Path dir) throws IOException {
        this.project = project;
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(dir)) {
            paths = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path path : paths) {
            String name = path.getFileName().toString();
            if (name.endsWith(".java")) {
                files.add(new PsiJavaFileImpl(project, new VirtualFile(path)));
            } else if (name.endsWith(".xml")) {
                files.add(new XmlFileImpl(project, new VirtualFile(path)));
            }
        }
        // Unlike IntelliJ, where a project's modules come from its ModuleManager, each module in
        // this stub adds itself to one static list, and getModules picks them out by comparing the
        // same Project object.
        MODULES.add(this);
    }

    public static List<Module> getModules(Project project) {
        return MODULES.stream().filter(m -> m.project == project).collect(Collectors.toList());
    }

    public List<PsiJavaFileImpl> getJavaFiles() {
        return files.stream().filter(f -> f instanceof PsiJavaFileImpl).map(f -> (PsiJavaFileImpl) f)
                .collect(Collectors.toList());
    }

    public List<PsiFile> getFiles() {
        return files;
    }
}
