/*
 * Allows the AI tool when the cached state marks it free or usable. Otherwise it allows the tool
 * only while the user's stored use count is below the FREE_TRIALS config value.
 */
package com.cynemex.ai47_huihua1.ext

import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum
import app.util.Prefs

class PayUtil {
    companion object{
        @JvmStatic
        fun ensureUse(): Boolean{

            if (CacheUtils.isFreeOrCanUse(FeatureEnum.AI_TOOL)) return true
            val configInt = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            // With FREE_TRIALS 3, a stored count of 2 returns true and a count of 3 returns false.
            // A limit of 0 or less never grants trials.
            if (configInt > 0 && configInt > Prefs.get("USE_NUMBER${CacheUtils.getUserPassword().userName}", 0) as Int) {
                return true;
            }
            return false
        }
    }
}
