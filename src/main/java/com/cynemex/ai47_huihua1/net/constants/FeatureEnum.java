/*
 * Names of features a user can hold; AI_TOOL is the only one.
 */
package com.cynemex.ai47_huihua1.net.constants;

public enum FeatureEnum {
    AI_TOOL
}
