/*
 * Empty class with no fields or methods, so any use can rely only on its type.
 */
package com.cynemex.ai47_huihua1.entity;

public class EventBusFinish2 {
}
