package cn.meldaTec.common.util

object ListUtil {
    /** True when the list is non-null and has items. */
    fun isNotEmpty(list: Collection<*>?): Boolean = list != null && list.isNotEmpty()
}
