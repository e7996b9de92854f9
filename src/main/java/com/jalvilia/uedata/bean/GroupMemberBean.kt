/*
 * Marks a group-member list row by itemType, which is one of DEFAULT 200, ADD 201 or DELETE 202,
 * plus a checked flag.
 */
package com.jalvilia.uedata.bean

class GroupMemberBean {
    companion object {
        const val DEFAULT = 200
        const val ADD = DEFAULT + 1
        const val DELETE = DEFAULT + 2
    }

    var itemType: Int = DEFAULT
    var isChecked = false
}
