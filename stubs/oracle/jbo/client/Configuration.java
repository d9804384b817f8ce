/* Stand-in for ADF Business Components (oracle.jbo.client): creates a root application module from its XML
   definition and a configuration of bc4j.xcfg: the server side with its view objects on one JDBC connection,
   returned through its client proxy. */
package oracle.jbo.client;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

public class Configuration {
    private static final XPath XPATH = XPathFactory.newInstance().newXPath();

    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        try {
            Element config = read(amDefName.substring(0, amDefName.lastIndexOf('.')) + ".common.bc4j", "xcfg");
            Connection connection = DriverManager.getConnection(
                XPATH.evaluate("AppModuleConfig[@name='" + configName + "']/Database/@JDBCURL", config));
            connection.setAutoCommit(false);
            DBTransaction transaction = new DBTransaction(connection);
            Element def = read(amDefName, "xml");
            ApplicationModuleImpl am = (ApplicationModuleImpl) create(def, "ComponentClass", null);
            am.setDBTransaction(transaction);
            for (Element usage : elements(def, "ViewUsage")) {
                am.addViewObject(usage.getAttribute("Name"),
                                 createViewObject(usage.getAttribute("ViewObjectName"), transaction));
            }
            oracle.jbo.client.remote.ApplicationModuleImpl client =
                (oracle.jbo.client.remote.ApplicationModuleImpl) create(def, "ClientProxyName", null);
            client.setServer(am);
            return client;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    private static ViewObjectImpl createViewObject(String defName, DBTransaction transaction) throws Exception {
        Element def = read(defName, "xml");
        Element[] attributes = elements(def, "ViewAttribute|ViewAccessor");
        AttributeDefImpl[] attrDefs = new AttributeDefImpl[attributes.length];
        for (int i = 0; i < attrDefs.length; i++) {
            Element attribute = attributes[i];
            Map<String, String> params = new HashMap<>();
            for (Element map : elements(attribute, "PIMap")) {
                params.put(map.getAttribute("Variable"), map.getAttribute("Value"));
            }
            String accessor = attribute.getAttribute("ViewObjectName");
            attrDefs[i] = new AttributeDefImpl(attribute.getAttribute("Name"),
                                               accessor.isEmpty() ? null : createViewObject(accessor, transaction),
                                               params);
        }
        ViewObjectImpl vo = (ViewObjectImpl) create(def, "ComponentClass", ViewObjectImpl.class);
        vo.define(XPATH.evaluate("SQLQuery", def), attrDefs, type(def, "RowClass", ViewRowImpl.class), transaction);
        return vo;
    }

    private static Element read(String name, String extension) throws Exception {
        // A missing file makes parse fail with IllegalArgumentException on a null stream, wrapped
        // in JboException, rather than with ADF's own error for a definition that is not found.
        try (InputStream in = Configuration.class.getResourceAsStream("/" + name.replace('.', '/') + "." + extension)) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
    }

    private static Element[] elements(Element parent, String path) throws Exception {
        NodeList nodes = (NodeList) XPATH.evaluate(path, parent, XPathConstants.NODESET);
        Element[] elements = new Element[nodes.getLength()];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = (Element) nodes.item(i);
        }
        return elements;
    }

    private static Object create(Element def, String attribute, Class<?> fallback) throws Exception {
        return type(def, attribute, fallback).getDeclaredConstructor().newInstance();
    }

    private static Class<?> type(Element def, String attribute, Class<?> fallback) throws Exception {
        String name = def.getAttribute(attribute);
        return name.isEmpty() ? fallback : Class.forName(name);
    }
}
