package com.example.uefun6.entity;

/**
 * The chat server's answer to a sent message, as the one-to-one chat screen declares it.
 */
public class Chat_Send_BackData {
}
