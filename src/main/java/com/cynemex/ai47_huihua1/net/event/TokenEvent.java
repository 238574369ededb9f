package com.cynemex.ai47_huihua1.net.event;

/**
 * token通知事件
 */
public class TokenEvent {
}
