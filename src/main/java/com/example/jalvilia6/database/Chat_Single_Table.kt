/*
 * Declares a class with no body, members or state of its own.
 */
package com.example.jalvilia6.database

class Chat_Single_Table
