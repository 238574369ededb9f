/*
 * Carries one piece of user feedback as three plain strings: its type, a contact the user gives,
 * and the message text.
 */
package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

public class FeedbackDto extends BaseDto {
    private final String type;
    private final String contact;
    private final String content;

    public FeedbackDto(String type, String contact, String content) {
        this.type = type;
        this.contact = contact;
        this.content = content;
    }
}
