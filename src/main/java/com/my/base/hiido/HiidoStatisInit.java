/*
 * Declares no constants, so no value of this enum exists.
 */
package com.my.base.hiido;

public enum  HiidoStatisInit {
;

}
