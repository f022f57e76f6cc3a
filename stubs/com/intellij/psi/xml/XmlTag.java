// Stand-in for IntelliJ's XmlTag (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

public class XmlTag extends PsiElement {
    private final Element element;
    private final XmlTag[] subTags;

    // The text of a tag here is its text content (for a mapper statement: the SQL).
    public XmlTag(PsiElement parent, Element element) {
        // IntelliJ's tag text is the tag's full source markup, not trimmed content.
        super(parent, element.getTextContent().trim());
        this.element = element;
        List<XmlTag> tags = new ArrayList<>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                tags.add(new XmlTag(this, (Element) child));
            }
        }
        subTags = tags.toArray(new XmlTag[0]);
    }

    public String getName() {
        return element.getTagName();
    }

    public String getAttributeValue(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    public XmlTag[] getSubTags() {
        return subTags.clone();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(getContainingFile().getName()).append(":<").append(getName());
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            s.append(' ').append(element.getAttributes().item(i));
        }
        return s.append('>').toString();
    }
}
