/*
 * Parses an XML string with the platform DOM parser and wraps the root element in the SDK Element
 * type; malformed XML throws.
 */
package cn.cmgame.sdk.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * 类名称：XML解析
 */
public class DomManager {

	public static Element parseData(String xml) throws Exception {
		return new Element(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement());
	}
}
