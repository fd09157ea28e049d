/*
 * Declares no constants or members, so it has no instances.
 */
package com.my.base.hiido;

public enum HiidoStatisticHelper {
;

}
