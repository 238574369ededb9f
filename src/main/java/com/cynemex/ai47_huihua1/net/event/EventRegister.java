/*
 * Holds a name and password pair in public fields that the constructor fills.
 */
package com.cynemex.ai47_huihua1.net.event;

public class EventRegister {
    public String name;
    public String password;
    public EventRegister(String name, String password) {
        this.name = name;
        this.password = password;
    }
}
