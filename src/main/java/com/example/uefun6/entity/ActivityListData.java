package com.example.uefun6.entity;

/**
 * Answer of index/activity_index for the activity home: the same page of activities as the
 * category lists read.
 */
public class ActivityListData extends PartyListData {
}
