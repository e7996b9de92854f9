/*
 * Holds the ARouter path strings shared across modules. Each value must match the path on the
 * target's route annotation character for character, or navigation finds no route. ARouter uses
 * the first segment as the route group by default, so these paths fall into the uechat, uemain,
 * app and uemine groups.
 */
package com.jalvilia.uedata.router

/*
 * 提供全局路由使用
 */
object RouterPath {
    /**
     * 聊天相关界面
     */

    const val NEXT_CHAT = "/uechat/ChatActivity"//  聊天

    /**
     * Listed among the chat screens but routed in the uemain group, not uechat.
     */
    const val NEXT_SPONSOR = "/uemain/SponsorActivity"//  活动赞助申请

    const val NEXT_CHAT_SEARCH = "/uechat/ChatSearchMainActivity"// 聊天记录查询主页

    const val NEXT_CHAT_SEARCH_MORE = "/uechat/ChatSearchMoreActivity"//  搜索聊天记录 更多查询

    const val NEXT_GROUP_MEMBER_MORE = "/uechat/GroupMemberMoreActivity"//  聊天群聊详情

    const val NEXT_PARTY_HOME = "/app/party/PartyHomeActivity"// 我的 赞助详情列表（主页的那个）

    const val NEXT_MY_PARTY = "/app/party/MyPartyActivity"// 我的 赞助详情列表（聊天页面的那个）

    const val NEXT_GAME_BROWSER = "/app/game/BrowserActivity"//  游戏浏览器

    const val NEXT_WEB_ACTIVITY = "/app/web/WebActivity"//  浏览器

    const val NEXT_MY_AUTHENTICATION = "/app/my/MyAuthenticationActivity"// 我的 游戏认证

    const val NEXT_SIGN_IN = "/app/sign/SignInActivity"// 我的 签到

    const val NEXT_NOTICE = "/app/notice/NoticeMainActivity"// 公告

    const val NEXT_AUTHENTICATION = "/app/play/GamePlayWebActivity"// 认证

    const val NEXT_CHANGE_INFO = "/app/change/ChangeInfoActivity"// 修改信息

    const val NEXT_MY_PURSE = "/uemine/purse/MyPurseActivity"// 我的钱包

    /**
     * 设置
     */
    const val NEXT_SETTING = "/uemine/setting/SettingActivity"

    /**
     * 投诉建议
     */
    const val NEXT_COMPLAINTS_SUGGESTION = "/uemine/complaints/ComplaintsSuggestionsActivity"
}
