/*
 * Starts a registered request. launch looks up the key's request code, marks the key launched, and
 * hands the code, contract and input to the registry's performLaunch.
 */
package app.result;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ResultLauncher<I> {

    public final void launch(@SuppressLint("UnknownNullness") I input) {

        // Because of this cast, launch works only on RegisteredResultLauncher instances; any other
        // subclass throws ClassCastException.
        final RegisteredResultLauncher registeredResultLauncher = (RegisteredResultLauncher) this;

        final ActivityResultRegistry registry = registeredResultLauncher.registry;
        HashMap hashMap = registry.keyToRequestCode;
        String key = registeredResultLauncher.key;
        Integer num = (Integer) hashMap.get(key);
        f.a_2 activityResultContract = registeredResultLauncher.contract;
        if (num != null) {
            ArrayList<String> arrayList = registry.launchedKeys;
            // Added before performLaunch so that onActivityResult treats the coming result as
            // launched and hands it to the callback.
            arrayList.add(key);
            try {
                registry.performLaunch(num.intValue(), activityResultContract, input);
                return;
            } catch (Exception e) {
                // Undone on failure so a launch that never happened does not leave the key marked
                // launched.
                registry.launchedKeys.remove(key);
                throw e;
            }
        }
        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

}
