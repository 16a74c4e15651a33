// Stand-in for the maker's framework helper (stark.common.basic), not served.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;

/**
 * Runs doBackground off the main thread and hands each emitted value to accept on it, null too
 * (callers emit null for "no result"; Rx refuses null, so each value travels boxed).
 */
public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<Object[]>create(e -> callback.doBackground((ObservableEmitter<T>) Proxy.newProxyInstance(
                        RxUtil.class.getClassLoader(), new Class<?>[]{ObservableEmitter.class}, (proxy, method, args) -> {
                            if (!method.getName().equals("onNext")) return method.invoke(e, args);
                            e.onNext(new Object[]{args[0]});
                            return null;
                        })))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]), Throwable::printStackTrace);
    }
}
