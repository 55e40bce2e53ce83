// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions, RxJava 2; no registry serves it): only RxPermissions(Fragment), ensure(...) and TRIGGER; it reads the current grant state instead of showing the system dialog (under Robolectric that is the host's ShadowApplication grant state).
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class RxPermissions(private val fragment: Fragment) {

    /**
     * For each emission of the upstream (usually [TRIGGER]) emits true when every permission is
     * granted, false otherwise.
     */
    fun <T> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
        ObservableTransformer { upstream ->
            upstream.flatMap { Observable.fromCallable { permissions.all(::isGranted) } }
        }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        /** The item to emit upstream of [ensure] when there is no other trigger. */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
