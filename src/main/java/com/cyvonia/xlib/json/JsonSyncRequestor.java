/*
 * Gathers properties from sync sources into one JSONObject, and each property name may be written
 * only once. A nested ISyncSource is serialized recursively into a fresh requestor, and its data
 * is kept only if that requestor was not ignored and gained valid data. An ISyncGroup that is not
 * dirty is skipped. Only successful accept calls set hasValidData, which parent requestors check.
 */
package com.cyvonia.xlib.json;

import com.cyvonia.xlib.ISyncGroup;
import com.cyvonia.xlib.ISyncRequestor;
import com.cyvonia.xlib.ISyncSource;
import com.cyvonia.xlib.XSeriesMessageMonitor;
import com.cyvonia.xlib.problem.ReportedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSyncRequestor implements ISyncRequestor
{
	private JSONObject data;
	private boolean isIgnored;
	private boolean hasValidData;
	
	public JsonSyncRequestor()
	{
		this(new JSONObject());
	}

	public JsonSyncRequestor(JSONObject data)
	{
		this.data = data;
		this.isIgnored = false;
		this.hasValidData = false;
	}

	/**
	 * Returns true only when the value was written. A clean group, an ignored or empty nested
	 * source, or a reported JSON error leaves data untouched and returns false.
	 */
	protected boolean setAttribute(String property, Object value)
	{
		// 只需要拥有该属性即可，其值不判断
		if (data.has(property))
		{
			throw new IllegalArgumentException("重复的属性：" + property);
		}
		try
		{
			if(value instanceof ISyncGroup && !((ISyncGroup) value).isDirty())
			{
				return false;
			}
			if (value instanceof ISyncSource)
			{
				JsonSyncRequestor req = new JsonSyncRequestor();
				((ISyncSource) value).getSyncData(req);
				
				if (req.isIgnored || !req.hasValidData)
				{
					return false;
				}
				value = req.getData();
			}
			data.put(property, value);
			return true;
		} catch (JSONException e)
		{
			// If the monitor's report returns false, the error is rethrown as ReportedException.
			// Otherwise the property is dropped.
			if(!XSeriesMessageMonitor.getMonitor().report(e, null, this))
			{
				throw new ReportedException(e, this);
			}
			return false;
		}
	}

	@Override
	public void identify(String property, Object value)
	{
		// identify writes the key without setting hasValidData, so a requestor holding only
		// identifying properties still counts as empty to its parent.
		setAttribute(property, value);
	}

	@Override
	public boolean accept(String property, Object value)
	{
		if(setAttribute(property, value))
		{
			hasValidData = true;
			return true;
		}else
		{
			return false;
		}
	}

	@Override
	public boolean accept(String property, Object[] values)
	{
		// 只需要拥有该属性即可，其值不判断
		if (data.has(property))
		{
			throw new IllegalArgumentException("重复的属性：" + property);
		}
		try
		{
			// A null array is stored as JSON null and still counts as valid data.
			if (values == null)
			{
				data.put(property, (Object) null);
				hasValidData = true;
				return true;
			}
			int ignoreCount = 0;//计数被标识为ignore的子节点数量
			JSONArray arr = new JSONArray();
			for (int i = 0; i < values.length; i++)
			{
				Object value = values[i];

				if (value instanceof ISyncGroup && !((ISyncGroup) value).isDirty())
				{
					ignoreCount ++;
				}else if (value instanceof ISyncSource)
				{
					JsonSyncRequestor req = new JsonSyncRequestor();
					((ISyncSource) value).getSyncData(req);
					
					if (req.isIgnored || !req.hasValidData)
					{
						ignoreCount ++;
					}else
					{
						value = req.getData();
						arr.put(value);
					}
				}else
				{
					arr.put(value);
				}
			}
			// Skipped elements are left out of the array. For example, three values with one clean
			// group give a two-element array. The property is omitted only when every element is
			// skipped. An empty values array has ignoreCount 0, so it writes an empty array.
			if(ignoreCount != 0 && ignoreCount == values.length)
			{
				// 全是需要被忽略的子节点
				return false;
			}
			data.put(property, arr);
			hasValidData = true;
			return true;
		} catch (JSONException e)
		{
			if(!XSeriesMessageMonitor.getMonitor().report(e, null, this))
			{
				throw new ReportedException(e, this);
			}
			return false;
		}
	}

	@Override
	public JSONObject getData()
	{
		return data;
	}

	@Override
	public void ignore()
	{
		isIgnored = true;
	}

	public boolean getIsIgnore()
	{
		return isIgnored;
	}

	@Override
	public boolean isIgnore()
	{
		return isIgnored;
	}

	@Override
	public boolean hasValidData()
	{
		return hasValidData;
	}

}
