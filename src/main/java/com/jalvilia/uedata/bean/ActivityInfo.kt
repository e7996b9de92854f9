package com.jalvilia.uedata.bean

/**
 * The activity a comment notice refers to (MsgData.activityInfo); no field of it is read.
 */
class ActivityInfo
