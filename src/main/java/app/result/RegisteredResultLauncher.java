/*
 * Handle returned by ActivityResultRegistry.register that keeps the registry, key and contract.
 * ResultLauncher.launch reads these fields to start a request, and unregister clears the key's
 * state from the registry.
 */
package app.result;

import android.os.Bundle;

import androidx.recyclerview.widget.v_2;

import compat.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;

public final class RegisteredResultLauncher extends ResultLauncher<Object> {

    public final ActivityResultRegistry registry;
    public final String key;
    public final f.a_2 contract;

    public RegisteredResultLauncher(ActivityResultRegistry activityResultRegistry, String str, f.a_2 activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    public final void unregister() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        ArrayList<String> arrayList = activityResultRegistry.launchedKeys;
        String str = this.key;
        // While the key is still launched, its request code stays mapped, so onActivityResult
        // still recognises a late result and stores it as pending instead of returning false.
        if (!arrayList.contains(str)) {
            Integer num = (Integer) activityResultRegistry.keyToRequestCode.remove(str);
            if (num != null) {
                activityResultRegistry.requestCodeToKey.remove(num);
            }
        }
        // With the callback gone, a later result for this key can no longer be delivered directly.
        activityResultRegistry.callbacks.remove(str);
        HashMap hashMap = activityResultRegistry.pendingResults;
        if (hashMap.containsKey(str)) {
            // Pending and stored results for the key are logged and discarded, not delivered.
            StringBuilder b = v_2.f("Dropping pending result for request ", str, ": ");
            b.append(hashMap.get(str));
            ViewBindings.log("ActivityResultRegistry", b.toString());
            hashMap.remove(str);
        }
        Bundle bundle = activityResultRegistry.pendingRestoredResults;
        if (bundle.containsKey(str)) {
            StringBuilder b2 = v_2.f("Dropping pending result for request ", str, ": ");
            b2.append(bundle.getParcelable(str));
            ViewBindings.log("ActivityResultRegistry", b2.toString());
            bundle.remove(str);
        }
        if (((ActivityResultRegistry.ResultCallback) activityResultRegistry.keyToLaunchedCallback.get(str)) != null) {
            activityResultRegistry.keyToLaunchedCallback.remove(str);
        }
    }
}
