/*
 * Turns a promotion type code into its Chinese label; only "2", "5", "6" and "9" are known, and
 * any other string gives "".
 */
package com.ixmevan.union.common.statistic

object PmChoose {
    fun pmTag(value: String): String {
        when (value) {
            "2" -> {
                return  "套装"
            }
            "5" -> {
                return "满减"
            }
            "6" -> {
                return "换购"
            }
            "9" -> {
                return "主搭配"
            }
        }
        return ""
    }
}
