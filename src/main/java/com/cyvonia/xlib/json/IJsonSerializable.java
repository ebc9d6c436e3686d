package com.cyvonia.xlib.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可序列化到json的接口
 * 
 * 根据指定的json数据信息修改其自身数据,与android包内JSONString
 * 用处不同,其目的在于对一个对象的具体定制
 *
 */
public interface IJsonSerializable 
{
	/**
	 * 序列化成json格式
	 * @return 序列化后的json对象
	 * @throws JSONException 
	 */
	public JSONObject serialize() throws JSONException;

	/**
	 * 根据指定的json数据解析
	 * @param data 要解析的json数据
	 */
	public void deserialize(JSONObject data) throws JSONException;
}
