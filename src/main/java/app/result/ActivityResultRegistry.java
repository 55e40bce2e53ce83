/*
 * Maps string keys to random request codes and result callbacks, and routes incoming activity
 * results to the callback for their key. register assigns or reuses a key's code and delivers any
 * result already saved for it. ResultLauncher.launch marks the key launched before a subclass runs
 * performLaunch. onActivityResult calls a callback only for a launched key and otherwise saves the
 * raw result in pendingRestoredResults until the next register.
 */
package app.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActivityResultRegistry {
    public final transient HashMap<String, CallbackEntry<?>> callbacks = new HashMap<>();
    /**
     * Inverse of keyToRequestCode; register writes both maps and unregister removes both together.
     */
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<String, ResultCallback> keyToLaunchedCallback = new HashMap<>();
    public ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingRestoredResults = new Bundle();

    public abstract void performLaunch(int requestCode, f.a_2 activityResultContract, @SuppressLint("UnknownNullness") Object input);

    public static final class CallbackEntry<O> {
        public final e.b_2<O> callback;
        public final f.a_2<?, O> contract;

        public CallbackEntry(e.b_2<O> resultCallback, f.a_2<?, O> activityResultContract) {
            callback = resultCallback;
            contract = activityResultContract;
        }
    }

    public static final class ResultCallback {
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String str = requestCodeToKey.get(requestCode);
        if (str == null) {
            return false;
        }

        // A result whose key has no callback, or was not marked launched, falls through and is
        // stored rather than dropped.
        CallbackEntry callbackEntry = callbacks.get(str);
        if (callbackEntry != null) {
            e.b_2 resultCallback = callbackEntry.callback;
            if (resultCallback != null && launchedKeys.contains(str)) {
                resultCallback.a(callbackEntry.contract.c(data, resultCode));
                // Once the key is removed, a second result with the same code is stored as pending
                // instead of being delivered again.
                launchedKeys.remove(str);
                return true;
            }
        }

        pendingResults.remove(str);
        e.a_2 activityResult = new e.a_2(data, resultCode);
        pendingRestoredResults.putParcelable(str, activityResult);
        return true;
    }

    public final RegisteredResultLauncher register(final String str, final f.a_2 contract, final e.b_2 resultCallback) {
        if (keyToRequestCode.get(str) == null) {
            // Pick a random request code above 0xFFFF that is not taken yet
            int nextInt = jb.c_2.b.a().nextInt(2147418112);
            while (true) {
                // nextInt is in 0..2147418111, so the code lies in 65536..2147483647 and the
                // addition cannot overflow int.
                int requestCode = nextInt + 65536;
                if (!requestCodeToKey.containsKey(requestCode)) {
                    requestCodeToKey.put(requestCode, str);
                    keyToRequestCode.put(str, requestCode);
                    break;
                }
                nextInt = jb.c_2.b.a().nextInt(2147418112);
            }
        }
        // Registering the same key again keeps its request code but replaces the callback and
        // contract.
        callbacks.put(str, new CallbackEntry<>(resultCallback, contract));
        HashMap hashMap = pendingResults;
        if (hashMap.containsKey(str)) {
            Object obj = hashMap.get(str);
            hashMap.remove(str);
            // A pendingResults value goes to the callback as it is, while a stored raw result
            // below is first converted by contract.c; both can fire in one call.
            resultCallback.a(obj);
        }
        Bundle bundle = pendingRestoredResults;
        e.a_2 activityResult = (e.a_2) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            resultCallback.a(contract.c(activityResult.b, activityResult.a));
        }
        return new RegisteredResultLauncher(this, str, contract);
    }
}
