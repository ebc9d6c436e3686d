/*
 * Creates a new instance of one fixed class through its no-argument constructor on every create
 * call and ignores the argument it is given.
 */
package com.cyvonia.xlib.runtime;

import com.cyvonia.xlib.IFactory;

public class SimpleClassFactory<TIns> implements IFactory<TIns, Object> {

	private final Class<? extends TIns> clazz;
	
	public SimpleClassFactory(Class<? extends TIns> clazz){
		Assert.notNull(clazz);
		this.clazz = clazz;
	}
	
	@Override
	public TIns create(Object para) {
		try {
			return clazz.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

}
