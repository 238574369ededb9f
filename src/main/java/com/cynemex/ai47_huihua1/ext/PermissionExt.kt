package com.cynemex.ai47_huihua1.ext

import androidx.fragment.app.FragmentActivity
import com.cynemex.ai47_huihua1.util.PermissionUtil

/**
 * consent runs when storage permissions are granted, reject when they are rejected.
 */
fun FragmentActivity.ensureWriteAndReadPermission(consent:()->Unit,reject:()->Unit){
    PermissionUtil.requestPermissionsWithRationale(this, PermissionUtil.storageRationale, PermissionUtil.storagePermissions, object : PermissionUtil.PermissionCallback {
        override fun onConsent() {
            consent()

        }

        override fun onReject() {
            reject()
        }
    })
}
