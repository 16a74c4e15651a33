// Stand-in for the recognition API's result callback (not served).
package callback;

import androidx.annotation.Nullable;

public interface ApiResultCallback<T> {
    void onResult(boolean isSucc, String msg, @Nullable T data);
}
