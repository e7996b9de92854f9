/*
 * Holds a reassignable database file name, exposed to Java as a static field.
 */
package com.example.jalvilia6.base

object Common_fields {
    @JvmField
    var sqldb: String = "chat_jalvilia_new2.db"
}
