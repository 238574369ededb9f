package com.cynemex.ai47_huihua1.net.event;

/**
 * 注册通知事件
 */
public class RegisterEvent extends BaseEvent {
}
