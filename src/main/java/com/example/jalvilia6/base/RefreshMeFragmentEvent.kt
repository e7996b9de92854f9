package com.example.jalvilia6.base

/**
 * EventBus event asking the chat screens to refresh; mark_code 4 asks for a new pull from the
 * chat server.
 */
class RefreshMeFragmentEvent(val mark_code: Int)
