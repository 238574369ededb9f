package com.cynemex.ai47_huihua1.net.constants;

import java.util.Locale;

/**
 * Server config keys: FREE_TRIALS and AITOOL_CONTINUOUS_CHAT_COUNT are numbers, AITOOL_BLACK_WORDS
 * is words joined with "-", the rest are booleans.
 */
public enum SysConfigEnum {
    FREE_TRIALS,
    AITOOL_CONTINUOUS_CHAT_COUNT,
    NEED_SMS_VERIFICATION_CODE,
    AITOOL_ENABLE_TEXTCENSOR,
    AITOOL_ENABLE_IMAGECENSOR,
    USE_PHONE_ONEKEY_LOGIN,
    AITOOL_BLACK_WORDS;

    public String getKeyName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
