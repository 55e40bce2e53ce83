/*
 * Four parameterless hooks reporting loading, success, cancellation or error of an operation.
 */
package callback;

public interface StatusCallback<T>{
     void onLoading();
     void onSuccess();
     void onCancel();
     void onError();
}
