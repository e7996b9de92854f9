package cn.meldaTec.common.tool

/**
 * A CALLBACK made from a lambda: `CALLBACKImpl<T> { isSuccess, data -> … }`.
 */
open class CALLBACKImpl<T>(private val block: (Boolean, T) -> Unit) : CALLBACK<T> {
    override fun run(isSuccess: Boolean, data: T) {
        block(isSuccess, data)
    }
}
