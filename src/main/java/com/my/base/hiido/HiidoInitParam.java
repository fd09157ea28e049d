/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.my.base.hiido;

public class HiidoInitParam {

}
