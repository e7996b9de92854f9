package cn.meldaTec.lib.bean

/**
 * An EventBus message: a code that names it and its payload.
 */
class EventMessage<T>(var code: String? = null, var message: T? = null)
