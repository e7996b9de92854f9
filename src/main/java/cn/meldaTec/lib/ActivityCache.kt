/*
 * Tracks open activities in one process-wide stack. Callers push and pop entries, peek returns the
 * newest, and finishAll finishes every listed activity and then empties the list.
 */
package cn.meldaTec.lib

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

/**
 * The open activities, newest on top.
 */
class ActivityCache private constructor() {

    companion object {
        private val instance = ActivityCache()

        fun getInstance(): ActivityCache = instance
    }

    private val activities = Stack<AppCompatActivity>()

    fun pushActivity(activity: AppCompatActivity) {
        activities.push(activity)
    }

    fun popActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }

    /**
     * Throws EmptyStackException when no activity is open.
     */
    fun peek(): AppCompatActivity = activities.peek()

    fun finishAll() {
        // The loop runs over a copy, so a popActivity call made during finish() cannot change the
        // stack while it is being iterated.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
