// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions, RxJava 2; no registry serves it): only RxPermissions(Fragment), ensure(...) and TRIGGER; the permissions not yet granted are asked for through the activity's result registry (the system's permission request), and the answer is emitted once it comes.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class RxPermissions(private val fragment: Fragment) {

    /**
     * For each emission of the upstream (usually [TRIGGER]) emits true when every permission is
     * granted, false otherwise; missing ones are requested first.
     */
    fun <T> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
        ObservableTransformer { upstream ->
            upstream.flatMap { request(permissions.filterNot(::isGranted)) }
        }

    private fun request(missing: List<String>): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        if (missing.isEmpty()) {
            emitter.onNext(true); emitter.onComplete(); return@create
        }
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("rxpermissions#" + System.identityHashCode(emitter), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            emitter.onNext(result.isNotEmpty() && result.values.all { it }); emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }.subscribeOn(AndroidSchedulers.mainThread())

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        /** The item to emit upstream of [ensure] when there is no other trigger. */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
