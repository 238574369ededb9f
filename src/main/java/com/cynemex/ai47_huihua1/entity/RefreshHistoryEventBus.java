package com.cynemex.ai47_huihua1.entity;

/**
 * Marker event: a new history record was saved.
 */
public class RefreshHistoryEventBus {
}
