/*
 * Contract for a component that prepares and returns an identifier string.
 */
package com.my.base.guid;

public interface IGuid {

	String getGuid();

	void init();


}
