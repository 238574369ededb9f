package com.cynemex.ai47_huihua1.ext

import androidx.fragment.app.FragmentActivity
import com.cynemex.ai47_huihua1.util.PermissionUtil

/**
 * consent runs when storage permissions are granted, consent222 when they are rejected.
 */
fun FragmentActivity.ensureWriteAndReadPermission(consent:()->Unit,consent222:()->Unit){
    PermissionUtil.requestPermissionsWithRationale(this, PermissionUtil.storageRationale, PermissionUtil.storagePermissions, object : PermissionUtil.PermissionCallback {
        override fun onConsent() {
            consent()

        }

        override fun onReject() {
            consent222()
        }
    })
}
