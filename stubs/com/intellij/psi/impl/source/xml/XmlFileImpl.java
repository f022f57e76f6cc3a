// Stand-in for IntelliJ's XmlFileImpl (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.impl.source.xml;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlTag;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class XmlFileImpl extends PsiFile {
    private final XmlTag rootTag;

    public XmlFileImpl(Project project, VirtualFile file) throws IOException {
        super(project, file, new String(Files.readAllBytes(Path.of(file.getPath())), StandardCharsets.UTF_8));
        XmlTag root;
        try {
            // No DTD loading and no external entities: mapper files name a remote DTD and there is no network.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            root = new XmlTag(this, builder.parse(new InputSource(new StringReader(getText()))).getDocumentElement());
        } catch (SAXException e) {
            // Any parse error leaves the root tag null, whereas the real XML PSI parser tolerates
            // errors and still builds a tag tree for the document.
            root = null; // malformed XML
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        }
        rootTag = root;
    }

    public XmlTag getRootTag() {
        return rootTag;
    }
}
