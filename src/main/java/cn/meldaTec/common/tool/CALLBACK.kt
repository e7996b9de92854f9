package cn.meldaTec.common.tool

/**
 * A result handed back to the caller: whether it succeeded, and its data.
 */
interface CALLBACK<T> {
    fun run(isSuccess: Boolean, data: T)
}
