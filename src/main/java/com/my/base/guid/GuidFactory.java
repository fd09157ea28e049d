/*
 * Lazily creates one shared GuidImpl on the first getInstance call, through a holder class.
 */
package com.my.base.guid;

public class GuidFactory {

	private static final class SingletonHolder {
		private static final IGuid INSTANCE = new GuidImpl();
	}

	public static IGuid getInstance() {
		return SingletonHolder.INSTANCE;
	}

}
