/*
 * Pairs a nullable id with a nullable name; the data class compares instances by both.
 */
package com.jalvilia.uedata.bean

data class ClassifyInfo(var id: Int?, var name: String?) {

}
