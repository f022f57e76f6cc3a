/*
 * Checks the registered line marker provider, which links a mapper method to the statement with
 * the same id in an XML file whose mapper namespace names the type. Each test writes one Java type
 * with findById and countAll, and one XML file, into a temporary directory through markers.
 * IdeHost.listMarkers then runs the providers over that directory. The parameterised cases show
 * which mix of type kind, namespace and file name earns a marker.
 */
import com.intellij.codeInsight.daemon.RelatedItemLineMarkerInfo;
import com.intellij.psi.xml.XmlTag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class ComponentLineMarkerProviderTest {
    /**
     * JUnit injects a new empty directory for each test, so files written by one case never reach
     * another.
     */
    @TempDir
    Path dir;

    // Writes a mapper type and XML, then lets the host run the registered provider on each method name
    private List<RelatedItemLineMarkerInfo<?>> markers(String kind, String namespace, String xmlName) throws Exception {
        // An interface gets bodiless declarations ending in a semicolon and any other kind gets a
        // body, so both kinds declare the same two methods.
        String end = kind.equals("class") ? " { return null; }\n" : ";\n";
        Files.createDirectories(dir.resolve("com/example"));
        Files.writeString(dir.resolve("com/example/UserMapper.java"), "package com.example;\n\npublic " + kind
                + " UserMapper {\n    String findById(@Param(\"id\") long id)" + end + "    int countAll()" + end + "}\n");
        // The resultMap's id equals countAll and the select's id equals findById, so only findById
        // has a statement with a matching id.
        Files.writeString(dir.resolve(xmlName), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE mapper PUBLIC"
                + " \"-//mybatis.org//DTD Mapper 3.0//EN\" \"https://mybatis.org/dtd/mybatis-3-mapper.dtd\">\n"
                + "<mapper namespace=\"" + namespace + "\">\n    <resultMap id=\"countAll\" type=\"map\"/>\n"
                + "    <select id=\"findById\">SELECT * FROM users WHERE id = #{id}</select>\n</mapper>\n");
        // Every Java file under dir is read as one module, and the providers are asked about each
        // method name.
        return new IdeHost().listMarkers(dir);
    }

    @Test
    void interfaceMethodLinksToItsStatement() throws Exception {
        List<RelatedItemLineMarkerInfo<?>> markers = markers("interface", "com.example.UserMapper", "UserMapper.xml");

        // countAll only has a resultMap, which is no statement
        assertEquals(1, markers.size());
        RelatedItemLineMarkerInfo<?> marker = markers.get(0);
        assertEquals("findById", marker.getElement().getText());
        assertFalse(marker.getLineMarkerTooltip().isBlank());
        // There is exactly one target, the select tag, not the resultMap that shares the other
        // method's name.
        assertEquals(1, marker.getTargets().size());
        XmlTag tag = (XmlTag) marker.getTargets().get(0);
        assertEquals("select", tag.getName());
        assertEquals("findById", tag.getAttributeValue("id"));
        assertEquals("UserMapper.xml", tag.getContainingFile().getName());
    }

    /**
     * Traced cases: a class with the right namespace gets 0 because only interfaces are marked. A
     * wrong namespace gets 0 whatever the file is called. The right namespace in user-queries.xml
     * gets 1, so matching goes by namespace, not by file name.
     */
    @ParameterizedTest
    @CsvSource({
            "class,     com.example.UserMapper,  UserMapper.xml,   false",
            "interface, com.example.OrderMapper, UserMapper.xml,   false",
            "interface, com.example.UserMapper,  user-queries.xml, true",
            "interface, com.example.OrderMapper, user-queries.xml, false",
    })
    void markerRules(String kind, String namespace, String xmlName, boolean marked) throws Exception {
        List<RelatedItemLineMarkerInfo<?>> markers = markers(kind, namespace, xmlName);

        assertEquals(marked ? 1 : 0, markers.size());
        if (marked) {
            XmlTag tag = (XmlTag) markers.get(0).getTargets().get(0);
            // The target must lie in the file written under xmlName, so the user-queries.xml case
            // proves the lookup did not depend on UserMapper.xml.
            assertEquals(xmlName, tag.getContainingFile().getName());
        }
    }
}
