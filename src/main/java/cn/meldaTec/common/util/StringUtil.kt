/*
 * True for null or zero-length text; text made only of spaces counts as not empty.
 */
package cn.meldaTec.common.util

object StringUtil {
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
