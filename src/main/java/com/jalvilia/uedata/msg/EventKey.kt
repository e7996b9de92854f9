/*
 * Defines the string keys that name app events, covering payment, login, user info, chat refresh,
 * community switching, vest, poster, party sign-up and recharge results. Every value here is
 * distinct, so a key matches only its own event.
 */
package com.jalvilia.uedata.msg

object EventKey {
    const val PAY_SUCCESS = "paySuccess"
    const val PAY_ERROR = "payError"
    const val ON_LOGIN_SUCCESS = "onLoginSuccess"
    const val REQUEST_USER_INFO = "requestUserInfo"
    const val RESET_USER_INFO = "resetUserInfo"
    const val REFRESFRAGMENT = "RefreshFragment"
    const val SOCKET_CHECK_TICKET = "socketCheckTicket"
    /**
     * Keys are compared as whole strings, so this stays apart from refreshChatSingle even though
     * that value is its prefix.
     */
    const val REFRESHCHATSINGLEUP = "refreshChatSingleUp"
    const val REFRESHCHATSINGLE = "refreshChatSingle"

    const val POI_SEARCH = "PoiSearch"
    const val CHANGE_COMMUNITY = "ChangeCommunity"

    const val VEST_HEADER_CHANGE_RESULT = "VestHeaderChangeResult"
    const val VEST_NICKNAME_CHANGE_RESULT = "VestNicknameChangeResult"
    const val VEST_ADD_RESULT = "VestAddResult"
    const val POSTER_SELECT_RESULT = "PosterSelectResult"
    const val BIND_PAY_INFO = "bindPayInfo"
    const val BIND_PAY_INFO_MOMENT = "bindPayInfoMoment"
    const val RECHARGE_ERROR = "RechargeError"
    const val RECHARGE_SUCCESS = "RechargeSuccess"
    const val RESET_PARTY_SIGN_UP_DETAIL = "resetPartySignUpDetail"

}
