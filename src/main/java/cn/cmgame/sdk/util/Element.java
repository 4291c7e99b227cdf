/*
 * Wraps a DOM element for text lookup by tag name.
 */
package cn.cmgame.sdk.util;

import org.w3c.dom.NodeList;

/**
 * 类名称：XML节点
 */
public class Element {

	private final org.w3c.dom.Element mNode;

	public Element(org.w3c.dom.Element node) {
		mNode = node;
	}

	/**
	 * @return 第一个该标签元素的文本，不存在时返回null
	 */
	public String get(String tag) {
		NodeList list = mNode.getElementsByTagName(tag);
		// Matches descendants at any depth in document order; the text joins all nested text.
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}
}
