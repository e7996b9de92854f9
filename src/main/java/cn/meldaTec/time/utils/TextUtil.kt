/*
 * Treats null and text that is empty after trimming whitespace as empty.
 */
package cn.meldaTec.time.utils

object TextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.toString().trim().isEmpty()
}
