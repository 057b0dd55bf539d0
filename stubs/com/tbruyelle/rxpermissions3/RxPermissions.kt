// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which the registries here do not
// serve: asks Android for runtime permissions through the activity's ActivityResultRegistry and
// emits the answer as an RxJava Observable.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/** shouldShowRequestPermissionRationale: a denied permission may still be asked for again. */
data class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false,
)

class RxPermissions(private val activity: FragmentActivity) {

    /**
     * Emits one Permission for all the permissions together, then completes: granted when every
     * one is granted. Already granted permissions are answered at once; otherwise the system is
     * asked (ActivityCompat.requestPermissions) and the answer comes with the activity's
     * onRequestPermissionsResult.
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        if (permissions.all { isGranted(it) }) {
            emitter.onNext(Permission(permissions.joinToString(", "), true))
            emitter.onComplete()
            return@create
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "rxpermissions_${requestCount++}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val granted = permissions.all { result[it] == true }
            val rationale = permissions.any {
                result[it] != true && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            emitter.onNext(Permission(permissions.joinToString(", "), granted, rationale))
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        var requestCount = 0
    }
}
