package com.cyvonia.xlib.transfer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XML序列化接口。
 *
 */
public interface IXmlSerializable
{
	/**
	 * 从元素中还原数据。
	 * @param elem 元素。
	 */
	public void deserialize(Element elem);

	/**
	 * 序列化生成元素。
	 * @param doc 文档对象。
	 * @return 元素。
	 */
	public Element serialize(Document doc);
}
