/*
 * Declares an empty class with no members, base type or constructor parameters.
 */
package com.jalvilia.mine.ui.adapter

class MyPurseAdapter {
}
