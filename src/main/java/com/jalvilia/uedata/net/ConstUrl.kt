/*
 * Holds the base URLs for the network layer and picks the online or test addresses once, in init,
 * from the IS_ONLINE_SERVICE flag.
 */
package com.jalvilia.uedata.net

object ConstUrl {

    private const val IS_ONLINE_SERVICE = true

    private const val gameTestAddress = "http://game.service.example/test/xigua"
    private const val gameAddress = "http://game.service.example/xigua"

    private const val serviceTestAddress = "https://apitest.service.example/"
    /**
     * Read once when the object initialises, and the ue.server system property overrides the
     * default.
     */
    private val serviceAddress: String = System.getProperty("ue.server", "https://api.service.example/")


    @JvmStatic
    var MAIN_URL = serviceAddress
    @JvmStatic
    var GAME_URL = gameTestAddress

    @JvmStatic
    var url = serviceAddress
        private set

    /**
     * With the flag true, url and MAIN_URL get serviceAddress and GAME_URL gets gameAddress. Only
     * this block can set url, while MAIN_URL and GAME_URL stay publicly writable.
     */
    init {
        if (IS_ONLINE_SERVICE) {
            MAIN_URL = serviceAddress
            GAME_URL = gameAddress
            url = serviceAddress
        } else {
            MAIN_URL = serviceTestAddress
            GAME_URL = gameTestAddress
            url = serviceTestAddress
        }
    }


}
