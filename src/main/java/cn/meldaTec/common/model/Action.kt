package cn.meldaTec.common.model

/**
 * Extra keys of the local broadcasts that presenters post.
 */
object Action {
    const val RESULT = "cn.meldaTec.action.RESULT"
    const val SESSION = "cn.meldaTec.action.SESSION"
}
