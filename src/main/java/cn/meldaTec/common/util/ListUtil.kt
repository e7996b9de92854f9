package cn.meldaTec.common.util

object ListUtil {
    /**
     * True when the list is non-null and HAS items (the sense every caller relies on, despite the
     * name).
     */
    fun isEmpty(list: Collection<*>?): Boolean = list != null && list.isNotEmpty()
}
